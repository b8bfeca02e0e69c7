/*
 * Client-side container screen for a block's layer settings, tied to the block position and player
 * held by a LayerGuiMenu. Every frame it draws a background and a few marker and arrow textures,
 * each shown only when its condition procedure returns true. Four text fields send every edit
 * through menu.sendMenuStateUpdate. updateMenuState writes incoming values back into the fields,
 * with a flag that stops those writes from being sent again. There are 22 buttons, ids 0 to 21,
 * and each sends a LayerGuiButtonMessage to the server and runs the same handler locally.
 * containerTick rechecks procedures every tick to show or hide the buttons that share screen
 * space. init must run before rendering, key handling or ticking, because the fields and buttons
 * are null until it does.
 */
package net.mcreator.lightning.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.lightning.init.LightningModScreens;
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
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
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
 * Implements ScreenAccessor so the screen can receive menu state pushed through updateMenuState.
 */
public class LayerGuiScreen extends AbstractContainerScreen<LayerGuiMenu> implements LightningModScreens.ScreenAccessor {
	/**
	 * Level, block position and player are copied from the menu once in the constructor. They are
	 * what every condition procedure and button message uses.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into a field, so the field responders can tell a
	 * programmatic change from user typing.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * The four text fields are created in init and registered with addWidget, not
	 * addRenderableWidget. That is why extractRenderState draws them by hand.
	 */
	private EditBox inter;
	private EditBox dis;
	private EditBox turn;
	private EditBox creative;
	private Button button_set;
	private Button button_set1;
	private Button button_0;
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private Button button_wall_onoff;
	private Button button_wall_on;
	private Button button_set2;
	private Button button_up;
	private Button button_down;
	private Button button_south;
	private Button button_north;
	private Button button_east;
	private Button button_west;
	private Button button_set3;
	private Button button_none;
	private Button button_sequence;
	private Button button_random;
	private Button button_left;
	private Button button_loud;
	private Button button_silent;
	/**
	 * Background texture, drawn 1:1 at the 244x229 size passed to the superclass constructor.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("lightning:textures/screens/layer_gui.png");
	private static final Identifier IMAGE_0 = Identifier.parse("lightning:textures/screens/x.png");
	/**
	 * IMAGE_1 and IMAGE_3 use the same texture, as do IMAGE_2 and IMAGE_4. Each pair is drawn at a
	 * different height (90 and 133) under its own condition.
	 */
	private static final Identifier IMAGE_1 = Identifier.parse("lightning:textures/screens/arrow_right.png");
	private static final Identifier IMAGE_2 = Identifier.parse("lightning:textures/screens/arrow_left.png");
	private static final Identifier IMAGE_3 = Identifier.parse("lightning:textures/screens/arrow_right.png");
	private static final Identifier IMAGE_4 = Identifier.parse("lightning:textures/screens/arrow_left.png");

