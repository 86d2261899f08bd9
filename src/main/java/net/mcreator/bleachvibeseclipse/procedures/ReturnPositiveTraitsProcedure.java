/*
 * Maps a positive-trait id from 1 to 25 to its string key, for example 1 to "quick_leaner" and 25
 * to "tenacity".
 */
package net.mcreator.bleachvibeseclipse.procedures;

public class ReturnPositiveTraitsProcedure {
	public static String execute(double ID) {
		// The empty default is what comes back for any id that matches no branch.
		String trait = "";
		// Each check is a separate exact double comparison, so only the whole numbers 1 to 25
		// match; 0, 26 or 3.5 leave the trait empty.
		if (ID == 1) {
			trait = "quick_leaner";
		}
		if (ID == 2) {
			trait = "strong_will";
		}
		if (ID == 3) {
			trait = "sharp_instincts";
		}
		if (ID == 4) {
			trait = "endurace";
		}
		if (ID == 5) {
			trait = "focused";
		}
		if (ID == 6) {
			trait = "clean_strikes";
		}
		if (ID == 7) {
			trait = "survivor";
		}
		if (ID == 8) {
			trait = "iron_stomach";
		}
		if (ID == 9) {
			trait = "determined";
		}
		if (ID == 10) {
			trait = "balanced";
		}
		if (ID == 11) {
			trait = "calm_mind";
		}
		if (ID == 12) {
			trait = "disciplined";
		}
		if (ID == 13) {
			trait = "efficient";
		}
		if (ID == 14) {
			trait = "resilient_body";
		}
		if (ID == 15) {
			trait = "hard_worker";
		}
		if (ID == 16) {
			trait = "clear_vision";
		}
		if (ID == 17) {
			trait = "patient_fighter";
		}
		if (ID == 18) {
			trait = "tough_skin";
		}
		if (ID == 19) {
			trait = "good_looking";
		}
		if (ID == 20) {
			trait = "quick_recovery";
		}
		if (ID == 21) {
			trait = "sharp_eyes";
		}
		if (ID == 22) {
			trait = "sword_mastery";
		}
		if (ID == 23) {
			trait = "reiryoku_density";
		}
		if (ID == 24) {
			trait = "adaptable";
		}
		if (ID == 25) {
			trait = "tenacity";
		}
		return trait;
	}
}
