// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

// Tame means having an owner, found by UUID; the UUID is synched, so the client copy knows it.
public abstract class TamableAnimal extends Animal {
	private static final EntityDataAccessor<Optional<UUID>> DATA_OWNER = SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.OPTIONAL_UUID);

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_OWNER, Optional.empty());
	}

	public boolean isTame() {
		return entityData.get(DATA_OWNER).isPresent();
	}

	public void tame(Player player) {
		entityData.set(DATA_OWNER, Optional.of(player.getUUID()));
	}

	public LivingEntity getOwner() {
		UUID owner = entityData.get(DATA_OWNER).orElse(null);
		// as in the game, any living entity of the level can be the owner
		return owner == null ? null : (LivingEntity) level().getAllEntities().stream().filter(e -> e instanceof LivingEntity && e.getUUID().equals(owner)).findFirst().orElse(null);
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return entity != null && entity == getOwner();
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		entityData.get(DATA_OWNER).ifPresent(owner -> output.putString("Owner", owner.toString()));
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		String owner = input.getStringOr("Owner", "");
		entityData.set(DATA_OWNER, owner.isEmpty() ? Optional.empty() : Optional.of(UUID.fromString(owner)));
	}
}
