/*
 * Restart lambda that calls CityDomainMapper.TextBlock again with every argument captured at
 * construction, passed in the same order.
 */
package app.ui.content;

import app.measurement.core.CityDomainMapper;

import functions.SuspendFunction2;

import base.LambdaBase;

import composition.Composer;

import composition.ComposerUtils;

import ui.Modifier;

import text.TextStyle;

import textlayout.OverflowMode;

import core.Unit;

public final class TextBlockContent extends LambdaBase implements SuspendFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int colorRes;
    public final long letterSpacing;
    public final TextStyle textStyle;
    public final OverflowMode overflow;
    public final int maxLines;
    public final String contentDescription;
    /**
     * flags becomes the changed value after 1 is ORed in, while mask is passed through unchanged
     * as the last argument.
     */
    public final int flags;
    public final int mask;

    public TextBlockContent(Modifier modifier, String str, int i, long j, TextStyle textStyle, OverflowMode overflow, int i2, String str2, int i3, int i4) {
        super(2);
        this.modifier = modifier;
        this.text = str;
        this.colorRes = i;
        this.letterSpacing = j;
        this.textStyle = textStyle;
        this.overflow = overflow;
        this.maxLines = i2;
        this.contentDescription = str2;
        this.flags = i3;
        this.mask = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, flags 0 gives 1, and flags 3 stays 3 because its low bit is already set.
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        CityDomainMapper.TextBlock(this.modifier, this.text, this.colorRes, this.letterSpacing, this.textStyle, this.overflow, this.maxLines, this.contentDescription, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
