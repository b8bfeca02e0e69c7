/*
 * Fills vanilla creative-mode tabs with this mod's blocks and items while the game builds each
 * tab's contents. The class-level subscriber annotation wires in the static handler, which
 * receives one event per tab. The handler checks which vanilla tab is being built and appends a
 * fixed list of entries for it. Blocks are converted to their item form before being added, and
 * items go in as they are. A separate deferred register, keyed to the "lightning" namespace, holds
 * any creative tabs the mod defines itself.
 */
package net.mcreator.lightning.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class LightningModTabs {
	/**
	 * Entries added to this register are registered only once it is attached to the mod event bus,
	 * and their holders cannot be resolved before that.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "lightning");

	/**
	 * Runs once for each creative tab as it is built. Each accept call appends one entry, so
	 * within a branch the call order is exactly the order the entries appear in the tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are interned resource keys, so == matches the vanilla constants by identity.
		// Because this is an else-if chain, each tab gets at most one list, and tabs not named
		// here, such as food and drinks, receive nothing from this mod.
		if (tabData.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
			// Deferred block holders yield a Block, so asItem() turns it into its item form before
			// adding it. get() resolves here because tab contents are built after registration has
			// finished.
			tabData.accept(LightningModBlocks.LFNULL.get().asItem());
			tabData.accept(LightningModBlocks.TICKING_CLOCK.get().asItem());
			tabData.accept(LightningModBlocks.REDSTONE_BASE.get().asItem());
			// The remote is an item holder, not a block, so it is passed straight in without
			// asItem().
			tabData.accept(LightningModItems.REDSTONE_REMOTE.get());
			tabData.accept(LightningModBlocks.CONVEYER.get().asItem());
			tabData.accept(LightningModBlocks.ELEVATOR.get().asItem());
			tabData.accept(LightningModBlocks.RECEIVER_BOX.get().asItem());
			tabData.accept(LightningModBlocks.HARVESTER.get().asItem());
			tabData.accept(LightningModBlocks.REDSTONE_BEEPER.get().asItem());
			tabData.accept(LightningModBlocks.REDSTONE_EYE.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// Placement follows call order, not names. For example, blades 92, 102, 93 and 103
			// appear after blade 10, in that order, rather than in numeric order.
			tabData.accept(LightningModItems.ELDERSTAR.get());
			tabData.accept(LightningModItems.SCYTHE.get());
			tabData.accept(LightningModItems.REAPER.get());
			tabData.accept(LightningModItems.SAWBLADE.get());
			tabData.accept(LightningModItems.DARK_REDSTONE_BOMB.get());
			tabData.accept(LightningModItems.BATTLE_AXE.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_2.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_3.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_4.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_5.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_6.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_7.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_8.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_9.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_10.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_92.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_102.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_93.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_103.get());
			tabData.accept(LightningModItems.SEEKER.get());
			tabData.accept(LightningModItems.PYROPE_SCEPTER.get());
			tabData.accept(LightningModItems.CLAW.get());
			// The lettered 10A to 10F variants appear after the claw, not next to blade 10,
			// because insertion order alone decides where they sit.
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_10A.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_10B.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_10C.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_10D.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_10E.get());
			tabData.accept(LightningModItems.SAPPHIRE_BLADE_10F.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Every entry in this tab comes from the item registry, so none of them needs
			// asItem().
			tabData.accept(LightningModItems.CRYSTAL_PEARL.get());
			tabData.accept(LightningModItems.UNDERLIGHT.get());
			tabData.accept(LightningModItems.TRACING_TOTEM.get());
			tabData.accept(LightningModItems.TOTEM_OF_PERCEPTION.get());
			tabData.accept(LightningModItems.TOTEM_OF_FORESIGHT.get());
			tabData.accept(LightningModItems.TOTEM_OF_LUCK.get());
			tabData.accept(LightningModItems.TOTEM_OF_UNSTARVING.get());
			tabData.accept(LightningModItems.TOTEM_OF_PROGRESSING.get());
			tabData.accept(LightningModItems.TOTEM_OF_UNTICKING.get());
			tabData.accept(LightningModItems.TOTEMOF_HOLDING.get());
			tabData.accept(LightningModItems.STAFF.get());
			tabData.accept(LightningModItems.LIGHTNING_CELL.get());
			tabData.accept(LightningModItems.HOMING_COMPASS.get());
			tabData.accept(LightningModItems.REDSTONE_CYCLE.get());
			tabData.accept(LightningModItems.HAMMER_2.get());
			tabData.accept(LightningModItems.HEADLAMP_ITEM.get());
			tabData.accept(LightningModItems.TOOLBELT.get());
			tabData.accept(LightningModItems.ZIRCON_WHISTLE.get());
			tabData.accept(LightningModItems.TOOLBELT_2.get());
			tabData.accept(LightningModItems.LOCATOR_DISC.get());
			tabData.accept(LightningModItems.MALLOT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// Mostly blocks. The final entry, living zircon, is an item and is added directly.
			tabData.accept(LightningModBlocks.DARKSTONE.get().asItem());
			tabData.accept(LightningModBlocks.ECHO_STONE.get().asItem());
			tabData.accept(LightningModBlocks.CREEPING_DEEPSLATE.get().asItem());
			tabData.accept(LightningModBlocks.ZIRCONORE.get().asItem());
			tabData.accept(LightningModBlocks.GROWINGZIRCON.get().asItem());
			tabData.accept(LightningModBlocks.PYROPE_ORE.get().asItem());
			tabData.accept(LightningModBlocks.CREEPING_PYROPE.get().asItem());
			tabData.accept(LightningModBlocks.CRAWLING_GRASS.get().asItem());
			tabData.accept(LightningModBlocks.TENDRIL.get().asItem());
			tabData.accept(LightningModBlocks.CREEPING_FLOWER.get().asItem());
			tabData.accept(LightningModBlocks.DEAD_BUD.get().asItem());
			tabData.accept(LightningModItems.LIVING_ZIRCON.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// Each spawn egg is an item holder and is added without conversion.
			tabData.accept(LightningModItems.QUADROPOD_SPAWN_EGG.get());
			tabData.accept(LightningModItems.CREATURE_ENTITY_SPAWN_EGG.get());
			tabData.accept(LightningModItems.QUADROMITE_SPAWN_EGG.get());
			tabData.accept(LightningModItems.DRILL_2_SPAWN_EGG.get());
			tabData.accept(LightningModItems.QUADROPISCES_SPAWN_EGG.get());
			tabData.accept(LightningModItems.ZIRCON_GOLEM_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			// The whole ingredients list consists of items, including the numbered PG entries,
			// which are shown in call order: 1 to 5, then 6 after the orb.
			tabData.accept(LightningModItems.ZIRCON.get());
			tabData.accept(LightningModItems.DARK_CRYSTAL.get());
			tabData.accept(LightningModItems.COMPRESSED_DEEPSLATE_FRAGMENT.get());
			tabData.accept(LightningModItems.ZIRCON_PLATE.get());
			tabData.accept(LightningModItems.PYROPE_GEM.get());
			tabData.accept(LightningModItems.PG_1.get());
			tabData.accept(LightningModItems.PG_2.get());
			tabData.accept(LightningModItems.PG_3.get());
			tabData.accept(LightningModItems.PG_4.get());
			tabData.accept(LightningModItems.PG_5.get());
			tabData.accept(LightningModItems.PYROPE_UPGRADE_TEMPLATE.get());
			tabData.accept(LightningModItems.CRISTALINE_ORB.get());
			tabData.accept(LightningModItems.PG_6.get());
			tabData.accept(LightningModItems.DARKREDSTONE.get());
			tabData.accept(LightningModItems.POWER_WIPE.get());
			tabData.accept(LightningModItems.LINE_ARMOR.get());
			tabData.accept(LightningModItems.DIAMOND_SHARD.get());
			tabData.accept(LightningModItems.HEART_POWDER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			// The drill and the netherite shulker are items mixed in among blocks, so they skip
			// asItem().
			tabData.accept(LightningModBlocks.GUARDIAN_BLOCK_INACTIVE.get().asItem());
			tabData.accept(LightningModBlocks.PYROPE_CLAW.get().asItem());
			tabData.accept(LightningModBlocks.PYROPE_CASING.get().asItem());
			tabData.accept(LightningModItems.DRILL.get());
			tabData.accept(LightningModBlocks.LAYER.get().asItem());
			tabData.accept(LightningModBlocks.WARD_BLOCK.get().asItem());
			tabData.accept(LightningModBlocks.ZIRCON_BARREL.get().asItem());
			tabData.accept(LightningModBlocks.BUBBLE_CHEST.get().asItem());
			tabData.accept(LightningModItems.NETHERITE_SHULKER.get());
			tabData.accept(LightningModBlocks.BIO_LAMP.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			// Four building blocks, each converted to its item form.
			tabData.accept(LightningModBlocks.ZIRCON_BLOCK.get().asItem());
			tabData.accept(LightningModBlocks.DEEPSLATE_WINDOW.get().asItem());
			tabData.accept(LightningModBlocks.STONE_WINDOW.get().asItem());
			tabData.accept(LightningModBlocks.COMPRESSED_DEEPSLATE_BLOCK.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
			// The colored blocks tab gets a single entry from this mod.
			tabData.accept(LightningModBlocks.VANTABLACK_CONCRETE.get().asItem());
		}
	}
}
