/*
 * Exposes a chunk's armor display block entities, keyed by their block position.
 */
package liwo.performance;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface ArmorDisplayIndex {
	Map<BlockPos, BlockEntity> liwo$armorDisplays();
}
