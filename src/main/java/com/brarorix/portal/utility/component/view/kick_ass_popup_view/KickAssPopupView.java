/*
 * Adds no behaviour to RelativeLayout: all three constructors pass straight to the superclass.
 * Children are therefore measured and placed exactly as a RelativeLayout would, while layouts can
 * refer to this type by name.
 */
package com.brarorix.portal.utility.component.view.kick_ass_popup_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The container of the home screen's filter popups (listing type, price, property type) under
 * the filter bar.
 */
public class KickAssPopupView extends RelativeLayout {

    public KickAssPopupView(Context context) {
        super(context);
    }

    public KickAssPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KickAssPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
