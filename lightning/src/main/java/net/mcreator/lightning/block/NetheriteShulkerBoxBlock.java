/*
 * A shulker-box-style block that owns a NetheriteShulkerBoxBlockEntity, stores a facing in its
 * state and opens an NshulkerMenu when used with an empty hand. The facing allows all six
 * directions, unlike the conveyor's four horizontal ones. There is no placement override, so a
 * newly placed box takes FACING from the block's default state until something else changes it.
 * Opening works like the other container blocks: the server builds the menu from a buffer holding
 * the block position, and openMenu sends that position so the client builds a matching menu.
 */
package net.mcreator.lightning.block;

import io.netty.buffer.Unpooled;

import net.mcreator.lightning.block.entity.NetheriteShulkerBoxBlockEntity;
import net.mcreator.lightning.world.inventory.NshulkerMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class NetheriteShulkerBoxBlock extends Block implements EntityBlock {
	// Set by NetheriteShulkerRightclickedOnBlockProcedure to the clicked face.
	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;

	public NetheriteShulkerBoxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Declaring FACING makes it part of every state of this block; reading or setting it
		// without this would fail.
		builder.add(FACING);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed box gets its own entity bound to this position and state, and that entity is
		// where the stored items live.
		return new NetheriteShulkerBoxBlockEntity(pos, state);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Its return value is discarded; this method always returns its own result below.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The menu is opened only for a server player; a client-side call skips straight to the
		// return.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Netherite Shulker Box");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer carries only the block position, which the menu uses to find this
					// box's entity.
					return new NshulkerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		// Returns SUCCESS on both sides, so the click is treated as handled even where no menu is
		// opened.
		return InteractionResult.SUCCESS;
	}
}
