/*
 * Maps a negative-trait id from 1 to 25 to its string key, for example 1 to "fragile_body" and 25
 * to "background_fodder".
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ReturnNegativeTraitsProcedure {
	public static String execute(double ID) {
		// The empty default is what comes back for any id that matches no branch.
		String trait = "";
		// Each check is a separate exact double comparison, so only the whole numbers 1 to 25
		// match; 0, 26 or 3.5 leave the trait empty.
		if (ID == 1) {
			trait = "fragile_body";
		}
		if (ID == 2) {
			trait = "slow_reflexes";
		}
		if (ID == 3) {
			trait = "clumsy";
		}
		if (ID == 4) {
			trait = "big_appetite";
		}
		if (ID == 5) {
			trait = "fearful";
		}
		if (ID == 6) {
			trait = "weak_stomach";
		}
		if (ID == 7) {
			trait = "lazy";
		}
		if (ID == 8) {
			trait = "glass_bones";
		}
		if (ID == 9) {
			trait = "unlucky";
		}
		if (ID == 10) {
			trait = "overconfident";
		}
		if (ID == 11) {
			trait = "awkward_grip";
		}
		if (ID == 12) {
			trait = "distracted";
		}
		if (ID == 13) {
			trait = "sluggish";
		}
		if (ID == 14) {
			trait = "fear_of_fire";
		}
		if (ID == 15) {
			trait = "fragile_armor";
		}
		if (ID == 16) {
			trait = "poor_merchant";
		}
		if (ID == 17) {
			trait = "weak_recovery";
		}
		if (ID == 18) {
			trait = "bad_eyesight";
		}
		if (ID == 19) {
			trait = "unstable_spirit";
		}
		if (ID == 20) {
			trait = "nervous_hands";
		}
		if (ID == 21) {
			trait = "bad_control";
		}
		if (ID == 22) {
			trait = "ugly";
		}
		if (ID == 23) {
			trait = "overdramatic";
		}
		if (ID == 24) {
			trait = "shaky_stance";
		}
		if (ID == 25) {
			trait = "background_fodder";
		}
		return trait;
	}
}
