// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
	private final OptionInstance<Boolean> bobView = new OptionInstance<>(true);

	public OptionInstance<Boolean> bobView() {
		return bobView;
	}
}
