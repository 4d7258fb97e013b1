/*
 * Stands in for NeoForge's mod loader on the client: constructs each named mod that loads there.
 */
package net.neoforged.fml;

import java.util.List;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

public final class ModLoader {
	public static void main(String[] args) throws Exception {
		for (String name : args) {
			Class<?> type = Class.forName(name);
			Mod mod = type.getAnnotation(Mod.class);
			if (List.of(mod.dist()).contains(Dist.CLIENT)) {
				type.getDeclaredConstructor().newInstance();
				System.out.println("Constructed " + mod.value());
			}
		}
	}
}
