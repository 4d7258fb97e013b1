/*
 * Declares a mod that loads only on the client side, with no members.
 */
package liwo.performance;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = "liwo_client_performance", dist = Dist.CLIENT)
public final class LiWoClientPerformance {
}
