// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	/**
	 * Nothing here reads these back, unlike the game's getResult and getObject.
	 */
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}

	public static <T> InteractionResultHolder<T> pass(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}
}
