/*
 * Converts list variables to and from an NBT list tag. Loading turns double, string and byte tags
 * into Double, String and Boolean, with any non-zero byte read as true; tags of other kinds are
 * skipped.
 */
package net.mcreator.lightning.network;

import java.util.ArrayList;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

// List variables hold numbers, texts and logic values.
public class NbtArrayLists {
	static ArrayList<Object> loadGlobalMap(ListTag list, HolderLookup.Provider lookupProvider) {
		ArrayList<Object> result = new ArrayList<>();
		for (Tag tag : list) {
			if (tag instanceof DoubleTag value)
				result.add(value.value());
			else if (tag instanceof StringTag value)
				result.add(value.value());
			else if (tag instanceof ByteTag value)
				result.add(value.value() != 0);
		}
		return result;
	}

	static Tag saveGlobalMap(ArrayList<Object> list) {
		ListTag tag = new ListTag();
		for (Object value : list) {
			// Every Number is saved as a double, so an Integer 3 loads back as 3.0; values of any
			// other type are left out.
			if (value instanceof Number number)
				tag.add(DoubleTag.valueOf(number.doubleValue()));
			else if (value instanceof String text)
				tag.add(StringTag.valueOf(text));
			else if (value instanceof Boolean logic)
				tag.add(ByteTag.valueOf(logic));
		}
		return tag;
	}
}
