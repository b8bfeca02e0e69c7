/*
 * Client-side screen for a 300 by 210 container menu that shows a grid of command buttons, a
 * health readout and heart icons, each driven by a procedure queried with the menu's world, block
 * coordinates and player. The constructor copies world, x, y, z and player from the ZgolemMenu,
 * and init then builds forty buttons with indices 0 to 39. containerTick re-runs each button's
 * procedure every tick to set its visibility, while the background and label methods query further
 * procedures each frame to choose images and text. A click re-checks the procedure that governs
 * that button's visibility, sends a ZgolemButtonMessage carrying the button's index to the server
 * and also passes the same index to ZgolemButtonMessage.handleButtonAction on the client. Several
 * buttons share one rectangle, so which of them can be seen there depends only on those
 * procedures' results.
 */
package net.mcreator.lightning.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.lightning.init.LightningModScreens;
import net.mcreator.lightning.network.ZgolemButtonMessage;
import net.mcreator.lightning.procedures.AttackButtonShowProcedure;
import net.mcreator.lightning.procedures.Bdc2Procedure;
import net.mcreator.lightning.procedures.Bdc3Procedure;
import net.mcreator.lightning.procedures.Bdc4Procedure;
import net.mcreator.lightning.procedures.Bdc5Procedure;
import net.mcreator.lightning.procedures.BdcProcedure;
import net.mcreator.lightning.procedures.BreakButtonShowProcedure;
import net.mcreator.lightning.procedures.BridgeButtonShowProcedure;
import net.mcreator.lightning.procedures.ButtonShowProcedure;
import net.mcreator.lightning.procedures.ConditProcedure;
import net.mcreator.lightning.procedures.DropButtonConditOnProcedure;
import net.mcreator.lightning.procedures.DropButtonConditProcedure;
import net.mcreator.lightning.procedures.FindButtonShowProcedure;
import net.mcreator.lightning.procedures.FizButtonShowProcedure;
import net.mcreator.lightning.procedures.FollowButtonShowProcedure;
import net.mcreator.lightning.procedures.FreezeButtonShowProcedure;
import net.mcreator.lightning.procedures.GuessButtonCondit2Procedure;
import net.mcreator.lightning.procedures.GuessButtonConditProcedure;
import net.mcreator.lightning.procedures.HarvestButtonShowProcedure;
import net.mcreator.lightning.procedures.HealButtonShowProcedure;
import net.mcreator.lightning.procedures.HealthProcedure;
import net.mcreator.lightning.procedures.Heartcondit1Procedure;
import net.mcreator.lightning.procedures.Heartcondit2Procedure;
import net.mcreator.lightning.procedures.Heartcondit3Procedure;
import net.mcreator.lightning.procedures.Heartcondit4Procedure;
import net.mcreator.lightning.procedures.Heartcondit5Procedure;
import net.mcreator.lightning.procedures.Heartcondit6Procedure;
import net.mcreator.lightning.procedures.LockButtonCondit2Procedure;
import net.mcreator.lightning.procedures.LockButtonConditProcedure;
import net.mcreator.lightning.procedures.MineButtonShowProcedure;
import net.mcreator.lightning.procedures.ShareButtonCondit2Procedure;
import net.mcreator.lightning.procedures.ShareButtonConditProcedure;
import net.mcreator.lightning.procedures.SmeltButtonShowProcedure;
import net.mcreator.lightning.procedures.SortButtonShowProcedure;
import net.mcreator.lightning.procedures.UpgradeShowAttackProcedure;
import net.mcreator.lightning.procedures.UpgradeShowBreakProcedure;
import net.mcreator.lightning.procedures.UpgradeShowBridgeProcedure;
import net.mcreator.lightning.procedures.UpgradeShowFindProcedure;
import net.mcreator.lightning.procedures.UpgradeShowFixProcedure;
import net.mcreator.lightning.procedures.UpgradeShowFreezeProcedure;
import net.mcreator.lightning.procedures.UpgradeShowHarvestProcedure;
import net.mcreator.lightning.procedures.UpgradeShowHealProcedure;
import net.mcreator.lightning.procedures.UpgradeShowMineProcedure;
import net.mcreator.lightning.procedures.UpgradeShowProcedure;
import net.mcreator.lightning.procedures.UpgradeShowSmeltProcedure;
import net.mcreator.lightning.procedures.UpgradeShowSortProcedure;
import net.mcreator.lightning.procedures.ZirconGolemFollowButtonConditionProcedure;
import net.mcreator.lightning.world.inventory.ZgolemMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Implements LightningModScreens.ScreenAccessor so that code holding the screen through that
 * interface can call updateMenuState; everything else here follows the usual
 * AbstractContainerScreen life cycle of init, containerTick and the extract methods.
 */
