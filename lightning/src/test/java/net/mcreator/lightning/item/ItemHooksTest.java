/*
 * Drives the mod's items through a running game and checks what they do. Each test starts a game
 * with Launcher and puts an item in the player's hand or inventory. It then uses, swings, attacks
 * or ticks through Actions and Launcher.tick, and asserts on blocks, entities, cooldowns,
 * custom-data flags and recorded particles. The small helpers share the setup: hold returns the
 * very stack it puts in the hand, tag snapshots custom data, spawn adds an entity to the
 * overworld, sent filters particle records and level reads an enchantment by id. Several tests
 * chain their steps, so later asserts depend on the position, look, sneaking and held item that
 * earlier steps left.
 */
package net.mcreator.lightning.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import host.Sent;
import net.mcreator.lightning.block.NetheriteShulkerBoxBlock;
import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.network.LightningModVariables;
import net.mcreator.lightning.network.LightningModVariables.MapVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

class ItemHooksTest {
	/**
	 * Returns the same stack it places in the main hand, so later asserts on its tag, damage or
	 * cooldown see what the item's hooks wrote to it; any stack held before is simply replaced.
	 */
	private static ItemStack hold(Launcher game, DeferredItem<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		game.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	private static CompoundTag tag(ItemStack stack) {
		// copyTag gives a snapshot, so it has to be called again after each tick to see new flags;
		// a stack with no custom data yields an empty tag, and getBooleanOr or getDoubleOr then
		// return their defaults.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	/**
	 * Creates the entity in the overworld at the given point; a zombie at x 1.5 stands one block
	 * east of a player at x 0.5, within reach of the blades and of an attack.
	 */
	private static <T extends Entity> T spawn(Launcher game, EntityType<T> type, double x, double y, double z) {
		T entity = type.create(game.server.overworld());
		entity.setPos(x, y, z);
		game.server.overworld().addFreshEntity(entity);
		return entity;
	}

	// Particles of that type the game's overworld sent, newest last.
	private static List<Sent> sent(Launcher game, Object what) {
		// Sent.ALL may hold records from every game started in the run, so matching the level by
		// identity keeps only this game's overworld; comparing the particle type by identity works
		// because registered types are single instances.
		return Sent.ALL.stream().filter(s -> s.level() == game.server.overworld() && s.what() == what).toList();
	}

	private static int level(Launcher game, ItemStack stack, String enchantment) {
		// Resolves the enchantment from the server registry by its namespaced id, such as
		// lightning:power_of_the_sea, and returns the stack's level of it, 0 when the stack lacks
		// it.
		return stack.getEnchantmentLevel(game.server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(enchantment))));
	}

