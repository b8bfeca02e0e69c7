// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_generic")));
}
