/*
 * Applies a mixin with no members to the client shader class.
 */
package liwo.performance.mixin;

import net.minecraft.client.renderer.ShaderInstance;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ShaderInstance.class)
abstract class ShaderSamplers {
}
