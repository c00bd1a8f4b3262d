/*
 * Runs before each GUI render on the client and asks the style procedures about the local player
 * to decide what to draw. While ComboShowProcedure holds, it draws the rank badge, the bar,
 * cooldown and three sprite frames chosen by index procedures, the combo and multiplier text, and
 * five history lines. The result badge is checked outside that block, so it can stay on screen
 * after the combo display stops. Every element shares the column x, anchored to the right edge.
 */
package net.mcreator.style_meter.client.screens;

import net.mcreator.style_meter.StyleMeterMod;
import net.mcreator.style_meter.procedures.AComboProcedure;
import net.mcreator.style_meter.procedures.APlusComboProcedure;
import net.mcreator.style_meter.procedures.BComboProcedure;
import net.mcreator.style_meter.procedures.BarSpriteProcedure;
import net.mcreator.style_meter.procedures.CComboProcedure;
import net.mcreator.style_meter.procedures.ComboCounterProcedure;
import net.mcreator.style_meter.procedures.ComboDisplayGrayProcedure;
import net.mcreator.style_meter.procedures.ComboDisplayRedProcedure;
import net.mcreator.style_meter.procedures.ComboResultGetProcedure;
import net.mcreator.style_meter.procedures.ComboResultProcedure;
import net.mcreator.style_meter.procedures.ComboShowProcedure;
import net.mcreator.style_meter.procedures.CooldownSpriteIndexProcedure;
import net.mcreator.style_meter.procedures.DisplayPickedGrayProcedure;
import net.mcreator.style_meter.procedures.DisplayPickedRedProcedure;
import net.mcreator.style_meter.procedures.FComboProcedure;
import net.mcreator.style_meter.procedures.LastPicked2Procedure;
import net.mcreator.style_meter.procedures.LastPicked3Procedure;
import net.mcreator.style_meter.procedures.LastPicked4Procedure;
import net.mcreator.style_meter.procedures.LastPicked5Procedure;
import net.mcreator.style_meter.procedures.LastPickedProcedure;
import net.mcreator.style_meter.procedures.MultiplierProcedure;
import net.mcreator.style_meter.procedures.SComboProcedure;
import net.mcreator.style_meter.procedures.SPlusComboProcedure;
import net.mcreator.style_meter.procedures.SpriteIndex1Procedure;
import net.mcreator.style_meter.procedures.SpriteIndex2Procedure;
import net.mcreator.style_meter.procedures.SpriteIndex3Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Draws the style meter for the client's player in a column at the right edge of the screen: the
 * rank, the timer bar and sprites, the combo, the multiplier and the history while a combo runs,
 * and the result for a while after it ends. Sprite sheets hold their frames stacked top to bottom.
 */
@EventBusSubscriber(Dist.CLIENT)
public class StyleMeterOverlay {
	private static final int GRAY = 0xAAAAAA, RED = 0xFF5555, WHITE = 0xFFFFFF;

	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// No player exists before a world is joined, and every procedure below needs one.
		Entity entity = Minecraft.getInstance().player;
		if (entity == null)
			return;
		GuiGraphics graphics = event.getGuiGraphics();
		Font font = Minecraft.getInstance().font;
		// Images are 64 pixels wide, so the column ends 10 pixels short of the right edge.
		int x = graphics.guiWidth() - 74;
		if (ComboShowProcedure.execute(entity)) {
			// The first rank test that holds wins, checked from F upward; if none holds, no badge
			// is drawn.
			String rank = FComboProcedure.execute(entity) ? "rank_f" : CComboProcedure.execute(entity) ? "rank_c" : BComboProcedure.execute(entity) ? "rank_b"
					: AComboProcedure.execute(entity) ? "rank_a" : APlusComboProcedure.execute(entity) ? "rank_aplus" : SComboProcedure.execute(entity) ? "rank_s"
					: SPlusComboProcedure.execute(entity) ? "rank_splus" : null;
			if (rank != null)
				graphics.blit(texture(rank), x, 10, 0, 0, 64, 32, 64, 32);
			// bar.png has 100 frames, cooldown.png 7 and each sprite sheet 18.
			graphics.blit(texture("bar"), x, 44, 0, (int) BarSpriteProcedure.execute(entity) * 8, 64, 8, 64, 800);
			graphics.blit(texture("cooldown"), x, 54, 0, (int) CooldownSpriteIndexProcedure.execute(entity) * 8, 64, 8, 64, 56);
			// Each sprite is 16 pixels wide and the three sit 24 pixels apart, leaving 8-pixel
			// gaps.
			graphics.blit(texture("sprite1"), x, 64, 0, (int) SpriteIndex1Procedure.execute(entity) * 16, 16, 16, 16, 288);
			graphics.blit(texture("sprite2"), x + 24, 64, 0, (int) SpriteIndex2Procedure.execute(entity) * 16, 16, 16, 16, 288);
			graphics.blit(texture("sprite3"), x + 48, 64, 0, (int) SpriteIndex3Procedure.execute(entity) * 16, 16, 16, 16, 288);
			// The gray and red checks are independent; if both held, red would be drawn over gray
			// at the same spot.
			if (ComboDisplayGrayProcedure.execute(entity))
				graphics.drawString(font, ComboCounterProcedure.execute(entity), x, 84, GRAY);
			if (ComboDisplayRedProcedure.execute(entity))
				graphics.drawString(font, ComboCounterProcedure.execute(entity), x, 84, RED);
			graphics.drawString(font, MultiplierProcedure.execute(entity), x, 96, WHITE);
			// The five history lines are stacked 10 pixels apart, from y 108 to y 148.
			String[] history = { LastPickedProcedure.execute(entity), LastPicked2Procedure.execute(entity), LastPicked3Procedure.execute(entity),
					LastPicked4Procedure.execute(entity), LastPicked5Procedure.execute(entity) };
			for (int line = 0; line < history.length; line++) {
				// The color checks run once per line with the same entity, so all five lines share
				// one color.
				if (DisplayPickedGrayProcedure.execute(entity))
					graphics.drawString(font, history[line], x, 108 + line * 10, GRAY);
				if (DisplayPickedRedProcedure.execute(entity))
					graphics.drawString(font, history[line], x, 108 + line * 10, RED);
			}
		}
		// combo_result.png has 9 frames, for the values 0 to 8.
		double result = ComboResultGetProcedure.execute(entity);
		if (result > 0) {
			// A result of 8 reads row 256, the last of the nine 32-pixel frames; the double is
			// truncated, so 3.7 would use frame 3.
			graphics.blit(texture("combo_result"), x, 160, 0, (int) result * 32, 64, 32, 64, 288);
			graphics.drawString(font, ComboResultProcedure.execute(entity), x, 196, WHITE);
		}
	}

	private static ResourceLocation texture(String name) {
		return ResourceLocation.fromNamespaceAndPath(StyleMeterMod.MODID, "textures/screens/" + name + ".png");
	}
}
