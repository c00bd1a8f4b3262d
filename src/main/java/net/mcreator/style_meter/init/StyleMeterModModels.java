package net.mcreator.style_meter.init;

import net.mcreator.style_meter.client.model.ModelBuff;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Layer registration fires on the mod bus, on the client only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StyleMeterModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference lets Forge build the layer on demand.
		event.registerLayerDefinition(ModelBuff.LAYER_LOCATION, ModelBuff::createBodyLayer);
	}
}
