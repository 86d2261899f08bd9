/*
 * Keeps a cutscene camera fixed at the player's stored cutscene point (cutsceneLastX/Y/Z) and
 * aimed at the player while the CutScene flag is set. On the server, each player tick finds or
 * spawns an invisible armor stand that carries a per-player name, removes duplicates and re-aims
 * the stand; clearing the flag discards it. On the client, each tick builds a local armor stand
 * with the same aim math and makes it the render camera. The camera mode and HUD setting are saved
 * on the first cutscene tick and restored once the flag drops, and the static fields below hold
 * that client state between ticks.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.util.List;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class RenderCameraCutsceneProcedure {
	/**
	 * Camera mode from before the cutscene; null means nothing is saved, so it also marks whether
	 * a restore is still pending.
	 */
	private static CameraType originalCameraType = null;
	private static boolean originalHideGui = false;
	/**
	 * Client-side camera entity, built locally rather than added to the level, and rebuilt
	 * whenever it is removed or belongs to another level.
	 */
	private static ArmorStand ghostCamClient = null;

	// ---------------------------- SERVER ----------------------------
	@EventBusSubscriber
	public static class ServerHandler {
		@SubscribeEvent
		public static void onPlayerTick(PlayerTickEvent.Post event) {
			Player player = event.getEntity();
			if (player == null)
				return;
			// Only the server path spawns, moves and discards the named stand; the client handler
			// keeps its own separate one.
			if (player.level().isClientSide())
				return; // garante que está no servidor

			ServerLevel level = (ServerLevel) player.level();
			var vars = player.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);

			String camName = camNameFor(player);
			// The box is centred on the stored point, where the stand is placed every tick, so the
			// stand stays inside it however far the player walks.
			AABB searchBox = bigSearchBox(vars.cutsceneLastX, vars.cutsceneLastY, vars.cutsceneLastZ);

			// tenta achar a câmera em volta do último ponto registrado
			List<ArmorStand> cams = level.getEntitiesOfClass(ArmorStand.class, searchBox, as -> as.isAlive() && as.getCustomName() != null && camName.equals(as.getCustomName().getString()));

			// Keeps the first match; any further stands with the same name are discarded below so
			// one camera per player remains.
			ArmorStand cam = cams.isEmpty() ? null : cams.get(0);
			// limpa duplicadas se houver
			if (cams.size() > 1) {
				for (int i = 1; i < cams.size(); i++) {
					cams.get(i).discard();
				}
			}

			// With the flag off, the stand is removed and the tick ends, so no camera lingers
			// after the cutscene.
			if (!vars.CutScene) {
				if (cam != null)
					cam.discard();
				return;
			}

			// cria se não existe
			if (cam == null) {
				cam = new ArmorStand(EntityType.ARMOR_STAND, level);
				cam.setInvisible(true);
				cam.setNoGravity(true);
				cam.noPhysics = true;
				cam.setInvulnerable(true);
				cam.setBoundingBox(new AABB(0, 0, 0, 0, 0, 0));
				// The search above matches on this exact string, so the name is what links the
				// stand to its player from tick to tick.
				cam.setCustomName(Component.literal(camName));
				cam.setCustomNameVisible(false);
				cam.setPos(vars.cutsceneLastX, vars.cutsceneLastY, vars.cutsceneLastZ);
				level.addFreshEntity(cam);
			}

			// atualiza a POSIÇÃO FIXA (não copia do criador)
			cam.setPos(vars.cutsceneLastX, vars.cutsceneLastY, vars.cutsceneLastZ);

			// ângulos: olha para o criador
			double dx = player.getX() - vars.cutsceneLastX;
			// Aims at half the eye height above the feet: feet at y=64 with eye height 1.62 give a
			// target y of 64.81.
			double dy = (player.getY() + player.getEyeHeight() * 0.5) - vars.cutsceneLastY;
			double dz = player.getZ() - vars.cutsceneLastZ;
			double dh = Math.sqrt(dx * dx + dz * dz);
			// atan2(dz, dx) measures the angle from +X; subtracting 90 gives Minecraft yaw, where
			// 0 faces +Z. For a player straight south (dx=0, dz=5) this is 90-90 = 0.
			float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
			// Negated because Minecraft pitch is negative when looking up, so a player above the
			// camera (dy>0) gives a negative pitch.
			float pitch = (float) -Math.toDegrees(Math.atan2(dy, dh));

			cam.setYRot(Mth.wrapDegrees(yaw));
			cam.setXRot(Mth.wrapDegrees(pitch));
			// Head yaw copies body yaw so the head and body of the stand face the same way.
			cam.setYHeadRot(cam.getYRot());
		}
	}

	// ---------------------------- CLIENT ----------------------------
	@EventBusSubscriber(Dist.CLIENT)
	public static class ClientHandler {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			Minecraft mc = Minecraft.getInstance();
			ClientLevel level = mc.level;
			Player player = mc.player;
			if (level == null || player == null)
				return;

			var vars = player.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);

			if (vars.CutScene) {
				// Salva o estado original da câmera/hud
				if (originalCameraType == null) {
					// Saved only while originalCameraType is null, which is the first cutscene
					// tick, so later ticks don't overwrite the real settings with the forced
					// third-person and hidden-HUD ones.
					originalCameraType = mc.options.getCameraType();
					originalHideGui = mc.options.hideGui;
					mc.options.setCameraType(CameraType.THIRD_PERSON_BACK);
					mc.options.hideGui = true;
				}

				// Cria ou recria a ghostCam se necessário
				if (ghostCamClient == null || ghostCamClient.isRemoved() || ghostCamClient.level() != level) {
					// Rebuilt when missing, removed, or tied to an earlier ClientLevel, for
					// example after the player changes dimension.
					ghostCamClient = new ArmorStand(EntityType.ARMOR_STAND, level);
					ghostCamClient.setInvisible(true);
					ghostCamClient.setNoGravity(true);
					ghostCamClient.noPhysics = true;
					ghostCamClient.setInvulnerable(true);
					ghostCamClient.setBoundingBox(new AABB(0, 0, 0, 0, 0, 0));
					ghostCamClient.setPosRaw(vars.cutsceneLastX, vars.cutsceneLastY, vars.cutsceneLastZ);
					// The previous-tick position also starts at the target point, so the first
					// frame does not interpolate from the world origin.
					ghostCamClient.xo = vars.cutsceneLastX;
					ghostCamClient.yo = vars.cutsceneLastY;
					ghostCamClient.zo = vars.cutsceneLastZ;
				}

				// The current position is copied into xo/yo/zo before the move, so rendering
				// interpolates from last tick's spot to the new one.
				ghostCamClient.xo = ghostCamClient.getX();
				ghostCamClient.yo = ghostCamClient.getY();
				ghostCamClient.zo = ghostCamClient.getZ();
				ghostCamClient.setPosRaw(vars.cutsceneLastX, vars.cutsceneLastY, vars.cutsceneLastZ);

				// Câmera sempre olha para o jogador localmente
				double dx = player.getX() - vars.cutsceneLastX;
				// Same aim math as the server handler, run locally so the view follows the player
				// without relying on the server stand.
				double dy = (player.getY() + player.getEyeHeight() * 0.5) - vars.cutsceneLastY;
				double dz = player.getZ() - vars.cutsceneLastZ;
				double dh = Math.sqrt(dx * dx + dz * dz);
				float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
				float pitch = (float) -Math.toDegrees(Math.atan2(dy, dh));

				ghostCamClient.setYRot(Mth.wrapDegrees(yaw));
				ghostCamClient.setXRot(Mth.wrapDegrees(pitch));
				ghostCamClient.setYHeadRot(ghostCamClient.getYRot());

				// Reaplica a câmera se ela tiver sido resetada por algum motivo
				if (mc.getCameraEntity() != ghostCamClient) {
					mc.setCameraEntity(ghostCamClient);
				}
			} else {
				// Restaura estado original quando CutScene desliga
				if (originalCameraType != null) {
					// Restores only if a save happened, then clears the marker so the next
					// cutscene saves fresh values.
					mc.options.setCameraType(originalCameraType);
					mc.options.hideGui = originalHideGui;
					originalCameraType = null;
				}
				// Puts the view back on the player even when no cutscene state was ever saved.
				if (mc.getCameraEntity() != player) {
					mc.setCameraEntity(player);
				}
				if (ghostCamClient != null) {
					// Discarded and nulled so the next cutscene starts from a new stand.
					ghostCamClient.discard();
					ghostCamClient = null;
				}
			}
		}
	}

	// ---------------------------- HELPERS ----------------------------
	private static String camNameFor(Player player) {
		// The player UUID makes the name unique, so each player's camera is found and cleaned up
		// on its own.
		return "BVE_CUTSCENE_CAM_" + player.getUUID();
	}

	/**
	 * inflate(128) on a zero-size box gives a 256-block cube centred on the point; around x=100 it
	 * spans x from -28 to 228.
	 */
	private static AABB bigSearchBox(double x, double y, double z) {
		// procura num cubo grande perto do último ponto registrado
		return new AABB(x, y, z, x, y, z).inflate(128.0);
	}
}
