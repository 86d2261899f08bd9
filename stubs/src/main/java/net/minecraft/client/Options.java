// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client;

import java.io.File;

public class Options {
	public boolean hideGui;
	private CameraType cameraType = CameraType.FIRST_PERSON;

	/**
	 * Ignores both arguments; the game loads saved options here.
	 */
	public Options(Minecraft minecraft, File gameDirectory) {
	}

	public CameraType getCameraType() {
		return cameraType;
	}

	public void setCameraType(CameraType cameraType) {
		this.cameraType = cameraType;
	}
}
