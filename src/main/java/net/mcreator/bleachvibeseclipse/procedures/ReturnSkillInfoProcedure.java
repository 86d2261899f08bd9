/*
 * Acts as the fixed table of skill data for ids 1 to 5. Given an id and a variant key, it returns
 * one attribute as a string: a translated name or description, a formatted number, or an item
 * registry key used as the icon. The icon and name procedures each ask for one variant per call.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;

public class ReturnSkillInfoProcedure {
	/**
	 * Each variant is tested by its own if rather than else-if. The variant strings are distinct,
	 * so at most one branch per id assigns, and the chain acts like a switch.
	 */
	public static String execute(double id, String variant) {
		if (variant == null)
			return "";
		// Stays empty when the id is not 1 to 5 or the variant is not recognised, for example id 6
		// or variant "range", so callers get "" rather than null.
		String return_var = "";
		if (id == 1) {
			if (variant.equals("name")) {
				return_var = (Component.translatable("skill1name").getString());
			}
			if (variant.equals("description")) {
				return_var = (Component.translatable("skill1description").getString());
			}
			if (variant.equals("scale1")) {
				// The ##.## pattern drops trailing zeros, so the integer 60 becomes "60" while a
				// value such as 2.5 would become "2.5".
				return_var = new DecimalFormat("##.##").format(60);
			}
			if (variant.equals("scale2")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("scale3")) {
				return_var = new DecimalFormat("##.##").format(30);
			}
			if (variant.equals("icon")) {
				// Stored as the item's full registry key in namespace:path form, which
				// ReturnSkillIconProcedure parses back into an item.
				return_var = BuiltInRegistries.ITEM.getKey(BleachVibesEclipseModItems.ZANPAKUTO.get()).toString();
			}
			if (variant.equals("cooldown")) {
				return_var = new DecimalFormat("##.##").format(10);
			}
			if (variant.equals("reishi_cost")) {
				// Costs use the ## pattern, which prints whole numbers only.
				return_var = new DecimalFormat("##").format(0);
			}
			if (variant.equals("stamina_cost")) {
				return_var = new DecimalFormat("##").format(10);
			}
		}
		if (id == 2) {
			if (variant.equals("name")) {
				return_var = (Component.translatable("skill2name").getString());
			}
			if (variant.equals("description")) {
				return_var = (Component.translatable("skill2description").getString());
			}
			if (variant.equals("scale1")) {
				return_var = new DecimalFormat("##.##").format(60);
			}
			if (variant.equals("scale2")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("scale3")) {
				return_var = new DecimalFormat("##.##").format(30);
			}
			if (variant.equals("icon")) {
				return_var = BuiltInRegistries.ITEM.getKey(BleachVibesEclipseModItems.ZANPAKUTO.get()).toString();
			}
			if (variant.equals("cooldown")) {
				return_var = new DecimalFormat("##.##").format(10);
			}
			if (variant.equals("reishi_cost")) {
				return_var = new DecimalFormat("##").format(0);
			}
			if (variant.equals("stamina_cost")) {
				return_var = new DecimalFormat("##").format(10);
			}
		}
		if (id == 3) {
			if (variant.equals("name")) {
				return_var = (Component.translatable("skill3name").getString());
			}
			if (variant.equals("description")) {
				return_var = (Component.translatable("skill3description").getString());
			}
			if (variant.equals("scale1")) {
				return_var = new DecimalFormat("##.##").format(60);
			}
			if (variant.equals("scale2")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("scale3")) {
				return_var = new DecimalFormat("##.##").format(30);
			}
			if (variant.equals("icon")) {
				return_var = BuiltInRegistries.ITEM.getKey(BleachVibesEclipseModItems.ZANPAKUTO.get()).toString();
			}
			if (variant.equals("cooldown")) {
				// Skill 3 keeps the scale values of skills 1 and 2 but has a cooldown of 100 and a
				// reishi cost of 80.
				return_var = new DecimalFormat("##.##").format(100);
			}
			if (variant.equals("reishi_cost")) {
				return_var = new DecimalFormat("##").format(80);
			}
			if (variant.equals("stamina_cost")) {
				return_var = new DecimalFormat("##").format(10);
			}
		}
		if (id == 4) {
			if (variant.equals("name")) {
				return_var = (Component.translatable("skill4name").getString());
			}
			if (variant.equals("description")) {
				return_var = (Component.translatable("skill4description").getString());
			}
			if (variant.equals("scale1")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("scale2")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("scale3")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("icon")) {
				// Skills 4 and 5 use the SAKANADE item as their icon, and all three of their scale
				// values are 0.
				return_var = BuiltInRegistries.ITEM.getKey(BleachVibesEclipseModItems.SAKANADE.get()).toString();
			}
			if (variant.equals("cooldown")) {
				// The pattern limits fraction digits, not integer digits, so 500 still formats as
				// "500".
				return_var = new DecimalFormat("##.##").format(500);
			}
			if (variant.equals("reishi_cost")) {
				return_var = new DecimalFormat("##").format(150);
			}
			if (variant.equals("stamina_cost")) {
				return_var = new DecimalFormat("##").format(0);
			}
		}
		if (id == 5) {
			if (variant.equals("name")) {
				// The key is built from the id, so id 5 yields "skill5name", the same form the
				// other ids spell out literally.
				return_var = (Component.translatable("skill" + new DecimalFormat("##").format(id) + "name").getString());
			}
			if (variant.equals("description")) {
				return_var = (Component.translatable("skill" + new DecimalFormat("##").format(id) + "description").getString());
			}
			if (variant.equals("scale1")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("scale2")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("scale3")) {
				return_var = new DecimalFormat("##.##").format(0);
			}
			if (variant.equals("icon")) {
				return_var = BuiltInRegistries.ITEM.getKey(BleachVibesEclipseModItems.SAKANADE.get()).toString();
			}
			if (variant.equals("cooldown")) {
				return_var = new DecimalFormat("##.##").format(700);
			}
			if (variant.equals("reishi_cost")) {
				return_var = new DecimalFormat("##").format(150);
			}
			if (variant.equals("stamina_cost")) {
				return_var = new DecimalFormat("##").format(0);
			}
		}
		return return_var;
	}
}
