/*
 * When a tamable entity is hurt by its own owner, and the owner's main-hand item has no
 * lightning:gentle_touch enchantment, a ZirconGolemEntity loses 10000 happiness from its synced
 * entity data. Any other attacker, or a null entity or source, leaves the value unchanged.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ZirconGolemEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			if (sourceentity == (entity instanceof TamableAnimal _egtEntity0 ? _egtEntity0.getOwner() : null)) {
				// getOrThrow throws if the enchantment key is not in the registry; an enchantment
				// level of 0 means the item lacks it.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:gentle_touch")))) == 0) {
					// Happiness has no lower bound applied here, so 2500 becomes -7500.
					if (entity instanceof ZirconGolemEntity _datEntSetS)
						_datEntSetS.getEntityData().set(ZirconGolemEntity.DATA_happiness, (entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) - 10000);
				}
			}
		}
	}
}
