// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
	private final String name;
	private int clickCount;

	/**
	 * Category ignored here; Minecraft's mapping keeps it.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		MAP.put(keyCode, this);
	}

	public static void click(int keyCode) {
		KeyMapping mapping = MAP.get(keyCode);
		if (mapping != null)
			mapping.clickCount++;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}
}
