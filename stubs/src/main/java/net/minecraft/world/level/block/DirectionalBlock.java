// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class DirectionalBlock extends Block {
	public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);

	protected DirectionalBlock(Properties properties) {
		super(properties);
	}
}
