/*
 * Declares every custom sound event of the mod through one deferred register bound to the sound
 * event registry and the "lightning" namespace. Each public field is a holder created when the
 * class loads, but the SoundEvent inside it is built only later, when the register is attached to
 * the mod event bus and NeoForge fills the sound event registry. Other code plays a sound by
 * calling get() on one of these holders. On the client, each event is turned into audio through
 * the entry with the same path in the namespace's sounds.json.
 */
package net.mcreator.lightning.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LightningModSounds {
	/**
	 * Every name registered through this register becomes a path under the "lightning" namespace.
	 * Nothing is created until REGISTRY.register(modEventBus) is called, and then only while the
	 * sound event registry is being filled. DeferredRegister rejects a second registration of a
	 * name it already holds, so each path string below has to be distinct.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "lightning");
	/**
	 * The first argument sets the registry key, lightning:pearl.used. The supplier builds an event
	 * whose location is the same identifier. Both strings must match: the registry holds the event
	 * under the key, while the client uses the location to find the "pearl.used" entry in
	 * sounds.json. A variable-range event has no fixed hearing distance. It is heard within 16
	 * blocks at volume 1.0 or below, and within 16 times the volume above that. At volume 3.0, for
	 * example, it reaches 48 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PEARL_USED = REGISTRY.register("pearl.used", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "pearl.used")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ABYSSAL_RANDOM = REGISTRY.register("abyssal.random", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "abyssal.random")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ABYSS_MUSIC = REGISTRY.register("abyss.music", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "abyss.music")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ECHOSTONE_STEP = REGISTRY.register("echostone.step", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "echostone.step")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ABYSS_EERIE = REGISTRY.register("abyss.eerie", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "abyss.eerie")));
	/**
	 * Calling get() on any of these holders before registration has run fails, because the holder
	 * is not yet bound to a registered SoundEvent. Static initializers and constructors that run
	 * during mod loading must therefore not call it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GAME_SILENCE = REGISTRY.register("game.silence", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "game.silence")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GUARDIANBLOCK_AMBIENT = REGISTRY.register("guardianblock.ambient", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "guardianblock.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CREATURE_JUMPSCARE = REGISTRY.register("creature.jumpscare", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "creature.jumpscare")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GUARDIANBLOCK_ACTIVATE = REGISTRY.register("guardianblock.activate", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "guardianblock.activate")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TRACE_USE = REGISTRY.register("trace.use", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "trace.use")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TOTEM_PERCEP_USE = REGISTRY.register("totem.percep.use", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "totem.percep.use")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FORESIGHT_BEGIN = REGISTRY.register("foresight.begin", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "foresight.begin")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FORESIGHT_STOP = REGISTRY.register("foresight.stop", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "foresight.stop")));
	/**
	 * The path is the event's permanent identifier, so changing it here also requires changing the
	 * sounds.json key and any command or data file that names the sound. Otherwise the old
	 * identifier no longer resolves.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PROGESS_USE = REGISTRY.register("progess.use", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "progess.use")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TICK_FREEZE = REGISTRY.register("tick.freeze", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "tick.freeze")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TICK_UNFREEZE = REGISTRY.register("tick.unfreeze", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "tick.unfreeze")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HOLDTOTEM_USE = REGISTRY.register("holdtotem.use", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "holdtotem.use")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HOLDTOTEM_PICKUP = REGISTRY.register("holdtotem.pickup", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "holdtotem.pickup")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REMOTE_USE = REGISTRY.register("remote.use", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "remote.use")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PYROPE_GROW = REGISTRY.register("pyrope.grow", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "pyrope.grow")));
	/**
	 * Each entry builds its own event from its own path string, so two entries share nothing even
	 * when their names look related. A sound with variants therefore needs a separate sounds.json
	 * entry for each path.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PYROPE_GOW2 = REGISTRY.register("pyrope.gow2", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "pyrope.gow2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REAPER_SHOOT = REGISTRY.register("reaper.shoot", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "reaper.shoot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REAPER_LOAD = REGISTRY.register("reaper.load", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "reaper.load")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DRILL_DRILL = REGISTRY.register("drill.drill", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "drill.drill")));
	/**
	 * A numbered sibling such as this one is a separate event with its own identifier, not a
	 * variant picked at random. Code that wants to alternate between the two must choose the
	 * holder itself.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DRILL_DRILL2 = REGISTRY.register("drill.drill2", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "drill.drill2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STAFF_SUCK = REGISTRY.register("staff.suck", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "staff.suck")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AXE_HIT = REGISTRY.register("axe.hit", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "axe.hit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LAYER_PLACE = REGISTRY.register("layer.place", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "layer.place")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SWORD_UPGRADE = REGISTRY.register("sword.upgrade", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "sword.upgrade")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SWORD_SWIPE = REGISTRY.register("sword.swipe", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "sword.swipe")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MACE_THROW = REGISTRY.register("mace.throw", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "mace.throw")));
	/**
	 * Every supplier runs once, when the register populates the registry. The holder then returns
	 * that same SoundEvent instance on each get() call.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BOX_SEND = REGISTRY.register("box.send", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "box.send")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCEPTER_ATTACK = REGISTRY.register("scepter.attack", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "scepter.attack")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEEKER_LIVE = REGISTRY.register("seeker.live", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "seeker.live")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCEPTER_USE = REGISTRY.register("scepter.use", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "scepter.use")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ZIRCONGOLEM_IDLE = REGISTRY.register("zircongolem.idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "zircongolem.idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ZIRCONGOLEM_HURT = REGISTRY.register("zircongolem.hurt", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "zircongolem.hurt")));
	/**
	 * A path needs no dot; the dotted form in the other names is only a naming convention, and the
	 * registry does not group them.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WHISTLE = REGISTRY.register("whistle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "whistle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ZIRCONGOLEM_FOUND = REGISTRY.register("zircongolem.found", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "zircongolem.found")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GIANT_IDLE = REGISTRY.register("giant.idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "giant.idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GIANT_ANGRY = REGISTRY.register("giant.angry", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "giant.angry")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BEEPER_ACTIVE = REGISTRY.register("beeper.active", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "beeper.active")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REMOTE_ALERT = REGISTRY.register("remote.alert", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "remote.alert")));
	/**
	 * Identifier paths may contain only lowercase letters, digits, underscores, dots, hyphens and
	 * slashes, so "sapphire_blade.slice" is accepted. An uppercase letter or a space would make
	 * fromNamespaceAndPath throw while the supplier runs.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SAPPHIRE_BLADE_SLICE = REGISTRY.register("sapphire_blade.slice", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "sapphire_blade.slice")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SAPPHIRE_BLADE_EXPLODE = REGISTRY.register("sapphire_blade.explode", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "sapphire_blade.explode")));
	/**
	 * Fields are initialized and registered from top to bottom, so STAFF_CHARGE2 is registered
	 * before STAFF_CHARGE. Lookups go by identifier, so this order does not change which sound
	 * either holder returns.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> STAFF_CHARGE2 = REGISTRY.register("staff.charge2", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "staff.charge2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STAFF_CHARGE = REGISTRY.register("staff.charge", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "staff.charge")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ZCHEST_OPEN = REGISTRY.register("zchest.open", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "zchest.open")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ZCHEST_CLOSE = REGISTRY.register("zchest.close", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "zchest.close")));
	/**
	 * Each bio sound is a separate event, so callers pick the one they want by holder.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BIO_ACTIVATE = REGISTRY.register("bio.activate", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "bio.activate")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIO_DEACTIVATE = REGISTRY.register("bio.deactivate", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "bio.deactivate")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIO_ACTIVATE2 = REGISTRY.register("bio.activate2", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "bio.activate2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIO_ACTIVATE3 = REGISTRY.register("bio.activate3", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "bio.activate3")));
	/**
	 * A new sound needs a field in this same pattern and a sounds.json entry under the same path.
	 * With the field alone, the event is registered, but the client has no audio to play for it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ZIRCON_GOLEM_UPGRADE = REGISTRY.register("zircon_golem.upgrade", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("lightning", "zircon_golem.upgrade")));
}
