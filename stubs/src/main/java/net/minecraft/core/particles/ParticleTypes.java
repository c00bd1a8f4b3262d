// Stand-in for the game (Minecraft 1.21.1): the particles that the mod sends.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType FIREWORK = new SimpleParticleType(ResourceLocation.parse("firework"));
}
