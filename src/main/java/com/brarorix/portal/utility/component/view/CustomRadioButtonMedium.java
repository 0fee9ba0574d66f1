/*
 * Sets the regular font in bold from every constructor, so instances built in code and from XML
 * match.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;

/**
 * A RadioButton in the app's regular font, bold.
 */
public class CustomRadioButtonMedium extends AppCompatRadioButton {

    public CustomRadioButtonMedium(Context context) {
        super(context);
        init();
    }

    public CustomRadioButtonMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRadioButtonMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a style argument, setTypeface synthesises bold when the font has no bold face, so
        // the text is drawn thicker in the same font.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular), Typeface.BOLD);
    }
}
