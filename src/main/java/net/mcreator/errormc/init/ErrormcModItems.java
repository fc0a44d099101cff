/*
 * Declares the mod's item registry: a block item for the registered block, a teleport item and two
 * spawn eggs.
 */
package net.mcreator.errormc.init;

import net.mcreator.errormc.item.TpdimensionItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErrormcModItems {

	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("errormc");
	/**
	 * Reads the block's registry ID, so ErrormcModBlocks.BLOCKUNCOMON must be created first.
	 */
	public static final DeferredItem<Item> BLOCKUNCOMON = block(ErrormcModBlocks.BLOCKUNCOMON);
	public static final DeferredItem<Item> TPDIMENSION = REGISTRY.register("tpdimension", TpdimensionItem::new);
	/**
	 * The egg gets the entity holder, not the type, so the entity is looked up lazily.
	 */
	public static final DeferredItem<Item> ENTITYSTALK_SPAWN_EGG = REGISTRY.register("entitystalk_spawn_egg", () -> new DeferredSpawnEggItem(ErrormcModEntities.ENTITYSTALK, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> HERROBRINE_SPAWN_EGG = REGISTRY.register("herrobrine_spawn_egg", () -> new DeferredSpawnEggItem(ErrormcModEntities.HERROBRINE, -1, -1, new Item.Properties()));

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// block.get() sits inside the supplier, so the block is resolved only when the item is
		// built, after blocks register.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

}
