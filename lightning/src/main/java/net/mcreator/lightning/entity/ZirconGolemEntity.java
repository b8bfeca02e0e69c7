/*
 * A tamable mob that keeps a large set of synced boolean and integer flags, persisted under
 * "Data"-prefixed save keys, plus a private 12-slot item store that the server fills each tick by
 * absorbing nearby dropped items. Its AI uses stock follow, target, stroll, float and look goals,
 * and most of them are also gated by external condition procedures that receive the entity, so
 * those procedures decide when each behaviour may run. A right-click always opens a menu for a
 * server player and then runs taming and healing logic keyed to zircon plates. On the client, each
 * tick drives nine animation states from playback procedures. Every tick on both sides also calls
 * the tick-update procedure, and each incoming hit goes to the hurt procedure before fire, cactus
 * and drowning damage are discarded.
 */
package net.mcreator.lightning.entity;

import io.netty.buffer.Unpooled;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.procedures.AttacknbtconditionProcedure;
import net.mcreator.lightning.procedures.FollowNbtconditionProcedure;
import net.mcreator.lightning.procedures.NbtconditionMove2Procedure;
import net.mcreator.lightning.procedures.NbtconditionMoveProcedure;
import net.mcreator.lightning.procedures.ZirconGolemEntityIsHurtProcedure;
import net.mcreator.lightning.procedures.ZirconGolemOnEntityTickUpdateProcedure;
import net.mcreator.lightning.procedures.ZirconGolemOnInitialEntitySpawnProcedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackCondition2Procedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackCondition3Procedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackCondition4Procedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackCondition5Procedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackCondition6Procedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackCondition7Procedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackCondition8Procedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackConditionProcedure;
import net.mcreator.lightning.procedures.ZirconGolemPlaybackConditionhitProcedure;
import net.mcreator.lightning.world.inventory.ZgolemMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.transfer.CombinedResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.item.LivingEntityEquipmentWrapper;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class ZirconGolemEntity extends TamableAnimal {
	/**
	 * Each synced key here must also get a default in defineSynchedData and a matching put/get
	 * pair in addAdditionalSaveData and readAdditionalSaveData. Adding or removing a key means
	 * touching all three places, or the key will either fail on access or be lost on reload.
	 */
	public static final EntityDataAccessor<Boolean> DATA_drop = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_doors = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_trapdoors = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_fencegates = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_levers = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_guess = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_lock = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_move = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_chest = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * This and DATA_level are the first of only three integer keys (the third is DATA_happiness).
	 * All the rest are booleans, and every key starts at false or 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_warmness = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_level = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_fbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_frbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_fibs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_atbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_smbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_brbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_hebs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_bribs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_mibs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_harbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_fixbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_sorbs = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_point = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_happiness = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_follow = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_shared = SynchedEntityData.defineId(ZirconGolemEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Nine animation states that are only advanced on the client in tick(), each tied to its own
	 * playback-condition procedure. animateWhen starts a state at the current tickCount when its
	 * condition turns true and stops it when the condition turns false.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();

	/**
	 * Persistence is forced on at construction, and removeWhenFarAway always answers false, so the
	 * golem is never despawned by distance, whether tamed or not. xpReward of 5 is the experience
	 * dropped when a player kills it.
	 */
	public ZirconGolemEntity(EntityType<ZirconGolemEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The parent is defined first so its own keys exist. The defaults given here are the same
		// as the fallbacks in readAdditionalSaveData, so a save that is missing a key loads as if
		// the golem had just spawned.
		super.defineSynchedData(builder);
		builder.define(DATA_drop, false);
		builder.define(DATA_doors, false);
		builder.define(DATA_trapdoors, false);
		builder.define(DATA_fencegates, false);
		builder.define(DATA_levers, false);
		builder.define(DATA_guess, false);
		builder.define(DATA_lock, false);
		builder.define(DATA_move, false);
		builder.define(DATA_chest, false);
		builder.define(DATA_warmness, 0);
		builder.define(DATA_level, 0);
		builder.define(DATA_fbs, false);
		builder.define(DATA_frbs, false);
		builder.define(DATA_fibs, false);
		builder.define(DATA_atbs, false);
		builder.define(DATA_smbs, false);
		builder.define(DATA_brbs, false);
		builder.define(DATA_hebs, false);
		builder.define(DATA_bribs, false);
		builder.define(DATA_mibs, false);
		builder.define(DATA_harbs, false);
		builder.define(DATA_fixbs, false);
		builder.define(DATA_sorbs, false);
		builder.define(DATA_point, false);
		builder.define(DATA_happiness, 0);
		builder.define(DATA_follow, false);
		builder.define(DATA_shared, false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 with speed modifier 1: following starts once the owner is more than 10 blocks
		// away and stops within 2. The stock checks (tamed, owner present, not sitting) must pass
		// and FollowNbtconditionProcedure must also return true. The same pair is checked again in
		// canContinueToUse, so a false answer from the procedure halts a follow already in
		// progress.
		this.goalSelector.addGoal(1, new FollowOwnerGoal(this, 1, (float) 10, (float) 2) {
			@Override
			public boolean canUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canUse() && FollowNbtconditionProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canContinueToUse() && FollowNbtconditionProcedure.execute(entity);
			}
		});
		// Target selector priority 2 picks the nearest Monster, without needing sight or a path
		// (both flags false). Its search reaches as far as the follow-range attribute, 64 blocks
		// here, and it only runs while AttacknbtconditionProcedure allows it.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean canUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canUse() && AttacknbtconditionProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canContinueToUse() && AttacknbtconditionProcedure.execute(entity);
			}
		});
		// Retaliation against whatever last hurt the golem is gated by the same attack procedure.
		// So when that procedure returns false, the golem neither picks monsters nor strikes back,
		// even after being hit.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canUse() && AttacknbtconditionProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canContinueToUse() && AttacknbtconditionProcedure.execute(entity);
			}
		});
		// Melee chases at 1.2 times base speed (0.3 × 1.2 = 0.36). It has no procedure gate, so it
		// acts whenever either target goal has set a target. Follow at priority 1 outranks it for
		// the movement control while the follow goal can run.
		this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// Reach test: the squared centre distance must be below the golem's width squared
				// plus the target's width, and the attack cooldown must be over with line of
				// sight. For example, a width of 1.4 against a 0.6-wide zombie gives 1.96 + 0.6 =
				// 2.56, so hits land inside a distance of 1.6 blocks.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < (this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()) && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Wandering at 0.5 × 0.3 = 0.15 speed, allowed only while NbtconditionMoveProcedure
		// returns true. The same procedure gates the float goal below.
		this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.5) {
			@Override
			public boolean canUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canUse() && NbtconditionMoveProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canContinueToUse() && NbtconditionMoveProcedure.execute(entity);
			}
		});
		// Idle head turning and the player-watching goal at priority 8 both depend on
		// NbtconditionMove2Procedure rather than the move procedure. This lets looking and walking
		// be switched separately.
		this.goalSelector.addGoal(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canUse() && NbtconditionMove2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canContinueToUse() && NbtconditionMove2Procedure.execute(entity);
			}
		});
		// Floating also depends on the move procedure. When it returns false the golem stops
		// jumping to stay afloat, and because canDrownInFluidType is false it takes no drowning
		// harm while submerged.
		this.goalSelector.addGoal(7, new FloatGoal(this) {
			@Override
			public boolean canUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canUse() && NbtconditionMoveProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canContinueToUse() && NbtconditionMoveProcedure.execute(entity);
			}
		});
		// Turns to face a player within 6 blocks, subject to the same look procedure as the random
		// look goal.
		this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, (float) 6) {
			@Override
			public boolean canUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canUse() && NbtconditionMove2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ZirconGolemEntity.this.getX();
				double y = ZirconGolemEntity.this.getY();
				double z = ZirconGolemEntity.this.getZ();
				Entity entity = ZirconGolemEntity.this;
				Level world = ZirconGolemEntity.this.level();
				return super.canContinueToUse() && NbtconditionMove2Procedure.execute(entity);
			}
		});
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Sounds are resolved from the registry by id on each call. The idle and hurt ids are in the
	 * mod's namespace, while the death id has no namespace and so falls in the vanilla "minecraft"
	 * one.
	 */
	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:zircongolem.idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:zircongolem.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Level world = this.level();
		Entity entity = this;
		Entity sourceentity = damagesource.getEntity();
		Entity immediatesourceentity = damagesource.getDirectEntity();
		ZirconGolemEntityIsHurtProcedure.execute(world, entity, sourceentity);
		if (damagesource.is(DamageTypes.IN_FIRE)) {
			return false;
		}
		if (damagesource.is(DamageTypes.CACTUS)) {
			return false;
		}
		if (damagesource.is(DamageTypes.DROWN)) {
			return false;
		}
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		ZirconGolemOnInitialEntitySpawnProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}

	/**
	 * Twelve slots that belong to the golem itself, filled by the pickup loop in tick() and saved
	 * under "InventoryCustom".
	 */
	private final ItemStacksResourceHandler inventory = new ItemStacksResourceHandler(12) {
		/**
		* Limits each slot to at most 64 items.
		*/
		@Override
		protected int getCapacity(int index, ItemResource resource) {
			// The cap is the smaller of 64 and the parent handler's capacity, so it can only lower
			// the base value, never raise it.
			return Math.min(64, super.getCapacity(index, resource));
		}
	};
	/**
	 * Joins the 12 custom slots, the hand slots and the humanoid armor slots, in that order, into
	 * a single handler that getCombinedInventory returns. It is built in the field initializer, so
	 * it wraps this same entity's equipment.
	 */
	private final CombinedResourceHandler combined = new CombinedResourceHandler(inventory,
			LivingEntityEquipmentWrapper.of(this, EquipmentSlot.Type.HAND),
			LivingEntityEquipmentWrapper.of(this, EquipmentSlot.Type.HUMANOID_ARMOR)
	);

	public CombinedResourceHandler getCombinedInventory() {
		return combined;
	}

	@Override
	protected void dropEquipment(ServerLevel level) {
		super.dropEquipment(level);
		for (int i = 0; i < inventory.size(); i++) {
			ItemStack itemstack = ItemUtil.getStack(inventory, i);

			if (!itemstack.isEmpty() && !EnchantmentHelper.has(itemstack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
				this.spawnAtLocation(level, itemstack);
			}
		}
	}

	@Override
	public void addAdditionalSaveData(ValueOutput compound) {
		super.addAdditionalSaveData(compound);
		compound.putBoolean("Datadrop", this.entityData.get(DATA_drop));
		compound.putBoolean("Datadoors", this.entityData.get(DATA_doors));
		compound.putBoolean("Datatrapdoors", this.entityData.get(DATA_trapdoors));
		compound.putBoolean("Datafencegates", this.entityData.get(DATA_fencegates));
		compound.putBoolean("Datalevers", this.entityData.get(DATA_levers));
		compound.putBoolean("Dataguess", this.entityData.get(DATA_guess));
		compound.putBoolean("Datalock", this.entityData.get(DATA_lock));
		compound.putBoolean("Datamove", this.entityData.get(DATA_move));
		compound.putBoolean("Datachest", this.entityData.get(DATA_chest));
		compound.putInt("Datawarmness", this.entityData.get(DATA_warmness));
		compound.putInt("Datalevel", this.entityData.get(DATA_level));
		compound.putBoolean("Datafbs", this.entityData.get(DATA_fbs));
		compound.putBoolean("Datafrbs", this.entityData.get(DATA_frbs));
		compound.putBoolean("Datafibs", this.entityData.get(DATA_fibs));
		compound.putBoolean("Dataatbs", this.entityData.get(DATA_atbs));
		compound.putBoolean("Datasmbs", this.entityData.get(DATA_smbs));
		compound.putBoolean("Databrbs", this.entityData.get(DATA_brbs));
		compound.putBoolean("Datahebs", this.entityData.get(DATA_hebs));
		compound.putBoolean("Databribs", this.entityData.get(DATA_bribs));
		compound.putBoolean("Datamibs", this.entityData.get(DATA_mibs));
		compound.putBoolean("Dataharbs", this.entityData.get(DATA_harbs));
		compound.putBoolean("Datafixbs", this.entityData.get(DATA_fixbs));
		compound.putBoolean("Datasorbs", this.entityData.get(DATA_sorbs));
		compound.putBoolean("Datapoint", this.entityData.get(DATA_point));
		compound.putInt("Datahappiness", this.entityData.get(DATA_happiness));
		compound.putBoolean("Datafollow", this.entityData.get(DATA_follow));
		compound.putBoolean("Datashared", this.entityData.get(DATA_shared));

		this.inventory.serialize(compound.child("InventoryCustom"));
	}

	@Override
	public void readAdditionalSaveData(ValueInput compound) {
		// Missing keys fall back to false or 0. Setting the synced values on the server also sends
		// them to watching clients. The inventory is only deserialized when the child is present,
		// so an old save without it keeps the empty slots it was built with.
		super.readAdditionalSaveData(compound);
		this.entityData.set(DATA_drop, compound.getBooleanOr("Datadrop", false));
		this.entityData.set(DATA_doors, compound.getBooleanOr("Datadoors", false));
		this.entityData.set(DATA_trapdoors, compound.getBooleanOr("Datatrapdoors", false));
		this.entityData.set(DATA_fencegates, compound.getBooleanOr("Datafencegates", false));
		this.entityData.set(DATA_levers, compound.getBooleanOr("Datalevers", false));
		this.entityData.set(DATA_guess, compound.getBooleanOr("Dataguess", false));
		this.entityData.set(DATA_lock, compound.getBooleanOr("Datalock", false));
		this.entityData.set(DATA_move, compound.getBooleanOr("Datamove", false));
		this.entityData.set(DATA_chest, compound.getBooleanOr("Datachest", false));
		this.entityData.set(DATA_warmness, compound.getIntOr("Datawarmness", 0));
		this.entityData.set(DATA_level, compound.getIntOr("Datalevel", 0));
		this.entityData.set(DATA_fbs, compound.getBooleanOr("Datafbs", false));
		this.entityData.set(DATA_frbs, compound.getBooleanOr("Datafrbs", false));
		this.entityData.set(DATA_fibs, compound.getBooleanOr("Datafibs", false));
		this.entityData.set(DATA_atbs, compound.getBooleanOr("Dataatbs", false));
		this.entityData.set(DATA_smbs, compound.getBooleanOr("Datasmbs", false));
		this.entityData.set(DATA_brbs, compound.getBooleanOr("Databrbs", false));
		this.entityData.set(DATA_hebs, compound.getBooleanOr("Datahebs", false));
		this.entityData.set(DATA_bribs, compound.getBooleanOr("Databribs", false));
		this.entityData.set(DATA_mibs, compound.getBooleanOr("Datamibs", false));
		this.entityData.set(DATA_harbs, compound.getBooleanOr("Dataharbs", false));
		this.entityData.set(DATA_fixbs, compound.getBooleanOr("Datafixbs", false));
		this.entityData.set(DATA_sorbs, compound.getBooleanOr("Datasorbs", false));
		this.entityData.set(DATA_point, compound.getBooleanOr("Datapoint", false));
		this.entityData.set(DATA_happiness, compound.getIntOr("Datahappiness", 0));
		this.entityData.set(DATA_follow, compound.getBooleanOr("Datafollow", false));
		this.entityData.set(DATA_shared, compound.getBooleanOr("Datashared", false));

		compound.child("InventoryCustom").ifPresent(this.inventory::deserialize);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.getItemInHand(hand);
		InteractionResult retval = InteractionResult.SUCCESS;
		// The menu opens on every right-click by a server player, whoever owns the golem and
		// whatever is held, before any taming or feeding logic runs. That logic still runs
		// afterwards in the same call.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Zircon Golem");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The player's block position, a zero byte and this entity's id are written
					// here and again in the client extra-data lambda below. Both writers must keep
					// the same fields in the same order, since the menu on each side is built from
					// these bytes.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(sourceentity.blockPosition());
					packetBuffer.writeByte(0);
					packetBuffer.writeVarInt(ZirconGolemEntity.this.getId());
					return new ZgolemMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(sourceentity.blockPosition());
				buf.writeByte(0);
				buf.writeVarInt(this.getId());
			});
		}

		// Spawn eggs are handed straight to the parent, which can spawn offspring from them.
		if (itemstack.getItem() instanceof SpawnEggItem) {
			retval = super.mobInteract(sourceentity, hand);
		} else if (this.level().isClientSide()) {
			// The client cannot see server-side results, so it predicts SUCCESS when the player is
			// the owner of a tamed golem or is holding food, and PASS otherwise.
			retval = (this.isTame() && this.isOwnedBy(sourceentity) || this.isFood(itemstack)) ? InteractionResult.SUCCESS : InteractionResult.PASS;
		} else {
			if (this.isTame()) {
				if (this.isOwnedBy(sourceentity)) {
					// An owner holding food while the golem is below max health uses up one item
					// and heals by that item's nutrition value, or by 1 if it has no food
					// component. For example, nutrition 6 restores 6 of the 800 maximum health.
					if (this.isFood(itemstack) && this.getHealth() < this.getMaxHealth()) {
						this.usePlayerItem(sourceentity, hand, itemstack);
						FoodProperties foodproperties = itemstack.get(DataComponents.FOOD);
						float nutrition = foodproperties != null ? (float) foodproperties.nutrition() : 1;
						this.heal(nutrition);
						retval = InteractionResult.SUCCESS;
					} else if (this.isFood(itemstack) && this.getHealth() < this.getMaxHealth()) {
						this.usePlayerItem(sourceentity, hand, itemstack);
						this.heal(4);
						retval = InteractionResult.SUCCESS;
					} else {
						// Owners who are not feeding a hurt golem get the parent's handling, which
						// includes breeding when the held item counts as food.
						retval = super.mobInteract(sourceentity, hand);
					}
				}
			} else if (this.isFood(itemstack)) {
				// An untamed golem given food always uses up the item. Taming succeeds on
				// nextInt(3) == 0, a one-in-three chance, and only if the taming event is not
				// cancelled. Because of the short-circuit, the event is only posted on that
				// winning roll. Entity event 7 is broadcast on success and 6 otherwise.
				this.usePlayerItem(sourceentity, hand, itemstack);
				if (this.random.nextInt(3) == 0 && !EventHooks.onAnimalTame(this, sourceentity)) {
					this.tame(sourceentity);
					this.level().broadcastEntityEvent(this, (byte) 7);
				} else {
					this.level().broadcastEntityEvent(this, (byte) 6);
				}
				this.setPersistenceRequired();
				retval = InteractionResult.SUCCESS;
			} else {
				// Any other item on an untamed golem goes to the parent, and persistence is set
				// again only when the parent reports SUCCESS or CONSUME.
				retval = super.mobInteract(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.setPersistenceRequired();
			}
		}
		return retval;
	}

	@Override
	public void tick() {
		// The client only updates animation states, while the server only absorbs items, so the
		// two branches never touch each other's data.
		super.tick();
		if (this.level().isClientSide()) {
			animationState0.animateWhen(ZirconGolemPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(ZirconGolemPlaybackCondition2Procedure.execute(this), this.tickCount);
			animationState2.animateWhen(ZirconGolemPlaybackConditionhitProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this), this.tickCount);
			animationState3.animateWhen(ZirconGolemPlaybackCondition3Procedure.execute(this), this.tickCount);
			animationState4.animateWhen(ZirconGolemPlaybackCondition4Procedure.execute(this), this.tickCount);
			animationState5.animateWhen(ZirconGolemPlaybackCondition5Procedure.execute(this), this.tickCount);
			animationState6.animateWhen(ZirconGolemPlaybackCondition6Procedure.execute(this), this.tickCount);
			animationState7.animateWhen(ZirconGolemPlaybackCondition7Procedure.execute(this), this.tickCount);
			animationState8.animateWhen(ZirconGolemPlaybackCondition8Procedure.execute(this), this.tickCount);
		} else {
			// The server pulls in item entities within 1 block of the bounding box on every side,
			// but only live ones whose pickup delay has run out.
			List<ItemEntity> items = this.level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(1));
			for (ItemEntity item : items) {
				if (item.isAlive() && !item.hasPickUpDelay()) {
					// A copy is worked on so that the world item keeps its stack until the end.
					// Slots are tried from 0 to 11, each in its own root transaction that is
					// committed only when something was inserted and is otherwise rolled back when
					// closed. For example, 100 cobblestone into empty slots puts 64 in slot 0 and
					// 36 in slot 1, leaves the copy empty, and removes the item entity. A full
					// inventory inserts 0 and writes the unchanged count back.
					ItemStack stack = item.getItem().copy();
					for (int i = 0; i < inventory.size(); i++) {
						if (!stack.isEmpty()) {
							ItemResource resource = ItemResource.of(stack);

							try (Transaction tx = Transaction.openRoot()) {
								int inserted = inventory.insert(i, resource, stack.getCount(), tx);
								if (inserted > 0) {
									tx.commit();
									stack.shrink(inserted);
								}
							}
						}
					}
					if (stack.isEmpty()) {
						item.discard();
					} else {
						item.setItem(stack);
					}
				}
			}
		}
	}

	@Override
	public void baseTick() {
		// The update procedure runs after the parent's base tick, on both client and server, every
		// tick the entity exists.
		super.baseTick();

		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Entity entity = this;
		Level world = this.level();
		ZirconGolemOnEntityTickUpdateProcedure.execute(world, x, y, z, entity);
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return LightningModEntities.ZIRCON_GOLEM.get().create(serverWorld, EntitySpawnReason.BREEDING);
	}

	@Override
	public boolean isFood(ItemStack stack) {
		// Only the zircon plate item counts as food. This one test governs taming, owner healing
		// and the parent's breeding checks.
		return Ingredient.of(LightningModItems.ZIRCON_PLATE.get()).test(stack);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Level world = this.level();
		Entity entity = this;
		return false;
	}

	@Override
	public boolean canBreatheUnderwater() {
		return !(canDrownInFluidType(NeoForgeMod.WATER_TYPE.value()));
	}

	@Override
	public boolean isPushedByFluid() {
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Level world = this.level();
		Entity entity = this;
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the common mob attributes: base speed 0.3 (goal modifiers multiply this),
		// 800 maximum health and 10 melee damage. Follow range 64 sets how far the
		// monster-targeting goal searches, knockback resistance 0.25 reduces knockback by a
		// quarter, and step height 0.6 climbs partial blocks but not full ones.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 800);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.25);
		return builder;
	}

}
