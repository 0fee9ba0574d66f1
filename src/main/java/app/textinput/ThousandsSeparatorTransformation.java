/*
 * Visual text transformation that groups a number's characters in threes from the right, using the
 * default locale's grouping separator. filter reverses the kept text, cuts it into chunks of
 * three, joins them with the separator and reverses the result back. It then copies the span and
 * paragraph styles over and pairs the new text with an offset map. The constructor fixes the drop
 * count at 0 and selects the length-based offset map, so the MaskedOffsetTransformation branch is
 * not taken for instances built here.
 */
package app.textinput;

import app.runtime.LengthOffsetMapping;

import app.text.OffsetMap;
import app.text.TextTransformation;
import app.text.TransformedString;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import app.flow.LabelledAppender;

import collections.EmptyLists;
import collections.JoinUtils;

import strings.StringUtils;

import richtext.StyledText;

import chunking.FlowUtils;

import checks.ResultUtils;

public final class ThousandsSeparatorTransformation implements TextTransformation {
    public final boolean $identityOffsets;
    public final int $dropCount;
    public final DecimalFormatSymbols $symbols;

    public ThousandsSeparatorTransformation() {
        this.$identityOffsets = true;
        this.$dropCount = 0;
        // new DecimalFormat() takes its symbols from the default locale, so the separator follows
        // the device setting.
        this.$symbols = new DecimalFormat().getDecimalFormatSymbols();
    }

    @Override
    public final TransformedString filter(StyledText styledText) {
        ResultUtils.checkNotNullParameter(styledText, "text");
        DecimalFormatSymbols decimalFormatSymbols = this.$symbols;
        char groupingSeparator = decimalFormatSymbols.getGroupingSeparator();
        decimalFormatSymbols.getDecimalSeparator();
        decimalFormatSymbols.getZeroDigit();
        String str = styledText.text;
        ResultUtils.checkNotNullParameter(str, "<this>");
        int dropCount = this.$dropCount;
        // A negative drop count is rejected before slicing; with the constructor's 0 the check
        // always passes.
        if (dropCount < 0) {
            throw new IllegalArgumentException(LabelledAppender.joinParts("Requested character count ", dropCount, " is less than zero.").toString());
        }
        int keptLength = str.length() - dropCount;
        // The kept length is clamped at 0, so dropping more characters than exist yields an empty
        // string.
        String kept = StringUtils.take(keptLength < 0 ? 0 : keptLength, str);
        // Chunk the reversed text in threes so digit groups are counted from the right.
        StringBuilder reversedBuilder = new StringBuilder((CharSequence) kept).reverse();
        ResultUtils.checkNotNullExpressionValue(reversedBuilder, "reverse(...)");
        String reversed = reversedBuilder.toString();
        ResultUtils.checkNotNullParameter(reversed, "<this>");
        FlowUtils.checkWindowSize(3, 3);
        int length = reversed.length();
        int fullChunks = length / 3;
        int partialChunk = length % 3 == 0 ? 0 : 1;
        ArrayList chunks = new ArrayList<>(fullChunks + partialChunk);
        int end;
        // For 1234567, the reversed 7654321 is cut at 0-3, 3-6 and 6-7 into 765, 432 and 1, with
        // the end clamped to the length for the last piece.
        for (int start = 0; start >= 0 && start < length; start = end) {
            end = start + 3;
            CharSequence chunk = reversed.subSequence(start, end >= 0 && end <= length ? end : length);
            ResultUtils.checkNotNullParameter(chunk, "it");
            chunks.add(chunk.toString());
        }
        String joined = JoinUtils.joinToString(chunks, String.valueOf(groupingSeparator), null, null, null, 62);
        // Reversing 765,432,1 gives 1,234,567 when the separator is a comma.
        StringBuilder restoredBuilder = new StringBuilder((CharSequence) joined).reverse();
        ResultUtils.checkNotNullExpressionValue(restoredBuilder, "reverse(...)");
        String str2 = restoredBuilder.toString();
        if (str2.length() == 0) {
            str2 = "";
        }
        List list = EmptyLists.EMPTY;
        List list2 = styledText.spanStyles;
        // A missing span or paragraph style list gets the shared empty list instead of null.
        if (list2 == null) {
            list2 = list;
        }
        List list3 = styledText.paragraphStyles;
        if (list3 != null) {
            list = list3;
        }
        StyledText styledText2 = new StyledText(list2, str2, list);
        // For 1234567 the map is built from the lengths 7 and 9.
        OffsetMap offsetMap = this.$identityOffsets ? new LengthOffsetMapping(str.length(), str2.length()) : new MaskedOffsetTransformation(str, str2, dropCount);
        return new TransformedString(styledText2, offsetMap);
    }
}
