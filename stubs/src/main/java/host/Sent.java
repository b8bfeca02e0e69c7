// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

// Sounds played and particles sent, kept for the tests: what (a SoundEvent or ParticleOptions),
// by which level, where, and how many.
public record Sent(Level level, Object what, double x, double y, double z, int count) {
	public static final List<Sent> ALL = new ArrayList<>();
	private static final Random RANDOM = new Random();

	public static void record(Level level, Object what, double x, double y, double z) {
		ALL.add(new Sent(level, what, x, y, z, 1));
	}

	// The server's particle packet, handled as the client does: spread around the point.
	public static int particles(ServerLevel level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ALL.add(new Sent(level, options, x, y, z, count));
		ClientLevel client = Minecraft.getInstance().level;
		if (client == null || client.dimension() != level.dimension())
			return 0;
		if (count == 0)
			Minecraft.getInstance().particleEngine.createParticle(options, client, x, y, z, speed * dx, speed * dy, speed * dz);
		for (int i = 0; i < count; i++)
			Minecraft.getInstance().particleEngine.createParticle(options, client, x + RANDOM.nextGaussian() * dx, y + RANDOM.nextGaussian() * dy, z + RANDOM.nextGaussian() * dz,
					RANDOM.nextGaussian() * speed, RANDOM.nextGaussian() * speed, RANDOM.nextGaussian() * speed);
		return level.players().size();
	}
}
