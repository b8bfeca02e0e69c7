/*
 * Declares the mod's block entity types under the "lightning" namespace and gives each one item
 * access from outside the block. Every type is built lazily by a deferred register, binds one
 * block from LightningModBlocks to one block entity constructor, and is exposed as a holder whose
 * value exists only after the block entity type registry has fired. When the capability event
 * arrives, each registered type gets an item handler that wraps its block entity as a
 * WorldlyContainer, so hoppers, pipes and similar callers see the container's per-side slot rules.
 * Adding a type therefore takes two steps: a holder field here, and a matching line in
 * registerCapabilities.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.block.entity.BioLampBlockEntity;
import net.mcreator.lightning.block.entity.BoxpowerBlockEntity;
import net.mcreator.lightning.block.entity.CondensingChestBlockEntity;
import net.mcreator.lightning.block.entity.GuardianBlockAddingBlockEntity;
import net.mcreator.lightning.block.entity.GuardianBlockBlockEntity;
import net.mcreator.lightning.block.entity.GuardianBlockInactiveBlockEntity;
import net.mcreator.lightning.block.entity.GuardianBlockWaitingBlockEntity;
import net.mcreator.lightning.block.entity.LayerBlockEntity;
import net.mcreator.lightning.block.entity.NetheriteShulkerBoxBlockEntity;
import net.mcreator.lightning.block.entity.ReceiverBoxBlockEntity;
import net.mcreator.lightning.block.entity.RedstoneBaseBlockEntity;
import net.mcreator.lightning.block.entity.RedstoneBeeperBlockEntity;
import net.mcreator.lightning.block.entity.RedstoneBeeperPoweredBlockEntity;
import net.mcreator.lightning.block.entity.RedstonePowerBaseBlockEntity;
import net.mcreator.lightning.block.entity.RedstonePowerBlockEntity;
import net.mcreator.lightning.block.entity.T2BlockEntity;
import net.mcreator.lightning.block.entity.TendrilBlockEntity;
import net.mcreator.lightning.block.entity.TickingClockBlockEntity;
import net.mcreator.lightning.block.entity.ZirconBarrelBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

/**
 * Lets the loader find and subscribe the static registerCapabilities handler, so no manual
 * listener wiring is needed for it.
 */
