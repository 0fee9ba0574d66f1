/*
 * Builds a composable modifier that bounds a layout's height between a minimum and a maximum line
 * count, measuring sample text in the current style to turn line counts into pixel heights.
 * spanStart acts as the minimum and spanEnd as the maximum; 1 and Integer.MAX_VALUE mean no bound.
 * The resolved style, font state, and one-line and two-line heights are each remembered in the
 * composer and recomputed only when their keys change, so the replaceable groups must open and
 * close in this exact order.
 */
package text;

import composeruntime.State;

public final class SpanPaddingFunction extends jvminternal.LambdaBase implements functiontypes.SuspendInvoker {
  /**
   * Arity 3 matches invoke's modifier, composer and changed-flags arguments.
   */
  public SpanPaddingFunction(int spanStart, int spanEnd, textlayout.TextStyle textStyle) { super(3); this.spanStart = spanStart; this.spanEnd = spanEnd; this.textStyle = textStyle; }
  
  public final int spanStart;
  public final int spanEnd;
  public final textlayout.TextStyle textStyle;
  
  @Override()
  public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
    uimodifier.Modifier inputModifier = (uimodifier.Modifier) modifierArg;
    composeruntime.Composer composer = (composeruntime.Composer) composerArg;
    ((Number) changedArg).intValue();
    composeruntime.ComposerImpl composerImpl = (composeruntime.ComposerImpl) composer;
    // This outer group is closed on both paths below, so the composer's groups stay balanced.
    composerImpl.startReplaceableGroup(408240218);
    int start = this.spanStart;
    int end = this.spanEnd;
    utils.UtilsKt.validateMaxLines(start, end);
    uimodifier.Modifier result = uimodifier.ModifierCompanion.INSTANCE;
    // A minimum of 1 and a maximum of Integer.MAX_VALUE impose no limit, so measuring is skipped
    // and the empty Modifier companion is returned.
    if (start == 1 && end == Integer.MAX_VALUE) {
      composerImpl.endReplaceableGroup(false);
    } else {
      uimetrics.Density density = (uimetrics.Density) composerImpl.consume(platform.CompositionLocals.localDensity);
      fonts.FontFamilyResolver fontFamilyResolver = (fonts.FontFamilyResolver) composerImpl.consume(platform.CompositionLocals.localFontFamilyResolver);
      uimetrics.LayoutDirection layoutDirection = (uimetrics.LayoutDirection) composerImpl.consume(platform.CompositionLocals.localLayoutDirection);
      composerImpl.startReplaceableGroup(511388516);
      textlayout.TextStyle textStyle = this.textStyle;
      // The non-short-circuit | makes both changed calls run, so the composer records each key
      // every time.
      boolean styleChanged = composerImpl.changed(textStyle) | composerImpl.changed(layoutDirection);
      Object resolvedStyle = composerImpl.rememberedValue();
      markers.EmptyMarker empty = composeruntime.ComposerCompanion.EMPTY;
      if (styleChanged || resolvedStyle == empty) {
        // Style defaults are resolved for the layout direction only when the style or direction
        // changed or nothing has been remembered yet.
        resolvedStyle = platform.TextLayoutHelpers.resolveDefaults(textStyle, layoutDirection);
        composerImpl.updateRememberedValue(resolvedStyle);
      }
      composerImpl.endReplaceableGroup(false);
      textlayout.TextStyle style = (textlayout.TextStyle) resolvedStyle;
      composerImpl.startReplaceableGroup(511388516);
      boolean fontChanged = composerImpl.changed(fontFamilyResolver) | composerImpl.changed(style);
      Object fontState = composerImpl.rememberedValue();
      if (fontChanged || fontState == empty) {
        textlayout.SpanStyle spanStyle = style.spanStyle;
        fonts.FontFamily fontFamily = spanStyle.fontFamily;
        fonts.FontWeight weight = spanStyle.fontWeight;
        // Missing font attributes fall back to FontWeight.NORMAL, a style value of 0 and a
        // synthesis value of 1 before resolving.
        fonts.FontWeight fontWeight = weight == null ? fonts.FontWeight.NORMAL : weight;
        fonts.FontStyle fontStyle = spanStyle.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        fonts.FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
        fontState = ((fonts.FontFamilyResolverImpl) fontFamilyResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
        composerImpl.updateRememberedValue(fontState);
      }
      composerImpl.endReplaceableGroup(false);
      State typeface = (State) fontState;
      // The keys include the current typeface value, so a change in the resolved font state
      // triggers remeasurement.
      Object[] singleLineKeys = {density, fontFamilyResolver, textStyle, layoutDirection, typeface.getValue()};
      composerImpl.startReplaceableGroup(-568225417);
      boolean singleLineChanged = false;
      for (int i = 0; i < 5; i++) {
        singleLineChanged |= composerImpl.changed(singleLineKeys[i]);
      }
      Object singleLineHeight = composerImpl.rememberedValue();
      if (singleLineChanged || singleLineHeight == empty) {
        // Measures one line of placeholder text. The low 32 bits of the packed size hold the
        // height.
        singleLineHeight = (int) (TextMeasureUtil.measureDefaultText(style, density, fontFamilyResolver, TextMeasureUtil.placeholderText, 1) & 0xffffffffL);
        composerImpl.updateRememberedValue(singleLineHeight);
      }
      composerImpl.endReplaceableGroup(false);
      int firstLineHeight = ((Number) singleLineHeight).intValue();
      Object[] twoLineKeys = {density, fontFamilyResolver, textStyle, layoutDirection, typeface.getValue()};
      composerImpl.startReplaceableGroup(-568225417);
      boolean twoLinesChanged = false;
      for (int i = 0; i < 5; i++) {
        twoLinesChanged |= composerImpl.changed(twoLineKeys[i]);
      }
      Object twoLineHeight = composerImpl.rememberedValue();
      if (twoLinesChanged || twoLineHeight == empty) {
        String placeholder = TextMeasureUtil.placeholderText;
        // Two placeholder lines joined by a newline are measured with maxLines 2.
        twoLineHeight = (int) (TextMeasureUtil.measureDefaultText(style, density, fontFamilyResolver, placeholder + "\n" + placeholder, 2) & 0xffffffffL);
        composerImpl.updateRememberedValue(twoLineHeight);
      }
      composerImpl.endReplaceableGroup(false);
      // Height of one extra line: two-line height minus single-line height.
      int lineHeight = ((Number) twoLineHeight).intValue() - firstLineHeight;
      Integer maxHeight = null;
      Integer minHeight;
      // Example: a one-line height of 20 px and a two-line height of 46 px give a line height of
      // 26. A minimum of 3 lines is then 2 × 26 + 20 = 72 px, and a maximum of 5 lines is 4 × 26 +
      // 20 = 124 px.
      if (start == 1) {
        minHeight = null;
      } else {
        minHeight = (start - 1) * lineHeight + firstLineHeight;
      }
      if (end != Integer.MAX_VALUE) {
        maxHeight = (end - 1) * lineHeight + firstLineHeight;
      }
      // Pixel heights are converted to dp, and an absent bound is passed as NaN.
      result = androidx.compose.foundation.layout.d_2.g(result, minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN,
          maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);
      composerImpl.endReplaceableGroup(false);
    }
    return result;
  }
}
