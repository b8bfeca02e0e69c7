// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
	Number box();

	@Override
	default Tag copy() {
		return this;
	}
}
