/*
 * Holds one resource ID in a mutable static int field.
 */
package app.extras;

public abstract class ResourceIds {
    public static int view_tree_view_model_store_owner = 2131362347;
}
