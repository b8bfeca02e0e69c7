// Stand-in for the host's API (Curios): only what the mod uses.
package top.theillusivec4.curios.api;

import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.capabilities.ItemCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

public final class CuriosCapability {
	public static final ItemCapability<ICurio, Void> ITEM = ItemCapability.create(Identifier.fromNamespaceAndPath("curios", "item"), ICurio.class, Void.class);
}
