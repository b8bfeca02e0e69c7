// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

// A block with one value for each of its properties.
public class BlockState extends StateHolder<Block> {
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block getBlock() {
		return owner;
	}

	public boolean is(Block other) {
		return owner == other;
	}

	public boolean is(TagKey<Block> tag) {
		return Registry.tagged(tag).contains(BuiltInRegistries.BLOCK.getKey(owner));
	}

	public boolean isAir() {
		// Only Blocks.AIR counts here; Minecraft also counts cave air and void air.
		return owner == Blocks.AIR;
	}

	public Collection<Property<?>> getProperties() {
		return values.keySet();
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + owner);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return owner.getStateDefinition().state(changed);
	}

	public float getDestroySpeed(LevelAccessor level, BlockPos pos) {
		return owner.properties.destroyTime;
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moving) {
		owner.onPlace(this, level, pos, oldState, moving);
	}

	public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.tick(this, level, pos, random);
	}

	public void attack(Level level, BlockPos pos, Player player) {
		owner.attack(this, level, pos, player);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return values;
	}

	@Override
	public String toString() {
		return owner + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).toList().toString());
	}
}
