/*
 * Reacts to asynchronous font loading for one of two targets chosen by kind. For kind 0, a loaded
 * font makes the Chip set its text again, request layout and redraw, and a failure is ignored. For
 * other kinds, a failure or a non-fallback load marks the text measure helper dirty and, if its
 * host is still reachable, makes that host recompute its size and redraw.
 */
package chip.support;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import common.FontCallback;

import text.TextDrawableHost;
import text.TextMeasureHelper;

// Kind 0 targets a Chip; any other kind targets a text measure helper.
public final class TypefaceCallback extends FontCallback {
    public final int kind;
    public final Object target;

    public TypefaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTypefaceFailed(int value) {
        switch (this.kind) {
            case 0:
                break;
            default:
                {
                    TextMeasureHelper holder = (TextMeasureHelper) this.target;
                    holder.dirty = true;
                    // The host comes from a reference and may be null, in which case only the
                    // dirty flag changes; a live host is cast to ChipShapeDrawable, so it must be
                    // one.
                    TextDrawableHost ref = (TextDrawableHost) holder.hostReference.get();
                    if (ref != null) {
                        ChipShapeDrawable drawable = (ChipShapeDrawable) ref;
                        drawable.refreshSize();
                        drawable.invalidateSelf();
                    }
                    break;
                }
        }
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface, boolean fallback) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Chip chip = (Chip) target;
                    ChipShapeDrawable drawable = chip.e;
                    // The drawable's text is used when its textVisible flag is set; otherwise the
                    // chip's current text is set back onto itself.
                    chip.setText(drawable.textVisible ? drawable.text : chip.getText());
                    chip.requestLayout();
                    chip.invalidate();
                    return;
                }
            default:
                // A fallback typeface is ignored here, so only the real loaded font marks the
                // helper dirty.
                if (!fallback) {
                    TextMeasureHelper holder = (TextMeasureHelper) target;
                    holder.dirty = true;
                    TextDrawableHost ref = (TextDrawableHost) holder.hostReference.get();
                    if (ref != null) {
                        ChipShapeDrawable drawable = (ChipShapeDrawable) ref;
                        drawable.refreshSize();
                        drawable.invalidateSelf();
                    }
                }
                return;
        }
    }
}
