/*
 * Exercises the skill-cast path from the activate key to its effects. Each test writes a skill id
 * into a wheel slot of the player's skills_array item, fills stamina and reiryoku, and puts a
 * sword in hand with ready(). It then casts and checks the cost, the cooldown entry, the animation
 * name the client holds, and the delayed hits on hollows that do not move. Cooldowns are doubles
 * named "skill_cd_<id>" in the custom data of skills_array, and cd() reads them back. All timing
 * counts from cast(), which itself spends two ticks.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import standin.Log;

class SkillCastingTest extends HostTest {
	@BeforeEach
	void start() {
		// Log gathers actionbar, chat and sound lines; clearing it keeps the exact-list and
		// line-count assertions limited to this test.
		Log.clear();
	}

	PlayerVariables server() {
		return host.server(() -> vars(host.player()));
	}

	/**
	 * Missing custom data falls back to CustomData.EMPTY, and a missing key reads as 0, so a skill
	 * that was never cast gives 0 rather than failing.
	 */
	double cd(int id) {
		return host.server(() -> vars(host.player()).skills_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill_cd_" + id));
	}

	/** Skill id in wheel slot `slot` and selected, stamina and reiryoku full, the item in hand. */
	void ready(int id, int slot, String item) {
		host.server(() -> {
			PlayerVariables v = vars(host.player());
			// A fresh stack replaces any earlier wheel, so calling ready() again also drops old
			// cooldowns; the piston only carries the custom data.
			v.skills_array = new ItemStack(Blocks.PISTON);
			// The slot key holds the id as a double, e.g. ready(2, 8, ...) writes skill_8 = 2.0.
			CustomData.update(DataComponents.CUSTOM_DATA, v.skills_array, tag -> tag.putDouble("skill_" + slot, id));
			v.skill_wheel_selected = slot;
			// Setting the current value equal to the maximum leaves regeneration nothing to add,
			// so costs show up as exact drops.
			v.stamina = v.max_stamina = 100;
			v.Reiryoku = v.MaxReiryoku = 200;
		});
		host.hold("bleach_vibes_eclipse:" + item);
	}

	/** Presses and releases the activate key; the server runs the press on the second tick. */
	void cast() {
		host.key("activate_skill", true);
		host.tick(1);
		host.key("activate_skill", false);
		host.tick(1);
	}

	String anim() {
		// Reads the client player's persistent data, so the check also covers the animation
		// reaching the client.
		return host.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation");
	}

	/** A hollow that stays where it is put. */
	Mob still(double x, double z) {
		Mob m = (Mob) host.summon("bleach_vibes_eclipse:hollow", x, 0, z);
		// Without AI the hollows keep the distances the range assertions depend on.
		host.server(() -> m.setNoAi(true));
		return m;
	}

	@Test
	void activateKeyCastsThrowFromTheSelectedSlot() {
		Mob target = still(0, 2.5);
		ready(1, 1, "zangetsu");
		cast();
		assertEquals(90, server().stamina, 0.5);
		// Set to 10, and the same tick's level pass counts it down once.
		assertEquals(9, cd(1));
		assertEquals("bleach_vibes_eclipse:throw_attack", anim());
		// The hit lands on the fifth tick: 30 flat, no strength.
		host.tick(3);
		// Hollows start at 40 health here, and 40 − 30 leaves 10 once the hit lands.
		assertEquals(40, target.getHealth());
		host.tick(1);
		assertEquals(10, target.getHealth());
	}

	@Test
	void castingIsRefusedWithoutStaminaOrReiryokuAndUnderBerserk() {
		ready(3, 1, "zangetsu");
		// A cost equal to the stamina left is not enough.
		host.server(() -> vars(host.player()).stamina = vars(host.player()).max_stamina = 10);
		cast();
		host.server(() -> {
			vars(host.player()).stamina = vars(host.player()).max_stamina = 100;
			// Stamina is full again, and 50 reiryoku is below Getsuga's 80 SP cost, so the second
			// refusal is for reiryoku.
			vars(host.player()).Reiryoku = vars(host.player()).MaxReiryoku = 50;
		});
		cast();
		assertEquals(List.of("[actionbar] Not enough stamina!", "[actionbar] Not enough reiryoku!"), Log.lines());
		// Refills stamina and reiryoku, so only Berserk can block this cast.
		ready(3, 1, "zangetsu");
		host.server(() -> host.player().addEffect(new MobEffectInstance(BleachVibesEclipseModMobEffects.BERSERK, 100, 0)));
		cast();
		assertEquals(0, cd(3));
		assertEquals(200, server().Reiryoku);
		// Still two lines: the Berserk refusal spends nothing, sets no cooldown and prints
		// nothing.
		assertEquals(2, Log.lines().size());
	}

	@Test
	void eachSkillNeedsItsSword() {
		// Holds a sword that is wrong for each id. Getsuga (3) is cast elsewhere with both
		// zangetsu forms, so its wrong sword here is sakanade.
		String[] wrong = {"zangetsu_bankai", "zangetsu_bankai", "sakanade", "sakanade_bankai", "sakanade"};
		for (int id = 1; id <= 5; id++) {
			ready(id, 1, wrong[id - 1]);
			cast();
			assertEquals(0, cd(id));
			assertEquals(100, server().stamina);
			assertEquals(200, server().Reiryoku);
		}
	}

	@Test
	void cooldownBlocksARecastUntilTheLevelTickRunsItOutInEverySlot() {
		// Slot 8 is the last of the wheel's skill_1 to skill_8.
		ready(2, 8, "zangetsu");
		cast();
		assertEquals(9, cd(2));
		cast();
		// This is 90 plus three ticks of 0.2 regeneration, so the blocked recast took no stamina.
		assertEquals(90.6, server().stamina, 1e-6);
		// The second cast's two ticks bring the cooldown from 9 to 7, and seven more bring it to
		// 0.
		host.tick(7);
		assertEquals(0, cd(2));
		cast();
		// 90.6 + 9 × 0.2 − 10 = 82.4, so the third cast went through and paid its cost.
		assertEquals(82.4, server().stamina, 1e-6);
	}

	@Test
	void spinHitsEveryTargetWithinFourAfterEightTicks() {
		// The distances from the origin are 3, about 2.83 and 6, so only the first two are within
		// four.
		Mob near = still(3, 0);
		Mob side = still(-2, -2);
		Mob far = still(6, 0);
		ready(2, 1, "zangetsu");
		cast();
		assertEquals("bleach_vibes_eclipse:spin_attack", anim());
		host.tick(6);
		assertEquals(40, near.getHealth());
		host.tick(1);
		assertEquals(10, near.getHealth());
		assertEquals(10, side.getHealth());
		assertEquals(40, far.getHealth());
	}

	@Test
	void getsugaHitsTheFirstTargetItReachesAndExplodesOnTheGround() {
		// Both hollows stand straight ahead on +Z; the wave stops at the nearer one.
		Mob first = still(0, 5);
		Mob second = still(0, 9);
		ready(3, 1, "zangetsu_bankai");
		cast();
		// The cost is 200 − 80.
		assertEquals(120, server().Reiryoku, 0.5);
		assertEquals("bleach_vibes_eclipse:getsuga", anim());
		// The cast's 20 reishi drops reach the client's particle engine through the mod's provider, and age out there.
		assertEquals("20", host.mc().particleEngine.countParticles());
		host.tick(95);
		assertEquals("0", host.mc().particleEngine.countParticles());
		assertEquals(10, first.getHealth());
		assertEquals(40, second.getHealth());
		assertFalse(Log.lines().contains("[sound] minecraft:entity.generic.explode 0.50 -0.50 1.50"));
		// Aimed down, the wave meets the ground at once.
		ready(3, 1, "zangetsu");
		host.look(0, 60);
		cast();
		host.tick(5);
		assertTrue(Log.lines().contains("[sound] minecraft:entity.generic.explode 0.50 -0.50 1.50"));
		host.tick(90);
	}

	@Test
	void distortionDisorientsAroundThePointAheadAfterThirtyTicks() {
		Mob ahead = still(0, 4);
		Mob away = still(0, -8);
		ready(4, 1, "sakanade");
		cast();
		// The cost is 200 − 150.
		assertEquals(50, server().Reiryoku, 0.5);
		assertEquals("bleach_vibes_eclipse:sakanade_spin", anim());
		host.tick(28);
		assertFalse(ahead.hasEffect(BleachVibesEclipseModMobEffects.DESORIENTATION));
		host.tick(1);
		assertTrue(ahead.hasEffect(BleachVibesEclipseModMobEffects.DESORIENTATION));
		assertFalse(away.hasEffect(BleachVibesEclipseModMobEffects.DESORIENTATION));
	}

	@Test
	void berserkMaddensOtherPlayersAndChainsTheMobs() {
		// The second player stands 20 blocks behind; Berserk reaches it, but not the caster.
		ServerPlayer other = host.server(() -> host.getServer().getPlayerList().placeNewPlayer(new GameProfile(UUID.randomUUID(), "Other"), null));
		host.server(() -> other.teleportTo(0, 0, -20));
		Mob a = still(2, 0);
		Mob b = still(6, 0);
		Mob c = still(9, 0);
		ready(5, 1, "sakanade_bankai");
		cast();
		// SakanadeRender turns on at the cast and is checked to be off again 121 ticks later.
		assertTrue(server().SakanadeRender);
		assertEquals(50, server().Reiryoku, 0.5);
		assertEquals("bleach_vibes_eclipse:sakanade_berserk", anim());
		host.tick(60);
		assertFalse(other.hasEffect(BleachVibesEclipseModMobEffects.BERSERK));
		host.tick(1);
		assertEquals(1, other.getEffect(BleachVibesEclipseModMobEffects.BERSERK).getAmplifier());
		assertFalse(host.player().hasEffect(BleachVibesEclipseModMobEffects.BERSERK));
		// Nearest first, each mob is set on the one before it.
		assertNull(a.getTarget());
		assertSame(a, b.getTarget());
		assertSame(b, c.getTarget());
		host.tick(60);
		assertFalse(server().SakanadeRender);
	}
}
