// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.effect;

public class MobEffect {
	private final boolean beneficial;

	public MobEffect(boolean beneficial) {
		this.beneficial = beneficial;
	}

	public boolean isBeneficial() {
		return beneficial;
	}
}
