/*
 * Sets the regular font in every constructor, so boxes built in code and from XML look alike.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;

/**
 * A CheckBox in the app's regular font.
 */
public class CustomCheckBoxRegular extends AppCompatCheckBox {

    public CustomCheckBoxRegular(Context context) {
        super(context);
        init();
    }

    public CustomCheckBoxRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCheckBoxRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Loads the font resource itself rather than through Utility's cached face, so it needs
        // only the view's own context.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
    }
}
