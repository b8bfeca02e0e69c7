/*
 * Makes a single-stack item that shows a tooltip line built by a procedure and, when a server
 * player uses it, opens a container menu. Client and server both build ToolbeltguiMenu from the
 * same encoded data, the block position followed by the hand byte.
 */
package net.mcreator.lightning.item;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.mcreator.lightning.procedures.TextTipProcedure;
import net.mcreator.lightning.world.inventory.ToolbeltguiMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class ToolbeltItem extends Item {
	public ToolbeltItem(Item.Properties properties) {
		// One belt per slot, so its contents belong to a single stack.
		super(properties.stacksTo(1));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		// Appends one literal line, computed from this stack, each time the tooltip is built.
		componentConsumer.accept(Component.literal(TextTipProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// Only a ServerPlayer opens menus; on the client this test fails and the method just
		// returns the base result.
		if (entity instanceof ServerPlayer serverPlayer) {
			// The menu reads the position, then one byte for the hand (0 main, 1 off) that binds
			// it to the held belt.
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Toolbelt");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Server-side copy of the menu data: Unpooled.buffer() gives a growable heap
					// buffer, filled exactly as the client's bytes below.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(entity.blockPosition());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new ToolbeltguiMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(entity.blockPosition());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		// The base result is returned on both sides, whether or not a menu was opened.
		return ar;
	}
}
