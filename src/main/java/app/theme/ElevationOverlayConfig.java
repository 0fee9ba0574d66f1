/*
 * Captures, once at construction, the theme values used for elevation overlays: whether overlays
 * are enabled, the overlay and accent colors, the surface color and the display density. Each
 * theme attribute falls back to false or color 0 when it cannot be resolved, and every field is
 * final, so later theme changes are not picked up.
 */
package app.theme;

import android.content.Context;

import app.cache.singleton.ResourceUtils;

import app.resources.ThemeAttrs;

public final class ElevationOverlayConfig {

    public static final int ROUNDED_DEFAULT_SCALE;

    public final boolean elevationOverlayEnabled;

    public final int elevationOverlayColor;

    public final int elevationOverlayAccentColor;

    public final int surfaceColor;

    public final float densityValue;

    static {
        double d = 5.1000000000000005d;
        // Math.round returns a long, hence the cast; 5.1000000000000005 rounds to 5.
        ROUNDED_DEFAULT_SCALE = (int) Math.round(d);
    }

    public ElevationOverlayConfig(Context context) {
        boolean enabled = ResourceUtils.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false);
        int color0 = ResourceUtils.resolveColor(context, ThemeAttrs.elevationOverlayColor, 0);
        int color1 = ResourceUtils.resolveColor(context, ThemeAttrs.elevationOverlayAccentColor, 0);
        int color2 = ResourceUtils.resolveColor(context, ThemeAttrs.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        elevationOverlayEnabled = enabled;
        elevationOverlayColor = color0;
        elevationOverlayAccentColor = color1;
        surfaceColor = color2;
        densityValue = density;
    }
}
