/*
 * Registers the layer definition for each of the mod's model classes when the client asks for
 * layer definitions; a layer definition holds a model's mesh and texture size. Each call pairs a
 * model's LAYER_LOCATION key with its static createBodyLayer method as a supplier, so the geometry
 * is built when the game bakes models rather than at this point. Renderers later look up the baked
 * parts by the same key, so this registration must happen before they are constructed.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.client.model.ModelARMOR;
import net.mcreator.lightning.client.model.ModelNethShulker_Converted;
import net.mcreator.lightning.client.model.ModelZirconGolem;
import net.mcreator.lightning.client.model.Modelarachnid;
import net.mcreator.lightning.client.model.Modelbelt;
import net.mcreator.lightning.client.model.Modelbubble_Converted;
import net.mcreator.lightning.client.model.Modelbullet;
import net.mcreator.lightning.client.model.Modelclaw;
import net.mcreator.lightning.client.model.Modelcreature;
import net.mcreator.lightning.client.model.Modeldrill;
import net.mcreator.lightning.client.model.Modelfish;
import net.mcreator.lightning.client.model.Modelgiant;
import net.mcreator.lightning.client.model.Modelgnat;
import net.mcreator.lightning.client.model.Modelhammer;
import net.mcreator.lightning.client.model.Modelholding_totem;
import net.mcreator.lightning.client.model.Modellevel;
import net.mcreator.lightning.client.model.Modelmallot;
import net.mcreator.lightning.client.model.Modelmarker;
import net.mcreator.lightning.client.model.Modelqm;
import net.mcreator.lightning.client.model.Modelseekerbullet;
import net.mcreator.lightning.client.model.Modelspike;
import net.mcreator.lightning.client.model.Modelstar;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class LightningModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A model class whose location is not registered here cannot be baked, and looking up its
		// layer throws when its renderer is built.
		event.registerLayerDefinition(Modelbelt.LAYER_LOCATION, Modelbelt::createBodyLayer);
		event.registerLayerDefinition(Modelclaw.LAYER_LOCATION, Modelclaw::createBodyLayer);
		event.registerLayerDefinition(Modelgiant.LAYER_LOCATION, Modelgiant::createBodyLayer);
		event.registerLayerDefinition(Modelmarker.LAYER_LOCATION, Modelmarker::createBodyLayer);
		event.registerLayerDefinition(Modelqm.LAYER_LOCATION, Modelqm::createBodyLayer);
		event.registerLayerDefinition(ModelARMOR.LAYER_LOCATION, ModelARMOR::createBodyLayer);
		event.registerLayerDefinition(Modelmallot.LAYER_LOCATION, Modelmallot::createBodyLayer);
		// Class names ending in _Converted are used as they stand; only their LAYER_LOCATION and
		// createBodyLayer members are relied on here, so the same contract holds for them as for
		// the other models.
		event.registerLayerDefinition(ModelNethShulker_Converted.LAYER_LOCATION, ModelNethShulker_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelbubble_Converted.LAYER_LOCATION, Modelbubble_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelfish.LAYER_LOCATION, Modelfish::createBodyLayer);
		event.registerLayerDefinition(Modellevel.LAYER_LOCATION, Modellevel::createBodyLayer);
		event.registerLayerDefinition(Modelarachnid.LAYER_LOCATION, Modelarachnid::createBodyLayer);
		event.registerLayerDefinition(Modelbullet.LAYER_LOCATION, Modelbullet::createBodyLayer);
		event.registerLayerDefinition(Modelhammer.LAYER_LOCATION, Modelhammer::createBodyLayer);
		event.registerLayerDefinition(Modelspike.LAYER_LOCATION, Modelspike::createBodyLayer);
		event.registerLayerDefinition(Modelgnat.LAYER_LOCATION, Modelgnat::createBodyLayer);
		event.registerLayerDefinition(Modelcreature.LAYER_LOCATION, Modelcreature::createBodyLayer);
		event.registerLayerDefinition(Modelseekerbullet.LAYER_LOCATION, Modelseekerbullet::createBodyLayer);
		event.registerLayerDefinition(ModelZirconGolem.LAYER_LOCATION, ModelZirconGolem::createBodyLayer);
		event.registerLayerDefinition(Modelholding_totem.LAYER_LOCATION, Modelholding_totem::createBodyLayer);
		event.registerLayerDefinition(Modelstar.LAYER_LOCATION, Modelstar::createBodyLayer);
		event.registerLayerDefinition(Modeldrill.LAYER_LOCATION, Modeldrill::createBodyLayer);
	}
}
