/*
 * Registers every entity type of the "lightning" namespace through one deferred register and then
 * wires those types into three registration events. The static holders are filled only when
 * REGISTRY registers its entries. The event handlers call get() on them, so they depend on that
 * registration having run. Spawn placement rules are delegated to two entity classes, and an item
 * capability exposes the inventories of two entities. An attribute set is registered for each
 * CREATURE type but for none of the MISC types.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.entity.Blade2Entity;
import net.mcreator.lightning.entity.BladeEntity;
import net.mcreator.lightning.entity.BlindnessBombEntity;
import net.mcreator.lightning.entity.BulletEntity;
import net.mcreator.lightning.entity.CreatureEntityEntity;
import net.mcreator.lightning.entity.Drill2Entity;
import net.mcreator.lightning.entity.FillerEntity;
import net.mcreator.lightning.entity.GrabEntity;
import net.mcreator.lightning.entity.HoldtotemEntity;
import net.mcreator.lightning.entity.LevelEntity;
import net.mcreator.lightning.entity.LevelIIEntity;
import net.mcreator.lightning.entity.LevelIIIEntity;
import net.mcreator.lightning.entity.MarkerEntity;
import net.mcreator.lightning.entity.PathEntity;
import net.mcreator.lightning.entity.PathGlowEntity;
import net.mcreator.lightning.entity.PickEntity;
import net.mcreator.lightning.entity.QuadromiteEntity;
import net.mcreator.lightning.entity.QuadropiscesEntity;
import net.mcreator.lightning.entity.QuadropodEntity;
import net.mcreator.lightning.entity.QuadrosaurEntity;
import net.mcreator.lightning.entity.SeekerBulletEntity;
import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class LightningModEntities {
	/**
	 * Every entity below is keyed under the "lightning" namespace through this register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "lightning");
	/**
	 * Size is width then height in blocks. Every CREATURE type here uses 0.6 by 1.8 except the
	 * zircon golem, and every MISC type uses 0.5 by 0.5.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<QuadropodEntity>> QUADROPOD = register("quadropod", EntityType.Builder.<QuadropodEntity>of(QuadropodEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CreatureEntityEntity>> CREATURE_ENTITY = register("creature_entity", EntityType.Builder.<CreatureEntityEntity>of(CreatureEntityEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	/**
	 * A MISC type, and like the other six MISC types it has no line in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlindnessBombEntity>> BLINDNESS_BOMB = register("blindness_bomb", EntityType.Builder.<BlindnessBombEntity>of(BlindnessBombEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<HoldtotemEntity>> HOLDTOTEM = register("holdtotem", EntityType.Builder.<HoldtotemEntity>of(HoldtotemEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<QuadromiteEntity>> QUADROMITE = register("quadromite", EntityType.Builder.<QuadromiteEntity>of(QuadromiteEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BulletEntity>> BULLET = register("bullet", EntityType.Builder.<BulletEntity>of(BulletEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<Drill2Entity>> DRILL_2 = register("drill_2", EntityType.Builder.<Drill2Entity>of(Drill2Entity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GrabEntity>> GRAB = register("grab", EntityType.Builder.<GrabEntity>of(GrabEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BladeEntity>> BLADE = register("blade", EntityType.Builder.<BladeEntity>of(BladeEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * Registered as a CREATURE of mob size because SeekerBulletEntity is a TamableAnimal, and it
	 * gets attributes at the SEEKER_BULLET line in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeekerBulletEntity>> SEEKER_BULLET = register("seeker_bullet", EntityType.Builder.<SeekerBulletEntity>of(SeekerBulletEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PickEntity>> PICK = register("pick", EntityType.Builder.<PickEntity>of(PickEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<QuadropiscesEntity>> QUADROPISCES = register("quadropisces", EntityType.Builder.<QuadropiscesEntity>of(QuadropiscesEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	// 2 wide, as the golem's melee reach assumes
	public static final DeferredHolder<EntityType<?>, EntityType<ZirconGolemEntity>> ZIRCON_GOLEM = register("zircon_golem", EntityType.Builder.<ZirconGolemEntity>of(ZirconGolemEntity::new, MobCategory.CREATURE).sized(2f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<QuadrosaurEntity>> QUADROSAUR = register("quadrosaur", EntityType.Builder.<QuadrosaurEntity>of(QuadrosaurEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<Blade2Entity>> BLADE_2 = register("blade_2", EntityType.Builder.<Blade2Entity>of(Blade2Entity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<PathEntity>> PATH = register("path", EntityType.Builder.<PathEntity>of(PathEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<PathGlowEntity>> PATH_GLOW = register("path_glow", EntityType.Builder.<PathGlowEntity>of(PathGlowEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MarkerEntity>> MARKER = register("marker", EntityType.Builder.<MarkerEntity>of(MarkerEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LevelEntity>> LEVEL = register("level", EntityType.Builder.<LevelEntity>of(LevelEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LevelIIEntity>> LEVEL_II = register("level_ii", EntityType.Builder.<LevelIIEntity>of(LevelIIEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LevelIIIEntity>> LEVEL_III = register("level_iii", EntityType.Builder.<LevelIIIEntity>of(LevelIIIEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FillerEntity>> FILLER = register("filler", EntityType.Builder.<FillerEntity>of(FillerEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));

	/**
	 * The builder is captured and built lazily inside the supplier. The ResourceKey is formed from
	 * the same name as the registry entry, so "zircon_golem" yields lightning:zircon_golem both as
	 * registry name and as the type's own key.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("lightning", registryname))));
	}

	/**
	 * Only the zircon golem and the quadrosaur get spawn placement rules here, each through its
	 * own static init.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		ZirconGolemEntity.init(event);
		QuadrosaurEntity.init(event);
	}

	/**
	 * Exposes each entity's combined inventory as its item handler. The context argument is
	 * ignored, so every query returns the same inventory whatever side is asked.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.registerEntity(Capabilities.Item.ENTITY, ZIRCON_GOLEM.get(), (living, context) -> living.getCombinedInventory());
		event.registerEntity(Capabilities.Item.ENTITY, HOLDTOTEM.get(), (living, context) -> living.getCombinedInventory());
	}

	/**
	 * Holds one entry for each CREATURE type, 15 in all. A new living entity type needs a line
	 * here with its createAttributes builder, or it has no attribute set when created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(QUADROPOD.get(), QuadropodEntity.createAttributes().build());
		event.put(CREATURE_ENTITY.get(), CreatureEntityEntity.createAttributes().build());
		event.put(HOLDTOTEM.get(), HoldtotemEntity.createAttributes().build());
		event.put(QUADROMITE.get(), QuadromiteEntity.createAttributes().build());
		event.put(DRILL_2.get(), Drill2Entity.createAttributes().build());
		event.put(SEEKER_BULLET.get(), SeekerBulletEntity.createAttributes().build());
		event.put(QUADROPISCES.get(), QuadropiscesEntity.createAttributes().build());
		event.put(ZIRCON_GOLEM.get(), ZirconGolemEntity.createAttributes().build());
		event.put(QUADROSAUR.get(), QuadrosaurEntity.createAttributes().build());
		event.put(PATH_GLOW.get(), PathGlowEntity.createAttributes().build());
		event.put(MARKER.get(), MarkerEntity.createAttributes().build());
		event.put(LEVEL.get(), LevelEntity.createAttributes().build());
		event.put(LEVEL_II.get(), LevelIIEntity.createAttributes().build());
		event.put(LEVEL_III.get(), LevelIIIEntity.createAttributes().build());
		event.put(FILLER.get(), FillerEntity.createAttributes().build());
	}
}
