// Stand-in for Minecraft: the mod reads nothing from a stack, so it holds nothing.
package net.minecraft.world.item;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);

	public ItemStack(Item item) {
	}
}
