/*
 * Holds integer IDs for colors as mutable public static fields that other code reads by name. The
 * class has no methods and computes nothing.
 */
package app.resources2;

public abstract class ColorRes {
	public static int black = 2131099682;
	public static int primary = 2131100419;
	public static int primary_background = 2131100420;
	public static int primary_dark = 2131100421;
	public static int teal_200 = 2131100442;
	public static int teal_700 = 2131100443;
	public static int transparent_grey = 2131100446;
	public static int white = 2131100474;
}
