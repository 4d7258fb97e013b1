/*
 * Tests ArmorDisplayChunk as it runs once merged into LevelChunk.
 */
package liwo.performance.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Checks that the chunk's armor-display index holds only hanger and load-platform block entities,
 * and that it keeps returning one cached map until the private invalidation hook runs.
 */
public class ArmorDisplayChunkTest {
	/**
	 * The anonymous chunk's getBlockEntities returns this map, so each put() changes what the
	 * chunk sees.
	 */
	private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

	/**
	 * Registers a fresh block as protection_pixel:path in the stub registry and places its entity
	 * at (x, 0, 0).
	 */
	private BlockEntity put(int x, String path) {
		Block block = new Block();
		BuiltInRegistries.BLOCK.put(block, ResourceLocation.fromNamespaceAndPath("protection_pixel", path));
		BlockEntity entity = new BlockEntity(new BlockState(block));
		this.entities.put(new BlockPos(x, 0, 0), entity);
		return entity;
	}

	@Test
	public void indexesArmorDisplaysAndCachesThemUntilInvalidated() throws Exception {
		ArmorDisplayChunk chunk = new ArmorDisplayChunk() {
			@Override
			public Map<BlockPos, BlockEntity> getBlockEntities() {
				return entities;
			}
		};
		this.put(0, "armorstand");
		// An armorstand alone yields the shared empty Map.of() instance.
		assertSame(Map.of(), chunk.liwo$armorDisplays());

		BlockEntity hanger = this.put(1, "armorhanger");
		BlockEntity platform = this.put(2, "armorloadplatform");
		// The hook is private, so it is reached by reflection, with null passed as its
		// CallbackInfo.
		Method invalidate = ArmorDisplayChunk.class.getDeclaredMethod("liwo$invalidateArmorDisplays", CallbackInfo.class);
		invalidate.setAccessible(true);
		invalidate.invoke(chunk, (Object) null);
		Map<BlockPos, BlockEntity> displays = chunk.liwo$armorDisplays();
		assertEquals(Map.of(new BlockPos(1, 0, 0), hanger, new BlockPos(2, 0, 0), platform), displays);
		// A second call returning the identical map shows the index is cached.
		assertSame(displays, chunk.liwo$armorDisplays());
	}
}
