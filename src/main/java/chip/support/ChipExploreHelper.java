/*
 * Exposes a Chip to accessibility as up to two virtual views: collectVirtualViews lists their ids
 * and populateVirtualNode fills the node for each id. Only id 1 gets a click action, an enabled
 * state and its own bounds.
 */
package chip.support;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import resources.Strings;

import touchhelper.VirtualViewHelper;

// Virtual view 0 is the chip itself, virtual view 1 its close icon.
public final class ChipExploreHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipExploreHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList list) {
        int none = 0;
        list.add(Integer.valueOf(0));
        int w = Chip.w;
        Chip chip = this.chip;
        // Id 1 is added only when chip.c() is true, the chip's drawable exists with its close icon
        // visible, and chip.h is non-null; otherwise the list holds just id 0.
        if (chip.c()) {
            ChipShapeDrawable drawable = chip.e;
            if ((drawable != null && drawable.closeIconVisible ? 1 : none) != 0 && chip.h != null) {
                list.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void populateVirtualNode(int virtualViewId, NodeInfo nodeInfo) {
        AccessibilityNodeInfo node = nodeInfo.info;
        CharSequence emptyText = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            // A custom description wins. Otherwise the formatted string gets the chip text, or an
            // empty string when that text is null or empty, and the result is trimmed.
            if (closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                node.setContentDescription(chip.getContext()
                        .getString(Strings.mtrl_chip_close_icon_content_description,
                        !TextUtils.isEmpty(text) ? text : emptyText).trim());
            }
            node.setBoundsInParent(Chip.a(chip));
            nodeInfo.addAction(NodeAction.CLICK);
            node.setEnabled(chip.isEnabled());
        } else {
            node.setContentDescription("");
            node.setBoundsInParent(Chip.x);
        }
    }
}
