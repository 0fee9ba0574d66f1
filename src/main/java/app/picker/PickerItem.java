/*
 * Immutable value for one picker entry: an icon, a selected flag, an action and a label, all set
 * once by the constructor.
 */
package app.picker;

import android.graphics.drawable.Drawable;

import app.sync.ItemAction;

public final class PickerItem {

    public final Drawable icon;

    public final boolean selected;
    public final ItemAction action;
    public final String label;

    public PickerItem(Drawable icon, boolean selected, ItemAction action, String label) {
        this.icon = icon;
        this.selected = selected;
        this.action = action;
        this.label = label;
    }
}
