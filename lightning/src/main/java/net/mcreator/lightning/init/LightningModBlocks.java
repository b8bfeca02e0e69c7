/*
 * Builds the mod's block registrations: one DeferredRegister for the "lightning" namespace plus
 * one static DeferredBlock field per block, each pairing an id string with a block constructor
 * reference through the private register helper. All of these are static fields of one class, so
 * the first access to REGISTRY initialises the class and queues every entry before the register
 * can be attached anywhere. The nested client-only handler takes the block tint-source event and
 * passes it to four block classes in turn, and those four are the only classes this file hands
 * that event to.
 */
package net.mcreator.lightning.init;

import java.util.function.Function;

import net.mcreator.lightning.block.Andesite2Block;
import net.mcreator.lightning.block.Basalt2Block;
import net.mcreator.lightning.block.BioLampBlock;
import net.mcreator.lightning.block.Blackstone2Block;
import net.mcreator.lightning.block.BoxpowerBlock;
import net.mcreator.lightning.block.BridgeBlockBlock;
import net.mcreator.lightning.block.BubbleChestBlock;
import net.mcreator.lightning.block.Cdirt2Block;
import net.mcreator.lightning.block.CompressedDeepslateBlockBlock;
import net.mcreator.lightning.block.CondensingChestBlock;
import net.mcreator.lightning.block.ConveyerBlock;
import net.mcreator.lightning.block.CrawlingGrassBlock;
import net.mcreator.lightning.block.CreatorBlockBlock;
import net.mcreator.lightning.block.CreatorBlockHostBlock;
import net.mcreator.lightning.block.CreepingDeepslateBlock;
import net.mcreator.lightning.block.CreepingFlowerBlock;
import net.mcreator.lightning.block.CreepingPyropeBlock;
import net.mcreator.lightning.block.Darkstone2Block;
import net.mcreator.lightning.block.DarkstoneBlock;
import net.mcreator.lightning.block.DeadBudBlock;
import net.mcreator.lightning.block.Deepslate2Block;
import net.mcreator.lightning.block.DeepslateWindowBlock;
import net.mcreator.lightning.block.Diorite2Block;
import net.mcreator.lightning.block.Dirt2Block;
import net.mcreator.lightning.block.EchoStone2Block;
import net.mcreator.lightning.block.EchoStoneBlock;
import net.mcreator.lightning.block.ElevatorBlock;
import net.mcreator.lightning.block.Endstone2Block;
import net.mcreator.lightning.block.Granite2Block;
import net.mcreator.lightning.block.Grass2Block;
import net.mcreator.lightning.block.Gravel2Block;
import net.mcreator.lightning.block.GrowingzirconBlock;
import net.mcreator.lightning.block.GuardianBlockAddingBlock;
import net.mcreator.lightning.block.GuardianBlockBlock;
import net.mcreator.lightning.block.GuardianBlockInactiveBlock;
import net.mcreator.lightning.block.GuardianBlockWaitingBlock;
import net.mcreator.lightning.block.HarvesterBlock;
import net.mcreator.lightning.block.LayerBlock;
import net.mcreator.lightning.block.LfnullBlock;
import net.mcreator.lightning.block.LightBlock;
import net.mcreator.lightning.block.LightningFenceBlock;
import net.mcreator.lightning.block.MineralWaterBlock;
import net.mcreator.lightning.block.Mud2Block;
import net.mcreator.lightning.block.My2Block;
import net.mcreator.lightning.block.NetheriteShulkerBoxBlock;
import net.mcreator.lightning.block.Netherrack2Block;
import net.mcreator.lightning.block.Podzol2Block;
import net.mcreator.lightning.block.Pyrope2Block;
import net.mcreator.lightning.block.PyropeCasingBlock;
import net.mcreator.lightning.block.PyropeClawBlock;
import net.mcreator.lightning.block.PyropeOreBlock;
import net.mcreator.lightning.block.ReceiverBoxBlock;
import net.mcreator.lightning.block.RedstoneBaseBlock;
import net.mcreator.lightning.block.RedstoneBeeperBlock;
import net.mcreator.lightning.block.RedstoneBeeperPoweredBlock;
import net.mcreator.lightning.block.RedstoneEyeBlock;
import net.mcreator.lightning.block.RedstoneEyePoweredBlock;
import net.mcreator.lightning.block.RedstonePowerBaseBlock;
import net.mcreator.lightning.block.RedstonePowerBlock;
import net.mcreator.lightning.block.Sand2Block;
import net.mcreator.lightning.block.Sandstone2Block;
import net.mcreator.lightning.block.Sbasalt2Block;
import net.mcreator.lightning.block.Snow2Block;
import net.mcreator.lightning.block.Stone2Block;
import net.mcreator.lightning.block.StoneWindowBlock;
import net.mcreator.lightning.block.T2Block;
import net.mcreator.lightning.block.TendrilBlock;
import net.mcreator.lightning.block.TickingClockBlock;
import net.mcreator.lightning.block.Tuff2Block;
import net.mcreator.lightning.block.UnderlightPortalBlock;
import net.mcreator.lightning.block.VantablackConcreteBlock;
import net.mcreator.lightning.block.WardBlockBlock;
import net.mcreator.lightning.block.ZirconBarrelBlock;
import net.mcreator.lightning.block.ZirconBlockBlock;
import net.mcreator.lightning.block.ZirconoreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Declares every block of the "lightning" namespace as a deferred handle. None of them exist in
 * the game until REGISTRY is attached to the mod event bus, and calling get() on a handle before
 * the block registry event has run throws.
 */