public class ZgolemScreen extends AbstractContainerScreen<ZgolemMenu> implements LightningModScreens.ScreenAccessor {
	/**
	 * World taken from the menu; it is the first argument to every show, condition and label
	 * procedure called in this screen.
	 */
	private final Level world;
	/**
	 * Block coordinates taken from the menu. They are passed unchanged to every procedure and are
	 * packed into every ZgolemButtonMessage, so the receiving side can tell which position a
	 * button press refers to.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu; it is passed to the procedures that take a player argument and
	 * to handleButtonAction on every click.
	 */
	private final Player entity;
	/**
	 * Set and cleared inside updateMenuState, so it is false again whenever that method returns.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * One field per button. Each is assigned in init and read in containerTick, so all forty stay
	 * null until init has run; the order of these fields matches the button indices 0 to 39 used
	 * in init.
	 */
	private Button button_follow_me;
	private Button button_attack_mobs;
	private Button button_harvest_crops;
	private Button button_mine_ores;
	private Button button_freeze;
	private Button button_smelt_items;
	private Button button_heal_me;
	private Button button_harvest_crops1;
	private Button button_unload_items_on;
	private Button button_unload_items_off;
	private Button button_find_items;
	private Button button_deconstruct;
	private Button button_refill_me;
	private Button button_reset_things;
	private Button button_doors;
	private Button button_trapdoors;
	private Button button_levers;
	private Button button_fencegates;
	private Button button_pickup_mob;
	private Button button_sort_chests;
	private Button button_guess_on;
	private Button button_guess_off;
	private Button button_lock;
	private Button button_unlock;
	private Button button_roam;
	private Button button_fol;
	private Button button_fre;
	private Button button_fin;
	private Button button_att;
	private Button button_sme;
	private Button button_bre;
	private Button button_hea;
	private Button button_bri;
	private Button button_min;
	private Button button_har;
	private Button button_fix;
	private Button button_sor;
	private Button button_hyperfollow;
	private Button button_private;
	private Button button_public;

	/**
	 * The width of 300 and height of 210 passed to super become imageWidth and imageHeight, which
	 * set the size of the background blit and, together with the window size, the leftPos and
	 * topPos from which every button and image is placed.
	 */
	public ZgolemScreen(ZgolemMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 300, 210);
		// The menu's world, coordinates and player are copied once here, so every later procedure
		// call in this screen uses the values the menu held when the screen was created.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Background texture. It is drawn at the full 300 by 210 image size, with the texture size
	 * given as the same numbers so it maps one to one.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("lightning:textures/screens/zgolem.png");
	/**
	 * Small heart icon drawn beside the health text; the heart_1 to heart_6 textures below are
	 * drawn at a separate spot in the bottom right.
	 */
	private static final Identifier IMAGE_0 = Identifier.parse("lightning:textures/screens/heart.png");
	private static final Identifier IMAGE_1 = Identifier.parse("lightning:textures/screens/outline_zircon.png");
	private static final Identifier IMAGE_2 = Identifier.parse("lightning:textures/screens/heart_1.png");
	private static final Identifier IMAGE_3 = Identifier.parse("lightning:textures/screens/heart_2.png");
	private static final Identifier IMAGE_4 = Identifier.parse("lightning:textures/screens/heart_3.png");
	private static final Identifier IMAGE_5 = Identifier.parse("lightning:textures/screens/heart_4.png");
	private static final Identifier IMAGE_6 = Identifier.parse("lightning:textures/screens/heart_5.png");
	private static final Identifier IMAGE_7 = Identifier.parse("lightning:textures/screens/heart_6.png");