@EventBusSubscriber
public class LightningModBlockEntities {
	/**
	 * Shared deferred register for every holder below; each name passed to register becomes an id
	 * such as lightning:guardian_block. Types are only created once this register is attached to
	 * the mod event bus and the block entity registry fires.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "lightning");
	/**
	 * Field initialisers run in textual order, so REGISTRY above must already exist when this
	 * first call to register runs; moving REGISTRY below the holders would leave it null here.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GuardianBlockBlockEntity>> GUARDIAN_BLOCK = register("guardian_block", LightningModBlocks.GUARDIAN_BLOCK,
			GuardianBlockBlockEntity::new);
	/**
	 * Each holder's generic type must match its constructor reference, because the helper infers T
	 * from the supplier.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GuardianBlockInactiveBlockEntity>> GUARDIAN_BLOCK_INACTIVE = register("guardian_block_inactive",
			LightningModBlocks.GUARDIAN_BLOCK_INACTIVE, GuardianBlockInactiveBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GuardianBlockWaitingBlockEntity>> GUARDIAN_BLOCK_WAITING = register("guardian_block_waiting",
			LightningModBlocks.GUARDIAN_BLOCK_WAITING, GuardianBlockWaitingBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TickingClockBlockEntity>> TICKING_CLOCK = register("ticking_clock", LightningModBlocks.TICKING_CLOCK,
			TickingClockBlockEntity::new);
	/**
	 * The registry name and the block holder are separate arguments and nothing checks that they
	 * agree; each pairing here is what ties an id to a placed block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstonePowerBlockEntity>> REDSTONE_POWER = register("redstone_power", LightningModBlocks.REDSTONE_POWER,
			RedstonePowerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstoneBaseBlockEntity>> REDSTONE_BASE = register("redstone_base", LightningModBlocks.REDSTONE_BASE,
			RedstoneBaseBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstonePowerBaseBlockEntity>> REDSTONE_POWER_BASE = register("redstone_power_base",
			LightningModBlocks.REDSTONE_POWER_BASE, RedstonePowerBaseBlockEntity::new);
	/**
	 * Registry names must be lowercase resource paths, which is why the field T_2 registers as
	 * "t_2".
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TendrilBlockEntity>> TENDRIL = register("tendril", LightningModBlocks.TENDRIL, TendrilBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<T2BlockEntity>> T_2 = register("t_2", LightningModBlocks.T_2, T2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReceiverBoxBlockEntity>> RECEIVER_BOX = register("receiver_box", LightningModBlocks.RECEIVER_BOX,
			ReceiverBoxBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BoxpowerBlockEntity>> BOXPOWER = register("boxpower", LightningModBlocks.BOXPOWER, BoxpowerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LayerBlockEntity>> LAYER = register("layer", LightningModBlocks.LAYER, LayerBlockEntity::new);
	/**
	 * Like the other holders, this one's get() returns the type only after registration; reading
	 * it during class loading would fail.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ZirconBarrelBlockEntity>> ZIRCON_BARREL = register("zircon_barrel", LightningModBlocks.ZIRCON_BARREL,
			ZirconBarrelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstoneBeeperBlockEntity>> REDSTONE_BEEPER = register("redstone_beeper",
			LightningModBlocks.REDSTONE_BEEPER, RedstoneBeeperBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstoneBeeperPoweredBlockEntity>> REDSTONE_BEEPER_POWERED = register("redstone_beeper_powered",
			LightningModBlocks.REDSTONE_BEEPER_POWERED, RedstoneBeeperPoweredBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GuardianBlockAddingBlockEntity>> GUARDIAN_BLOCK_ADDING = register("guardian_block_adding",
			LightningModBlocks.GUARDIAN_BLOCK_ADDING, GuardianBlockAddingBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CondensingChestBlockEntity>> CONDENSING_CHEST = register("condensing_chest",
			LightningModBlocks.CONDENSING_CHEST, CondensingChestBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NetheriteShulkerBoxBlockEntity>> NETHERITE_SHULKER_BOX = register("netherite_shulker_box",
			LightningModBlocks.NETHERITE_SHULKER_BOX, NetheriteShulkerBoxBlockEntity::new);
	/**
	 * Last holder; any type added after it also needs its own capability line in
	 * registerCapabilities to expose items.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BioLampBlockEntity>> BIO_LAMP = register("bio_lamp", LightningModBlocks.BIO_LAMP, BioLampBlockEntity::new);

	/**
	 * Defers both the type construction and block.get() into the supplier. Blocks register before
	 * block entity types, so the block is resolved by the time the lambda runs, whereas calling
	 * block.get() here at class load would touch an unbound holder.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The new type lists only this one block as valid, so an entity of this type is accepted
		// only at that block's position.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Runs once when capabilities are collected, after registration, which is why the holders can
	 * safely call get() here. Each provider casts the queried block entity to WorldlyContainer, so
	 * every class listed below must implement that interface, or the cast throws whenever
	 * something asks for the capability.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The context is the side being queried and is passed straight to the wrapper, which then
		// uses the container's own rules for which slots that face may insert into or extract
		// from.
		event.registerBlockEntity(Capabilities.Item.BLOCK, GUARDIAN_BLOCK.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, GUARDIAN_BLOCK_INACTIVE.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, GUARDIAN_BLOCK_WAITING.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		// Each provider builds a fresh wrapper on every query; the wrapper holds no state of its
		// own beyond the block entity and side it was given.
		event.registerBlockEntity(Capabilities.Item.BLOCK, TICKING_CLOCK.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, REDSTONE_POWER.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, REDSTONE_BASE.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, REDSTONE_POWER_BASE.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, TENDRIL.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		// Registration uses the resolved type, so each line here must reference a holder declared
		// above in this class.
		event.registerBlockEntity(Capabilities.Item.BLOCK, T_2.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, RECEIVER_BOX.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, BOXPOWER.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, LAYER.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		// Every entity of a registered type answers item queries through this same wrapper
		// pattern, with no per-type special case.
		event.registerBlockEntity(Capabilities.Item.BLOCK, ZIRCON_BARREL.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, REDSTONE_BEEPER.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, REDSTONE_BEEPER_POWERED.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, GUARDIAN_BLOCK_ADDING.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		// Adding a type that should not expose items means leaving its line out here rather than
		// changing the holder.
		event.registerBlockEntity(Capabilities.Item.BLOCK, CONDENSING_CHEST.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, NETHERITE_SHULKER_BOX.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
		// Last provider; its holder is the final one declared, so the list matches the fields one
		// for one.
		event.registerBlockEntity(Capabilities.Item.BLOCK, BIO_LAMP.get(), (blockEntity, context) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, context));
	}
}
