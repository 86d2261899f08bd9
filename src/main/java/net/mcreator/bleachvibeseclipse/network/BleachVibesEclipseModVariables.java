/*
 * Keeps per-player, per-dimension and server-wide state for the mod, saves it with the world, and
 * mirrors it to clients. Player data lives in an entity attachment, PlayerVariables. It is copied
 * across death or dimension return in clonePlayer and sent as PlayerVariablesSyncMessage on login,
 * respawn, dimension change, or when a tick finds it marked dirty. World data (per dimension) and
 * map data (one copy kept in the overworld) are SavedData instances sent as SavedDataSyncMessage
 * with a type number, 0 for map and 1 for world. Server code mutates the objects and then calls
 * markSyncDirty. The tick handlers then send the whole object and clear the flag, and the client
 * handlers copy the received values into the matching local instance.
 */
package net.mcreator.bleachvibeseclipse.network;

import java.util.function.Supplier;

import net.mcreator.bleachvibeseclipse.BleachVibesEclipseMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class BleachVibesEclipseModVariables {
	/**
	 * Attachment types are registered under the "bleach_vibes_eclipse" namespace, so
	 * PLAYER_VARIABLES.get() is only usable once this register has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "bleach_vibes_eclipse");

	/**
	 * Serializable attachment whose factory builds a fresh PlayerVariables with its field defaults
	 * the first time getData is called on an entity. It is saved and loaded through the
	 * serializeNBT and deserializeNBT methods below.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	/**
	 * None of the static doubles below is saved, synced or cloned by this class. They exist once
	 * per JVM, start at 0 on every launch, and are shared by everything running in that process.
	 */
	public static double menu_ticks = 0;
	public static double butterfly_X = 0;
	public static double butterfly_Y = 0;
	public static double butterfly_rotation = 0;
	public static double race_selection_rotation = 0;
	public static double selected_traits_animation = 0;
	public static double ChoosenTraitsAnimation = 0;
	public static double camera_pant = 0;
	public static double MainMenuAnimation = 0;
	public static double skill_wheel_animation = 0;
	public static double light_fade = 0;
	public static double skills_tab_animation = 0;
	public static double GraphicUpdateCount = 0;
	public static double GraphicLastTime = 0;
	public static double GraphicComparator = 0;
	public static double SkillWheelArrowX = 0;
	public static double SkillWheelArrowY = 0;
	public static double FOV_sprint = 0;
	public static double rotation = 0;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both payloads are handed to the mod's addNetworkMessage with their type, codec and
		// handler. A type id that is not registered on both sides cannot be decoded.
		BleachVibesEclipseMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		BleachVibesEclipseMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Sends to every player in the dimension, not only the one logging in, so other
			// clients also learn this player's values under its entity id.
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// After respawn the player is a new entity holding the data copied by clonePlayer, so
			// the full copy is sent again under the new entity id.
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// player.level() is already the destination level here, so the players of the new
			// dimension receive the data.
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// The && short-circuits, so getData is only reached for server players. Nothing is sent on
		// ticks where the flag is false.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
			// The flag is cleared only after the send, so a markSyncDirty call from a later tick
			// causes one more send on the next tick.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Every field is copied one by one. A field added to PlayerVariables but left out here is
		// reset to its default after death or a return from the End.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// The fresh instance starts with _syncDirty false. The copy leaves the flag alone, so the
		// clone is not sent by the tick handler until something marks it.
		PlayerVariables clone = new PlayerVariables();
		clone.Reiryoku = original.Reiryoku;
		clone.MaxReiryoku = original.MaxReiryoku;
		clone.ControlStats = original.ControlStats;
		clone.IQ = original.IQ;
		clone.Agillity = original.Agillity;
		clone.Endurance = original.Endurance;
		clone.Kendo = original.Kendo;
		clone.Perception = original.Perception;
		clone.Resonance = original.Resonance;
		clone.Zanjutsu = original.Zanjutsu;
		clone.Hakuda = original.Hakuda;
		clone.KidoMastery = original.KidoMastery;
		clone.Instabillity = original.Instabillity;
		clone.Shinigami = original.Shinigami;
		clone.Quincy = original.Quincy;
		clone.Human = original.Human;
		clone.Hollow = original.Hollow;
		clone.race_selection = original.race_selection;
		clone.selected_trait = original.selected_trait;
		// Assignment copies the ItemStack reference, so the old and new player share the same
		// stack objects for selected_traits and the other ItemStack fields below.
		clone.selected_traits = original.selected_traits;
		clone.selected_traits_id = original.selected_traits_id;
		clone.trait_points = original.trait_points;
		clone.update_variables = original.update_variables;
		clone.Started = original.Started;
		clone.soul = original.soul;
		clone.rank = original.rank;
		clone.FOV = original.FOV;
		clone.stamina = original.stamina;
		clone.max_stamina = original.max_stamina;
		clone.exhaustion = original.exhaustion;
		clone.action_cooldown = original.action_cooldown;
		clone.currentX = original.currentX;
		clone.currentY = original.currentY;
		clone.currentZ = original.currentZ;
		clone.move_timer = original.move_timer;
		clone.bonus_stats_X = original.bonus_stats_X;
		clone.bonus_stats_Y = original.bonus_stats_Y;
		clone.bonus_stats_Z = original.bonus_stats_Z;
		clone.bonus_Stats_timer = original.bonus_Stats_timer;
		clone.bonus_stats_text = original.bonus_stats_text;
		clone.Reishi = original.Reishi;
		clone.Reiatsu = original.Reiatsu;
		clone.MainMenuSelection = original.MainMenuSelection;
		clone.menu_timer = original.menu_timer;
		clone.skill_row = original.skill_row;
		clone.skill_collum = original.skill_collum;
		clone.skill_menu_drag = original.skill_menu_drag;
		clone.quests_array = original.quests_array;
		clone.skill_wheel_open = original.skill_wheel_open;
		clone.skill_wheel_selected = original.skill_wheel_selected;
		clone.skill_wheel_yaw = original.skill_wheel_yaw;
		clone.skill_wheel_pitch = original.skill_wheel_pitch;
		clone.yaw_count = original.yaw_count;
		clone.lightR = original.lightR;
		clone.lightG = original.lightG;
		clone.lightB = original.lightB;
		clone.lightA = original.lightA;
		clone.lightTimer = original.lightTimer;
		clone.ZanpakutoID = original.ZanpakutoID;
		clone.ZanpakutoActiveStage = original.ZanpakutoActiveStage;
		clone.yaw_compare = original.yaw_compare;
		clone.skill_tab = original.skill_tab;
		clone.SkillsMenuSlot = original.SkillsMenuSlot;
		clone.skills_array = original.skills_array;
		clone.ActivateSkill = original.ActivateSkill;
		clone.SkillCharge = original.SkillCharge;
		clone.activated_skill_id = original.activated_skill_id;
		clone.DamageDisplayAmount = original.DamageDisplayAmount;
		clone.DamageDisplayDuration = original.DamageDisplayDuration;
		clone.DamageDisplayX = original.DamageDisplayX;
		clone.DamageDisplayY = original.DamageDisplayY;
		clone.DamageDisplayZ = original.DamageDisplayZ;
		clone.attack_sequence = original.attack_sequence;
		clone.BlockDuration = original.BlockDuration;
		clone.dodge_cd = original.dodge_cd;
		clone.dodge_duration = original.dodge_duration;
		clone.run_distance = original.run_distance;
		clone.run_lastX = original.run_lastX;
		clone.run_lastZ = original.run_lastZ;
		clone.zanpakuto = original.zanpakuto;
		clone.ZanpakutoName = original.ZanpakutoName;
		clone.CutScene = original.CutScene;
		clone.CutSceneSpeed = original.CutSceneSpeed;
		clone.CutSceneMoveX = original.CutSceneMoveX;
		clone.CutSceneMoveY = original.CutSceneMoveY;
		clone.CutSceneMoveZ = original.CutSceneMoveZ;
		clone.CutSceneLookX = original.CutSceneLookX;
		clone.CutScneeLookY = original.CutScneeLookY;
		clone.CutSceneLookZ = original.CutSceneLookZ;
		clone.cutsceneLastX = original.cutsceneLastX;
		clone.cutsceneLastY = original.cutsceneLastY;
		clone.cutsceneLastZ = original.cutsceneLastZ;
		clone.CutsceneCamUUID = original.CutsceneCamUUID;
		clone.CutsceneCamId = original.CutsceneCamId;
		clone.SakanadeRenderOffset = original.SakanadeRenderOffset;
		clone.SakanadeRender = original.SakanadeRender;
		// sprinting is the only field reset on death. For example, returning from the End
		// (isWasDeath false) keeps it, while dying leaves it false.
		if (!event.isWasDeath()) {
			clone.sprinting = original.sprinting;
		}
		// Replaces the attachment on the new entity outright. Anything the new entity already held
		// under PLAYER_VARIABLES is discarded.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Mutable bag of public fields shared by server logic and client rendering. The server
	 * instance is the source; client copies are overwritten in place by
	 * PlayerVariablesSyncMessage.handleData.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Network-only flag, never written to NBT, so a new, cloned or loaded instance always
		 * starts false. Set by markSyncDirty and cleared by onPlayerTickUpdateSyncPlayerVariables.
		 */
		boolean _syncDirty = false;
		public double Reiryoku = 0;
		public double MaxReiryoku = 0;
		public double ControlStats = 0;
		public double IQ = 0;
		public double Agillity = 0;
		public double Endurance = 0;
		public double Kendo = 0;
		public double Perception = 0;
		public double Resonance = 0;
		public double Zanjutsu = 0;
		public double Hakuda = 0;
		public double KidoMastery = 0;
		public double Instabillity = 0;
		public double Shinigami = 0;
		public double Quincy = 0;
		public double Human = 0;
		public double Hollow = 0;

		public double race_selection = 0;

		public double selected_trait = 0;
		public ItemStack selected_traits = ItemStack.EMPTY;
		public double selected_traits_id = 0;
		/**
		 * Starts at -2 only for a freshly built instance. deserializeNBT reads a missing key as 0.
		 */
		public double trait_points = -2;

		public ItemStack update_variables = ItemStack.EMPTY;

		public boolean Started = false;
		public boolean soul = false;

		/**
		 * Defaults to a two-character string of quote marks, which is written and read back
		 * unchanged.
		 */
		public String rank = "\"\"";

		public double FOV = 0.00F;

		public double stamina = 0.0f;
		public double max_stamina = 0;
		public double exhaustion = 0.0f;

		public double action_cooldown = 0;

		public double currentX = 0;
		public double currentY = 0;
		public double currentZ = 0;
		public double move_timer = 0;
		public double bonus_stats_X = 0;
		public double bonus_stats_Y = 0;
		public double bonus_stats_Z = 0;
		public double bonus_Stats_timer = 0;
		public String bonus_stats_text = "\"\"";
		public double Reishi = 0.00F;
		public double Reiatsu = 0f;

		//main menu
		public double MainMenuSelection = 0.0f;
		public double menu_timer = 0.0f;

		//skill tree
		public double skill_row = 0;
		public double skill_collum = 0;
		public double skill_menu_drag = 0;
		public ItemStack quests_array = ItemStack.EMPTY;

		//skill wheel
		public boolean skill_wheel_open = false;
		public double skill_wheel_selected = 0;
		public double skill_wheel_yaw = 0;
		public double skill_wheel_pitch = 0;
		public double yaw_count = 0;

		//ZanpakutoGlow
		public double lightR = 0;
		public double lightG = 0;
		public double lightB = 0;
		public double lightA = 0;
		public double lightTimer = 0;

		//Zanpakuto
		public double ZanpakutoID = 0;
		public double ZanpakutoActiveStage = 0;
		public double yaw_compare = 0;

		//skills_menu
		public double skill_tab = 0;
		public double SkillsMenuSlot = 0;
		public ItemStack skills_array = ItemStack.EMPTY;

		public boolean ActivateSkill = false;
		public double SkillCharge = 0.00000f;
		public double activated_skill_id = 0.00000f;

		//display damage
		public double DamageDisplayAmount = 0.0f;
		public double DamageDisplayDuration = 0.0f;
		public double DamageDisplayX = 0.0f;
		public double DamageDisplayY = 0.0f;
		public double DamageDisplayZ = 0.0f;

		public double attack_sequence = 0;
		public double BlockDuration = 0;

		public double dodge_cd = 0;
		public double dodge_duration = 0;

		public double run_distance = 0;
		public double run_lastX = 0;
		public double run_lastZ = 0;

		//Zanpakuto renderer
		public ItemStack zanpakuto = ItemStack.EMPTY;
		public String ZanpakutoName = "\"\"";

		public boolean sprinting = false;

		//Cutscene
		public boolean CutScene = false;
		public double CutSceneSpeed = 0.0f;
		public double CutSceneMoveX = 0.0f;
		public double CutSceneMoveY = 0.0f;
		public double CutSceneMoveZ = 0.0f;
		public double CutSceneLookX = 0f;
		public double CutScneeLookY = 0f;
		public double CutSceneLookZ = 0f;
		public double cutsceneLastX = 0.0f;
		public double cutsceneLastY = 0.0f;
		public double cutsceneLastZ = 0.0f;
		public String CutsceneCamUUID = "\"\"";
		public double CutsceneCamId = 0.0f;
		public double SakanadeRenderOffset = 0;
		public boolean SakanadeRender = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			// Each field is stored under a key equal to its field name, and every field except
			// _syncDirty is written. This same tag is the network payload, so everything here goes
			// to clients too.
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("Reiryoku", Reiryoku);
			nbt.putDouble("MaxReiryoku", MaxReiryoku);
			nbt.putDouble("ControlStats", ControlStats);
			nbt.putDouble("IQ", IQ);
			nbt.putDouble("Agillity", Agillity);
			nbt.putDouble("Endurance", Endurance);
			nbt.putDouble("Kendo", Kendo);
			nbt.putDouble("Perception", Perception);
			nbt.putDouble("Resonance", Resonance);
			nbt.putDouble("Zanjutsu", Zanjutsu);
			nbt.putDouble("Hakuda", Hakuda);
			nbt.putDouble("KidoMastery", KidoMastery);
			nbt.putDouble("Instabillity", Instabillity);
			nbt.putDouble("Shinigami", Shinigami);
			nbt.putDouble("Quincy", Quincy);
			nbt.putDouble("Human", Human);
			nbt.putDouble("Hollow", Hollow);

			nbt.putDouble("race_selection", race_selection);
			nbt.putDouble("selected_trait", selected_trait);
			// saveOptional also writes an empty stack, and parseOptional in deserializeNBT turns
			// it back into ItemStack.EMPTY.
			nbt.put("selected_traits", selected_traits.saveOptional(lookupProvider));
			nbt.putDouble("selected_traits_id", selected_traits_id);
			nbt.putDouble("trait_points", trait_points);

			nbt.put("update_variables", update_variables.saveOptional(lookupProvider));

			nbt.putBoolean("Started", Started);
			nbt.putBoolean("soul", soul);

			nbt.putString("rank", rank);

			nbt.putDouble("FOV", FOV);

			nbt.putDouble("stamina", stamina);
			nbt.putDouble("max_stamina", max_stamina);
			nbt.putDouble("exhaustion", exhaustion);

			nbt.putDouble("action_cooldown", action_cooldown);

			nbt.putDouble("currentX", currentX);
			nbt.putDouble("currentY", currentY);
			nbt.putDouble("currentZ", currentZ);
			nbt.putDouble("move_timer", move_timer);
			nbt.putDouble("bonus_stats_X", bonus_stats_X);
			nbt.putDouble("bonus_stats_Y", bonus_stats_Y);
			nbt.putDouble("bonus_stats_Z", bonus_stats_Z);
			nbt.putDouble("bonus_Stats_timer", bonus_Stats_timer);
			nbt.putString("bonus_stats_text", bonus_stats_text);
			nbt.putDouble("Reishi", Reishi);
			nbt.putDouble("Reiatsu", Reiatsu);

			//mainMenu
			nbt.putDouble("MainMenuSelection", MainMenuSelection);
			nbt.putDouble("menu_timer", menu_timer);

			nbt.putDouble("skill_row", skill_row);
			nbt.putDouble("skill_collum", skill_collum);
			nbt.putDouble("skill_menu_drag", skill_menu_drag);
			nbt.put("quests_array", quests_array.saveOptional(lookupProvider));

			nbt.putBoolean("skill_wheel_open", skill_wheel_open);
			nbt.putDouble("skill_wheel_selected", skill_wheel_selected);
			nbt.putDouble("skill_wheel_yaw", skill_wheel_yaw);
			nbt.putDouble("skill_wheel_pitch", skill_wheel_pitch);
			nbt.putDouble("yaw_count", yaw_count);

			nbt.putDouble("lightR", lightR);
			nbt.putDouble("lightG", lightG);
			nbt.putDouble("lightB", lightB);
			nbt.putDouble("lightA", lightA);
			nbt.putDouble("lightTimer", lightTimer);

			nbt.putDouble("ZanpakutoID", ZanpakutoID);
			nbt.putDouble("ZanpakutoActiveStage", ZanpakutoActiveStage);
			nbt.putDouble("yaw_compare", yaw_compare);
			nbt.putDouble("skill_tab", skill_tab);
			nbt.putDouble("SkillsMenuSlot", SkillsMenuSlot);
			nbt.put("skills_array", skills_array.saveOptional(lookupProvider));

			nbt.putBoolean("ActivateSkill", ActivateSkill);
			nbt.putDouble("SkillCharge", SkillCharge);
			nbt.putDouble("activated_skill_id", activated_skill_id);

			nbt.putDouble("DamageDisplayAmount", DamageDisplayAmount);
			nbt.putDouble("DamageDisplayDuration", DamageDisplayDuration);
			nbt.putDouble("DamageDisplayX", DamageDisplayX);
			nbt.putDouble("DamageDisplayY", DamageDisplayY);
			nbt.putDouble("DamageDisplayZ", DamageDisplayZ);
			nbt.putDouble("attack_sequence", attack_sequence);
			nbt.putDouble("BlockDuration", BlockDuration);

			nbt.putDouble("dodge_cd", dodge_cd);
			nbt.putDouble("dodge_duration", dodge_duration);

			nbt.putDouble("run_distance", run_distance);
			nbt.putDouble("run_lastX", run_lastX);
			nbt.putDouble("run_lastZ", run_lastZ);

			nbt.put("zanpakuto", zanpakuto.saveOptional(lookupProvider));
			nbt.putString("ZanpakutoName", ZanpakutoName);

			nbt.putBoolean("sprinting", sprinting);

			nbt.putBoolean("CutScene", CutScene);
			nbt.putDouble("CutSceneSpeed", CutSceneSpeed);
			nbt.putDouble("CutSceneMoveX", CutSceneMoveX);
			nbt.putDouble("CutSceneMoveY", CutSceneMoveY);
			nbt.putDouble("CutSceneMoveZ", CutSceneMoveZ);
			nbt.putDouble("CutSceneLookX", CutSceneLookX);
			nbt.putDouble("CutScneeLookY", CutScneeLookY);
			nbt.putDouble("CutSceneLookZ", CutSceneLookZ);
			nbt.putDouble("cutsceneLastX", cutsceneLastX);
			nbt.putDouble("cutsceneLastY", cutsceneLastY);
			nbt.putDouble("cutsceneLastZ", cutsceneLastZ);
			nbt.putString("CutsceneCamUUID", CutsceneCamUUID);
			nbt.putDouble("CutsceneCamId", CutsceneCamId);
			nbt.putDouble("SakanadeRenderOffset", SakanadeRenderOffset);
			nbt.putBoolean("SakanadeRender", SakanadeRender);

			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Keys must match serializeNBT exactly. A missing key yields 0, false, or an empty
			// string from the CompoundTag getters, and for the ItemStack fields an empty compound
			// parses to ItemStack.EMPTY.
			Reiryoku = nbt.getDouble("Reiryoku");
			MaxReiryoku = nbt.getDouble("MaxReiryoku");
			ControlStats = nbt.getDouble("ControlStats");
			IQ = nbt.getDouble("IQ");
			Agillity = nbt.getDouble("Agillity");
			Endurance = nbt.getDouble("Endurance");
			Kendo = nbt.getDouble("Kendo");
			Perception = nbt.getDouble("Perception");
			Resonance = nbt.getDouble("Resonance");
			Zanjutsu = nbt.getDouble("Zanjutsu");
			Hakuda = nbt.getDouble("Hakuda");
			KidoMastery = nbt.getDouble("KidoMastery");
			Instabillity = nbt.getDouble("Instabillity");
			Shinigami = nbt.getDouble("Shinigami");
			Quincy = nbt.getDouble("Quincy");
			Human = nbt.getDouble("Human");
			Hollow = nbt.getDouble("Hollow");

			race_selection = nbt.getDouble("race_selection");
			selected_trait = nbt.getDouble("selected_trait");
			// parseOptional needs the registry lookup to resolve item ids, which is why every
			// caller passes a HolderLookup.Provider.
			selected_traits = ItemStack.parseOptional(lookupProvider, nbt.getCompound("selected_traits"));
			selected_traits_id = nbt.getDouble("selected_traits_id");
			trait_points = nbt.getDouble("trait_points");

			update_variables = ItemStack.parseOptional(lookupProvider, nbt.getCompound("update_variables"));

			Started = nbt.getBoolean("Started");
			soul = nbt.getBoolean("soul");

			rank = nbt.getString("rank");

			FOV = nbt.getDouble("FOV");

			stamina = nbt.getDouble("stamina");
			max_stamina = nbt.getDouble("max_stamina");
			exhaustion = nbt.getDouble("exhaustion");

			action_cooldown = nbt.getDouble("action_cooldown");

			currentX = nbt.getDouble("currentX");
			currentY = nbt.getDouble("currentY");
			currentZ = nbt.getDouble("currentZ");
			move_timer = nbt.getDouble("move_timer");
			bonus_stats_X = nbt.getDouble("bonus_stats_X");
			bonus_stats_Y = nbt.getDouble("bonus_stats_Y");
			bonus_stats_Z = nbt.getDouble("bonus_stats_Z");
			bonus_Stats_timer = nbt.getDouble("bonus_Stats_timer");
			bonus_stats_text = nbt.getString("bonus_stats_text");
			Reishi = nbt.getDouble("Reishi");
			Reiatsu = nbt.getDouble("Reiatsu");

			//mainMenu
			MainMenuSelection = nbt.getDouble("MainMenuSelection");
			menu_timer = nbt.getDouble("menu_timer");

			skill_row = nbt.getDouble("skill_row");
			skill_collum = nbt.getDouble("skill_collum");
			skill_menu_drag = nbt.getDouble("skill_menu_drag");
			quests_array = ItemStack.parseOptional(lookupProvider, nbt.getCompound("quests_array"));

			skill_wheel_open = nbt.getBoolean("skill_wheel_open");
			skill_wheel_selected = nbt.getDouble("skill_wheel_selected");
			skill_wheel_yaw = nbt.getDouble("skill_wheel_yaw");
			skill_wheel_pitch = nbt.getDouble("skill_wheel_pitch");
			yaw_count = nbt.getDouble("yaw_count");

			lightR = nbt.getDouble("lightR");
			lightG = nbt.getDouble("lightG");
			lightB = nbt.getDouble("lightB");
			lightA = nbt.getDouble("lightA");
			lightTimer = nbt.getDouble("lightTimer");

			ZanpakutoID = nbt.getDouble("ZanpakutoID");
			ZanpakutoActiveStage = nbt.getDouble("ZanpakutoActiveStage");
			yaw_compare = nbt.getDouble("yaw_compare");
			skill_tab = nbt.getDouble("skill_tab");
			SkillsMenuSlot = nbt.getDouble("SkillsMenuSlot");
			skills_array = ItemStack.parseOptional(lookupProvider, nbt.getCompound("skills_array"));

			ActivateSkill = nbt.getBoolean("ActivateSkill");
			SkillCharge = nbt.getDouble("SkillCharge");
			activated_skill_id = nbt.getDouble("activated_skill_id");

			DamageDisplayAmount = nbt.getDouble("DamageDisplayAmount");
			DamageDisplayDuration = nbt.getDouble("DamageDisplayDuration");
			DamageDisplayX = nbt.getDouble("DamageDisplayX");
			DamageDisplayY = nbt.getDouble("DamageDisplayY");
			DamageDisplayZ = nbt.getDouble("DamageDisplayZ");
			attack_sequence = nbt.getDouble("attack_sequence");
			BlockDuration = nbt.getDouble("BlockDuration");

			dodge_cd = nbt.getDouble("dodge_cd");
			dodge_duration = nbt.getDouble("dodge_duration");

			run_distance = nbt.getDouble("run_distance");
			run_lastX = nbt.getDouble("run_lastX");
			run_lastZ = nbt.getDouble("run_lastZ");

			zanpakuto = ItemStack.parseOptional(lookupProvider, nbt.getCompound("zanpakuto"));
			ZanpakutoName = nbt.getString("ZanpakutoName");

			sprinting = nbt.getBoolean("sprinting");

			CutScene = nbt.getBoolean("CutScene");
			CutSceneSpeed = nbt.getDouble("CutSceneSpeed");
			CutSceneMoveX = nbt.getDouble("CutSceneMoveX");
			CutSceneMoveY = nbt.getDouble("CutSceneMoveY");
			CutSceneMoveZ = nbt.getDouble("CutSceneMoveZ");
			CutSceneLookX = nbt.getDouble("CutSceneLookX");
			CutScneeLookY = nbt.getDouble("CutScneeLookY");
			CutSceneLookZ = nbt.getDouble("CutSceneLookZ");
			cutsceneLastX = nbt.getDouble("cutsceneLastX");
			cutsceneLastY = nbt.getDouble("cutsceneLastY");
			cutsceneLastZ = nbt.getDouble("cutsceneLastZ");
			CutsceneCamUUID = nbt.getString("CutsceneCamUUID");
			CutsceneCamId = nbt.getDouble("CutsceneCamId");
			SakanadeRenderOffset = nbt.getDouble("SakanadeRenderOffset");
			SakanadeRender = nbt.getBoolean("SakanadeRender");
		}

		/**
		 * Only raises the flag. The actual send happens in the next server PlayerTickEvent.Post,
		 * which pushes the whole object to all players in the dimension.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Carries a whole PlayerVariables plus the entity id of its owner, so one message type serves
	 * both the local player and other players.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data, int player) implements CustomPacketPayload {
		/**
		 * This id must be the same on server and client for the payload to be matched to its
		 * codec.
		 */
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bleach_vibes_eclipse", "player_variables_sync"));
		/**
		 * Encoding writes the entity id as an int and then the full NBT from serializeNBT. The
		 * decoder below reads them back in the same order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeInt(message.player());
			buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// The entity id is read first, and a blank PlayerVariables is then filled from the NBT
			// that follows it.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables(), buffer.readInt());
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only server-to-client messages are applied. A message arriving the other way is
			// ignored.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The work is queued onto the main game thread, because entity lookup and
				// attachment access are not done on the network thread.
				context.enqueueWork(() -> {
					// The id is resolved in the receiving client's current level. If that entity
					// is not loaded there, the update is dropped without retry.
					Entity player = context.player().level().getEntity(message.player);
					if (player == null)
						return;
					// Round-trips through NBT to copy the values into the existing attachment
					// object rather than replacing it. Client code holding that object therefore
					// sees the new values.
					player.getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				}).exceptionally(e -> {
					// Any exception during the queued work ends the connection, using the
					// exception's message as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * Sends only to the joining player: map data as type 0 and the data of the dimension it joins
	 * as type 1.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// For a server level, MapVariables.get always resolves to the overworld's copy,
			// whatever dimension the player is in.
			SavedData mapdata = MapVariables.get(event.getEntity().level());
			SavedData worlddata = WorldVariables.get(event.getEntity().level());
			if (mapdata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Map data is the same in every dimension, so only the new dimension's world data is
			// sent.
			SavedData worlddata = WorldVariables.get(event.getEntity().level());
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// Client-side level ticks are skipped. Only the server decides when to send.
		if (event.getLevel() instanceof ServerLevel level) {
			WorldVariables worldVariables = WorldVariables.get(level);
			if (worldVariables._syncDirty) {
				// World data is per dimension, so it goes only to players in this level.
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, worldVariables));
				worldVariables._syncDirty = false;
			}
			// Every ServerLevel gets the same overworld MapVariables. The first level to tick
			// after markSyncDirty sends it to all players and clears the flag, so later levels in
			// that tick send nothing.
			MapVariables mapVariables = MapVariables.get(level);
			if (mapVariables._syncDirty) {
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
				mapVariables._syncDirty = false;
			}
		}
	}

	/**
	 * Per-dimension saved state. It has no fields, so read and save do nothing and a sync carries
	 * an empty compound.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Storage key under which the level's data storage files this object.
		 */
		public static final String DATA_NAME = "bleach_vibes_eclipse_worldvars";
		boolean _syncDirty = false;

		/**
		 * Decode side of the SavedData.Factory used in get. It builds a blank instance and lets
		 * read fill it.
		 */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			return nbt;
		}

		/**
		 * setDirty asks the game to write the data to disk on the next save, while _syncDirty asks
		 * onWorldTick to send it. Callers need this method, not setDirty alone, for clients to see
		 * changes.
		 */
		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * Single static instance used on the client. handleData copies received values into it,
		 * and get returns it for any non-server accessor.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// computeIfAbsent returns the stored instance, loading it with load or creating it
				// with the no-argument constructor when nothing is stored yet.
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Server-wide saved state, always kept in the overworld's data storage so all dimensions share
	 * one instance.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "bleach_vibes_eclipse_mapvars";
		boolean _syncDirty = false;
		/**
		 * Plain numbers and ItemStack containers. Each is written by save and read by read under a
		 * key equal to its name.
		 */
		public double particle_array_lenght = 0;
		public ItemStack particle_array = ItemStack.EMPTY;
		public double last_particle_id = 0;
		public ItemStack ZanpakutoArray = ItemStack.EMPTY;
		public double zanpakuto_count = 0;

		public double TickSafeCount = 0;
		public double last_time_TickUpdate = 0;
		public ItemStack attack_indicators_array = ItemStack.EMPTY;
		public double attack_indicator_id = 0;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Missing keys read as 0 for the doubles and ItemStack.EMPTY for the stacks, so a fresh
		 * world loads the same values as a new instance.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			particle_array_lenght = nbt.getDouble("particle_array_lenght");
			particle_array = ItemStack.parseOptional(lookupProvider, nbt.getCompound("particle_array"));
			last_particle_id = nbt.getDouble("last_particle_id");
			ZanpakutoArray = ItemStack.parseOptional(lookupProvider, nbt.getCompound("ZanpakutoArray"));
			zanpakuto_count = nbt.getDouble("zanpakuto_count");
			TickSafeCount = nbt.getDouble("TickSafeCount");
			last_time_TickUpdate = nbt.getDouble("last_time_TickUpdate");
			attack_indicators_array = ItemStack.parseOptional(lookupProvider, nbt.getCompound("attack_indicators_array"));
			attack_indicator_id = nbt.getDouble("attack_indicator_id");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("particle_array_lenght", particle_array_lenght);
			nbt.put("particle_array", particle_array.saveOptional(lookupProvider));
			nbt.putDouble("last_particle_id", last_particle_id);
			nbt.put("ZanpakutoArray", ZanpakutoArray.saveOptional(lookupProvider));
			nbt.putDouble("zanpakuto_count", zanpakuto_count);
			nbt.putDouble("TickSafeCount", TickSafeCount);
			nbt.putDouble("last_time_TickUpdate", last_time_TickUpdate);
			nbt.put("attack_indicators_array", attack_indicators_array.saveOptional(lookupProvider));
			nbt.putDouble("attack_indicator_id", attack_indicator_id);
			return nbt;
		}

		/**
		 * Same contract as WorldVariables.markSyncDirty. Without it, changes are neither saved nor
		 * sent.
		 */
		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * Client-side mirror that SavedDataSyncMessage.handleData overwrites for dataType 0.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Accepts any ServerLevelAccessor, not only ServerLevel, and always goes through the
			// server to the overworld. For example, a call from a Nether level returns the
			// overworld's instance.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries either map data (dataType 0) or world data (any other value) as a SavedData instance
	 * serialized with its own save method.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bleach_vibes_eclipse", "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			// dataType is always written first. The NBT follows only when data is non-null.
			buffer.writeInt(message.dataType);
			if (message.data != null)
				buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			if (nbt != null) {
				// The type number picks the class: 0 builds MapVariables and anything else, for
				// example 1, builds WorldVariables. That instance's read is then filled from the
				// NBT.
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables)
					mapVariables.read(nbt, buffer.registryAccess());
				else if (data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt, buffer.registryAccess());
			}
			// If the NBT was null, data stays null and handleData ignores the message.
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only client-bound messages with decoded data are applied, on the main thread through
			// enqueueWork.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// The received object is saved back to NBT and read into the static clientSide
					// instance, so references to clientSide stay valid across updates.
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
					else
						WorldVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// As with player sync, any failure in the queued copy disconnects the client
					// with the exception message.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
