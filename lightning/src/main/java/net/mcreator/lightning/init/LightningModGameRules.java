/*
 * Registers four game rules in the "lightning" namespace. Two are integer rules that default to 0,
 * and two are boolean rules that default to false. Code elsewhere reads their values through these
 * holders.
 */
package net.mcreator.lightning.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.gamerules.GameRule;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LightningModGameRules {
	public static final DeferredRegister<GameRule<?>> REGISTRY = DeferredRegister.create(Registries.GAME_RULE, "lightning");
	/**
	 * An integer rule starts at 0 in a world until it is changed there.
	 */
	public static final DeferredHolder<GameRule<?>, GameRule<Integer>> CRYSTAL_PEARL_MAX = REGISTRY.register("crystal_pearl_max", () -> GameRule.integer(0));
	public static final DeferredHolder<GameRule<?>, GameRule<Integer>> CONVERY_MAX_SPEED = REGISTRY.register("convery_max_speed", () -> GameRule.integer(0));
	/**
	 * A boolean rule that is off by default.
	 */
	public static final DeferredHolder<GameRule<?>, GameRule<Boolean>> SAPPHIRE_BLADE_NERF = REGISTRY.register("sapphire_blade_nerf", () -> GameRule.bool(false));
	public static final DeferredHolder<GameRule<?>, GameRule<Boolean>> STAFF_HOMING = REGISTRY.register("staff_homing", () -> GameRule.bool(false));
}
