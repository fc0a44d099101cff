/*
 * A plain block with default properties and no behaviour of its own.
 */
package net.mcreator.errormc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockuncomonBlock extends Block {
	public BlockuncomonBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
