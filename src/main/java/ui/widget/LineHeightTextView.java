/*
 * The constructor wraps the context with the Material theme overlay. If the theme's line-height
 * flag is on (true when unset), it looks for a line height on the view and, only when that yields
 * -1, in the text appearance the view references. setTextAppearance runs the same appearance
 * lookup for later changes, and both paths share resolveLineHeight.
 */
package ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import support.SupportFunctions;

/**
 * Text view that applies the line height given by its style or by its text appearance.
 */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        // getContext returns the overlay-wrapped context, so the theme read below includes the
        // overlay.
        Context themedContext = getContext();
        if (SupportFunctions.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = themedContext.getTheme();
            int defStyleAttr = android.R.attr.textViewStyle;
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView, defStyleAttr, 0);
            int resolveLineHeight = resolveLineHeight(themedContext, obtainStyledAttributes, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
            obtainStyledAttributes.recycle();
            // A height found on the view is not applied here; only a missing one (-1) leads to the
            // text appearance lookup.
            if (resolveLineHeight == -1) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView, defStyleAttr, 0);
                int resourceId = obtainStyledAttributes2.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
                obtainStyledAttributes2.recycle();
                // -1 means the view references no text appearance, so there is nothing to read.
                if (resourceId != -1) {
                    TypedArray obtainStyledAttributes3 = theme.obtainStyledAttributes(resourceId, R.styleable.MaterialTextAppearance);
                    int resolveLineHeight2 = resolveLineHeight(getContext(), obtainStyledAttributes3, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
                    obtainStyledAttributes3.recycle();
                    // A height of 0 is applied; only -1 is skipped.
                    if (resolveLineHeight2 >= 0) {
                        setLineHeight(resolveLineHeight2);
                    }
                }
            }
        }
    }

    // Returns the first dimension found among the given attributes, or -1.
    public static int resolveLineHeight(Context context, TypedArray typedArray, int... attributes) {
        int dimensionPixelSize = -1;
        // Attributes are tried in order until one yields a non-negative size. With
        // android:lineHeight missing and lineHeight set, the first pass gives -1 and the second
        // returns its pixel size.
        for (int index = 0; index < attributes.length && dimensionPixelSize < 0; index++) {
            int attribute = attributes[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute, which is
            // resolved against the context's theme before the size is read.
            if (typedArray.getValue(attribute, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                // getDimensionPixelSize returns -1 here when the attribute is absent, which keeps
                // the loop going.
                dimensionPixelSize = typedArray.getDimensionPixelSize(attribute, -1);
            }
        }
        return dimensionPixelSize;
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The flag is read from the context passed in, while the appearance size is resolved
        // against the view's own context.
        if (SupportFunctions.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            int resolveLineHeight = resolveLineHeight(getContext(), obtainStyledAttributes, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
            obtainStyledAttributes.recycle();
            if (resolveLineHeight >= 0) {
                setLineHeight(resolveLineHeight);
            }
        }
    }
}
