// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

// Posted when a living entity is about to take damage.
public class LivingIncomingDamageEvent extends LivingEvent implements ICancellableEvent {
	private final float amount;

	public LivingIncomingDamageEvent(LivingEntity entity, float amount) {
		super(entity);
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}
}
