/*
 * Holds integer IDs for nine miscellaneous entries as mutable public static fields, with no
 * behavior of its own.
 */
package app.resources2;

public abstract class MiscRes {
    public static int empty_box = 2131886080;
    /**
     * Shares its name with DrawableRes.google_play but holds a different value, so the class
     * qualifier decides which one is read.
     */
    public static int google_play = 2131886082;
    public static int google_play_update = 2131886083;
    public static int image_loading = 2131886084;
    public static int image_processing = 2131886085;
    public static int brarorix_no_netwok = 2131886086;
    public static int kilidhomes = 2131886087;
    public static int loading = 2131886088;
    public static int uploading = 2131886089;
}
