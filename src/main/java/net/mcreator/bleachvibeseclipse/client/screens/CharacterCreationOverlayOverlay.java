/*
 * Before the vanilla GUI is drawn each frame, asks
 * CharacterCreationOverlayDisplayOverlayIngameProcedure about the local player and, when it says
 * yes, stretches one texture over the full GUI area.
 */
package net.mcreator.bleachvibeseclipse.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.bleachvibeseclipse.procedures.CharacterCreationOverlayDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Covers the whole in-game GUI while the character creation menu is open; the screen is drawn
 * over it.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class CharacterCreationOverlayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Player entity = Minecraft.getInstance().player;
		// Blending lets transparent pixels in the texture show the world behind them; it is
		// switched off and the colour reset afterwards so later GUI drawing is unaffected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (CharacterCreationOverlayDisplayOverlayIngameProcedure.execute(entity)) {
			// Width and height serve as both drawn size and texture size, so the whole image is
			// scaled to fill the screen at any GUI scale.
			event.getGuiGraphics().blit(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/character_creation_overlay.png"), 0, 0, 0, 0, w, h, w, h);
		}
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