	/**
	 * Implements the ScreenAccessor hook. The arguments are not read; the flag is set and cleared
	 * within the call, so the call leaves no lasting state.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Delegates straight to the superclass, which draws the background, widgets and labels through
	 * the methods overridden below.
	 */
	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/**
	 * Draws the background, the fixed icons and the conditional heart icons. It runs every frame,
	 * so the six heart procedures are evaluated once per frame.
	 */
	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float ticks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, ticks);
		// leftPos and topPos are the top-left of the 300 by 210 panel; every later offset in this
		// method is relative to that point.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 9 by 9 heart at (5, 7) ends at x 14, which leaves a three-pixel gap before the
		// health text that extractLabels draws at x 17 on the same row.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 5, this.topPos + 7, 0, 0, 9, 9, 9, 9);
		// The 16 by 16 outline at (276, 21) ends at x 292, inside the panel's 300-pixel width.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_1, this.leftPos + 276, this.topPos + 21, 0, 0, 16, 16, 16, 16);
		// Six conditional images share the 16 by 16 slot at (275, 182). They are tested in order 1
		// to 6, so if more than one procedure returns true, the image drawn later covers the
		// earlier one.
		if (Heartcondit1Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_2, this.leftPos + 275, this.topPos + 182, 0, 0, 16, 16, 16, 16);
		}
		if (Heartcondit2Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_3, this.leftPos + 275, this.topPos + 182, 0, 0, 16, 16, 16, 16);
		}
		if (Heartcondit3Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_4, this.leftPos + 275, this.topPos + 182, 0, 0, 16, 16, 16, 16);
		}
		if (Heartcondit4Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_5, this.leftPos + 275, this.topPos + 182, 0, 0, 16, 16, 16, 16);
		}
		if (Heartcondit5Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_6, this.leftPos + 275, this.topPos + 182, 0, 0, 16, 16, 16, 16);
		}
		// Last in the sequence, so when its procedure returns true, heart_6 is the one left
		// visible at that slot.
		if (Heartcondit6Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_7, this.leftPos + 275, this.topPos + 182, 0, 0, 16, 16, 16, 16);
		}
	}

	/**
	 * Consumes key code 256 by closing the container through the local player; every other key
	 * falls through to the superclass handling.
	 */
	@Override
	public boolean keyPressed(KeyEvent event) {
		// InputConstants.getKey turns the event into a key whose numeric value is compared with
		// 256.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than 256 get the default container-screen behaviour.
		return super.keyPressed(event);
	}

	/**
	 * Draws text with coordinates relative to the panel's top-left, because the container screen
	 * offsets labels by leftPos and topPos.
	 */
	@Override
	protected void extractLabels(GuiGraphicsExtractor gui, int mouseX, int mouseY) {
		// Whatever HealthProcedure returns is drawn at (17, 7) without a shadow, next to the heart
		// icon blitted at (5, 7) in extractBackground. It is queried every frame, so the text
		// follows changes without reopening the screen.
		gui.text(font, (HealthProcedure.execute(world, x, y, z)), 17, 7, -12829636, false);
		// The disabled label at (239, 92) sits directly above the column of door, trapdoor, lever
		// and fence gate buttons, whose first row starts at y 101; it is drawn only while
		// Bdc4Procedure returns true.
		if (Bdc4Procedure.execute(world, x, y, z)) {
			gui.text(font, Component.translatable("gui.lightning.zgolem.label_disabled"), 239, 92, -12829636, false);
		}
	}

	/**
	 * Builds and registers every button. Positions use leftPos and topPos as they stand when init
	 * runs; if init runs again, each field is overwritten with a newly built button at the new
	 * offsets.
	 */
	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every bounds
		// call below adds to.
		super.init();
		// Index 0, at (5, 20) with size 72 by 20. Every button below follows this same pattern
		// with its own procedure, index and bounds.
		button_follow_me = Button.builder(Component.translatable("gui.lightning.zgolem.button_follow_me"), e -> {
			// These locals shadow the x and y fields with the same values; z is read from the
			// field directly, so all three values come from the menu.
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			// The click repeats the visibility check. containerTick updates visibility only once
			// per tick, so this guard stops a message from being sent if the condition has become
			// false since the last tick.
			if (FollowButtonShowProcedure.execute(world, x, y, z, entity)) {
				// The index 0 tells the receiving side which command was chosen; the coordinates
				// tell it which position the command applies to.
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(0, x, y, z));
				// The same index is also passed to handleButtonAction on the client, right after
				// the packet is queued for the server.
				ZgolemButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 20, 72, 20).build();
		addRenderableWidget(button_follow_me);
		button_attack_mobs = Button.builder(Component.translatable("gui.lightning.zgolem.button_attack_mobs"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (AttackButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(1, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 38, 72, 20).build();
		addRenderableWidget(button_attack_mobs);
		button_harvest_crops = Button.builder(Component.translatable("gui.lightning.zgolem.button_harvest_crops"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (BreakButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(2, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 56, 72, 20).build();
		addRenderableWidget(button_harvest_crops);
		button_mine_ores = Button.builder(Component.translatable("gui.lightning.zgolem.button_mine_ores"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (MineButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(3, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 74, 72, 20).build();
		addRenderableWidget(button_mine_ores);
		button_freeze = Button.builder(Component.translatable("gui.lightning.zgolem.button_freeze"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (FreezeButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(4, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 20, 72, 20).build();
		addRenderableWidget(button_freeze);
		button_smelt_items = Button.builder(Component.translatable("gui.lightning.zgolem.button_smelt_items"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (SmeltButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(5, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 38, 72, 20).build();
		addRenderableWidget(button_smelt_items);
		button_heal_me = Button.builder(Component.translatable("gui.lightning.zgolem.button_heal_me"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (HealButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(6, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 56, 72, 20).build();
		addRenderableWidget(button_heal_me);
		// Index 7 is guarded by HarvestButtonShowProcedure, while index 2 above is guarded by
		// BreakButtonShowProcedure.
		button_harvest_crops1 = Button.builder(Component.translatable("gui.lightning.zgolem.button_harvest_crops1"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (HarvestButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(7, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 74, 72, 20).build();
		addRenderableWidget(button_harvest_crops1);
		// Indices 8 and 9 are a pair. The on button is guarded by DropButtonConditProcedure and
		// the off button by DropButtonConditOnProcedure, and both take only world and coordinates,
		// not the player.
		button_unload_items_on = Button.builder(Component.translatable("gui.lightning.zgolem.button_unload_items_on"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (DropButtonConditProcedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(8, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).bounds(this.leftPos + 96, this.topPos - 13, 99, 20).build();
		addRenderableWidget(button_unload_items_on);
		button_unload_items_off = Button.builder(Component.translatable("gui.lightning.zgolem.button_unload_items_off"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (DropButtonConditOnProcedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(9, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).bounds(this.leftPos + 96, this.topPos - 13, 99, 20).build();
		addRenderableWidget(button_unload_items_off);
		button_find_items = Button.builder(Component.translatable("gui.lightning.zgolem.button_find_items"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (FindButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(10, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).bounds(this.leftPos + 149, this.topPos + 20, 72, 20).build();
		addRenderableWidget(button_find_items);
		button_deconstruct = Button.builder(Component.translatable("gui.lightning.zgolem.button_deconstruct"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			// ButtonShowProcedure guards both this index 11 and the roam button with index 24, so
			// the two share one visibility result while sitting at different positions.
			if (ButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(11, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).bounds(this.leftPos + 149, this.topPos + 38, 72, 20).build();
		addRenderableWidget(button_deconstruct);
		button_refill_me = Button.builder(Component.translatable("gui.lightning.zgolem.button_refill_me"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (BridgeButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(12, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}).bounds(this.leftPos + 149, this.topPos + 56, 72, 20).build();
		addRenderableWidget(button_refill_me);
		button_reset_things = Button.builder(Component.translatable("gui.lightning.zgolem.button_reset_things"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (FizButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(13, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}).bounds(this.leftPos + 149, this.topPos + 74, 72, 20).build();
		addRenderableWidget(button_reset_things);
		// Indices 14 to 17 form the column at x 239 with rows at y 101, 119, 137 and 155; each is
		// guarded by its own Bdc procedure taking only world and coordinates.
		button_doors = Button.builder(Component.translatable("gui.lightning.zgolem.button_doors"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (BdcProcedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(14, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 14, x, y, z);
			}
		}).bounds(this.leftPos + 239, this.topPos + 101, 51, 20).build();
		addRenderableWidget(button_doors);
		button_trapdoors = Button.builder(Component.translatable("gui.lightning.zgolem.button_trapdoors"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (Bdc2Procedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(15, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 15, x, y, z);
			}
		}).bounds(this.leftPos + 239, this.topPos + 119, 63, 20).build();
		addRenderableWidget(button_trapdoors);
		button_levers = Button.builder(Component.translatable("gui.lightning.zgolem.button_levers"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (Bdc3Procedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(16, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 16, x, y, z);
			}
		}).bounds(this.leftPos + 239, this.topPos + 137, 56, 20).build();
		addRenderableWidget(button_levers);
		button_fencegates = Button.builder(Component.translatable("gui.lightning.zgolem.button_fencegates"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (Bdc5Procedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(17, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 17, x, y, z);
			}
		}).bounds(this.leftPos + 239, this.topPos + 155, 63, 20).build();
		addRenderableWidget(button_fencegates);
		// Index 18 is placed on the doors button's spot at (239, 101) and is guarded by
		// ConditProcedure.
		button_pickup_mob = Button.builder(Component.translatable("gui.lightning.zgolem.button_pickup_mob"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (ConditProcedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(18, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 18, x, y, z);
			}
		}).bounds(this.leftPos + 239, this.topPos + 101, 63, 20).build();
		addRenderableWidget(button_pickup_mob);
		button_sort_chests = Button.builder(Component.translatable("gui.lightning.zgolem.button_sort_chests"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (SortButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(19, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 19, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 92, 72, 20).build();
		addRenderableWidget(button_sort_chests);
		// Indices 20 and 21 both sit at (5, 128), 63 by 20; whichever of their two procedures
		// returns true decides which can be seen.
		button_guess_on = Button.builder(Component.translatable("gui.lightning.zgolem.button_guess_on"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (GuessButtonConditProcedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(20, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 20, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 128, 63, 20).build();
		addRenderableWidget(button_guess_on);
		button_guess_off = Button.builder(Component.translatable("gui.lightning.zgolem.button_guess_off"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (GuessButtonCondit2Procedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(21, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 21, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 128, 63, 20).build();
		addRenderableWidget(button_guess_off);
		// Indices 22 and 23 share the spot at (5, 182) but with widths 36 and 45. The lock button
		// is guarded by LockButtonCondit2Procedure and the unlock button by
		// LockButtonConditProcedure.
		button_lock = Button.builder(Component.translatable("gui.lightning.zgolem.button_lock"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (LockButtonCondit2Procedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(22, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 22, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 182, 36, 20).build();
		addRenderableWidget(button_lock);
		button_unlock = Button.builder(Component.translatable("gui.lightning.zgolem.button_unlock"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (LockButtonConditProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(23, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 23, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 182, 45, 20).build();
		addRenderableWidget(button_unlock);
		// Index 24 uses the same ButtonShowProcedure as index 11 at a different spot, (77, 92).
		button_roam = Button.builder(Component.translatable("gui.lightning.zgolem.button_roam"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (ButtonShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(24, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 24, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 92, 72, 20).build();
		addRenderableWidget(button_roam);
		// Indices 25 to 36 use the UpgradeShow procedures and reuse rows of the action grid with a
		// 63 width. For example, index 25 at (5, 20) covers the start of the 72-wide follow button
		// with index 0, so the procedures decide which one shows there.
		button_fol = Button.builder(Component.translatable("gui.lightning.zgolem.button_fol"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(25, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 25, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 20, 63, 20).build();
		addRenderableWidget(button_fol);
		button_fre = Button.builder(Component.translatable("gui.lightning.zgolem.button_fre"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowFreezeProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(26, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 26, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 20, 63, 20).build();
		addRenderableWidget(button_fre);
		button_fin = Button.builder(Component.translatable("gui.lightning.zgolem.button_fin"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowFindProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(27, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 27, x, y, z);
			}
		}).bounds(this.leftPos + 149, this.topPos + 20, 63, 20).build();
		addRenderableWidget(button_fin);
		button_att = Button.builder(Component.translatable("gui.lightning.zgolem.button_att"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowAttackProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(28, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 28, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 38, 63, 20).build();
		addRenderableWidget(button_att);
		button_sme = Button.builder(Component.translatable("gui.lightning.zgolem.button_sme"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowSmeltProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(29, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 29, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 38, 63, 20).build();
		addRenderableWidget(button_sme);
		button_bre = Button.builder(Component.translatable("gui.lightning.zgolem.button_bre"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowBreakProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(30, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 30, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 56, 63, 20).build();
		addRenderableWidget(button_bre);
		button_hea = Button.builder(Component.translatable("gui.lightning.zgolem.button_hea"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowHealProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(31, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 31, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 56, 63, 20).build();
		addRenderableWidget(button_hea);
		button_bri = Button.builder(Component.translatable("gui.lightning.zgolem.button_bri"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowBridgeProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(32, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 32, x, y, z);
			}
		}).bounds(this.leftPos + 149, this.topPos + 56, 63, 20).build();
		addRenderableWidget(button_bri);
		button_min = Button.builder(Component.translatable("gui.lightning.zgolem.button_min"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowMineProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(33, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 33, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 74, 63, 20).build();
		addRenderableWidget(button_min);
		button_har = Button.builder(Component.translatable("gui.lightning.zgolem.button_har"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowHarvestProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(34, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 34, x, y, z);
			}
		}).bounds(this.leftPos + 77, this.topPos + 74, 63, 20).build();
		addRenderableWidget(button_har);
		button_fix = Button.builder(Component.translatable("gui.lightning.zgolem.button_fix"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowFixProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(35, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 35, x, y, z);
			}
		}).bounds(this.leftPos + 149, this.topPos + 74, 63, 20).build();
		addRenderableWidget(button_fix);
		button_sor = Button.builder(Component.translatable("gui.lightning.zgolem.button_sor"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (UpgradeShowSortProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(36, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 36, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 92, 63, 20).build();
		addRenderableWidget(button_sor);
		// Index 37 sits at (239, 119), the same top-left as the trapdoors button with index 15,
		// but is 72 wide instead of 63.
		button_hyperfollow = Button.builder(Component.translatable("gui.lightning.zgolem.button_hyperfollow"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (ZirconGolemFollowButtonConditionProcedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(37, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 37, x, y, z);
			}
		}).bounds(this.leftPos + 239, this.topPos + 119, 72, 20).build();
		addRenderableWidget(button_hyperfollow);
		// Indices 38 and 39 share (5, 164) with widths 54 and 55. The private button is guarded by
		// ShareButtonCondit2Procedure and the public button by ShareButtonConditProcedure, and
		// both take the player.
		button_private = Button.builder(Component.translatable("gui.lightning.zgolem.button_private"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (ShareButtonCondit2Procedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(38, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 38, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 164, 54, 20).build();
		addRenderableWidget(button_private);
		// Index 39 is the highest index, matching the fortieth and last button field.
		button_public = Button.builder(Component.translatable("gui.lightning.zgolem.button_public"), e -> {
			int x = ZgolemScreen.this.x;
			int y = ZgolemScreen.this.y;
			if (ShareButtonConditProcedure.execute(world, x, y, z, entity)) {
				ClientPacketDistributor.sendToServer(new ZgolemButtonMessage(39, x, y, z));
				ZgolemButtonMessage.handleButtonAction(entity, 39, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 164, 55, 20).build();
		addRenderableWidget(button_public);
	}

	/**
	 * Runs once per client tick while the screen is open and makes each button's visibility follow
	 * its procedure. It reads every button field, so it depends on init having assigned them all
	 * first.
	 */
	@Override
	protected void containerTick() {
		// The superclass tick runs before the visibility updates so its own per-tick work happens
		// first.
		super.containerTick();
		// A hidden button is neither drawn nor clickable, so these assignments decide which of the
		// overlapping buttons is active until the next tick.
		button_follow_me.visible = FollowButtonShowProcedure.execute(world, x, y, z, entity);
		button_attack_mobs.visible = AttackButtonShowProcedure.execute(world, x, y, z, entity);
		button_harvest_crops.visible = BreakButtonShowProcedure.execute(world, x, y, z, entity);
		button_mine_ores.visible = MineButtonShowProcedure.execute(world, x, y, z, entity);
		button_freeze.visible = FreezeButtonShowProcedure.execute(world, x, y, z, entity);
		button_smelt_items.visible = SmeltButtonShowProcedure.execute(world, x, y, z, entity);
		button_heal_me.visible = HealButtonShowProcedure.execute(world, x, y, z, entity);
		button_harvest_crops1.visible = HarvestButtonShowProcedure.execute(world, x, y, z, entity);
		// Each procedure here is the same one that guards the matching button's click handler, so
		// a visible button normally passes its own check when pressed within the same tick.
		button_unload_items_on.visible = DropButtonConditProcedure.execute(world, x, y, z);
		button_unload_items_off.visible = DropButtonConditOnProcedure.execute(world, x, y, z);
		button_find_items.visible = FindButtonShowProcedure.execute(world, x, y, z, entity);
		// Deconstruct and roam are both driven by ButtonShowProcedure, so they always appear and
		// disappear together.
		button_deconstruct.visible = ButtonShowProcedure.execute(world, x, y, z, entity);
		button_refill_me.visible = BridgeButtonShowProcedure.execute(world, x, y, z, entity);
		button_reset_things.visible = FizButtonShowProcedure.execute(world, x, y, z, entity);
		button_doors.visible = BdcProcedure.execute(world, x, y, z);
		button_trapdoors.visible = Bdc2Procedure.execute(world, x, y, z);
		button_levers.visible = Bdc3Procedure.execute(world, x, y, z);
		button_fencegates.visible = Bdc5Procedure.execute(world, x, y, z);
		button_pickup_mob.visible = ConditProcedure.execute(world, x, y, z);
		button_sort_chests.visible = SortButtonShowProcedure.execute(world, x, y, z, entity);
		button_guess_on.visible = GuessButtonConditProcedure.execute(world, x, y, z);
		button_guess_off.visible = GuessButtonCondit2Procedure.execute(world, x, y, z);
		button_lock.visible = LockButtonCondit2Procedure.execute(world, x, y, z, entity);
		button_unlock.visible = LockButtonConditProcedure.execute(world, x, y, z, entity);
		button_roam.visible = ButtonShowProcedure.execute(world, x, y, z, entity);
		button_fol.visible = UpgradeShowProcedure.execute(world, x, y, z, entity);
		button_fre.visible = UpgradeShowFreezeProcedure.execute(world, x, y, z, entity);
		button_fin.visible = UpgradeShowFindProcedure.execute(world, x, y, z, entity);
		button_att.visible = UpgradeShowAttackProcedure.execute(world, x, y, z, entity);
		button_sme.visible = UpgradeShowSmeltProcedure.execute(world, x, y, z, entity);
		button_bre.visible = UpgradeShowBreakProcedure.execute(world, x, y, z, entity);
		button_hea.visible = UpgradeShowHealProcedure.execute(world, x, y, z, entity);
		button_bri.visible = UpgradeShowBridgeProcedure.execute(world, x, y, z, entity);
		button_min.visible = UpgradeShowMineProcedure.execute(world, x, y, z, entity);
		button_har.visible = UpgradeShowHarvestProcedure.execute(world, x, y, z, entity);
		button_fix.visible = UpgradeShowFixProcedure.execute(world, x, y, z, entity);
		button_sor.visible = UpgradeShowSortProcedure.execute(world, x, y, z, entity);
		// This and the other procedures that take only world and coordinates depend on the menu's
		// position alone, not on the player.
		button_hyperfollow.visible = ZirconGolemFollowButtonConditionProcedure.execute(world, x, y, z);
		button_private.visible = ShareButtonCondit2Procedure.execute(world, x, y, z, entity);
		// Last of the forty assignments; the order here matches the order in which init builds and
		// registers the buttons.
		button_public.visible = ShareButtonConditProcedure.execute(world, x, y, z, entity);
	}
}
