/*
 * Like the other font views, each constructor calls init after the superclass has read its
 * attributes, so the font chosen here replaces the one from XML.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;

/**
 * A TextView in the app's medium font: the regular one in bold.
 */
public class CustomTextViewMedium extends AppCompatTextView {

    public CustomTextViewMedium(Context context) {
        super(context);
        init();
    }

    public CustomTextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextViewMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The two-argument setTypeface asks for the bold style. When the regular font has no bold
        // face, the platform draws it with fake bold.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular), Typeface.BOLD);
    }
}
