// Stand-in for the game (Minecraft 1.21.1): the server's world. Particles are not drawn: each call prints
// a line.
package net.minecraft.server.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		System.out.println(side() + " particles " + type.id() + " x" + count + " at " + x + " " + y + " " + z);
		return count;
	}
}
