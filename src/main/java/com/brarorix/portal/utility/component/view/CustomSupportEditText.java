/*
 * Each constructor calls init once the AppCompat superclass has read the layout attributes, so the
 * regular font overrides any typeface from XML or the theme.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;

/**
 * An EditText in the app's regular font.
 */
public class CustomSupportEditText extends AppCompatEditText {

    public CustomSupportEditText(Context context) {
        super(context);
        init();
    }

    public CustomSupportEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSupportEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // getFont loads the font resource synchronously on the calling thread, here during
        // construction.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
    }
}
