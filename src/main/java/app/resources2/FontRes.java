/*
 * Holds integer IDs for eight weights of one font family as mutable public static fields.
 */
package app.resources2;

public abstract class FontRes {
	/**
	 * The values run consecutively from 2131296256 to 2131296263, in the same order as the numeric
	 * prefixes 1 to 8 in the names.
	 */
	public static int yekan_bakh_fanum_1hairline = 2131296256;
	public static int yekan_bakh_fanum_2thin = 2131296257;
	public static int yekan_bakh_fanum_3light = 2131296258;
	public static int yekan_bakh_fanum_4regular = 2131296259;
	public static int yekan_bakh_fanum_5medium = 2131296260;
	public static int yekan_bakh_fanum_6bold = 2131296261;
	public static int yekan_bakh_fanum_7heavy = 2131296262;
	public static int yekan_bakh_fanum_8fat = 2131296263;
}
