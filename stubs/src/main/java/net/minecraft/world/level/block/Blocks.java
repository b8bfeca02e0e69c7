// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

// The vanilla blocks the mod names.
public class Blocks {
	/**
	 * Every block here is a plain Block with no behaviour of its own, so air and water are not the
	 * AirBlock and LiquidBlock they are in Minecraft.
	 */
	public static final Block AIR = register("air", Block::new, 0);
	public static final Block WATER = register("water", Block::new, 100);
	public static final Block BEDROCK = register("bedrock", Block::new, -1);
	public static final Block BLUE_ICE = register("blue_ice", Block::new, 2.8f);
	public static final Block CARVED_PUMPKIN = register("carved_pumpkin", Block::new, 1);
	public static final Block DIORITE = register("diorite", Block::new, 1.5f);
	public static final Block END_PORTAL_FRAME = register("end_portal_frame", Block::new, -1);
	public static final Block REINFORCED_DEEPSLATE = register("reinforced_deepslate", Block::new, 55);
	public static final Block RESPAWN_ANCHOR = register("respawn_anchor", Block::new, 50);
	public static final Block RED_BED = register("red_bed", Block::new, 0.2f);
	public static final Block LEVER = register("lever", switched("powered"), 0.5f);
	public static final Block OAK_DOOR = register("oak_door", switched("open"), 3);

	static {
		// the game's own block tag data
		Registry.tagged(BlockTags.create(Identifier.withDefaultNamespace("beds"))).add(Identifier.withDefaultNamespace("red_bed"));
		// Each tag holds only the one block named here, while Minecraft's beds and doors tags list
		// every bed and door.
		Registry.tagged(BlockTags.create(Identifier.withDefaultNamespace("doors"))).add(Identifier.withDefaultNamespace("oak_door"));
	}

	// A lever or a door: a player's right click switches its one property.
	private static Function<BlockBehaviour.Properties, Block> switched(String name) {
		BooleanProperty property = BooleanProperty.create(name);
		// Unlike Minecraft's lever and door, this block has only the one property, and a click
		// just flips it, with no sound, neighbour update or second door half.
		return p -> new Block(p) {
			@Override
			protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
				builder.add(property);
			}

			@Override
			protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
				level.setBlock(pos, state.setValue(property, !state.getValue(property)), 3);
				return InteractionResult.SUCCESS;
			}
		};
	}

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, float destroyTime) {
		Identifier id = Identifier.withDefaultNamespace(name);
		// Explosion resistance is always 0 here, while in Minecraft it differs per block.
		Block block = factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id)).strength(destroyTime, 0));
		BuiltInRegistries.BLOCK.register(id, block);
		return block;
	}
}
