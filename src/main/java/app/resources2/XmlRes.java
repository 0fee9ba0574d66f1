/*
 * Holds one integer ID, file_provider, as a mutable public static field.
 */
package app.resources2;

public abstract class XmlRes {
	public static int file_provider = 2132148224;
}
