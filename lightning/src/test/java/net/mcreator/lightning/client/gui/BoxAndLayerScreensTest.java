/*
 * Drives the receiver box and layer screens the way a player would. Blocks are placed at x along y
 * 0, then opened by a right-click and one tick, and buttons are clicked and text typed through
 * Actions. shown looks at the open screen's visible widgets, and drawn collects the texture ids
 * the screen renders into a GuiGraphicsExtractor. The sending tests check a delayed item transfer
 * from the box at x 1 to a receiver at x 3, paid for with glowstone dust. The other tests check
 * that choices land in the block entity's persistent data and that, after a tick, the screen shows
 * the buttons and images that data calls for.
 */
package net.mcreator.lightning.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.network.LightningModVariables.MapVariables;
import net.mcreator.lightning.network.LightningModVariables.WorldVariables;
import net.mcreator.lightning.world.inventory.BoxMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

class BoxAndLayerScreensTest {
	/**
	 * JUnit makes a new instance for each test method, so every test starts its own game.
	 */
	private Launcher game = Launcher.start();

	private Container place(Block block, int x) {
		BlockPos pos = new BlockPos(x, 0, 0);
		game.player.level().setBlock(pos, block.defaultBlockState(), 3);
		// The block entity is cast to Container so tests can put items in and read them back
		// directly.
		return (Container) game.player.level().getBlockEntity(pos);
	}

