/*
 * Draws a 360-wide menu screen. A top row of four tab buttons always sends its action, and a
 * skills panel is shown only while IfSkillsMenuOpenProcedure returns true for the player. That
 * panel has two side buttons, eight slot buttons, a next button, eight entity previews and eight
 * name labels. The procedure is checked again on every frame, every tick and every click, so the
 * panel follows state that can change while the screen stays open. Every click sends a
 * MainMenuButtonMessage with its button id and the menu's x, y, z to the server, then runs
 * MainMenuButtonMessage.handleButtonAction locally with the same arguments.
 */
package net.mcreator.bleachvibeseclipse.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModScreens;
import net.mcreator.bleachvibeseclipse.network.MainMenuButtonMessage;
import net.mcreator.bleachvibeseclipse.procedures.IfSkillsMenuOpenProcedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon1Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon2Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon3Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon4Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon5Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon6Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon7Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnIcon8Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName1Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName2Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName3Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName4Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName5Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName6Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName7Procedure;
import net.mcreator.bleachvibeseclipse.procedures.ReturnName8Procedure;
import net.mcreator.bleachvibeseclipse.world.inventory.MainMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client screen for MainMenuMenu. The player, world and position are read once from the container,
 * and the buttons are built in init, so containerTick needs init to have run first.
 */
public class MainMenuScreen extends AbstractContainerScreen<MainMenuMenu> implements BleachVibesEclipseModScreens.ScreenAccessor {
	/**
	 * Copied from the container in the constructor and never reassigned here.
	 */
	private final Level world;
	/**
	 * Position copied from the container and passed unchanged in every MainMenuButtonMessage and
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player passed to every procedure call, so labels, previews and visibility all reflect this
	 * one player.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Only the zanpakuto and learned buttons are used after init, where containerTick toggles
	 * them; the other fields just hold the built widgets.
	 */
	private Button button_stats;
	private Button button_skills;
	private Button button_rank;
	private Button button_zanpakuto;
	private Button button_learned;
	private Button button_quests;
	/**
	 * The eight slot image buttons run left to right with ids 6 to 13, and they hide themselves in
	 * renderWidget rather than through the visible flag.
	 */
	private ImageButton imagebutton_skill_wheel_slot;
	private ImageButton imagebutton_skill_wheel_slot1;
	private ImageButton imagebutton_skill_wheel_slot2;
	private ImageButton imagebutton_skill_wheel_slot3;
	private ImageButton imagebutton_skill_wheel_slot4;
	private ImageButton imagebutton_skill_wheel_slot5;
	private ImageButton imagebutton_skill_wheel_slot6;
	private ImageButton imagebutton_skill_wheel_slot7;
	private ImageButton imagebutton_next_screen_button_clicked;

