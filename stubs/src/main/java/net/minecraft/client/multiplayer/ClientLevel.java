// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.multiplayer;

import java.util.List;

import host.Sent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public List<LocalPlayer> players() {
		return entities.values().stream().filter(e -> e instanceof LocalPlayer).map(e -> (LocalPlayer) e).toList();
	}

	@Override
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// In this stub, sounds are only recorded through Sent and never played, unlike the game,
		// which plays them on the client.
		Sent.record(this, sound, x, y, z);
	}

	@Override
	public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Sent.record(this, options, x, y, z);
		Minecraft.getInstance().particleEngine.createParticle(options, this, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