	private void open(int x) {
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, new BlockPos(x, 0, 0), Direction.UP);
		// The tick after the click gives the opened menu and screen time to settle before the test
		// reads them.
		game.tick(1);
	}

	private static boolean shown(String button) {
		// A button matches only when its message ends with a dot and the exact name.
		// ".button_wall_on" therefore does not match a message ending in "button_wall_onoff", and
		// hidden widgets never count.
		return Minecraft.getInstance().screen.children().stream().anyMatch(w -> w.visible && w.message.getString().endsWith("." + button));
	}

	private static List<String> drawn() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		// The screen writes its render state into the extractor, whose drawn list holds texture
		// ids such as "lightning:textures/screens/dust.png".
		Minecraft.getInstance().screen.extractRenderState(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	// A box at x 1 with the item and dust given, the receiver at x 3 marked in the map variables.
	private BoxMenu sendFrom(ItemStack dust) {
		place(LightningModBlocks.RECEIVER_BOX.get(), 1);
		open(1);
		BoxMenu menu = (BoxMenu) game.player.containerMenu;
		// Slot 3 holds the item to send, two diamonds, and slot 4 holds whatever is offered as
		// dust.
		menu.getSlots().get(3).set(new ItemStack(Items.DIAMOND, 2));
		menu.getSlots().get(4).set(dust);
		MapVariables map = MapVariables.get(game.player.level());
		map.recieved = true;
		map.broadcast = 3;
		// The text typed into the send field shows up afterwards as WorldVariables.sending.
		Actions.typeInto("send", "hello");
		Actions.clickButton(game.player, "button_send");
		return menu;
	}

	@Test
	void sendMovesTheItemToTheReceiversFirstFreeSlotFiveTicksLaterForOneDust() {
		Container receiver = place(LightningModBlocks.RECEIVER_BOX.get(), 3);
		// The torch fills slot 0, so the first free receiver slot is 1, where the diamonds must
		// arrive.
		receiver.setItem(0, new ItemStack(Items.TORCH));
		BoxMenu menu = sendFrom(new ItemStack(Items.GLOWSTONE_DUST, 3));
		assertEquals("hello", WorldVariables.get(game.player.level()).sending);
		// After four ticks nothing has arrived; the fifth tick makes the move.
		game.tick(4);
		assertTrue(receiver.getItem(1).isEmpty());
		game.tick(1);
		assertEquals(2, receiver.getItem(1).getCount());
		assertTrue(menu.getSlots().get(3).getItem().isEmpty());
		// The three dust drop to two, so one send costs one dust. Afterwards recieved is cleared
		// and sending goes back to ".".
		assertEquals(2, menu.getSlots().get(4).getItem().getCount());
		assertFalse(MapVariables.get(game.player.level()).recieved);
		assertEquals(".", WorldVariables.get(game.player.level()).sending);
	}

	@Test
	void nothingIsSentWithoutDustNorIntoAFullReceiver() {
		Container receiver = place(LightningModBlocks.RECEIVER_BOX.get(), 3);
		// A torch in the dust slot sends nothing, and both diamonds stay in the box.
		BoxMenu menu = sendFrom(new ItemStack(Items.TORCH));
		game.tick(6);
		assertTrue(receiver.isEmpty());
		assertEquals(2, menu.getSlots().get(3).getItem().getCount());
		// With slots 0 to 2 filled, the receiver has no free slot for this send.
		for (int i = 0; i < 3; i++)
			receiver.setItem(i, new ItemStack(Items.TORCH));
		menu = sendFrom(new ItemStack(Items.GLOWSTONE_DUST));
		game.tick(6);
		assertEquals(2, menu.getSlots().get(3).getItem().getCount());
		// Because the send is refused, the single dust is not spent.
		assertEquals(1, menu.getSlots().get(4).getItem().getCount());
	}

	@Test
	void hideAndShowSwitchEachOtherAndTheDustImage() {
		place(LightningModBlocks.RECEIVER_BOX.get(), 1);
		open(1);
		// Hide and show are never visible together. The dust image is drawn only while hide is
		// offered.
		assertTrue(shown("button_hide") && !shown("button_show"));
		assertTrue(drawn().contains("lightning:textures/screens/dust.png"));
		Actions.clickButton(game.player, "button_hide");
		game.tick(1);
		assertTrue(!shown("button_hide") && shown("button_show"));
		assertFalse(drawn().contains("lightning:textures/screens/dust.png"));
		Actions.clickButton(game.player, "button_show");
		game.tick(1);
		assertTrue(shown("button_hide") && drawn().contains("lightning:textures/screens/dust.png"));
	}

	@Test
	void layerButtonsStoreTheirChoiceAtTheBlockAndTheScreenShowsIt() {
		place(LightningModBlocks.LAYER.get(), 1);
		open(1);
		CompoundTag data = game.player.level().getBlockEntity(new BlockPos(1, 0, 0)).getPersistentData();
		// By default (survival) the layer screen draws x.png and keeps the creative setting button
		// button_set3 hidden.
		assertTrue(drawn().contains("lightning:textures/screens/x.png") && !shown("button_set3"));
		// Each triple holds a field name, the value typed into it and the button that stores it as
		// a double in persistent data.
		for (String[] typed : new String[][] { { "inter", "4", "button_set" }, { "dis", "7", "button_set1" }, { "turn", "-2", "button_set2" } }) {
			Actions.typeInto(typed[0], typed[1]);
			Actions.clickButton(game.player, typed[2]);
		}
		for (String button : List.of("button_2", "button_north", "button_wall_on", "button_none", "button_left", "button_loud"))
			Actions.clickButton(game.player, button);
		// button_2 stores 2.0 as width. The typed values come back as 4.0, 7.0 and -2.0.
		assertEquals(List.of(4.0, 7.0, -2.0, 2.0), List.of(data.getDoubleOr("inter", 0), data.getDoubleOr("dis", 0), data.getDoubleOr("turn", 0), data.getDoubleOr("width", 0)));
		assertEquals("north", data.getStringOr("direction", ""));
		assertTrue(data.getBooleanOr("wall", false) && data.getBooleanOr("left", false) && data.getBooleanOr("loud", false));
		game.tick(1);
		// After a tick each switched option shows its opposite: wall_onoff replaces wall_on, and
		// silent replaces loud. With none chosen, only sequence is offered as the next choice.
		assertTrue(shown("button_wall_onoff") && !shown("button_wall_on") && shown("button_silent") && !shown("button_loud"));
		assertEquals(List.of(false, true, false), List.of(shown("button_none"), shown("button_sequence"), shown("button_random")));
		// With left chosen, arrow_right.png is not drawn.
		assertFalse(drawn().contains("lightning:textures/screens/arrow_right.png"));
		// the order goes none, sequence, random and back
		Actions.clickButton(game.player, "button_sequence");
		game.tick(1);
		Actions.clickButton(game.player, "button_random");
		game.tick(1);
		// After sequence and random, none is offered again and alternate is stored as 0.
		assertTrue(shown("button_none") && data.getDoubleOr("alternate", -1) == 0);
	}

	@Test
	void inCreativeTheLayerScreenOffersItsCreativeSettingAndInSurvivalTheImage() {
		place(LightningModBlocks.LAYER.get(), 1);
		// Creative mode is set before opening, so the screen starts with the creative setting
		// shown.
		Actions.runCommand(game.player, "gamemode creative");
		open(1);
		assertTrue(shown("button_set3") && !drawn().contains("lightning:textures/screens/x.png"));
		Actions.typeInto("creative", "3");
		Actions.clickButton(game.player, "button_set3");
		assertEquals(3, game.player.level().getBlockEntity(new BlockPos(1, 0, 0)).getPersistentData().getDoubleOr("creative", 0));
		Actions.runCommand(game.player, "gamemode survival");
		// The tick after switching back lets the screen hide button_set3 and draw x.png again.
		game.tick(1);
		assertTrue(!shown("button_set3") && drawn().contains("lightning:textures/screens/x.png"));
	}

	@Test
	void clickedBlockDataReachesTheClientByUpdatePacketAndAgainWithTheChunk() {
		place(LightningModBlocks.LAYER.get(), 1);
		place(LightningModBlocks.RECEIVER_BOX.get(), 3);
		open(1);
		Actions.clickButton(game.player, "button_loud");
		open(3);
		Actions.clickButton(game.player, "button_hide");
		// onClient reads the block entity copies in the client level, so both flags must already
		// have reached the client.
		assertTrue(onClient(1).getBooleanOr("loud", false) && onClient(3).getBooleanOr("hide", false));
		// After the restart the client holds new block entity copies, so the flags read there must
		// have come with the loaded chunk.
		game = game.restart();
		assertTrue(onClient(1).getBooleanOr("loud", false) && onClient(3).getBooleanOr("hide", false));
	}

	private static CompoundTag onClient(int x) {
		return Minecraft.getInstance().level.getBlockEntity(new BlockPos(x, 0, 0)).getPersistentData();
	}
}
