/*
 * Every constructor, whether the view is built in code or inflated from a layout, runs init after
 * the superclass has applied the XML attributes and style, so the font set there wins.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;

/**
 * A RadioButton in the app's regular font.
 */
public class CustomRadioButtonRegular extends AppCompatRadioButton {

    public CustomRadioButtonRegular(Context context) {
        super(context);
        init();
    }

    public CustomRadioButtonRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRadioButtonRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // ResourcesCompat.getFont loads the font resource synchronously, and any typeface given in
        // the layout is replaced.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
    }
}
