/*
 * Client screen for the layer GUI menu: it draws a 244 by 229 panel with overlay icons that depend
 * on conditions, four text fields and twenty-two buttons, and turns each button click into a
 * numbered action. Each click sends a LayerGuiButtonMessage carrying an id from 0 to 21 and the
 * menu's block position to the server. It also runs LayerGuiButtonMessage.handleButtonAction on
 * the client with the same arguments. Several buttons and overlays appear only while a procedure
 * returns true for the block position or the player, so some buttons share one rectangle and take
 * turns being shown. Every widget is also stored in the static guistate map taken from
 * LayerGuiMenu, and each init refills that map.
 */
package net.mcreator.lightning.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.lightning.network.LayerGuiButtonMessage;
import net.mcreator.lightning.procedures.ArrowConditionProcedure;
import net.mcreator.lightning.procedures.ArrowConditionRight2Procedure;
import net.mcreator.lightning.procedures.ArrowConditionRight3Procedure;
import net.mcreator.lightning.procedures.ArrowConditionRightProcedure;
import net.mcreator.lightning.procedures.CreativeconditionProcedure;
import net.mcreator.lightning.procedures.LoudCondition2Procedure;
import net.mcreator.lightning.procedures.LoudConditionProcedure;
import net.mcreator.lightning.procedures.Nonedisplay2Procedure;
import net.mcreator.lightning.procedures.Nonedisplay3Procedure;
import net.mcreator.lightning.procedures.NonedisplayProcedure;
import net.mcreator.lightning.procedures.SurvivalconditionProcedure;
import net.mcreator.lightning.procedures.Wallbuttoncindition2Procedure;
import net.mcreator.lightning.procedures.WallbuttonconditionProcedure;
import net.mcreator.lightning.world.inventory.LayerGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class LayerGuiScreen extends AbstractContainerScreen<LayerGuiMenu> {
	/**
	 * This is the same map object as LayerGuiMenu.guistate, and it is static, so every instance of
	 * this screen writes into one map. This class only puts entries into it, under keys made of
	 * "text:" or "button:" plus the field name, and never removes them.
	 */
	private final static HashMap<String, Object> guistate = LayerGuiMenu.guistate;
	private final Level world;
	/**
	 * The block position comes from the menu and is passed unchanged to every button message and
	 * to every world-based procedure, so all actions and conditions on this screen target the same
	 * block.
	 */
	private final int x, y, z;
	/**
	 * The player who opened the menu; the player-based conditions and the client-side
	 * handleButtonAction calls use it.
	 */
	private final Player entity;
	/**
	 * The text fields are created anew in each init and registered with addWidget instead of
	 * addRenderableWidget, so render must draw them itself.
	 */
	EditBox inter;
	EditBox dis;
	EditBox turn;
	EditBox creative;
	/**
	 * The button fields are reassigned on every init; the ones built through a Button subclass set
	 * their own visibility each time they are drawn.
	 */
	Button button_set;
	Button button_set1;
	Button button_0;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_wall_onoff;
	Button button_wall_on;
	Button button_set2;
	Button button_up;
	Button button_down;
	Button button_south;
	Button button_north;
	Button button_east;
	Button button_west;
	Button button_set3;
	Button button_none;
	Button button_sequence;
	Button button_random;
	Button button_left;
	Button button_loud;
	Button button_silent;

	/**
	 * The constructor copies the world, position and player out of the menu so the callbacks built
	 * in init can use them directly. The image size must be set before init runs, because the
	 * container screen centres the panel from it; on a screen 480 units wide, for example, leftPos
	 * becomes (480 - 244) / 2 = 118.
	 */
	public LayerGuiScreen(LayerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 244;
		this.imageHeight = 229;
	}

	/**
	 * The background is drawn with both the region size and the texture size equal to the panel
	 * size, so the whole image is mapped onto exactly 244 by 229 units.
	 */
	private static final ResourceLocation texture = ResourceLocation
			.parse("lightning:textures/screens/layer_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, the buttons added with addRenderableWidget and the
		// labels. The text fields are drawn after it so they sit on top, and the tooltip is drawn
		// last so nothing covers it.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.inter.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.dis.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.turn.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.creative.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader tint is reset to opaque white so a colour left by earlier drawing does not
		// tint the panel. Blending lets transparent pixels in the overlays show the background
		// beneath them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth,
				this.imageHeight, this.imageWidth, this.imageHeight);

		// This 16 by 16 marker is drawn at (103, 107) inside the panel only while
		// SurvivalconditionProcedure returns true for the player. It lands almost exactly where
		// the set3 button sits, and that button is shown under CreativeconditionProcedure.
		if (SurvivalconditionProcedure.execute(entity)) {
			guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("lightning:textures/screens/x.png"),
					this.leftPos + 103, this.topPos + 107, 0, 0, 16, 16, 16, 16);
		}
		// The right and left arrow images come in pairs placed one pixel apart: 127 and 128 on row
		// 90, and 120 and 121 on row 133. Which arrow appears at each spot is decided by which of
		// the paired procedures returns true.
		if (ArrowConditionRightProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderType::guiTextured,
					ResourceLocation.parse("lightning:textures/screens/arrow_right.png"), this.leftPos + 127,
					this.topPos + 90, 0, 0, 16, 8, 16, 8);
		}
		if (ArrowConditionProcedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderType::guiTextured,
					ResourceLocation.parse("lightning:textures/screens/arrow_left.png"), this.leftPos + 128,
					this.topPos + 90, 0, 0, 16, 8, 16, 8);
		}
		if (ArrowConditionRight3Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderType::guiTextured,
					ResourceLocation.parse("lightning:textures/screens/arrow_right.png"), this.leftPos + 120,
					this.topPos + 133, 0, 0, 16, 8, 16, 8);
		}
		if (ArrowConditionRight2Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(RenderType::guiTextured,
					ResourceLocation.parse("lightning:textures/screens/arrow_left.png"), this.leftPos + 121,
					this.topPos + 133, 0, 0, 16, 8, 16, 8);
		}
		// Blending is switched off again so later drawing in the frame starts from the usual
		// state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused text field consumes the key and its result is returned as is, even when that
		// result is false. Keys bound to other actions, such as the inventory key that closes
		// container screens, therefore reach super only when none of the four fields has focus.
		if (inter.isFocused())
			return inter.keyPressed(key, b, c);
		if (dis.isFocused())
			return dis.keyPressed(key, b, c);
		if (turn.isFocused())
			return turn.keyPressed(key, b, c);
		if (creative.isFocused())
			return creative.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize rebuilds the screen through init, which creates new EditBox objects. The
		// typed values are therefore read first and written into the new boxes afterwards. Buttons
		// hold no typed state and are simply rebuilt.
		String interValue = this.inter.getValue();
		String disValue = this.dis.getValue();
		String turnValue = this.turn.getValue();
		String creativeValue = this.creative.getValue();
		super.resize(minecraft, width, height);
		this.inter.setValue(interValue);
		this.dis.setValue(disValue);
		this.turn.setValue(turnValue);
		this.creative.setValue(creativeValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, because the container
		// screen shifts by leftPos and topPos before calling this method. Every label uses the
		// same colour value, and the final false turns off the text shadow.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.lightning.layer_gui.label_block_for_placment"), 70, 5, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.lightning.layer_gui.label_pickaxe"), 7, 5,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.lightning.layer_gui.label_column_width"), 43, 35,
				-12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.lightning.layer_gui.label_block_direction"), 158,
				10, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.lightning.layer_gui.label_alternate"), 177, 114,
				-12829636, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos from the image size, so it must run before any
		// widget is positioned with them.
		super.init();
		// The anonymous subclass shows the field's translated name as a suggestion while the box
		// is empty and clears it once the box holds text. Both overrides check again after the
		// base method has changed the text or the cursor. For example, typing "5" into the empty
		// box leaves a value of length 1, so setSuggestion(null) hides the hint; an edit that
		// empties the box and ends in either method brings the hint back.
		this.inter = new EditBox(this.font, this.leftPos + 6, this.topPos + 64, 86, 18,
				Component.translatable("gui.lightning.layer_gui.inter")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.inter").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean shiftKey) {
				super.moveCursorTo(pos, shiftKey);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.inter").getString());
				else
					setSuggestion(null);
			}
		};
		// 32767 raises the length limit far above the EditBox default, so long values are not cut
		// off while typing.
		inter.setMaxLength(32767);
		// The hint is set once here because a fresh box is empty, and neither override runs until
		// the user types or moves the cursor.
		inter.setSuggestion(
				Component.translatable("gui.lightning.layer_gui.inter").getString());
		// The field is stored by name in the shared map; each init puts the new box in place of
		// the previous one under the same key.
		guistate.put("text:inter", inter);
		// addWidget gives the box input and focus handling but does not draw it; render draws it
		// explicitly.
		this.addWidget(this.inter);
		// This field follows the same pattern as inter. The fields are created in the order inter,
		// dis, turn, creative, but stacked by row as 64, 85, 106 for creative and 127 for turn.
		this.dis = new EditBox(this.font, this.leftPos + 6, this.topPos + 85, 94, 18,
				Component.translatable("gui.lightning.layer_gui.dis")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.dis").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean shiftKey) {
				super.moveCursorTo(pos, shiftKey);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.dis").getString());
				else
					setSuggestion(null);
			}
		};
		dis.setMaxLength(32767);
		dis.setSuggestion(
				Component.translatable("gui.lightning.layer_gui.dis").getString());
		guistate.put("text:dis", dis);
		this.addWidget(this.dis);
		// Same pattern again; this field sits on row 127, the lowest of the four.
		this.turn = new EditBox(this.font, this.leftPos + 6, this.topPos + 127, 88, 18,
				Component.translatable("gui.lightning.layer_gui.turn")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.turn").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean shiftKey) {
				super.moveCursorTo(pos, shiftKey);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.turn").getString());
				else
					setSuggestion(null);
			}
		};
		turn.setMaxLength(32767);
		turn.setSuggestion(
				Component.translatable("gui.lightning.layer_gui.turn").getString());
		guistate.put("text:turn", turn);
		this.addWidget(this.turn);
		// Same pattern; this field sits on row 106, between dis and turn.
		this.creative = new EditBox(this.font, this.leftPos + 6, this.topPos + 106, 93, 18,
				Component.translatable("gui.lightning.layer_gui.creative")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.creative").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean shiftKey) {
				super.moveCursorTo(pos, shiftKey);
				if (getValue().isEmpty())
					setSuggestion(
							Component.translatable("gui.lightning.layer_gui.creative").getString());
				else
					setSuggestion(null);
			}
		};
		creative.setMaxLength(32767);
		creative.setSuggestion(
				Component.translatable("gui.lightning.layer_gui.creative").getString());
		guistate.put("text:creative", creative);
		this.addWidget(this.creative);
		// A plain button does two things on click: it sends its id to the server and calls
		// handleButtonAction locally with the same id and position, so both sides run action 0.
		// Ids follow the order of creation from 0 to 21. The message carries only the id and the
		// position, not the text of the field next to the button.
		button_set = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set"), e -> {
					PacketDistributor.sendToServer(new LayerGuiButtonMessage(0, x, y, z));
					LayerGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 94, this.topPos + 63, 21, 20).build();
		guistate.put("button:button_set", button_set);
		this.addRenderableWidget(button_set);
		button_set1 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set1"), e -> {
					PacketDistributor.sendToServer(new LayerGuiButtonMessage(1, x, y, z));
					LayerGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 103, this.topPos + 84, 21, 20).build();
		guistate.put("button:button_set1", button_set1);
		this.addRenderableWidget(button_set1);
		// Four buttons, each 9 wide, sit edge to edge at x 6, 15, 24 and 33 on row 35, with ids 2
		// to 5.
		button_0 = Button.builder(Component.translatable("gui.lightning.layer_gui.button_0"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(2, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 35, 9, 20).build();
		guistate.put("button:button_0", button_0);
		this.addRenderableWidget(button_0);
		button_1 = Button.builder(Component.translatable("gui.lightning.layer_gui.button_1"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(3, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 35, 9, 20).build();
		guistate.put("button:button_1", button_1);
		this.addRenderableWidget(button_1);
		button_2 = Button.builder(Component.translatable("gui.lightning.layer_gui.button_2"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(4, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 24, this.topPos + 35, 9, 20).build();
		guistate.put("button:button_2", button_2);
		this.addRenderableWidget(button_2);
		button_3 = Button.builder(Component.translatable("gui.lightning.layer_gui.button_3"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(5, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 35, 9, 20).build();
		guistate.put("button:button_3", button_3);
		this.addRenderableWidget(button_3);
		// This conditional button is built through a factory that returns a Button subclass.
		// Before drawing, the subclass sets visible from WallbuttonconditionProcedure on every
		// frame. The click handler checks the condition again, because visible changes only while
		// rendering and can lag a frame behind the world.
		button_wall_onoff = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_wall_onoff"), e -> {
					if (WallbuttonconditionProcedure.execute(world, x, y, z)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(6, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}).bounds(this.leftPos + 166, this.topPos + 68, 72, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = WallbuttonconditionProcedure
								.execute(world, x, y, z);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_wall_onoff", button_wall_onoff);
		this.addRenderableWidget(button_wall_onoff);
		// This button uses exactly the same rectangle as button_wall_onoff, 72 by 20 at (166, 68).
		// Which of the two is seen and clickable depends on which procedure returns true, so one
		// spot carries two labels and the ids 6 and 7.
		button_wall_on = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_wall_on"), e -> {
					if (Wallbuttoncindition2Procedure.execute(world, x, y, z)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(7, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}).bounds(this.leftPos + 166, this.topPos + 68, 72, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = Wallbuttoncindition2Procedure
								.execute(world, x, y, z);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_wall_on", button_wall_on);
		this.addRenderableWidget(button_wall_on);
		// This button sits right of the turn field, which ends at x 94. In the same way, set is
		// beside inter, set1 beside dis and set3 beside creative.
		button_set2 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set2"), e -> {
					PacketDistributor.sendToServer(new LayerGuiButtonMessage(8, x, y, z));
					LayerGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}).bounds(this.leftPos + 96, this.topPos + 126, 23, 20).build();
		guistate.put("button:button_set2", button_set2);
		this.addRenderableWidget(button_set2);
		// The six direction buttons send ids 9 to 14. up and down share row 5, north and south row
		// 26, west and east row 47, with each pair side by side.
		button_up = Button.builder(Component.translatable("gui.lightning.layer_gui.button_up"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(9, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 196, this.topPos + 5, 16, 20).build();
		guistate.put("button:button_up", button_up);
		this.addRenderableWidget(button_up);
		button_down = Button.builder(Component.translatable("gui.lightning.layer_gui.button_down"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(10, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 212, this.topPos + 5, 27, 20).build();
		guistate.put("button:button_down", button_down);
		this.addRenderableWidget(button_down);
		button_south = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_south"), e -> {
					PacketDistributor.sendToServer(new LayerGuiButtonMessage(11, x, y, z));
					LayerGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
				}).bounds(this.leftPos + 200, this.topPos + 26, 39, 20).build();
		guistate.put("button:button_south", button_south);
		this.addRenderableWidget(button_south);
		button_north = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_north"), e -> {
					PacketDistributor.sendToServer(new LayerGuiButtonMessage(12, x, y, z));
					LayerGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
				}).bounds(this.leftPos + 160, this.topPos + 26, 39, 20).build();
		guistate.put("button:button_north", button_north);
		this.addRenderableWidget(button_north);
		button_east = Button.builder(Component.translatable("gui.lightning.layer_gui.button_east"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(13, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 200, this.topPos + 47, 39, 20).build();
		guistate.put("button:button_east", button_east);
		this.addRenderableWidget(button_east);
		button_west = Button.builder(Component.translatable("gui.lightning.layer_gui.button_west"), e -> {
			PacketDistributor.sendToServer(new LayerGuiButtonMessage(14, x, y, z));
			LayerGuiButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + 160, this.topPos + 47, 39, 20).build();
		guistate.put("button:button_west", button_west);
		this.addRenderableWidget(button_west);
		// This button's visibility and its click both depend on CreativeconditionProcedure for the
		// player, not on the block position; a click while the condition is false sends nothing.
		button_set3 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set3"), e -> {
					if (CreativeconditionProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(15, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}).bounds(this.leftPos + 101, this.topPos + 105, 22, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = CreativeconditionProcedure.execute(entity);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_set3", button_set3);
		this.addRenderableWidget(button_set3);
		// The buttons none, sequence and random share row 125 and all end at x 232, with left
		// edges at 186, 180 and 185. Each is shown and clickable only while its own Nonedisplay
		// procedure returns true, and they send ids 16, 17 and 18.
		button_none = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_none"), e -> {
					if (NonedisplayProcedure.execute(world, x, y, z)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(16, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 16, x, y, z);
					}
				}).bounds(this.leftPos + 186, this.topPos + 125, 46, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = NonedisplayProcedure.execute(world, x, y, z);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_none", button_none);
		this.addRenderableWidget(button_none);
		button_sequence = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_sequence"), e -> {
					if (Nonedisplay2Procedure.execute(world, x, y, z)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(17, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 17, x, y, z);
					}
				}).bounds(this.leftPos + 180, this.topPos + 125, 52, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = Nonedisplay2Procedure.execute(world, x, y, z);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_sequence", button_sequence);
		this.addRenderableWidget(button_sequence);
		button_random = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_random"), e -> {
					if (Nonedisplay3Procedure.execute(world, x, y, z)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(18, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 18, x, y, z);
					}
				}).bounds(this.leftPos + 185, this.topPos + 125, 47, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = Nonedisplay3Procedure.execute(world, x, y, z);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_random", button_random);
		this.addRenderableWidget(button_random);
		// This wide button, id 19, spans x 148 to 238 on row 89, directly beside the arrow
		// overlays drawn at x 127 and 128 on row 90.
		button_left = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_left"), e -> {
					PacketDistributor.sendToServer(new LayerGuiButtonMessage(19, x, y, z));
					LayerGuiButtonMessage.handleButtonAction(entity, 19, x, y, z);
				}).bounds(this.leftPos + 148, this.topPos + 89, 90, 20).build();
		guistate.put("button:button_left", button_left);
		this.addRenderableWidget(button_left);
		// The buttons loud and silent overlap on row 148, at x 3 to 38 and x 2 to 39. Each is
		// shown and clickable only while its own procedure returns true, and they send ids 20 and
		// 21.
		button_loud = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_loud"), e -> {
					if (LoudConditionProcedure.execute(world, x, y, z)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(20, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 20, x, y, z);
					}
				}).bounds(this.leftPos + 3, this.topPos + 148, 35, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = LoudConditionProcedure.execute(world, x, y, z);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_loud", button_loud);
		this.addRenderableWidget(button_loud);
		button_silent = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_silent"), e -> {
					if (LoudCondition2Procedure.execute(world, x, y, z)) {
						PacketDistributor.sendToServer(new LayerGuiButtonMessage(21, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 21, x, y, z);
					}
				}).bounds(this.leftPos + 2, this.topPos + 148, 37, 20).build(builder -> new Button(builder) {
					@Override
					public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.visible = LoudCondition2Procedure.execute(world, x, y, z);
						super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		// This is the last widget; after init the map holds the entries of all four text fields
		// and all twenty-two buttons from this build.
		guistate.put("button:button_silent", button_silent);
		this.addRenderableWidget(button_silent);
	}
}
