/*
 * Declares each item of the "lightning" namespace as a static DeferredItem holder, built through
 * two helpers that feed one DeferredRegister. register makes a standalone item from a factory, and
 * the block helpers wrap an existing block holder in a BlockItem named after that block. Nothing
 * is constructed while the class loads: each factory lambda runs later, when the register's
 * entries are built during item registration, and only from then on does get() on a holder return
 * an item. Field initializers run in textual order, so REGISTRY has to stay ahead of every holder.
 * After registration, registerCapabilities uses three of the holders to attach an item-handler
 * capability to those items.
 */
package net.mcreator.lightning.init;

import java.util.function.Function;

import net.mcreator.lightning.block.CreepingPyropeBlock;
import net.mcreator.lightning.item.AItem;
import net.mcreator.lightning.item.BattleAxeItem;
import net.mcreator.lightning.item.BrokenRedstoneCycleItem;
import net.mcreator.lightning.item.ClawItem;
import net.mcreator.lightning.item.CompressedDeepslateFragmentItem;
import net.mcreator.lightning.item.CristalineOrbItem;
import net.mcreator.lightning.item.CrystalPearlItem;
import net.mcreator.lightning.item.DarkCrystalItem;
import net.mcreator.lightning.item.DarkRedstoneBombItem;
import net.mcreator.lightning.item.DarkredstoneItem;
import net.mcreator.lightning.item.DiamondShardItem;
import net.mcreator.lightning.item.DrillItem;
import net.mcreator.lightning.item.DuplicateItem;
import net.mcreator.lightning.item.ElderstarItem;
import net.mcreator.lightning.item.GentleTouchBookItem;
import net.mcreator.lightning.item.GuardFakeItem;
import net.mcreator.lightning.item.Hammer2Item;
import net.mcreator.lightning.item.HammerItem;
import net.mcreator.lightning.item.HeadlampItem;
import net.mcreator.lightning.item.HeadlampItemItem;
import net.mcreator.lightning.item.HeartPowderItem;
import net.mcreator.lightning.item.HomingCompassItem;
import net.mcreator.lightning.item.ItemBubbleItem;
import net.mcreator.lightning.item.LightningCellItem;
import net.mcreator.lightning.item.LineArmorItem;
import net.mcreator.lightning.item.LivingZirconItem;
import net.mcreator.lightning.item.LocatorDisc2Item;
import net.mcreator.lightning.item.LocatorDiscItem;
import net.mcreator.lightning.item.MallotItem;
import net.mcreator.lightning.item.MineralWaterItem;
import net.mcreator.lightning.item.NetheriteShulkerItem;
import net.mcreator.lightning.item.Pg1Item;
import net.mcreator.lightning.item.Pg2Item;
import net.mcreator.lightning.item.Pg3Item;
import net.mcreator.lightning.item.Pg4Item;
import net.mcreator.lightning.item.Pg5Item;
import net.mcreator.lightning.item.Pg6Item;
import net.mcreator.lightning.item.PowerWipeItem;
import net.mcreator.lightning.item.PyropeGemItem;
import net.mcreator.lightning.item.PyropeScepterItem;
import net.mcreator.lightning.item.PyropeUpgradeTemplateItem;
import net.mcreator.lightning.item.ReaperItem;
import net.mcreator.lightning.item.RedstoneCycleItem;
import net.mcreator.lightning.item.RedstoneRemoteItem;
import net.mcreator.lightning.item.SapphireBlade102Item;
import net.mcreator.lightning.item.SapphireBlade103Item;
import net.mcreator.lightning.item.SapphireBlade10Item;
import net.mcreator.lightning.item.SapphireBlade10aItem;
import net.mcreator.lightning.item.SapphireBlade10bItem;
import net.mcreator.lightning.item.SapphireBlade10cItem;
import net.mcreator.lightning.item.SapphireBlade10dItem;
import net.mcreator.lightning.item.SapphireBlade10eItem;
import net.mcreator.lightning.item.SapphireBlade10fItem;
import net.mcreator.lightning.item.SapphireBlade2Item;
import net.mcreator.lightning.item.SapphireBlade3Item;
import net.mcreator.lightning.item.SapphireBlade4Item;
import net.mcreator.lightning.item.SapphireBlade5Item;
import net.mcreator.lightning.item.SapphireBlade6Item;
import net.mcreator.lightning.item.SapphireBlade7Item;
import net.mcreator.lightning.item.SapphireBlade8Item;
import net.mcreator.lightning.item.SapphireBlade92Item;
import net.mcreator.lightning.item.SapphireBlade93Item;
import net.mcreator.lightning.item.SapphireBlade9Item;
import net.mcreator.lightning.item.SapphireBladeItem;
import net.mcreator.lightning.item.SawbladeItem;
import net.mcreator.lightning.item.ScytheItem;
import net.mcreator.lightning.item.SeekerItem;
import net.mcreator.lightning.item.StaffItem;
import net.mcreator.lightning.item.Toolbelt2Item;
import net.mcreator.lightning.item.ToolbeltItem;
import net.mcreator.lightning.item.TotemOfForesightItem;
import net.mcreator.lightning.item.TotemOfLuckItem;
import net.mcreator.lightning.item.TotemOfPerceptionItem;
import net.mcreator.lightning.item.TotemOfProgressingItem;
import net.mcreator.lightning.item.TotemOfUnstarvingItem;
import net.mcreator.lightning.item.TotemOfUntickingItem;
import net.mcreator.lightning.item.TotemofHoldingItem;
import net.mcreator.lightning.item.TracingTotemItem;
import net.mcreator.lightning.item.UnderlightItem;
import net.mcreator.lightning.item.ZirconItem;
import net.mcreator.lightning.item.ZirconPlateItem;
import net.mcreator.lightning.item.ZirconWhistleItem;
import net.mcreator.lightning.item.inventory.ItemBubbleInventoryCapability;
import net.mcreator.lightning.item.inventory.NetheriteShulkerInventoryCapability;
import net.mcreator.lightning.item.inventory.ToolbeltInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class LightningModItems {
	/**
	 * Single register for all items in the class; "lightning" is the namespace of every id below,
	 * so the path "zircon" becomes lightning:zircon. It must be declared before any holder because
	 * every initializer below calls register or block, which read REGISTRY, and reading it while
	 * still null would fail class initialization.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("lightning");
	/**
	 * Block-item holders take their name from the block holder's id path, so this item gets
	 * exactly the path of LightningModBlocks.LIGHTNING_FENCE and the two names cannot drift apart
	 * through a typo.
	 */
	public static final DeferredItem<Item> LIGHTNING_FENCE = block(LightningModBlocks.LIGHTNING_FENCE);
	public static final DeferredItem<Item> LFNULL = block(LightningModBlocks.LFNULL);
	/**
	 * Plain items pass a constructor reference as the factory, and the string is the registry
	 * path; it must be unique in the namespace, because the register rejects a second entry with
	 * the same name.
	 */
	public static final DeferredItem<Item> ELDERSTAR = register("elderstar", ElderstarItem::new);
	public static final DeferredItem<Item> CRYSTAL_PEARL = register("crystal_pearl", CrystalPearlItem::new);
	public static final DeferredItem<Item> DARKSTONE = block(LightningModBlocks.DARKSTONE);
	public static final DeferredItem<Item> UNDERLIGHT = register("underlight", UnderlightItem::new);
	public static final DeferredItem<Item> ECHO_STONE = block(LightningModBlocks.ECHO_STONE);
	/**
	 * Spawn eggs have no class of their own: the lambda builds a vanilla SpawnEggItem from
	 * properties bound to the entity type. Because QUADROPOD.get() sits inside the lambda, the
	 * entity type is read only when the item is built, not while this class loads.
	 */
	public static final DeferredItem<Item> QUADROPOD_SPAWN_EGG = register("quadropod_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.QUADROPOD.get())));
	public static final DeferredItem<Item> CREEPING_DEEPSLATE = block(LightningModBlocks.CREEPING_DEEPSLATE);
	public static final DeferredItem<Item> ZIRCON = register("zircon", ZirconItem::new);
	public static final DeferredItem<Item> ZIRCONORE = block(LightningModBlocks.ZIRCONORE);
	public static final DeferredItem<Item> GROWINGZIRCON = block(LightningModBlocks.GROWINGZIRCON);
	public static final DeferredItem<Item> SCYTHE = register("scythe", ScytheItem::new);
	public static final DeferredItem<Item> CREATURE_ENTITY_SPAWN_EGG = register("creature_entity_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.CREATURE_ENTITY.get())));
	public static final DeferredItem<Item> GUARDIAN_BLOCK = block(LightningModBlocks.GUARDIAN_BLOCK);
	public static final DeferredItem<Item> GUARDIAN_BLOCK_INACTIVE = block(LightningModBlocks.GUARDIAN_BLOCK_INACTIVE);
	public static final DeferredItem<Item> GUARDIAN_BLOCK_WAITING = block(LightningModBlocks.GUARDIAN_BLOCK_WAITING);
	public static final DeferredItem<Item> ZIRCON_BLOCK = block(LightningModBlocks.ZIRCON_BLOCK);
	public static final DeferredItem<Item> DARK_CRYSTAL = register("dark_crystal", DarkCrystalItem::new);
	public static final DeferredItem<Item> COMPRESSED_DEEPSLATE_FRAGMENT = register("compressed_deepslate_fragment", CompressedDeepslateFragmentItem::new);
	public static final DeferredItem<Item> VANTABLACK_CONCRETE = block(LightningModBlocks.VANTABLACK_CONCRETE);
	public static final DeferredItem<Item> DEEPSLATE_WINDOW = block(LightningModBlocks.DEEPSLATE_WINDOW);
	public static final DeferredItem<Item> STONE_WINDOW = block(LightningModBlocks.STONE_WINDOW);
	public static final DeferredItem<Item> ZIRCON_PLATE = register("zircon_plate", ZirconPlateItem::new);
	public static final DeferredItem<Item> A = register("a", AItem::new);
	public static final DeferredItem<Item> TRACING_TOTEM = register("tracing_totem", TracingTotemItem::new);
	public static final DeferredItem<Item> TOTEM_OF_PERCEPTION = register("totem_of_perception", TotemOfPerceptionItem::new);
	public static final DeferredItem<Item> TOTEM_OF_FORESIGHT = register("totem_of_foresight", TotemOfForesightItem::new);
	public static final DeferredItem<Item> TOTEM_OF_LUCK = register("totem_of_luck", TotemOfLuckItem::new);
	public static final DeferredItem<Item> TOTEM_OF_UNSTARVING = register("totem_of_unstarving", TotemOfUnstarvingItem::new);
	public static final DeferredItem<Item> LIGHT = block(LightningModBlocks.LIGHT);
	/**
	 * The factory is the nested Helmet type of HeadlampItem, not HeadlampItem itself, so the
	 * object registered under this path is an instance of that nested class.
	 */
	public static final DeferredItem<Item> HEADLAMP_HELMET = register("headlamp_helmet", HeadlampItem.Helmet::new);
	public static final DeferredItem<Item> TOTEM_OF_PROGRESSING = register("totem_of_progressing", TotemOfProgressingItem::new);
	public static final DeferredItem<Item> DUPLICATE = register("duplicate", DuplicateItem::new);
	public static final DeferredItem<Item> TOTEM_OF_UNTICKING = register("totem_of_unticking", TotemOfUntickingItem::new);
	public static final DeferredItem<Item> TOTEMOF_HOLDING = register("totemof_holding", TotemofHoldingItem::new);
	public static final DeferredItem<Item> TICKING_CLOCK = block(LightningModBlocks.TICKING_CLOCK);
	public static final DeferredItem<Item> REDSTONE_POWER = block(LightningModBlocks.REDSTONE_POWER);
	public static final DeferredItem<Item> REDSTONE_BASE = block(LightningModBlocks.REDSTONE_BASE);
	public static final DeferredItem<Item> REDSTONE_REMOTE = register("redstone_remote", RedstoneRemoteItem::new);
	public static final DeferredItem<Item> REDSTONE_POWER_BASE = block(LightningModBlocks.REDSTONE_POWER_BASE);
	public static final DeferredItem<Item> CONVEYER = block(LightningModBlocks.CONVEYER);
	public static final DeferredItem<Item> ELEVATOR = block(LightningModBlocks.ELEVATOR);
	public static final DeferredItem<Item> PYROPE_ORE = block(LightningModBlocks.PYROPE_ORE);
	public static final DeferredItem<Item> PYROPE_GEM = register("pyrope_gem", PyropeGemItem::new);
	public static final DeferredItem<Item> PG_1 = register("pg_1", Pg1Item::new);
	public static final DeferredItem<Item> PG_2 = register("pg_2", Pg2Item::new);
	public static final DeferredItem<Item> PG_3 = register("pg_3", Pg3Item::new);
	public static final DeferredItem<Item> PG_4 = register("pg_4", Pg4Item::new);
	public static final DeferredItem<Item> PG_5 = register("pg_5", Pg5Item::new);
	public static final DeferredItem<Item> PYROPE_UPGRADE_TEMPLATE = register("pyrope_upgrade_template", PyropeUpgradeTemplateItem::new);
	public static final DeferredItem<Item> CRISTALINE_ORB = register("cristaline_orb", CristalineOrbItem::new);
	/**
	 * Block item with its own properties: Rarity.EPIC changes the colour of the item's name in
	 * tooltips. This Properties object is created once, here, and handed to the block helper as
	 * is.
	 */
	public static final DeferredItem<Item> PYROPE_CLAW = block(LightningModBlocks.PYROPE_CLAW, new Item.Properties().rarity(Rarity.EPIC));
	public static final DeferredItem<Item> PG_6 = register("pg_6", Pg6Item::new);
	public static final DeferredItem<Item> PYROPE_CASING = block(LightningModBlocks.PYROPE_CASING);
	/**
	 * Goes through register rather than block, so its path is written out by hand and its object
	 * comes from the nested Item type of CreepingPyropeBlock instead of a plain BlockItem. Nothing
	 * ties this string to the block's id the way the block helper does.
	 */
	public static final DeferredItem<Item> CREEPING_PYROPE = register("creeping_pyrope", CreepingPyropeBlock.Item::new);
	public static final DeferredItem<Item> CRAWLING_GRASS = block(LightningModBlocks.CRAWLING_GRASS);
	public static final DeferredItem<Item> TENDRIL = block(LightningModBlocks.TENDRIL);
	public static final DeferredItem<Item> CREEPING_FLOWER = block(LightningModBlocks.CREEPING_FLOWER);
	public static final DeferredItem<Item> QUADROMITE_SPAWN_EGG = register("quadromite_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.QUADROMITE.get())));
	public static final DeferredItem<Item> T_2 = block(LightningModBlocks.T_2);
	public static final DeferredItem<Item> DEAD_BUD = block(LightningModBlocks.DEAD_BUD);
	public static final DeferredItem<Item> REAPER = register("reaper", ReaperItem::new);
	public static final DeferredItem<Item> SAWBLADE = register("sawblade", SawbladeItem::new);
	public static final DeferredItem<Item> HAMMER = register("hammer", HammerItem::new);
	public static final DeferredItem<Item> RECEIVER_BOX = block(LightningModBlocks.RECEIVER_BOX);
	public static final DeferredItem<Item> BOXPOWER = block(LightningModBlocks.BOXPOWER);
	public static final DeferredItem<Item> DIRT_2 = block(LightningModBlocks.DIRT_2);
	public static final DeferredItem<Item> CDIRT_2 = block(LightningModBlocks.CDIRT_2);
	public static final DeferredItem<Item> GRASS_2 = block(LightningModBlocks.GRASS_2);
	public static final DeferredItem<Item> STONE_2 = block(LightningModBlocks.STONE_2);
	public static final DeferredItem<Item> ANDESITE_2 = block(LightningModBlocks.ANDESITE_2);
	public static final DeferredItem<Item> GRANITE_2 = block(LightningModBlocks.GRANITE_2);
	public static final DeferredItem<Item> DIORITE_2 = block(LightningModBlocks.DIORITE_2);
	public static final DeferredItem<Item> GRAVEL_2 = block(LightningModBlocks.GRAVEL_2);
	public static final DeferredItem<Item> DEEPSLATE_2 = block(LightningModBlocks.DEEPSLATE_2);
	public static final DeferredItem<Item> SNOW_2 = block(LightningModBlocks.SNOW_2);
	public static final DeferredItem<Item> SAND_2 = block(LightningModBlocks.SAND_2);
	public static final DeferredItem<Item> NETHERRACK_2 = block(LightningModBlocks.NETHERRACK_2);
	public static final DeferredItem<Item> BASALT_2 = block(LightningModBlocks.BASALT_2);
	public static final DeferredItem<Item> BLACKSTONE_2 = block(LightningModBlocks.BLACKSTONE_2);
	public static final DeferredItem<Item> MUD_2 = block(LightningModBlocks.MUD_2);
	public static final DeferredItem<Item> MY_2 = block(LightningModBlocks.MY_2);
	public static final DeferredItem<Item> PODZOL_2 = block(LightningModBlocks.PODZOL_2);
	public static final DeferredItem<Item> SBASALT_2 = block(LightningModBlocks.SBASALT_2);
	public static final DeferredItem<Item> ENDSTONE_2 = block(LightningModBlocks.ENDSTONE_2);
	public static final DeferredItem<Item> DARKSTONE_2 = block(LightningModBlocks.DARKSTONE_2);
	public static final DeferredItem<Item> ECHO_STONE_2 = block(LightningModBlocks.ECHO_STONE_2);
	/**
	 * The egg and the item on the next line have distinct paths, drill_2_spawn_egg and drill, so
	 * they do not collide despite sharing a word.
	 */
	public static final DeferredItem<Item> DRILL_2_SPAWN_EGG = register("drill_2_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.DRILL_2.get())));
	public static final DeferredItem<Item> DRILL = register("drill", DrillItem::new);
	public static final DeferredItem<Item> STAFF = register("staff", StaffItem::new);
	public static final DeferredItem<Item> SANDSTONE_2 = block(LightningModBlocks.SANDSTONE_2);
	public static final DeferredItem<Item> PYROPE_2 = block(LightningModBlocks.PYROPE_2);
	public static final DeferredItem<Item> DARKREDSTONE = register("darkredstone", DarkredstoneItem::new);
	public static final DeferredItem<Item> DARK_REDSTONE_BOMB = register("dark_redstone_bomb", DarkRedstoneBombItem::new);
	public static final DeferredItem<Item> BATTLE_AXE = register("battle_axe", BattleAxeItem::new);
	public static final DeferredItem<Item> LIGHTNING_CELL = register("lightning_cell", LightningCellItem::new);
	public static final DeferredItem<Item> LAYER = block(LightningModBlocks.LAYER);
	/**
	 * The sapphire blade entries are separate items, each with its own class and path. Nothing
	 * here links one variant to another; the suffix only makes each path distinct.
	 */
	public static final DeferredItem<Item> SAPPHIRE_BLADE = register("sapphire_blade", SapphireBladeItem::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_2 = register("sapphire_blade_2", SapphireBlade2Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_3 = register("sapphire_blade_3", SapphireBlade3Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_4 = register("sapphire_blade_4", SapphireBlade4Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_5 = register("sapphire_blade_5", SapphireBlade5Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_6 = register("sapphire_blade_6", SapphireBlade6Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_7 = register("sapphire_blade_7", SapphireBlade7Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_8 = register("sapphire_blade_8", SapphireBlade8Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_9 = register("sapphire_blade_9", SapphireBlade9Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_10 = register("sapphire_blade_10", SapphireBlade10Item::new);
	public static final DeferredItem<Item> POWER_WIPE = register("power_wipe", PowerWipeItem::new);
	public static final DeferredItem<Item> LINE_ARMOR = register("line_armor", LineArmorItem::new);
	public static final DeferredItem<Item> WARD_BLOCK = block(LightningModBlocks.WARD_BLOCK);
	public static final DeferredItem<Item> HARVESTER = block(LightningModBlocks.HARVESTER);
	public static final DeferredItem<Item> DIAMOND_SHARD = register("diamond_shard", DiamondShardItem::new);
	/**
	 * Entries are added to the register in field order, so these numbered blades are registered in
	 * the order written here, not in numeric order of their suffixes.
	 */
	public static final DeferredItem<Item> SAPPHIRE_BLADE_92 = register("sapphire_blade_92", SapphireBlade92Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_102 = register("sapphire_blade_102", SapphireBlade102Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_93 = register("sapphire_blade_93", SapphireBlade93Item::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_103 = register("sapphire_blade_103", SapphireBlade103Item::new);
	public static final DeferredItem<Item> SEEKER = register("seeker", SeekerItem::new);
	public static final DeferredItem<Item> GUARD_FAKE = register("guard_fake", GuardFakeItem::new);
	public static final DeferredItem<Item> QUADROPISCES_SPAWN_EGG = register("quadropisces_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.QUADROPISCES.get())));
	public static final DeferredItem<Item> HOMING_COMPASS = register("homing_compass", HomingCompassItem::new);
	public static final DeferredItem<Item> REDSTONE_CYCLE = register("redstone_cycle", RedstoneCycleItem::new);
	public static final DeferredItem<Item> BROKEN_REDSTONE_CYCLE = register("broken_redstone_cycle", BrokenRedstoneCycleItem::new);
	public static final DeferredItem<Item> TUFF_2 = block(LightningModBlocks.TUFF_2);
	public static final DeferredItem<Item> PYROPE_SCEPTER = register("pyrope_scepter", PyropeScepterItem::new);
	public static final DeferredItem<Item> HAMMER_2 = register("hammer_2", Hammer2Item::new);
	public static final DeferredItem<Item> HEADLAMP_ITEM = register("headlamp_item", HeadlampItemItem::new);
	public static final DeferredItem<Item> TOOLBELT = register("toolbelt", ToolbeltItem::new);
	public static final DeferredItem<Item> CLAW = register("claw", ClawItem::new);
	/**
	 * As with every spawn egg in this class, the entity holder is read lazily inside the lambda,
	 * so loading this class does not require the entity type to exist yet.
	 */
	public static final DeferredItem<Item> ZIRCON_GOLEM_SPAWN_EGG = register("zircon_golem_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.ZIRCON_GOLEM.get())));
	public static final DeferredItem<Item> COMPRESSED_DEEPSLATE_BLOCK = block(LightningModBlocks.COMPRESSED_DEEPSLATE_BLOCK);
	public static final DeferredItem<Item> ZIRCON_WHISTLE = register("zircon_whistle", ZirconWhistleItem::new);
	/**
	 * stacksTo(99) raises this block item's maximum stack size above the default of 64; 99 is the
	 * largest size the stack-size component accepts, so a higher number would be rejected.
	 */
	public static final DeferredItem<Item> ZIRCON_BARREL = block(LightningModBlocks.ZIRCON_BARREL, new Item.Properties().stacksTo(99));
	public static final DeferredItem<Item> TOOLBELT_2 = register("toolbelt_2", Toolbelt2Item::new);
	public static final DeferredItem<Item> BRIDGE_BLOCK = block(LightningModBlocks.BRIDGE_BLOCK);
	public static final DeferredItem<Item> REDSTONE_BEEPER = block(LightningModBlocks.REDSTONE_BEEPER);
	public static final DeferredItem<Item> REDSTONE_BEEPER_POWERED = block(LightningModBlocks.REDSTONE_BEEPER_POWERED);
	public static final DeferredItem<Item> REDSTONE_EYE = block(LightningModBlocks.REDSTONE_EYE);
	public static final DeferredItem<Item> REDSTONE_EYE_POWERED = block(LightningModBlocks.REDSTONE_EYE_POWERED);
	public static final DeferredItem<Item> GUARDIAN_BLOCK_ADDING = block(LightningModBlocks.GUARDIAN_BLOCK_ADDING);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_10A = register("sapphire_blade_10a", SapphireBlade10aItem::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_10B = register("sapphire_blade_10b", SapphireBlade10bItem::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_10C = register("sapphire_blade_10c", SapphireBlade10cItem::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_10D = register("sapphire_blade_10d", SapphireBlade10dItem::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_10E = register("sapphire_blade_10e", SapphireBlade10eItem::new);
	public static final DeferredItem<Item> SAPPHIRE_BLADE_10F = register("sapphire_blade_10f", SapphireBlade10fItem::new);
	public static final DeferredItem<Item> CREATOR_BLOCK = block(LightningModBlocks.CREATOR_BLOCK);
	public static final DeferredItem<Item> CREATOR_BLOCK_HOST = block(LightningModBlocks.CREATOR_BLOCK_HOST);
	public static final DeferredItem<Item> PATH_GLOW_SPAWN_EGG = register("path_glow_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.PATH_GLOW.get())));
	public static final DeferredItem<Item> LOCATOR_DISC = register("locator_disc", LocatorDiscItem::new);
	public static final DeferredItem<Item> LOCATOR_DISC_2 = register("locator_disc_2", LocatorDisc2Item::new);
	public static final DeferredItem<Item> MARKER_SPAWN_EGG = register("marker_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(LightningModEntities.MARKER.get())));
	public static final DeferredItem<Item> MALLOT = register("mallot", MallotItem::new);
	public static final DeferredItem<Item> CONDENSING_CHEST = block(LightningModBlocks.CONDENSING_CHEST);
	public static final DeferredItem<Item> ITEM_BUBBLE = register("item_bubble", ItemBubbleItem::new);
	public static final DeferredItem<Item> BUBBLE_CHEST = block(LightningModBlocks.BUBBLE_CHEST);
	public static final DeferredItem<Item> NETHERITE_SHULKER = register("netherite_shulker", NetheriteShulkerItem::new);
	/**
	 * Rarity.UNCOMMON tints the item's name, the same mechanism as the EPIC block item above but a
	 * different colour.
	 */
	public static final DeferredItem<Item> BIO_LAMP = block(LightningModBlocks.BIO_LAMP, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> GENTLE_TOUCH_BOOK = register("gentle_touch_book", GentleTouchBookItem::new);
	public static final DeferredItem<Item> LIVING_ZIRCON = register("living_zircon", LivingZirconItem::new);
	public static final DeferredItem<Item> HEART_POWDER = register("heart_powder", HeartPowderItem::new);
	/**
	 * The field is called MINERAL_WATER_BUCKET and the class MineralWaterItem, but only the path
	 * mineral_water_bucket identifies the item in saves and commands. Renaming the field is
	 * harmless, while changing the path breaks existing references to the item.
	 */
	public static final DeferredItem<Item> MINERAL_WATER_BUCKET = register("mineral_water_bucket", MineralWaterItem::new);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		// Item.Properties::new as the supplier gives each registration a fresh Properties, so
		// settings one factory applies never leak into another item.
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Overload for block items with default settings; it creates a new Properties on every call,
	 * so no two block items share one.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Wraps a block holder in a BlockItem. getId() can be called at once because a holder's id is
	 * fixed when the holder is created. block.get() is deferred inside the lambda, since the block
	 * is not registered yet while this class is loading, and get() on an unbound holder throws.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The supplier returns the same Properties object on each call, so a Properties must never
		// be passed to two block items; each call site here builds its own with new
		// Item.Properties(). Blocks are registered before items in the game's registry order, so
		// block.get() inside the factory finds a bound block.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}

	/**
	 * Fires during mod loading after registration has completed, so the three get() calls below
	 * return real items. Each registerItem call ties one provider to one item for the ITEM
	 * capability.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The provider ignores the stack argument and wraps the access handle that the capability
		// lookup passes in. A new ToolbeltInventoryCapability is created on every query, so
		// nothing stored in the wrapper object itself survives from one query to the next.
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new ToolbeltInventoryCapability(access), TOOLBELT.get());
		// Same pattern for ITEM_BUBBLE. Only the three items named in this method answer
		// Capabilities.Item.ITEM through it; every other item declared above gets no provider from
		// this class.
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new ItemBubbleInventoryCapability(access), ITEM_BUBBLE.get());
		// Same pattern for NETHERITE_SHULKER. The holders are referenced directly, so removing or
		// renaming one of these three items means changing its line here too, or the class no
		// longer compiles.
		event.registerItem(Capabilities.Item.ITEM, (stack, access) -> new NetheriteShulkerInventoryCapability(access), NETHERITE_SHULKER.get());
	}
}
