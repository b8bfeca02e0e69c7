/*
 * Runs the client screen of a container menu tied to a block position, with a text field, three
 * buttons, labels and a conditional image. Edits to the field go to the menu through
 * sendMenuStateUpdate, and updateMenuState writes values pushed by the menu back into the field
 * under a flag that stops the echo. Each button click sends a BoxButtonMessage to the server and
 * also runs the same action locally.
 */
package net.mcreator.lightning.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.lightning.init.LightningModScreens;
import net.mcreator.lightning.network.BoxButtonMessage;
import net.mcreator.lightning.procedures.Hide2Procedure;
import net.mcreator.lightning.procedures.HideProcedure;
import net.mcreator.lightning.procedures.ImageConditionProcedure;
import net.mcreator.lightning.procedures.TextFieldProcedure;
import net.mcreator.lightning.world.inventory.BoxMenu;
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

public class BoxScreen extends AbstractContainerScreen<BoxMenu> implements LightningModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the field, so the responder set in init does
	 * not send that value straight back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox send;
	private Button button_send;
	private Button button_hide;
	private Button button_show;

	private static final Identifier BACKGROUND = Identifier.parse("lightning:textures/screens/box.png");
	private static final Identifier IMAGE_0 = Identifier.parse("lightning:textures/screens/dust.png");

	public BoxScreen(BoxMenu container, Inventory inventory, Component text) {
		// Fixes the GUI at 176 by 155 pixels; the world, position and player come from the menu
		// for the procedures and messages below.
		super(container, inventory, text, 176, 155);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Applies only type 0 with a String state and only for the element named "send", the same
		// keys the responder in init sends; anything else is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("send"))
				this.send.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The field was registered with addWidget rather than addRenderableWidget, so it has to be
		// drawn here, after the rest of the screen.
		send.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The 16 by 16 image sits at offset 16, 41 from the GUI corner and is drawn only while the
		// procedure returns true for the player.
		if (ImageConditionProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 16, this.topPos + 41, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// 256 is the GLFW escape key code, so escape always closes the container, even while the
		// field has focus.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field is focused, every other key goes only to the field, so the container's
		// own key handling, such as closing on the inventory key, does not run.
		if (send.isFocused())
			return send.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the widgets through init, which creates a new empty field, so the
		// typed text is saved before and restored after.
		String sendValue = send.getValue();
		super.resize(width, height);
		send.setValue(sendValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.lightning.box.label_received_items"), 96, 10, -12829636, false);
		guiGraphics.text(this.font, TextFieldProcedure.execute(world, x, y, z), 4, 5, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		this.send = new EditBox(this.font, this.leftPos + 34, this.topPos + 40, 54, 20, Component.translatable("gui.lightning.box.send"));
		send.setMaxLength(8192);
		send.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "send", content, false);
		});
		send.setHint(Component.translatable("gui.lightning.box.send"));
		addWidget(this.send);
		button_send = Button.builder(Component.translatable("gui.lightning.box.button_send"), e -> {
			int x = BoxScreen.this.x;
			int y = BoxScreen.this.y;
			// The press is sent to the server and also handled on the client with the same id, 0,
			// and block position.
			ClientPacketDistributor.sendToServer(new BoxButtonMessage(0, x, y, z));
			BoxButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos + 18, 46, 20).build();
		this.addRenderableWidget(button_send);
		button_hide = Button.builder(Component.translatable("gui.lightning.box.button_hide"), e -> {
			int x = BoxScreen.this.x;
			int y = BoxScreen.this.y;
			// Hide and show check their procedure again before acting, so a click sends nothing
			// once the condition no longer holds; their ids are 1 and 2.
			if (HideProcedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new BoxButtonMessage(1, x, y, z));
				BoxButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 141, this.topPos + 40, 27, 20).build();
		this.addRenderableWidget(button_hide);
		button_show = Button.builder(Component.translatable("gui.lightning.box.button_show"), e -> {
			int x = BoxScreen.this.x;
			int y = BoxScreen.this.y;
			if (Hide2Procedure.execute(world, x, y, z)) {
				ClientPacketDistributor.sendToServer(new BoxButtonMessage(2, x, y, z));
				BoxButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 141, this.topPos + 40, 27, 20).build();
		this.addRenderableWidget(button_show);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Both buttons share the same bounds, so this update each tick decides which one shows; if
		// both procedures return true, they are drawn on top of each other.
		button_hide.visible = HideProcedure.execute(world, x, y, z);
		button_show.visible = Hide2Procedure.execute(world, x, y, z);
	}

}
