// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements ItemLike {
	private final StateDefinition<Block, BlockState> stateDefinition;
	private final BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create(BlockState::new);
		// Always stateDefinition.any() in this stub, unlike Minecraft, where a subclass may set
		// another default state through registerDefaultState in its constructor.
		defaultBlockState = stateDefinition.any();
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState();
	}

	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
	}

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	// No loot tables here: nothing drops.
	public static void dropResources(BlockState state, LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity) {
	}

	@Override
	public Item asItem() {
		return Item.byBlock(this);
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