	@Test
	void aNetheriteShulkerUsedOnABlockPlacesABoxFacingTheClickedFaceWithItsStacks() {
		Launcher game = Launcher.start();
		BlockPos ground = new BlockPos(0, 63, 0);
		// Flag 3 both updates neighbours and sends the change to clients; the diorite gives a
		// solid top face at y 63 for the item to be used on.
		game.server.overworld().setBlock(ground, Blocks.DIORITE.defaultBlockState(), 3);
		ItemStack shulker = hold(game, LightningModItems.NETHERITE_SHULKER);
		// Both inserts run in one root transaction and reach the stack only on commit; slot 0 gets
		// 5 diamonds and slot 26 one torch, so the placed box is checked at both ends of its
		// storage.
		try (Transaction tx = Transaction.openRoot()) {
			shulker.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(shulker)).insert(0, ItemResource.of(new ItemStack(Items.DIAMOND)), 5, tx);
			shulker.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(shulker)).insert(26, ItemResource.of(new ItemStack(Items.TORCH)), 1, tx);
			tx.commit();
		}
		// The player stands three blocks south and looks toward the spot above the ground, yet the
		// facing asserted is UP, the clicked face, not the look direction.
		game.player.setPos(0.5, 64, 3.5);
		game.player.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(0.5, 64, 0.5));
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, ground, Direction.UP);
		assertEquals(Direction.UP, game.server.overworld().getBlockState(ground.above()).getValue(NetheriteShulkerBoxBlock.FACING));
		Container box = (Container) game.server.overworld().getBlockEntity(ground.above());
		assertEquals(5, box.getItem(0).getCount());
		assertTrue(box.getItem(26).is(Items.TORCH));
		assertTrue(game.player.getMainHandItem().isEmpty());
		assertEquals(0, game.player.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot);
	}

	@Test
	void theMineralWaterBucketPlacesItsSourceOnTheFaceLookedAtAndAnEmptyBucketTakesItBack() {
		Launcher game = Launcher.start();
		BlockPos ground = new BlockPos(0, 63, 0);
		game.server.overworld().setBlock(ground, Blocks.DIORITE.defaultBlockState(), 3);
		// X rotation 90 points the view straight down, so the bucket's ray hits the diorite's top
		// and the source lands at y 64; the second use, with the empty bucket now in hand, picks
		// that same source back up.
		game.player.setPos(0.5, 64, 0.5);
		game.player.setXRot(90);
		hold(game, LightningModItems.MINERAL_WATER_BUCKET);
		Actions.useItem(game.player, InteractionHand.MAIN_HAND);
		assertSame(LightningModBlocks.MINERAL_WATER.get(), game.server.overworld().getBlockState(ground.above()).getBlock());
		assertTrue(game.player.getMainHandItem().is(Items.BUCKET));
		Actions.useItem(game.player, InteractionHand.MAIN_HAND);
		assertTrue(game.server.overworld().getBlockState(ground.above()).isAir());
		assertTrue(game.player.getMainHandItem().is(LightningModItems.MINERAL_WATER_BUCKET.get()));
	}

	@Test
	void sapphireBladesActOnASneakingUseOnASwingAndWhileHeld() {
		Launcher game = Launcher.start();
		ServerPlayer player = game.player;
		LivingEntity zombie = spawn(game, EntityType.ZOMBIE, 1.5, 0, 0.5);
		player.setPos(0.5, 0, 0.5);
		// Sneaking stays on for the rest of this test, which the sneak-only uses and swings
		// further down rely on.
		player.setShiftKeyDown(true);
		ItemStack blade = hold(game, LightningModItems.SAPPHIRE_BLADE_10C);
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		// The first time-particle record carries a count of 30, and a cooldown percent of 1 at
		// partial tick 0 means the full cooldown has just begun.
		assertEquals(30, sent(game, LightningModParticleTypes.TIME_PARTICLE.get()).get(0).count());
		assertEquals(1, player.getCooldowns().getCooldownPercent(blade, 0));
		assertTrue(tag(blade).getBooleanOr("slowing", false));
		// Motion is set just before the tick so that the zero motion after it shows the slowing
		// acted on that tick.
		zombie.setDeltaMovement(1, 0, 0);
		game.tick(1);
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		assertTrue(zombie.hasEffect(MobEffects.WEAKNESS));
		// After 1 + 39 = 40 ticks the slowing flag is expected to be cleared; the default of true
		// makes a missing key fail the assert instead of passing.
		game.tick(39);
		assertFalse(tag(blade).getBooleanOr("slowing", true));
		// 10d dashes along the look and then hurts what is near while held
		blade = hold(game, LightningModItems.SAPPHIRE_BLADE_10D);
		// Yaw -90 faces positive x, so the dash shows as an x speed of 1 and heads toward the
		// zombie at x 1.5.
		player.setYRot(-90);
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertTrue(tag(blade).getBooleanOr("dashing", false));
		assertEquals(1, player.getDeltaMovement().x, 1e-9);
		// Health is read before the tick so that a drop of exactly 10 can be checked.
		float health = zombie.getHealth();
		game.tick(1);
		assertEquals(health - 10, zombie.getHealth());
		// swings: 102 guards, 10e guards while sneaking, 103 lunges while sneaking
		hold(game, LightningModItems.SAPPHIRE_BLADE_102);
		Actions.swing(player, InteractionHand.MAIN_HAND);
		// Resistance durations of 10 and 30 tell the 102 guard apart from the 10e guard, which
		// works only because the player is still sneaking.
		assertEquals(10, player.getEffect(MobEffects.RESISTANCE).getDuration());
		hold(game, LightningModItems.SAPPHIRE_BLADE_10E);
		Actions.swing(player, InteractionHand.MAIN_HAND);
		assertEquals(30, player.getEffect(MobEffects.RESISTANCE).getDuration());
		hold(game, LightningModItems.SAPPHIRE_BLADE_103);
		// Motion is zeroed first so that the x speed of 1 after the swing comes from the lunge
		// alone and not from the earlier dash.
		player.setDeltaMovement(Vec3.ZERO);
		Actions.swing(player, InteractionHand.MAIN_HAND);
		assertEquals(1, player.getDeltaMovement().x, 1e-9);
		// the blade and blade 10 send sapphire particles while held once upgraded
		player.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = true;
		hold(game, LightningModItems.SAPPHIRE_BLADE);
		game.tick(1);
		hold(game, LightningModItems.SAPPHIRE_BLADE_10);
		game.tick(1);
		assertEquals(2, sent(game, LightningModParticleTypes.SAPPHIRE_PARTICLE.get()).size());
	}

	@Test
	void briskShortensABladeCooldownAndABladeOnCooldownIsNotReady() {
		Launcher game = Launcher.start();
		game.player.setShiftKeyDown(true);
		ItemStack blade = hold(game, LightningModItems.SAPPHIRE_BLADE_10C);
		Actions.useItem(game.player, InteractionHand.MAIN_HAND);
		game.tick(70);
		// Seventy ticks after the first use the cooldown still runs, so the second use must not
		// start slowing; the default of true makes a missing flag fail.
		assertTrue(game.player.getCooldowns().getCooldownPercent(blade, 0) > 0);
		Actions.useItem(game.player, InteractionHand.MAIN_HAND);
		assertFalse(tag(blade).getBooleanOr("slowing", true));
		// Ten more ticks, 80 since the first use, let that cooldown end, since the next use is
		// expected to set slowing again.
		game.tick(10);
		blade.enchant(game.server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:brisk"))), 1);
		Actions.useItem(game.player, InteractionHand.MAIN_HAND);
		assertTrue(tag(blade).getBooleanOr("slowing", false));
		// With brisk at level 1 the new cooldown is expected to be over within 70 ticks, where the
		// unenchanted one was still running at 70.
		game.tick(70);
		assertFalse(game.player.getCooldowns().getCooldownPercent(blade, 0) > 0);
	}

	@Test
	void toolsAndWeaponsRunTheirHitAndInventoryProcedures() {
		Launcher game = Launcher.start();
		ServerPlayer player = game.player;
		LivingEntity zombie = spawn(game, EntityType.ZOMBIE, 1.5, 0, 0.5);
		ItemStack saw = hold(game, LightningModItems.SAWBLADE);
		// Ticking before the attack lets the player's attack charge recover so the blow lands at
		// full strength.
		game.tick(5);
		float health = zombie.getHealth();
		Actions.attack(player, zombie);
		// the blow (1 at full charge) and the saw's stored damage of 1; the stored damage grows
		assertEquals(health - 2, zombie.getHealth(), 1e-6);
		// The stored dmg goes from 1 to 1.5 after this single hit.
		assertEquals(1.5, tag(saw).getDoubleOr("dmg", 0));
		ItemStack seeker = hold(game, LightningModItems.SEEKER);
		// One tick in hand is enough for the seeker to gain power_of_the_sea at level 1.
		game.tick(1);
		assertEquals(1, level(game, seeker, "lightning:power_of_the_sea"));
		Actions.attack(player, zombie);
		ItemStack gem = new ItemStack(LightningModItems.PYROPE_GEM.get());
		ItemStack reaper = new ItemStack(LightningModItems.REAPER.get());
		// The gem and the reaper sit in hotbar slots 5 and 6, not in the hand, so the enchantment
		// and the cooldown come from their inventory ticks.
		player.getInventory().setItem(5, gem);
		player.getInventory().setItem(6, reaper);
		game.tick(1);
		assertEquals(1, level(game, gem, "lightning:power_of_the_sea"));
		assertTrue(player.getCooldowns().getCooldownPercent(reaper, 0) > 0);
		// the lightning cell speeds up a minecart beside its holder and wears down
		ItemStack cell = hold(game, LightningModItems.LIGHTNING_CELL);
		// The cart is spawned at the player's position; after one tick its x speed of 0.4 is
		// expected to read 0.808, and the cell has taken 1 point of wear.
		Entity cart = spawn(game, EntityType.MINECART, player.getX(), player.getY(), player.getZ());
		cart.setDeltaMovement(0.4, 0, 0.2);
		game.tick(1);
		assertEquals(0.808, cart.getDeltaMovement().x, 1e-9);
		assertEquals(1, cell.getDamageValue());
		// the hammer wears what is held once each time hammerhurt is set
		ItemStack hammer = hold(game, LightningModItems.HAMMER);
		// hammerhurt is set directly on the player data; one tick later the hammer shows 1 damage
		// and the flag has been reset, so the wear is not repeated on following ticks.
		player.getData(LightningModVariables.PLAYER_VARIABLES).hammerhurt = true;
		game.tick(1);
		assertEquals(1, hammer.getDamageValue());
		assertFalse(player.getData(LightningModVariables.PLAYER_VARIABLES).hammerhurt);
	}

	@Test
	void aWornOutLightningCellBreaks() {
		Launcher game = Launcher.start();
		ItemStack cell = hold(game, LightningModItems.LIGHTNING_CELL);
		// At damage 99 the single point of wear that one cart push costs is enough to break the
		// cell and empty the hand.
		cell.setDamageValue(99);
		spawn(game, EntityType.MINECART, 0, 0, 0).setDeltaMovement(0.4, 0, 0.2);
		game.tick(1);
		assertTrue(game.player.getMainHandItem().isEmpty());
	}

	@Test
	void totemsAndGadgetsRunTheirProcedures() {
		Launcher game = Launcher.start();
		ServerPlayer player = game.player;
		// The zombie five blocks east must be reached by the totem's glowing, and the locator
		// later reports it at 5, 0, 0.
		LivingEntity zombie = spawn(game, EntityType.ZOMBIE, 5, 0, 0);
		ItemStack totem = hold(game, LightningModItems.TOTEM_OF_PERCEPTION);
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertTrue(player.hasEffect(MobEffects.NIGHT_VISION) && zombie.hasEffect(MobEffects.GLOWING));
		assertTrue(player.getCooldowns().getCooldownPercent(totem, 0) > 0);
		// the tracing totem marks where it was held 240 ticks later
		hold(game, LightningModItems.TRACING_TOTEM);
		// The tracing totem is held for only one tick at x 3 before the redstone cycle replaces
		// it; 240 ticks later the first trace record is expected at that x.
		player.setPos(3, 0, 0);
		game.tick(1);
		hold(game, LightningModItems.REDSTONE_CYCLE);
		game.tick(240);
		assertEquals(3, sent(game, LightningModParticleTypes.TRACEPARTICLE.get()).get(0).x());
		// the redstone cycle starts and then ends a count
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertTrue(player.getData(LightningModVariables.PLAYER_VARIABLES).waitticking);
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals(1, sent(game, ParticleTypes.DRIPPING_LAVA).size());
		// a remote in the inventory answers when its name is beeped
		ItemStack remote = new ItemStack(LightningModItems.REDSTONE_REMOTE.get());
		player.getInventory().setItem(7, remote);
		// beep is set to the remote's display-name string, so the match is made by name; the
		// newest chat message and the remote's alert flag show that it answered.
		MapVariables.get(game.server.overworld()).beep = remote.getDisplayName().getString();
		game.tick(1);
		assertEquals(Component.literal("item.lightning.redstone_remote Triggered"), player.messages.get(player.messages.size() - 1));
		assertTrue(tag(remote).getBooleanOr("alert", false));
		// the locator discs get ready every 20 ticks held; disc 2 makes what bears its mark glow
		ItemStack disc = hold(game, LightningModItems.LOCATOR_DISC);
		game.tick(20);
		assertTrue(tag(disc).getBooleanOr("ready", false));
		disc = hold(game, LightningModItems.LOCATOR_DISC_2);
		// The glowing left by the perception totem is removed first so that the glow after the
		// tick comes from disc 2; the mark is written in the same display-name form that tagging
		// uses.
		zombie.removeEffect(MobEffects.GLOWING);
		zombie.getPersistentData().putString("mark", disc.getDisplayName().getString());
		game.tick(1);
		assertTrue(zombie.hasEffect(MobEffects.GLOWING));
		// Starting and finishing a use of disc 2 publishes its display name, in square brackets,
		// to the map variable ldsignal.
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		Actions.finishUsingItem(player);
		assertEquals("[item.lightning.locator_disc_2]", MapVariables.get(game.server.overworld()).ldsignal);
		game.tick(5);
		// the locator's tick reports where the marked zombie is
		assertEquals(Component.literal("Tag at: 5, 0, 0. Dimension: Overworld"), player.messages.get(player.messages.size() - 1));
		// the whistle calls back the owner's golem
		ZirconGolemEntity golem = spawn(game, LightningModEntities.ZIRCON_GOLEM.get(), 20, 0, 0);
		golem.tame(player);
		golem.getEntityData().set(ZirconGolemEntity.DATA_level, 9);
		ItemStack whistle = hold(game, LightningModItems.ZIRCON_WHISTLE);
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		Actions.finishUsingItem(player);
		// Once the whistle's use finishes, the golem's follow flag is set and the whistle takes 1
		// point of damage and a cooldown.
		assertTrue(golem.getPersistentData().getBooleanOr("follow", false));
		assertEquals(1, whistle.getDamageValue());
		assertTrue(player.getCooldowns().getCooldownPercent(whistle, 0) > 0);
	}

	@Test
	void theToolbeltTooltipShowsItsWear() {
		Launcher.start();
		ItemStack belt = new ItemStack(LightningModItems.TOOLBELT.get());
		// A new belt has no dmg key, which reads as the Functional state on the second tooltip
		// line.
		assertEquals(List.of("item.lightning.toolbelt", "[Functional]"), Actions.tooltip(belt));
		// Each pair sets dmg and expects the second tooltip line: 161 gives Worn, 800 Damaged and
		// 801 Broken, so the step from Damaged to Broken lies between 800 and 801.
		for (String[] wear : new String[][] { { "161", "[Worn]" }, { "800", "[Damaged]" }, { "801", "[Broken]" } }) {
			// Each pass overwrites dmg in the stack's custom data before the tooltip is built
			// again.
			CustomData.update(DataComponents.CUSTOM_DATA, belt, tag -> tag.putDouble("dmg", Double.parseDouble(wear[0])));
			assertEquals(wear[1], Actions.tooltip(belt).get(1));
		}
	}
}
