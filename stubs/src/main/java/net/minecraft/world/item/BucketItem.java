// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {
	private final Fluid content;

	public BucketItem(Fluid content, Item.Properties properties) {
		super(properties);
		this.content = content;
	}

	// On the block looked at within reach: an empty bucket takes a liquid block's fluid into that
	// fluid's bucket; a full one places its fluid's block against the face and leaves an empty bucket.
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		Vec3 eye = player.getEyePosition(1f);
		BlockHitResult hit = level.clip(new ClipContext(eye, eye.add(player.getViewVector(1f).scale(4.5)), ClipContext.Block.OUTLINE, content == Fluids.EMPTY ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE, player));
		if (hit.getType() == HitResult.Type.MISS)
			return InteractionResult.PASS;
		if (content != Fluids.EMPTY) {
			Direction face = hit.getDirection();
			level.setBlock(hit.getBlockPos().offset(face.getStepX(), face.getStepY(), face.getStepZ()), content.defaultFluidState().createLegacyBlock(), 11);
			return turnInto(player, hand, new ItemStack(Items.BUCKET));
		}
		if (!(level.getBlockState(hit.getBlockPos()).getBlock() instanceof LiquidBlock liquid))
			return InteractionResult.FAIL;
		level.setBlock(hit.getBlockPos(), Blocks.AIR.defaultBlockState(), 11);
		return turnInto(player, hand, new ItemStack(liquid.fluid.getBucket()));
	}

	// One bucket of the held stack becomes the result: in the hand, or into the inventory while more are held.
	private static InteractionResult turnInto(Player player, InteractionHand hand, ItemStack result) {
		ItemStack held = player.getItemInHand(hand);
		held.shrink(1);
		if (held.isEmpty())
			player.setItemInHand(hand, result);
		else
			player.getInventory().add(result);
		return InteractionResult.SUCCESS;
	}
}
