/*
 * Measures sample text in a given style and returns its rounded width and height packed into one
 * long. Callers derive line heights from the height part.
 */
package text;

public abstract class TextMeasureUtil
{
  /**
   * Sample text built by repeating "H", used for every default measurement.
   */
  public static final String placeholderText = strings.TextUtils2.repeat(10, "H");
  
  /**
   * Builds a paragraph with no placeholders and the given line limit, then rounds its max
   * intrinsic width and its height up; for example, 57.2 × 18.1 becomes 58 × 19.
   */
  public static final long measureDefaultText(textlayout.TextStyle style, uimetrics.Density density, fonts.FontFamilyResolver fontFamilyResolver, String sample, int maxLines)
  {
    collections.EmptyList emptyList = collections.EmptyList.INSTANCE;
    textlayout.Paragraph paragraph = utils.UtilsKt.buildParagraph(sample, style, platform.TextLayoutHelpers.constraints(0, 0, 15), density, fontFamilyResolver, emptyList, maxLines, 64);
    return platform.TextLayoutHelpers.packIntSize(rounding.MathRounding.ceilToInt(paragraph.intrinsics.getMaxIntrinsicWidth()), rounding.MathRounding.ceilToInt(paragraph.getHeight()));
  }
  
  /**
   * A single-line measurement of placeholderText.
   */
  public static long measureTextSize(textlayout.TextStyle style, uimetrics.Density density, fonts.FontFamilyResolver fontFamilyResolver)
  {
    return measureDefaultText(style, density, fontFamilyResolver, placeholderText, 1);
  }
}
