// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

// A part of a baked model: its pose and its named children.
public final class ModelPart {
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;
	public PartPose pose;

	public ModelPart(PartPose pose, Map<String, ModelPart> children) {
		this.initialPose = this.pose = pose;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>(List.of(this));
		children.values().forEach(child -> parts.addAll(child.getAllParts()));
		return parts;
	}

	public void resetPose() {
		pose = initialPose;
	}
}
