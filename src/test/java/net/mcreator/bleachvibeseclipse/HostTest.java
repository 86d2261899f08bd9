/*
 * A base class for tests that need a running host. JUnit starts a Host in the per-test temporary
 * folder before each test and stops it afterwards. vars reads the mod's player variables off an
 * entity.
 */
package net.mcreator.bleachvibeseclipse;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;
import standin.Host;

/**
 * Each test gets a fresh game: the host in its own world folder, with the player Dev.
 */
public abstract class HostTest {
	@TempDir
	protected Path dir;
	protected Host host;

	@BeforeEach
	void startHost() {
		host = Host.start(dir);
	}

	@AfterEach
	void stopHost() {
		host.stop();
	}

	/**
	 * A shortcut for the PLAYER_VARIABLES attachment, so tests can read fields such as Started
	 * directly.
	 */
	protected static PlayerVariables vars(Entity entity) {
		return entity.getData(BleachVibesEclipseModVariables.PLAYER_VARIABLES);
	}
}