	public LayerGuiScreen(LayerGuiMenu container, Inventory inventory, Component text) {
		// 244 and 229 become imageWidth and imageHeight, which set leftPos and topPos and the size
		// of the background blit.
		super(container, inventory, text, 244, 229);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is set before setValue because setValue runs the field's responder. Without the
		// flag, a value that arrives from the menu would be sent straight back.
		menuStateUpdateActive = true;
		// Only element type 0 with a String state is handled, matching the type the responders
		// send. Other types, non-String states and unknown names are ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("inter")) {
				inter.setValue(stringState);
			} else if (name.equals("dis")) {
				dis.setValue(stringState);
			} else if (name.equals("turn")) {
				turn.setValue(stringState);
			} else if (name.equals("creative")) {
				creative.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super draws only the renderable widgets, meaning the buttons. The four edit boxes are
		// drawn after it, so they appear on top of the rest of the screen.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.inter.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.dis.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.turn.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.creative.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Source and texture size both equal the image size, so the whole 244x229 texture maps 1:1
		// onto the panel at leftPos/topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Each overlay is drawn only while its procedure returns true, and the procedures are
		// evaluated on every frame.
		if (SurvivalconditionProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 103, this.topPos + 107, 0, 0, 16, 16, 16, 16);
		// The right and left arrows in each pair sit one pixel apart (127 vs 128, 120 vs 121).
		// Which one shows depends only on which procedure returns true.
		if (ArrowConditionRightProcedure.execute(world, x, y, z))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_1, this.leftPos + 127, this.topPos + 90, 0, 0, 16, 8, 16, 8);
		if (ArrowConditionProcedure.execute(world, x, y, z))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_2, this.leftPos + 128, this.topPos + 90, 0, 0, 16, 8, 16, 8);
		if (ArrowConditionRight3Procedure.execute(world, x, y, z))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_3, this.leftPos + 120, this.topPos + 133, 0, 0, 16, 8, 16, 8);
		if (ArrowConditionRight2Procedure.execute(world, x, y, z))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_4, this.leftPos + 121, this.topPos + 133, 0, 0, 16, 8, 16, 8);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// 256 is the GLFW escape key code. It is checked before the focus tests so that escape
		// closes the container even while a text field has focus.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused field gets the key and its result is returned without calling super. Container
		// shortcuts such as the inventory key therefore do not act while typing.
		if (inter.isFocused())
			return inter.keyPressed(event);
		if (dis.isFocused())
			return dis.keyPressed(event);
		if (turn.isFocused())
			return turn.keyPressed(event);
		if (creative.isFocused())
			return creative.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again, which builds new edit boxes. The four values are saved
		// first and restored afterwards so typed text survives a window resize.
		String interValue = inter.getValue();
		String disValue = dis.getValue();
		String turnValue = turn.getValue();
		String creativeValue = creative.getValue();
		super.resize(width, height);
		// The flag is false here, so each restore also fires the responder and sends the restored
		// value through sendMenuStateUpdate.
		inter.setValue(interValue);
		dis.setValue(disValue);
		turn.setValue(turnValue);
		creative.setValue(creativeValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, not the window. The
		// colour is a packed ARGB int and the last argument turns the text shadow off.
		guiGraphics.text(this.font, Component.translatable("gui.lightning.layer_gui.label_block_for_placment"), 70, 5, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.lightning.layer_gui.label_pickaxe"), 7, 5, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.lightning.layer_gui.label_column_width"), 43, 35, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.lightning.layer_gui.label_block_direction"), 158, 10, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.lightning.layer_gui.label_alternate"), 177, 114, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Each field is positioned relative to leftPos/topPos and allows up to 8192 characters.
		// Its responder sends every change under the same name that updateMenuState matches on.
		inter = new EditBox(this.font, this.leftPos + 5, this.topPos + 63, 88, 20, Component.translatable("gui.lightning.layer_gui.inter"));
		inter.setMaxLength(8192);
		inter.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "inter", content, false);
		});
		inter.setHint(Component.translatable("gui.lightning.layer_gui.inter"));
		this.addWidget(this.inter);
		dis = new EditBox(this.font, this.leftPos + 5, this.topPos + 84, 96, 20, Component.translatable("gui.lightning.layer_gui.dis"));
		dis.setMaxLength(8192);
		dis.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "dis", content, false);
		});
		dis.setHint(Component.translatable("gui.lightning.layer_gui.dis"));
		this.addWidget(this.dis);
		turn = new EditBox(this.font, this.leftPos + 5, this.topPos + 126, 90, 20, Component.translatable("gui.lightning.layer_gui.turn"));
		turn.setMaxLength(8192);
		turn.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "turn", content, false);
		});
		turn.setHint(Component.translatable("gui.lightning.layer_gui.turn"));
		this.addWidget(this.turn);
		creative = new EditBox(this.font, this.leftPos + 5, this.topPos + 105, 95, 20, Component.translatable("gui.lightning.layer_gui.creative"));
		creative.setMaxLength(8192);
		creative.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "creative", content, false);
		});
		creative.setHint(Component.translatable("gui.lightning.layer_gui.creative"));
		this.addWidget(this.creative);
		// Every button follows the same pattern. It sends a LayerGuiButtonMessage carrying its id
		// and the block position to the server, then calls handleButtonAction locally with the
		// same arguments. Ids run from 0 to 21 in creation order, so the server-side handling of
		// an id must match this list.
		button_set = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set"), e -> {
					// The local x and y hide the fields of the same name and hold the same values;
					// z is read from the field directly.
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(0, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}).bounds(this.leftPos + 94, this.topPos + 63, 21, 20).build();
		addRenderableWidget(button_set);
		button_set1 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set1"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(1, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}).bounds(this.leftPos + 103, this.topPos + 84, 21, 20).build();
		addRenderableWidget(button_set1);
		button_0 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_0"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(2, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}).bounds(this.leftPos + 6, this.topPos + 35, 9, 20).build();
		addRenderableWidget(button_0);
		button_1 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_1"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(3, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}).bounds(this.leftPos + 15, this.topPos + 35, 9, 20).build();
		addRenderableWidget(button_1);
		button_2 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_2"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(4, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}).bounds(this.leftPos + 24, this.topPos + 35, 9, 20).build();
		addRenderableWidget(button_2);
		button_3 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_3"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(5, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}).bounds(this.leftPos + 33, this.topPos + 35, 9, 20).build();
		addRenderableWidget(button_3);
		button_wall_onoff = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_wall_onoff"), e -> {
					int x = this.x;
					int y = this.y;
					// The click rechecks the same procedure that containerTick uses for
					// visibility. A click is dropped if the condition has changed since the last
					// tick.
					if (WallbuttonconditionProcedure.execute(world, x, y, z)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(6, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}).bounds(this.leftPos + 166, this.topPos + 68, 72, 20).build();
		addRenderableWidget(button_wall_onoff);
		button_wall_on = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_wall_on"), e -> {
					int x = this.x;
					int y = this.y;
					if (Wallbuttoncindition2Procedure.execute(world, x, y, z)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(7, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}).bounds(this.leftPos + 166, this.topPos + 68, 72, 20).build();
		addRenderableWidget(button_wall_on);
		button_set2 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set2"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(8, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}).bounds(this.leftPos + 96, this.topPos + 126, 23, 20).build();
		addRenderableWidget(button_set2);
		button_up = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_up"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(9, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}).bounds(this.leftPos + 196, this.topPos + 5, 16, 20).build();
		addRenderableWidget(button_up);
		button_down = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_down"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(10, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}).bounds(this.leftPos + 212, this.topPos + 5, 27, 20).build();
		addRenderableWidget(button_down);
		button_south = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_south"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(11, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				}).bounds(this.leftPos + 200, this.topPos + 26, 39, 20).build();
		addRenderableWidget(button_south);
		button_north = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_north"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(12, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
					}
				}).bounds(this.leftPos + 160, this.topPos + 26, 39, 20).build();
		addRenderableWidget(button_north);
		button_east = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_east"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(13, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 13, x, y, z);
					}
				}).bounds(this.leftPos + 200, this.topPos + 47, 39, 20).build();
		addRenderableWidget(button_east);
		button_west = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_west"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(14, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 14, x, y, z);
					}
				}).bounds(this.leftPos + 160, this.topPos + 47, 39, 20).build();
		addRenderableWidget(button_west);
		button_set3 = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_set3"), e -> {
					int x = this.x;
					int y = this.y;
					// Gated on the player rather than the block, using the same procedure
					// containerTick uses to show or hide this button.
					if (CreativeconditionProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(15, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}).bounds(this.leftPos + 101, this.topPos + 105, 22, 20).build();
		addRenderableWidget(button_set3);
		button_none = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_none"), e -> {
					int x = this.x;
					int y = this.y;
					if (NonedisplayProcedure.execute(world, x, y, z)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(16, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 16, x, y, z);
					}
				}).bounds(this.leftPos + 186, this.topPos + 125, 46, 20).build();
		addRenderableWidget(button_none);
		button_sequence = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_sequence"), e -> {
					int x = this.x;
					int y = this.y;
					if (Nonedisplay2Procedure.execute(world, x, y, z)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(17, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 17, x, y, z);
					}
				}).bounds(this.leftPos + 180, this.topPos + 125, 52, 20).build();
		addRenderableWidget(button_sequence);
		button_random = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_random"), e -> {
					int x = this.x;
					int y = this.y;
					if (Nonedisplay3Procedure.execute(world, x, y, z)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(18, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 18, x, y, z);
					}
				}).bounds(this.leftPos + 185, this.topPos + 125, 47, 20).build();
		addRenderableWidget(button_random);
		button_left = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_left"), e -> {
					int x = this.x;
					int y = this.y;
					{
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(19, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 19, x, y, z);
					}
				}).bounds(this.leftPos + 148, this.topPos + 89, 90, 20).build();
		addRenderableWidget(button_left);
		button_loud = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_loud"), e -> {
					int x = this.x;
					int y = this.y;
					if (LoudConditionProcedure.execute(world, x, y, z)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(20, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 20, x, y, z);
					}
				}).bounds(this.leftPos + 3, this.topPos + 148, 35, 20).build();
		addRenderableWidget(button_loud);
		button_silent = Button
				.builder(Component.translatable("gui.lightning.layer_gui.button_silent"), e -> {
					int x = this.x;
					int y = this.y;
					if (LoudCondition2Procedure.execute(world, x, y, z)) {
						ClientPacketDistributor.sendToServer(new LayerGuiButtonMessage(21, x, y, z));
						LayerGuiButtonMessage.handleButtonAction(entity, 21, x, y, z);
					}
				}).bounds(this.leftPos + 2, this.topPos + 148, 37, 20).build();
		addRenderableWidget(button_silent);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Runs every container tick, so visibility follows world or player changes within one
		// tick. Buttons not listed here stay visible at all times.
		button_wall_onoff.visible = WallbuttonconditionProcedure.execute(world, x, y, z);
		button_wall_on.visible = Wallbuttoncindition2Procedure.execute(world, x, y, z);
		button_set3.visible = CreativeconditionProcedure.execute(entity);
		button_none.visible = NonedisplayProcedure.execute(world, x, y, z);
		button_sequence.visible = Nonedisplay2Procedure.execute(world, x, y, z);
		button_random.visible = Nonedisplay3Procedure.execute(world, x, y, z);
		button_loud.visible = LoudConditionProcedure.execute(world, x, y, z);
		button_silent.visible = LoudCondition2Procedure.execute(world, x, y, z);
	}

}
