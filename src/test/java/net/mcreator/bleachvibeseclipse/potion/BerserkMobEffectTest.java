/*
 * Gives the player the berserk effect while it holds zangetsu and checks the PlayerBerserkEntity
 * the player then rides. The body copies the player's main hand and armor, lasts one tick longer
 * than the effect, and is discarded when the rider gets off. body() reads the player's vehicle on
 * the server, which is null once the player rides nothing.
 */
package net.mcreator.bleachvibeseclipse.potion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.entity.PlayerBerserkEntity;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class BerserkMobEffectTest extends HostTest {
	@BeforeEach
	void start() {
		host.hold("bleach_vibes_eclipse:zangetsu");
		// The effect lasts 10 ticks.
		host.server(() -> host.player().addEffect(new MobEffectInstance(BleachVibesEclipseModMobEffects.BERSERK, 10)));
	}

	PlayerBerserkEntity body() {
		return host.server(() -> (PlayerBerserkEntity) host.player().getVehicle());
	}

	@Test
	void berserkPlayerRidesABodyWearingItsGearUntilTheEffectEnds() {
		// The chestplate is equipped before the first tick, so it is already worn when the body is
		// made.
		host.server(() -> host.player().setItemSlot(EquipmentSlot.CHEST, new ItemStack(BleachVibesEclipseModItems.SHINIGAMI_CLOTHES_CHESTPLATE.get())));
		host.tick(1);
		PlayerBerserkEntity body = body();
		host.server(() -> {
			assertTrue(body.getMainHandItem().is(BleachVibesEclipseModItems.ZANGETSU.get()));
			assertTrue(body.getItemBySlot(EquipmentSlot.CHEST).is(BleachVibesEclipseModItems.SHINIGAMI_CLOTHES_CHESTPLATE.get()));
		});
		// After 10 ticks the effect is gone, but the body is only removed on the following tick.
		host.tick(9);
		assertFalse(host.server(() -> host.player().hasEffect(BleachVibesEclipseModMobEffects.BERSERK)));
		assertFalse(body.isRemoved());
		host.tick(1);
		assertTrue(body.isRemoved());
		assertNull(body());
	}

	@Test
	void bodyIsDiscardedWhenTheRiderLeaves() {
		PlayerBerserkEntity body = body();
		host.server(() -> host.player().stopRiding());
		host.tick(1);
		assertTrue(body.isRemoved());
	}
}
