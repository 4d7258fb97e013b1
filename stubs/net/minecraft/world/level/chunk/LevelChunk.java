/*
 * Stands in for Minecraft's level chunk, the target of ArmorDisplayChunk.
 */
package net.minecraft.world.level.chunk;

public class LevelChunk {
}
