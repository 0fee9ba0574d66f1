/*
 * Maps cursor offsets between raw text and its masked form, in both directions. When the raw text
 * fits within $maxLength, both directions count from the end of the strings. When it is longer,
 * they walk the masked text and treat each non-digit character as inserted by the mask.
 */
package app.textinput;

import app.text.OffsetMap;

import strings.StringUtils;

import checks.ResultUtils;

public final class MaskedOffsetTransformation implements OffsetMap {
    public final int $maxLength;
    public final String $maskedText;
    public final String $unmaskedText;

    public MaskedOffsetTransformation(String str, String str2, int maxLength) {
        // Only the unmasked text is null-checked; the masked text is dereferenced later without a
        // check.
        ResultUtils.checkNotNullParameter(str, "unmaskedText");
        this.$unmaskedText = str;
        this.$maskedText = str2;
        this.$maxLength = maxLength;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        String str = this.$unmaskedText;
        int iMax;
        if (str.length() <= this.$maxLength) {
            // Raw 1234 and masked 1,234 at offset 2 give 4 - (5 - 2) = 1, and the result is
            // clamped at 0.
            iMax = Math.max(str.length() - (this.$maskedText.length() - offset), 0);
        } else {
            // Every non-digit before the offset was inserted by the mask.
            String prefix = StringUtils.take(offset, this.$maskedText);
            int nonDigits = 0;
            for (int index = 0; index < prefix.length(); index++) {
                if (!Character.isDigit(prefix.charAt(index))) {
                    nonDigits++;
                }
            }
            // Masked 1,234 at offset 3 has the prefix 1,2 with one non-digit, so the raw offset is
            // 2.
            iMax = offset - nonDigits;
        }
        return iMax;
    }

    @Override
    public final int originalToTransformed(int offset) {
        String str = this.$unmaskedText;
        if (str.length() > this.$maxLength) {
            String str2 = this.$maskedText;
            int numLength = str2.length();
            int index = 0;
            int digits = 0;
            int nonDigits = 0;
            while (true) {
                if (index >= numLength) {
                    break;
                }
                char cCharAt = str2.charAt(index);
                if (!Character.isDigit(cCharAt)) {
                    nonDigits++;
                } else {
                    digits++;
                    if (digits > offset) {
                        break;
                    }
                }
                index++;
            }
            // For 1,234 and offset 2, the walk passes 1, the comma and 2, stops at 3 when the
            // digit count reaches 3, and returns 2 + 1 = 3.
            offset += nonDigits;
        } else {
            // Same end-relative rule as the other direction, but without the clamp: 5 - (4 - 2) =
            // 3.
            offset = this.$maskedText.length() - (str.length() - offset);
        }
        return offset;
    }
}
