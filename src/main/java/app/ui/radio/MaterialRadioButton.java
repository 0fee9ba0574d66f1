/*
 * Extends g0 with an optional ColorStateList built from the theme's colorControlActivated,
 * colorOnSurface and colorSurface values. setUseMaterialThemeColors stores the flag and hands
 * b_2.c either that list or null, and onAttachedToWindow calls it again once attached if the flag
 * is set and b_2.a returns null.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import l.g0;

import app.resources.i_2;

import r3.b_2;

public final class MaterialRadioButton extends g0 {

    /**
     * ColorStateList takes the first row whose states match, and a negative attribute means that
     * state is absent, so the four rows cover enabled or disabled against checked or unchecked and
     * pair by index with the colors below.
     */
    public static final int[][] STATE_LIST = {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public static final int DEFAULT_STYLE_RES = i_2.Widget_MaterialComponents_CompoundButton_RadioButton;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once, then cached in tintList, so later theme changes are not picked up.
        if (this.tintList == null) {
            int controlActivated = w7.a_2.n0(this, n8.a_2.colorControlActivated);
            int onSurface = w7.a_2.n0(this, n8.a_2.colorOnSurface);
            int surface = w7.a_2.n0(this, n8.a_2.colorSurface);

            this.tintList = new ColorStateList(
                    STATE_LIST,
                    new int[] {
                            w7.a_2.H0(1.0f, surface, controlActivated),
                            w7.a_2.H0(0.54f, surface, onSurface),
                            w7.a_2.H0(0.38f, surface, onSurface),
                            w7.a_2.H0(0.38f, surface, onSurface)
                    });
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }
}
