/*
 * A plain MapView subclass usable from XML layouts.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.MapView;

/**
 * The small map of the AR view.
 */
public class CustomArcMap extends MapView {

    /**
     * As a MapView, it needs its host to forward lifecycle calls such as onCreate and onResume
     * before the map shows.
     */
    public CustomArcMap(Context context) {
        super(context);
    }

    public CustomArcMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
