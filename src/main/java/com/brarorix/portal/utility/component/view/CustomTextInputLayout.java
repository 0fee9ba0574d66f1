/*
 * All three constructors end in init, which runs after TextInputLayout has built its hint and
 * error views from the attributes.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout whose hint and error use the app's regular font.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
        init();
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // TextInputLayout.setTypeface applies to the floating hint, error and counter labels it
        // draws. The EditText inside is not affected and keeps its own font.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
    }
}
