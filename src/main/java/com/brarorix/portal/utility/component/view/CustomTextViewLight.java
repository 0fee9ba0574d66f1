/*
 * Each constructor finishes with init, so the light font resource replaces any typeface that the
 * layout or theme applied while the superclass was being built.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;

/**
 * A TextView in the app's light font.
 */
public class CustomTextViewLight extends AppCompatTextView {

    public CustomTextViewLight(Context context) {
        super(context);
        init();
    }

    public CustomTextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextViewLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // R.font.light is loaded with ResourcesCompat.getFont, which blocks until the font is
        // available.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.light));
    }
}
