// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.attachment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

// Data attached to an entity (or other holder); serializable attachments are saved with it.
public class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> t.createDefault());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T data) {
		// Null data is stored in this stub, unlike NeoForge, which throws on null.
		return (T) attachments.put(type, data);
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return setData(type.get(), data);
	}

	protected void saveAttachments(ValueOutput output) {
		ValueOutput child = output.child("neoforge:attachments");
		attachments.forEach((type, data) -> {
			Identifier id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
			if (type.isSerializable() && id != null)
				((ValueIOSerializable) data).serialize(child.child(id.toString()));
		});
	}

	protected void loadAttachments(ValueInput input) {
		input.child("neoforge:attachments").ifPresent(child -> child.keySet().forEach(key -> {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(Identifier.parse(key));
			if (type != null && type.isSerializable())
				child.child(key).ifPresent(data -> ((ValueIOSerializable) getData(type)).deserialize(data));
		}));
	}
}
