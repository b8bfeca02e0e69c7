// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

// The client of single-player: its level and player are copies of the server's.
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	public Screen screen;
	public final Map<Block, List<BlockTintSource>> blockColors = new HashMap<>();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	// The screen gets the scaled size of a small window.
	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void tick() {
		host.Client.tickEntities();
		if (screen != null)
			screen.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}
}
