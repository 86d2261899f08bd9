/*
 * Draws a fixed 250 by 120 panel showing the player's race, trait and trait points, with eight
 * buttons in two rows. A click sends the button's id with the menu's x, y, z to the server in a
 * CharacterCreationButtonMessage and also calls handleButtonAction on the client with the screen's
 * player. The constructor copies the world, position and player from the menu; init builds the
 * buttons relative to leftPos and topPos, renderBg draws the texture, and renderLabels rereads the
 * player data every frame, so a changed value shows on the next frame. Escape closes the
 * container.
 */
package net.mcreator.bleachvibeseclipse.client.gui;

import java.text.DecimalFormat;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModScreens;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.CharacterCreationButtonMessage;
import net.mcreator.bleachvibeseclipse.procedures.ReturnSelectedRaceProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnSelectedTraitProcedure;
import net.mcreator.bleachvibeseclipse.world.inventory.CharacterCreationMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client screen for the character creation container: a race row and a trait row of buttons under
 * their labels. Every click goes to the server as a CharacterCreationButtonMessage with a button id
 * from 0 to 7.
 */
public class CharacterCreationScreen extends AbstractContainerScreen<CharacterCreationMenu> implements BleachVibesEclipseModScreens.ScreenAccessor {
	/**
	 * world and x, y, z are copied once from the menu; x, y, z go unchanged into every button
	 * message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * The button fields are reassigned each time init runs, such as after a window resize.
	 */
	private Button button_prev_race;
	private Button button_next_race;
	private Button button_random_race;
	private Button button_select_race;
	private Button button_prev_trait;
	private Button button_next_trait;
	private Button button_select_trait;
	private Button button_remove_trait;

	public CharacterCreationScreen(CharacterCreationMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// imageWidth and imageHeight must be set before init, because AbstractContainerScreen.init
		// centres the panel from them to get leftPos and topPos.
		this.imageWidth = 250;
		this.imageHeight = 120;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, widgets and labels; the tooltip comes last so it sits
		// on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour so a tint left by earlier drawing does not colour the panel
		// texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size is given as the panel size, so the whole image maps once onto the 250
		// by 120 panel.
		guiGraphics.blit(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/empty_menu.png"), this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key; the container is closed through the player, as in MainMenuScreen.
		if (key == 256) {
			// Returning true marks the key as handled, so the parent's keyPressed is not also run
			// for Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Read from the client's copy of the player variables, which the server syncs after each click.
		guiGraphics.drawString(font, "Race: " + ReturnSelectedRaceProcedure.execute(entity), 10, 12, -1, false);
		// renderLabels draws relative to the panel's top-left corner, so (10, 56) is 10 px in and
		// 56 px down; colour -1 is opaque white and false turns off the shadow.
		guiGraphics.drawString(font, "Trait: " + ReturnSelectedTraitProcedure.execute(entity), 10, 56, -1, false);
		// The "##" pattern prints no decimals and rounds half-even, so 2.5 shows as 2 and 3.5 as
		// 4.
		guiGraphics.drawString(font, "Trait points: " + new DecimalFormat("##").format(entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES).trait_points), 10, 68, -1, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so the button bounds below must be built after
		// it.
		super.init();
		// Button ids are the actions of CharacterCreationButtonMessage.handleButtonAction; each click
		// goes to the server and is also handled at once on the client with the local player.
		button_prev_race = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_prev_race"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(1, x, y, z));
				// The local call uses the client's player, so whatever it changes on the client
				// takes effect before the server's answer arrives.
				CharacterCreationButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 10, this.topPos + 26, 20, 20).build();
		this.addRenderableWidget(button_prev_race);
		button_next_race = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_next_race"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(0, x, y, z));
				CharacterCreationButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 32, this.topPos + 26, 20, 20).build();
		this.addRenderableWidget(button_next_race);
		button_random_race = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_random_race"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(2, x, y, z));
				CharacterCreationButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 54, this.topPos + 26, 50, 20).build();
		this.addRenderableWidget(button_random_race);
		button_select_race = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_select_race"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(3, x, y, z));
				CharacterCreationButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 106, this.topPos + 26, 50, 20).build();
		this.addRenderableWidget(button_select_race);
		// The trait row sits under the trait labels, in the same order as the race row.
		button_prev_trait = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_prev_trait"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(5, x, y, z));
				CharacterCreationButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 10, this.topPos + 80, 20, 20).build();
		this.addRenderableWidget(button_prev_trait);
		button_next_trait = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_next_trait"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(4, x, y, z));
				CharacterCreationButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 32, this.topPos + 80, 20, 20).build();
		this.addRenderableWidget(button_next_trait);
		button_select_trait = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_select_trait"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(6, x, y, z));
				CharacterCreationButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos + 54, this.topPos + 80, 50, 20).build();
		this.addRenderableWidget(button_select_trait);
		// 7 is the highest id in use; a new button needs its own id and a matching case in
		// handleButtonAction.
		button_remove_trait = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.character_creation.button_remove_trait"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new CharacterCreationButtonMessage(7, x, y, z));
				CharacterCreationButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).bounds(this.leftPos + 106, this.topPos + 80, 50, 20).build();
		this.addRenderableWidget(button_remove_trait);
	}
}
