/*
 * Declares the mod's items in one deferred register under the mod namespace, and each entry gives
 * an item id a factory that is run when items are registered. The DeferredItem fields are the
 * handles that other classes use, such as the creative tab contents, which call get() on them. The
 * three clothing pieces are made by nested classes of one item class, and the two spawn eggs are
 * built here from entity holders.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.item.SakanadeBankaiItem;
import net.mcreator.bleachvibeseclipse.item.SakanadeItem;
import net.mcreator.bleachvibeseclipse.item.ShinigamiClothesItem;
import net.mcreator.bleachvibeseclipse.item.TestItem;
import net.mcreator.bleachvibeseclipse.item.ZangetsuBankaiItem;
import net.mcreator.bleachvibeseclipse.item.ZangetsuItem;
import net.mcreator.bleachvibeseclipse.item.ZanpakutoItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BleachVibesEclipseModItems {
	/**
	 * The game only creates these items once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("bleach_vibes_eclipse");
	public static final DeferredItem<Item> ZANPAKUTO = REGISTRY.register("zanpakuto", ZanpakutoItem::new);
	public static final DeferredItem<Item> TEST = REGISTRY.register("test", TestItem::new);
	public static final DeferredItem<Item> ZANGETSU = REGISTRY.register("zangetsu", ZangetsuItem::new);
	public static final DeferredItem<Item> ZANGETSU_BANKAI = REGISTRY.register("zangetsu_bankai", ZangetsuBankaiItem::new);
	/**
	 * Chestplate, leggings and boots each come from their own nested class of
	 * ShinigamiClothesItem.
	 */
	public static final DeferredItem<Item> SHINIGAMI_CLOTHES_CHESTPLATE = REGISTRY.register("shinigami_clothes_chestplate", ShinigamiClothesItem.Chestplate::new);
	public static final DeferredItem<Item> SHINIGAMI_CLOTHES_LEGGINGS = REGISTRY.register("shinigami_clothes_leggings", ShinigamiClothesItem.Leggings::new);
	public static final DeferredItem<Item> SHINIGAMI_CLOTHES_BOOTS = REGISTRY.register("shinigami_clothes_boots", ShinigamiClothesItem.Boots::new);
	public static final DeferredItem<Item> SAKANADE = REGISTRY.register("sakanade", SakanadeItem::new);
	/**
	 * DeferredSpawnEggItem takes the entity holder, not the resolved type, so the entity does not
	 * have to exist yet when the item is made; -1 is used for both egg colours.
	 */
	public static final DeferredItem<Item> SHINIGAMI_NPC_SPAWN_EGG = REGISTRY.register("shinigami_npc_spawn_egg", () -> new DeferredSpawnEggItem(BleachVibesEclipseModEntities.SHINIGAMI_NPC, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> SAKANADE_BANKAI = REGISTRY.register("sakanade_bankai", SakanadeBankaiItem::new);
	/**
	 * The two ints are the egg's base and spot colours, packed as ARGB ints.
	 */
	public static final DeferredItem<Item> HOLLOW_SPAWN_EGG = REGISTRY.register("hollow_spawn_egg", () -> new DeferredSpawnEggItem(BleachVibesEclipseModEntities.HOLLOW, -10092544, -16777216, new Item.Properties()));
}
