/*
 * Drawable that paints one fixed string, centred horizontally in its bounds, with anti-aliased
 * 14sp text in one colour. Its intrinsic size is measured once in the constructor from the text
 * width and the font's line spacing. Alpha and colour filter changes go straight to the shared
 * paint.
 */
package com.brarorix.gallery.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.Locale;

public class TextDrawable extends Drawable {

    private Paint paint;
    private int intrinsicWidth;
    private int intrinsicHeight;
    private CharSequence text;

    /**
     * @param resources Used to get display metrics
     * @param text      Text to display
     * @param color     Color to use for text
     */
    public TextDrawable(Resources resources, CharSequence text, int color) {
        this.text = text;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setTextAlign(Paint.Align.CENTER);
        float fontSize = 14.0f;
        // The 14sp size becomes pixels through the display's scaled density; at a density of 2.0
        // this gives 28px.
        fontSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize,
                resources.getDisplayMetrics()
        );
        this.paint.setTextSize(fontSize);
        String language = Locale.getDefault().getLanguage();

        // Faux bold is applied only when the default locale's language is English.
        if (language.equals(Locale.ENGLISH.getLanguage())) {
            this.paint.setFakeBoldText(true);
        }

        // Adding 0.5 before the int cast rounds to the nearest pixel, so a width of 47.6 becomes
        // 48.
        this.intrinsicWidth = (int) (this.paint.measureText(this.text, 0, this.text.length()) + 0.5);
        // With a null argument this returns the font's recommended line spacing in whole pixels,
        // which is used as the height.
        this.intrinsicHeight = paint.getFontMetricsInt(null);
    }


    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The baseline is placed at three quarters of the intrinsic height (24 for a height of
        // 32), measured from the canvas origin and not from bounds.top.
        canvas.drawText(this.text, 0, this.text.length(), bounds.centerX(), this.intrinsicHeight * 3.0f / 4.0f, this.paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the glyph pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
