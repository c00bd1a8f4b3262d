/*
 * Registers the model's layer definition when the client builds its entity model layers, so
 * renderers can later bake ModelBuff from LAYER_LOCATION.
 */
package net.mcreator.style_meter.init;

import net.mcreator.style_meter.client.model.ModelBuff;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only, on the mod event bus, which carries the layer registration event.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StyleMeterModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference lets NeoForge build the layer on demand.
		event.registerLayerDefinition(ModelBuff.LAYER_LOCATION, ModelBuff::createBodyLayer);
	}
}
