/*
 * Adds to each level chunk a cached index of block entities whose block is the protection_pixel
 * armor hanger or armor load platform, exposed through ArmorDisplayIndex. The first request scans
 * all of the chunk's block entities and stores the matches. Any set, removal or clear of block
 * entities drops the cache, so the next request rescans.
 */
package liwo.performance.mixin;

import java.util.HashMap;
import java.util.Map;

import liwo.performance.ArmorDisplayIndex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelChunk.class)
abstract class ArmorDisplayChunk implements ArmorDisplayIndex {
	@Unique
	private static final ResourceLocation LIWO_HANGER = ResourceLocation.fromNamespaceAndPath("protection_pixel", "armorhanger");
	@Unique
	private static final ResourceLocation LIWO_PLATFORM = ResourceLocation.fromNamespaceAndPath("protection_pixel", "armorloadplatform");
	/**
	 * Null means the index is not built yet or is out of date.
	 */
	@Unique
	private Map<BlockPos, BlockEntity> liwo$armorDisplays;

	@Shadow
	public abstract Map<BlockPos, BlockEntity> getBlockEntities();

	@Override
	public Map<BlockPos, BlockEntity> liwo$armorDisplays() {
		// Built lazily from the chunk's block entities and cached until they change
		if (this.liwo$armorDisplays == null) {
			Map<BlockPos, BlockEntity> displays = new HashMap<>();
			for (Map.Entry<BlockPos, BlockEntity> entry : this.getBlockEntities().entrySet()) {
				ResourceLocation id = BuiltInRegistries.BLOCK.getKey(entry.getValue().getBlockState().getBlock());
				if (LIWO_HANGER.equals(id) || LIWO_PLATFORM.equals(id)) {
					displays.put(entry.getKey(), entry.getValue());
				}
			}
			// An empty result is stored as the shared immutable Map.of(). Callers must not modify
			// the returned map in either case, since it is the cached index itself.
			this.liwo$armorDisplays = displays.isEmpty() ? Map.of() : displays;
		}
		return this.liwo$armorDisplays;
	}

	// Drops the cached index whenever the chunk's block entities change
	@Inject(method = {
		"setBlockEntity", "removeBlockEntity", "clearAllBlockEntities",
	}, at = @At("RETURN"), require = 3)
	private void liwo$invalidateArmorDisplays(CallbackInfo ci) {
		// require = 3 makes the mixin fail unless all three target methods receive this hook.
		this.liwo$armorDisplays = null;
	}
}
