/*
 * Stands in for Minecraft's block entity, which knows its block state.
 */
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

public record BlockEntity(BlockState state) {
	public BlockState getBlockState() {
		return this.state;
	}
}
