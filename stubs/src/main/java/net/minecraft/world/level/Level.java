// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = new ResourceKey<>(ResourceLocation.withDefaultNamespace("the_nether"));
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	// Chunks as block x and z over 16.
	private final Set<BlockPos> loadedChunks = new HashSet<>();

	public Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	/**
	 * Always air here; Minecraft reads the chunk's block.
	 */
	public BlockState getBlockState(BlockPos pos) {
		return AIR;
	}

	/**
	 * True only after loadChunkAt here; Minecraft asks its chunk source.
	 */
	public boolean hasChunkAt(BlockPos pos) {
		return loadedChunks.contains(new BlockPos(pos.x() >> 4, 0, pos.z() >> 4));
	}

	public void loadChunkAt(BlockPos pos) {
		loadedChunks.add(new BlockPos(pos.x() >> 4, 0, pos.z() >> 4));
	}
}
