/*
 * Defines an axe-type item with a right-click procedure that receives the used stack, plus a tick
 * procedure limited to the main hand; both get the holder's exact position.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.SapphireBlade10dRightclickedProcedure;
import net.mcreator.lightning.procedures.SapphireBlade10dToolInHandTickProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;

public class SapphireBlade10dItem extends AxeItem {
	/**
	 * Wooden-tier drops, 100 durability, mining speed 4, no attack bonus, enchantability 2,
	 * repaired by items in its own tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:sapphire_blade_10d_repair_items")));

	public SapphireBlade10dItem(Item.Properties properties) {
		// A plain material, damage 3, speed 1.6.
		super(TOOL_MATERIAL, 3f, -2.4f, properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// Called on both sides with that side's level; the procedure runs after super.use and
		// cannot alter the returned result.
		SapphireBlade10dRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(itemstack, world, entity, slot);
		// Equality with MAINHAND rejects a null slot as well as off-hand and armour slots, so the
		// procedure runs only for the main hand.
		if (slot == EquipmentSlot.MAINHAND)
			SapphireBlade10dToolInHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}
}
