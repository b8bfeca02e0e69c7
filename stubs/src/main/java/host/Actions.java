// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.phys.Vec2;

// The player's actions, as the game's entry points run them on both sides, posting the events the
// game posts for them.
public final class Actions {

	// Presses and releases a registered key mapping; the client tick between sees the click.
	public static void pressKey(String name) {
		KeyMapping key = KeyMapping.ALL.get(name);
		key.setDown(true);
		Minecraft.getInstance().tick();
		key.setDown(false);
	}

	// Sends a chat command: the server runs it as the player, a failure goes back to the player.
	public static void runCommand(ServerPlayer player, String command) {
		Component name = Component.literal(player.getScoreboardName());
		player.serverLevel().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(player::sendSystemMessage, player.position(), Vec2.ZERO, player.serverLevel(), LevelBasedPermissionSet.OWNER, name.getString(), name, player.serverLevel().getServer(), player), "/" + command);
	}

	// Puts a stack in one of the player's worn (Curios) slots.
	public static void equipCurio(ServerPlayer player, int slot, ItemStack stack) {
		Curios.wear(player, slot, stack);
	}

	// Escape on a container screen: the client closes its screen and menu, the server its menu.
	public static void closeContainer(ServerPlayer player) {
		Minecraft.getInstance().player.closeContainer();
		Client.syncMenus(player);
	}

	// Types into the open screen's edit box of that element name; its responder does the rest.
	public static void typeInto(String name, String text) {
		for (AbstractWidget widget : Minecraft.getInstance().screen.children())
			if (widget instanceof EditBox box && box.message.getString().endsWith("." + name))
				box.setValue(text);
	}

	// Clicks the open screen's visible button of that element name (as "button_send").
	public static void clickButton(ServerPlayer player, String name) {
		for (AbstractWidget widget : Minecraft.getInstance().screen.children())
			if (widget instanceof Button button && button.visible && button.message.getString().endsWith("." + name)) {
				button.onPress();
				break;
			}
		Client.syncMenus(player);
	}

	// Shift-click on a slot of the open menu: the server moves stacks while the same item moves.
	public static void shiftClick(ServerPlayer player, int slot) {
		AbstractContainerMenu menu = player.containerMenu;
		if (menu.stillValid(player))
			for (ItemStack moved = menu.quickMoveStack(player, slot); !moved.isEmpty() && menu.getSlot(slot).getItem().getItem() == moved.getItem();)
				moved = menu.quickMoveStack(player, slot);
		Client.syncMenus(player);
	}

	// Left click on a block: each side posts the event, then the block is attacked unless it was cancelled.
	public static void startDestroyBlock(ServerPlayer player, BlockPos pos) {
		for (Player side : new Player[] { Minecraft.getInstance().player, player }) {
			Level level = side.level();
			if (!NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(side, pos)).isCanceled() && !level.getBlockState(pos).isAir())
				level.getBlockState(pos).attack(level, pos, side);
		}
	}

	// Right click on a block face (server side): the block's own use, else the held item's useOn (a block item places).
	public static InteractionResult useItemOn(ServerPlayer player, InteractionHand hand, BlockPos pos, Direction face) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos)).isCanceled())
			return InteractionResult.PASS;
		BlockHitResult hit = new BlockHitResult(pos.getCenter(), face, pos, false);
		InteractionResult result = hand == InteractionHand.MAIN_HAND ? player.level().getBlockState(pos).useWithoutItem(player.level(), player, hit) : InteractionResult.PASS;
		ItemStack stack = player.getItemInHand(hand);
		return result.consumesAction() || stack.isEmpty() ? result : stack.getItem().useOn(new UseOnContext(player, hand, hit));
	}

	// An entity standing on the block below it, as its move does each tick on the ground.
	public static void stepOn(Entity entity) {
		BlockPos pos = entity.blockPosition().below();
		BlockState state = entity.level().getBlockState(pos);
		state.getBlock().stepOn(entity.level(), pos, state, entity);
	}

	// Right click with the held item (server side): the event first, then the item's use.
	public static InteractionResult useItem(ServerPlayer player, InteractionHand hand) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled())
			return InteractionResult.PASS;
		return player.getItemInHand(hand).getItem().use(player.level(), player, hand);
	}

	// Holding use until the item's use time is over: the item finishes and its result goes in the hand.
	public static void finishUsingItem(ServerPlayer player) {
		InteractionHand hand = player.getUsedItemHand();
		ItemStack stack = player.getItemInHand(hand);
		player.setItemInHand(hand, stack.getItem().finishUsingItem(stack, player.level(), player));
		player.stopUsingItem();
	}

	// Swinging the arm (server side): the held item hears of it.
	public static void swing(ServerPlayer player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!stack.isEmpty())
			stack.getItem().onEntitySwing(stack, player, hand);
	}

	// Hovering over a stack in a screen: its name, then the lines its item adds.
	public static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<>(List.of(stack.getHoverName().getString()));
		stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> lines.add(line.getString()), TooltipFlag.NORMAL);
		return lines;
	}

	// Right click on an entity (server side): the event first, then the entity's own interaction.
	public static InteractionResult interactOn(ServerPlayer player, Entity target, InteractionHand hand) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target)).isCanceled())
			return InteractionResult.PASS;
		return target.interact(player, hand);
	}

	// Left click on an entity (server side): the blow's charge is read and reset as the game does,
	// then the target is hurt and the held item hears of the hit.
	public static void attack(ServerPlayer player, Entity target) {
		ItemStack stack = player.getMainHandItem();
		float charge = player.getAttackStrengthScale(0.5f);
		player.resetAttackStrengthTicker();
		float damage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE) * (0.2f + charge * charge * 0.8f);
		if (target.hurtServer(player.serverLevel(), new DamageSource(player.serverLevel().holderOrThrow(DamageTypes.PLAYER_ATTACK), player), damage) && target instanceof LivingEntity living && !stack.isEmpty())
			stack.getItem().hurtEnemy(stack, living, player);
	}
}
