/*
 * Stands in for Minecraft's registries: the block registry maps each block to its id.
 */
package net.minecraft.core.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
	public static final BlockRegistry BLOCK = new BlockRegistry();

	public static final class BlockRegistry extends HashMap<Block, ResourceLocation> {
		public ResourceLocation getKey(Block block) {
			return this.get(block);
		}
	}
}