public class LightningModBlocks {
	/**
	 * Must stay above every field that calls register(). Static fields initialise in textual
	 * order, so if this line moved below them, REGISTRY would still be null when the first
	 * register() runs, and class initialisation would fail.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("lightning");
	/**
	 * Each string becomes the id lightning:<name>. Ids must be unique and may use only lowercase
	 * letters, digits and _ - . /, and a duplicate or invalid name throws at registration. Saved
	 * worlds store blocks by this id, so renaming an entry turns placed copies in existing worlds
	 * into missing blocks.
	 */
	public static final DeferredBlock<Block> LIGHTNING_FENCE = register("lightning_fence", LightningFenceBlock::new);
	/**
	 * Entries are queued in the textual order of these fields. Ids come only from the strings, so
	 * reordering fields below REGISTRY changes no id and no saved block.
	 */
	public static final DeferredBlock<Block> LFNULL = register("lfnull", LfnullBlock::new);
	public static final DeferredBlock<Block> DARKSTONE = register("darkstone", DarkstoneBlock::new);
	public static final DeferredBlock<Block> UNDERLIGHT_PORTAL = register("underlight_portal", UnderlightPortalBlock::new);
	public static final DeferredBlock<Block> ECHO_STONE = register("echo_stone", EchoStoneBlock::new);
	public static final DeferredBlock<Block> CREEPING_DEEPSLATE = register("creeping_deepslate", CreepingDeepslateBlock::new);
	/**
	 * The ids "zirconore" and "growingzircon" have no underscore, unlike "zircon_block" and
	 * "zircon_barrel" further down, so lookups by string must use them exactly as written.
	 */
	public static final DeferredBlock<Block> ZIRCONORE = register("zirconore", ZirconoreBlock::new);
	public static final DeferredBlock<Block> GROWINGZIRCON = register("growingzircon", GrowingzirconBlock::new);
	/**
	 * There are four guardian ids: this one, the _INACTIVE and _WAITING entries just below, and
	 * GUARDIAN_BLOCK_ADDING, which is declared much further down next to the redstone eye. Reading
	 * only this part of the list misses that last one.
	 */
	public static final DeferredBlock<Block> GUARDIAN_BLOCK = register("guardian_block", GuardianBlockBlock::new);
	/**
	 * This and the _WAITING and _ADDING forms are separate block ids, not states of
	 * GUARDIAN_BLOCK. Any check for a guardian block has to test each handle.
	 */
	public static final DeferredBlock<Block> GUARDIAN_BLOCK_INACTIVE = register("guardian_block_inactive", GuardianBlockInactiveBlock::new);
	/**
	 * The waiting form has its own class, like the inactive one, and nothing in this file shares
	 * state between the guardian forms.
	 */
	public static final DeferredBlock<Block> GUARDIAN_BLOCK_WAITING = register("guardian_block_waiting", GuardianBlockWaitingBlock::new);
	public static final DeferredBlock<Block> ZIRCON_BLOCK = register("zircon_block", ZirconBlockBlock::new);
	public static final DeferredBlock<Block> VANTABLACK_CONCRETE = register("vantablack_concrete", VantablackConcreteBlock::new);
	public static final DeferredBlock<Block> DEEPSLATE_WINDOW = register("deepslate_window", DeepslateWindowBlock::new);
	public static final DeferredBlock<Block> STONE_WINDOW = register("stone_window", StoneWindowBlock::new);
	/**
	 * The full id is lightning:light, which lives in this namespace and so does not clash with the
	 * game's own minecraft:light block. A bare "light" parses to the minecraft namespace, so code
	 * that looks this block up by string has to include "lightning:".
	 */
	public static final DeferredBlock<Block> LIGHT = register("light", LightBlock::new);
	public static final DeferredBlock<Block> TICKING_CLOCK = register("ticking_clock", TickingClockBlock::new);
	/**
	 * These are three separate ids with separate classes. The shared redstone_ prefix groups them
	 * only by name, so wherever the blocks are checked, each handle has to be tested on its own.
	 */
	public static final DeferredBlock<Block> REDSTONE_POWER = register("redstone_power", RedstonePowerBlock::new);
	public static final DeferredBlock<Block> REDSTONE_BASE = register("redstone_base", RedstoneBaseBlock::new);
	public static final DeferredBlock<Block> REDSTONE_POWER_BASE = register("redstone_power_base", RedstonePowerBaseBlock::new);
	public static final DeferredBlock<Block> CONVEYER = register("conveyer", ConveyerBlock::new);
	public static final DeferredBlock<Block> ELEVATOR = register("elevator", ElevatorBlock::new);
	public static final DeferredBlock<Block> PYROPE_ORE = register("pyrope_ore", PyropeOreBlock::new);
	public static final DeferredBlock<Block> PYROPE_CLAW = register("pyrope_claw", PyropeClawBlock::new);
	public static final DeferredBlock<Block> PYROPE_CASING = register("pyrope_casing", PyropeCasingBlock::new);
	public static final DeferredBlock<Block> CREEPING_PYROPE = register("creeping_pyrope", CreepingPyropeBlock::new);
	/**
	 * CRAWLING_GRASS, TENDRIL, T_2 and BIO_LAMP are the four blocks whose classes receive the
	 * client tint event below. A block added to this list gets nothing from that handler unless
	 * its class is also called there.
	 */
	public static final DeferredBlock<Block> CRAWLING_GRASS = register("crawling_grass", CrawlingGrassBlock::new);
	public static final DeferredBlock<Block> TENDRIL = register("tendril", TendrilBlock::new);
	public static final DeferredBlock<Block> CREEPING_FLOWER = register("creeping_flower", CreepingFlowerBlock::new);
	public static final DeferredBlock<Block> T_2 = register("t_2", T2Block::new);
	public static final DeferredBlock<Block> DEAD_BUD = register("dead_bud", DeadBudBlock::new);
	public static final DeferredBlock<Block> RECEIVER_BOX = register("receiver_box", ReceiverBoxBlock::new);
	public static final DeferredBlock<Block> BOXPOWER = register("boxpower", BoxpowerBlock::new);
	/**
	 * This starts a run of _2 ids. Each one is its own block class and registry entry, and the
	 * shared suffix creates no link to unsuffixed blocks such as darkstone or echo_stone; nothing
	 * here turns one into the other.
	 */
	public static final DeferredBlock<Block> DIRT_2 = register("dirt_2", Dirt2Block::new);
	public static final DeferredBlock<Block> CDIRT_2 = register("cdirt_2", Cdirt2Block::new);
	public static final DeferredBlock<Block> GRASS_2 = register("grass_2", Grass2Block::new);
	public static final DeferredBlock<Block> STONE_2 = register("stone_2", Stone2Block::new);
	public static final DeferredBlock<Block> ANDESITE_2 = register("andesite_2", Andesite2Block::new);
	public static final DeferredBlock<Block> GRANITE_2 = register("granite_2", Granite2Block::new);
	public static final DeferredBlock<Block> DIORITE_2 = register("diorite_2", Diorite2Block::new);
	public static final DeferredBlock<Block> GRAVEL_2 = register("gravel_2", Gravel2Block::new);
	public static final DeferredBlock<Block> DEEPSLATE_2 = register("deepslate_2", Deepslate2Block::new);
	public static final DeferredBlock<Block> SNOW_2 = register("snow_2", Snow2Block::new);
	public static final DeferredBlock<Block> SAND_2 = register("sand_2", Sand2Block::new);
	public static final DeferredBlock<Block> NETHERRACK_2 = register("netherrack_2", Netherrack2Block::new);
	public static final DeferredBlock<Block> BASALT_2 = register("basalt_2", Basalt2Block::new);
	public static final DeferredBlock<Block> BLACKSTONE_2 = register("blackstone_2", Blackstone2Block::new);
	public static final DeferredBlock<Block> MUD_2 = register("mud_2", Mud2Block::new);
	public static final DeferredBlock<Block> MY_2 = register("my_2", My2Block::new);
	public static final DeferredBlock<Block> PODZOL_2 = register("podzol_2", Podzol2Block::new);
	public static final DeferredBlock<Block> SBASALT_2 = register("sbasalt_2", Sbasalt2Block::new);
	public static final DeferredBlock<Block> ENDSTONE_2 = register("endstone_2", Endstone2Block::new);
	public static final DeferredBlock<Block> DARKSTONE_2 = register("darkstone_2", Darkstone2Block::new);
	public static final DeferredBlock<Block> ECHO_STONE_2 = register("echo_stone_2", EchoStone2Block::new);
	public static final DeferredBlock<Block> SANDSTONE_2 = register("sandstone_2", Sandstone2Block::new);
	public static final DeferredBlock<Block> PYROPE_2 = register("pyrope_2", Pyrope2Block::new);
	public static final DeferredBlock<Block> LAYER = register("layer", LayerBlock::new);
	public static final DeferredBlock<Block> WARD_BLOCK = register("ward_block", WardBlockBlock::new);
	public static final DeferredBlock<Block> HARVESTER = register("harvester", HarvesterBlock::new);
	public static final DeferredBlock<Block> TUFF_2 = register("tuff_2", Tuff2Block::new);
	public static final DeferredBlock<Block> COMPRESSED_DEEPSLATE_BLOCK = register("compressed_deepslate_block", CompressedDeepslateBlockBlock::new);
	public static final DeferredBlock<Block> ZIRCON_BARREL = register("zircon_barrel", ZirconBarrelBlock::new);
	public static final DeferredBlock<Block> BRIDGE_BLOCK = register("bridge_block", BridgeBlockBlock::new);
	/**
	 * The powered form below is its own registry entry, not a property of this block. Code that
	 * looks for a beeper must test both handles, and switching forms means replacing one block
	 * with the other.
	 */
	public static final DeferredBlock<Block> REDSTONE_BEEPER = register("redstone_beeper", RedstoneBeeperBlock::new);
	/**
	 * This sits right after REDSTONE_BEEPER, and its id differs from it only by the _powered
	 * suffix.
	 */
	public static final DeferredBlock<Block> REDSTONE_BEEPER_POWERED = register("redstone_beeper_powered", RedstoneBeeperPoweredBlock::new);
	/**
	 * The eye also has an unsuffixed and a _powered entry, each with its own class. As with the
	 * beeper, each handle has to be tested wherever either form may appear.
	 */
	public static final DeferredBlock<Block> REDSTONE_EYE = register("redstone_eye", RedstoneEyeBlock::new);
	public static final DeferredBlock<Block> REDSTONE_EYE_POWERED = register("redstone_eye_powered", RedstoneEyePoweredBlock::new);
	/**
	 * This is the fourth guardian id, declared apart from the three near the top of the list.
	 */
	public static final DeferredBlock<Block> GUARDIAN_BLOCK_ADDING = register("guardian_block_adding", GuardianBlockAddingBlock::new);
	/**
	 * creator_block and creator_block_host are two distinct ids with distinct classes, and nothing
	 * in this class relates them.
	 */
	public static final DeferredBlock<Block> CREATOR_BLOCK = register("creator_block", CreatorBlockBlock::new);
	public static final DeferredBlock<Block> CREATOR_BLOCK_HOST = register("creator_block_host", CreatorBlockHostBlock::new);
	public static final DeferredBlock<Block> CONDENSING_CHEST = register("condensing_chest", CondensingChestBlock::new);
	public static final DeferredBlock<Block> BUBBLE_CHEST = register("bubble_chest", BubbleChestBlock::new);
	/**
	 * This id is in the lightning namespace, so it is a separate block from any of the game's own
	 * shulker boxes.
	 */
	public static final DeferredBlock<Block> NETHERITE_SHULKER_BOX = register("netherite_shulker_box", NetheriteShulkerBoxBlock::new);
	public static final DeferredBlock<Block> BIO_LAMP = register("bio_lamp", BioLampBlock::new);
	/**
	 * This is the last entry. A new block can be appended anywhere below REGISTRY without changing
	 * any existing id, but its string must not match any id above.
	 */
	public static final DeferredBlock<Block> MINERAL_WATER = register("mineral_water", MineralWaterBlock::new);

	/**
	 * Thin wrapper so each field reads as a name plus a constructor. registerBlock creates the
	 * BlockBehaviour.Properties and passes them to the constructor reference, so the block classes
	 * receive their properties instead of building them. The bound on B would keep a handle typed
	 * to its concrete class, though every field here uses Block.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		// No block is built here. The constructor reference is stored and runs only when the
		// register handles the block registry event, so no block constructor runs during this
		// class's static initialisation, and the returned handle is what each field keeps.
		return REGISTRY.registerBlock(name, supplier);
	}

	/**
	 * Loaded only on the physical client. A dedicated server lacks the client event classes this
	 * handler refers to.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class BlocksClientSideHandler {
		/**
		 * The parameter's event type decides which event reaches this method. That event fires
		 * while the client sets up block tint sources, after block registration, so the four
		 * classes can refer to their registered blocks.
		 */
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.BlockTintSources event) {
			// All four calls get the same event object, and their order only decides the order in
			// which the classes act on it. Removing a line stops that class from receiving the
			// event here, while its block stays registered.
			CrawlingGrassBlock.blockColorLoad(event);
			TendrilBlock.blockColorLoad(event);
			T2Block.blockColorLoad(event);
			BioLampBlock.blockColorLoad(event);
		}
	}
}
