/*
 * Stands in for Minecraft's client shader, the target of ShaderSamplers.
 */
package net.minecraft.client.renderer;

public class ShaderInstance {
}