	/**
	 * The base class centers the screen from imageWidth and imageHeight, setting leftPos and
	 * topPos, which every widget bound and preview position below is offset from.
	 */
	public MainMenuScreen(MainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background is blitted 240 tall starting 24 pixels above topPos, so it extends beyond
		// this 190 height; the tab row at topPos - 18 sits inside that upper band.
		this.imageWidth = 360;
		this.imageHeight = 190;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, widgets and labels first, so the entity previews
		// below are painted over them and the tooltip is painted last, over everything.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// A slot's preview is drawn only when its ReturnIcon procedure yields a LivingEntity and
		// the skills panel is open; any other result skips that slot. Each preview x is its slot
		// button's x plus 34, for example 21 + 34 = 55 for the first slot and 201 + 34 = 235 for
		// the fifth. The y of topPos + 206 equals the slots' top, 174, plus their height, 32.
		if (ReturnIcon1Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 55, this.topPos + 206, 20, 2f, 0, livingEntity);
		if (ReturnIcon2Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 91, this.topPos + 206, 20, 2f, 0, livingEntity);
		if (ReturnIcon3Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 127, this.topPos + 206, 20, 2f, 0, livingEntity);
		if (ReturnIcon4Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 163, this.topPos + 206, 20, 2f, 0, livingEntity);
		// The jump from 163 to 235 leaves the 72-pixel middle gap that also separates slots four
		// and five, where the next button sits.
		if (ReturnIcon5Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 235, this.topPos + 206, 20, 2f, 0, livingEntity);
		if (ReturnIcon6Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 271, this.topPos + 206, 20, 2f, 0, livingEntity);
		if (ReturnIcon7Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 307, this.topPos + 206, 20, 2f, 0, livingEntity);
		if (ReturnIcon8Procedure.execute(entity) instanceof LivingEntity livingEntity && IfSkillsMenuOpenProcedure.execute(entity))
			BleachVibesEclipseModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 343, this.topPos + 206, 20, 2f, 0, livingEntity);
		// Called after the previews so hover text for the slots stays readable on top of them.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white so an earlier tint does not carry into the
		// background texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only for this blit so transparent texture pixels show what is behind, and
		// it is turned off afterwards so later draws are not affected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 360 by 240 texture is drawn 1:1, because the region size and the texture size
		// passed are the same.
		guiGraphics.blit(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/empty_menu.png"), this.leftPos + 0, this.topPos - 24, 0, 0, 360, 240, 360, 240);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape. Closing through the player's closeContainer ends the
		// container on both sides, and returning true stops the base class from handling the key
		// again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// All other keys go to the base class.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos. Each name's x is its slot button's
		// x, for example 21 for slot one and 201 for slot five. Odd slots use y 162 and color
		// -13108, and even slots use y 150 and color -3355393, so neighboring names sit on rows 12
		// pixels apart.
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName1Procedure.execute(entity), 21, 162, -13108, false);
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName2Procedure.execute(entity), 57, 150, -3355393, false);
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName3Procedure.execute(entity), 93, 162, -13108, false);
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName4Procedure.execute(entity), 129, 150, -3355393, false);
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName5Procedure.execute(entity), 201, 162, -13108, false);
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName6Procedure.execute(entity), 237, 150, -3355393, false);
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName7Procedure.execute(entity), 273, 162, -13108, false);
		if (IfSkillsMenuOpenProcedure.execute(entity))
			guiGraphics.drawString(font, ReturnName8Procedure.execute(entity), 309, 150, -3355393, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which must happen before any widget bounds are
		// computed from them.
		super.init();
		// The tab row holds 36-by-20 buttons at x 9, 45, 81 and 117, each 36 past the last, all at
		// topPos - 18. Their ids are 0 for stats, 1 for skills, 2 for rank and 5 for quests.
		button_stats = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.main_menu.button_stats"), e -> {
			if (true) {
				// The message is sent to the server first, and then the same id is handled on the
				// client, so both sides run the action for one click.
				PacketDistributor.sendToServer(new MainMenuButtonMessage(0, x, y, z));
				MainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 9, this.topPos - 18, 36, 20).build();
		this.addRenderableWidget(button_stats);
		button_skills = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.main_menu.button_skills"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new MainMenuButtonMessage(1, x, y, z));
				MainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 45, this.topPos - 18, 36, 20).build();
		this.addRenderableWidget(button_skills);
		button_rank = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.main_menu.button_rank"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new MainMenuButtonMessage(2, x, y, z));
				MainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 81, this.topPos - 18, 36, 20).build();
		this.addRenderableWidget(button_rank);
		// The zanpakuto (id 3) and learned (id 4) buttons stack in the left column at y 6 and 30.
		// Besides being hidden by containerTick, each click rechecks the procedure, so a click
		// between a state change and the next tick does nothing.
		button_zanpakuto = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.main_menu.button_zanpakuto"), e -> {
			if (IfSkillsMenuOpenProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new MainMenuButtonMessage(3, x, y, z));
				MainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 9, this.topPos + 6, 36, 20).build();
		this.addRenderableWidget(button_zanpakuto);
		button_learned = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.main_menu.button_learned"), e -> {
			if (IfSkillsMenuOpenProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new MainMenuButtonMessage(4, x, y, z));
				MainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 9, this.topPos + 30, 36, 20).build();
		this.addRenderableWidget(button_learned);
		button_quests = Button.builder(Component.translatable("gui.bleach_vibes_eclipse.main_menu.button_quests"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new MainMenuButtonMessage(5, x, y, z));
				MainMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 117, this.topPos - 18, 36, 20).build();
		this.addRenderableWidget(button_quests);
		// The slot buttons are 32 by 32 at topPos + 174, with x running 21, 57, 93, 129, then 201,
		// 237, 273, 309. The first texture is used normally and the second when the button is
		// hovered or focused.
		imagebutton_skill_wheel_slot = new ImageButton(this.leftPos + 21, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					// These buttons stay active and clickable when their sprite is hidden, so the
					// click handler must check the procedure itself to ignore presses on the
					// invisible slot.
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(6, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			// Replaces the normal drawing so nothing is painted while the skills panel is closed.
			// The sprite is chosen from active and hovered-or-focused state and stretched over the
			// full width and height.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot);
		imagebutton_skill_wheel_slot1 = new ImageButton(this.leftPos + 57, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(7, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot1);
		imagebutton_skill_wheel_slot2 = new ImageButton(this.leftPos + 93, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(8, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot2);
		// Slot four, id 9, is the last slot left of the middle gap; the next one starts 72 pixels
		// further right at x 201.
		imagebutton_skill_wheel_slot3 = new ImageButton(this.leftPos + 129, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(9, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot3);
		// Slot five, id 10, begins the right-hand group of four.
		imagebutton_skill_wheel_slot4 = new ImageButton(this.leftPos + 201, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(10, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot4);
		imagebutton_skill_wheel_slot5 = new ImageButton(this.leftPos + 237, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(11, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot5);
		imagebutton_skill_wheel_slot6 = new ImageButton(this.leftPos + 273, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(12, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot6);
		// Slot eight, id 13, is the rightmost slot, at x 309 to 341.
		imagebutton_skill_wheel_slot7 = new ImageButton(this.leftPos + 309, this.topPos + 174, 32, 32,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_slot.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/skill_wheel_selected.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(13, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_skill_wheel_slot7);
		// A 16-by-16 button with id 14 placed in the middle gap at (172, 165), just above the slot
		// row. It uses the same gating as the slots, both for drawing and for clicks.
		imagebutton_next_screen_button_clicked = new ImageButton(this.leftPos + 172, this.topPos + 165, 16, 16,
				new WidgetSprites(ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/next_screen_button_clicked.png"),
						ResourceLocation.parse("bleach_vibes_eclipse:textures/screens/next_skill_button.png")),
				e -> {
					if (IfSkillsMenuOpenProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new MainMenuButtonMessage(14, x, y, z));
						MainMenuButtonMessage.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// As with the slots, the hovered texture only replaces the normal one while the
				// panel is open.
				if (IfSkillsMenuOpenProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_next_screen_button_clicked);
	}

	@Override
	protected void containerTick() {
		// Runs once per client tick after the base tick, so the two side buttons can lag up to one
		// tick behind a change in the procedure's result.
		super.containerTick();
		// An invisible Button is neither drawn nor clickable, so the side buttons are hidden
		// through this flag, unlike the image buttons, which hide themselves in renderWidget.
		button_zanpakuto.visible = IfSkillsMenuOpenProcedure.execute(entity);
		button_learned.visible = IfSkillsMenuOpenProcedure.execute(entity);
	}
}
