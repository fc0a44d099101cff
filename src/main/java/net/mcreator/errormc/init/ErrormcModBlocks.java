/*
 * Declares the mod's block registry under the "errormc" namespace and one block in it.
 */
package net.mcreator.errormc.init;

import net.mcreator.errormc.block.BlockuncomonBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErrormcModBlocks {

	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("errormc");
	/**
	 * The block is built only when the registry fires.
	 */
	public static final DeferredBlock<Block> BLOCKUNCOMON = REGISTRY.register("blockuncomon", BlockuncomonBlock::new);

}
