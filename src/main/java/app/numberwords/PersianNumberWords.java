/*
 * Converts numbers given as a string, BigDecimal, BigInteger or long into words, using the ones,
 * tens, hundreds and scale tables in NumberTables. convertNumeric is the string entry point. It
 * handles a sign, leading zeros and decimal text, then dispatches by digit count to a table
 * lookup, convertTwoDigitGroup, convertLong or convertBigInteger. convertDecimal splits a value
 * into its integer part and its fractional digits. The long and BigInteger converters split a
 * number into a quotient of the largest fitting scale and a remainder, and pass both pieces back
 * through convertNumeric, so the methods recurse into each other. The class keeps no state: as a
 * ManagedService it always reports active, and its shutdown does nothing.
 */
package app.numberwords;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import numbers.NumberPatterns;
import numbers.NumberTables;

import service.ManagedService;

import app.flow.LabelledAppender;

import text.TextPattern;
import text.TextUtils2;

import checks.ResultUtils;

import helpers.BuilderAppendHelper;

import app.auth.LayoutUtils;

import ranges.IntRangeIterator;

public final class PersianNumberWords implements ManagedService {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void shutdown() {
    }

    /**
     * Uses the BigDecimal string constructor, so text it cannot parse throws NumberFormatException
     * rather than producing "NaN".
     */
    public final String convertString(String str) {
        return convertDecimal(new BigDecimal(str));
    }

    /**
     * Chooses its output by sign. A negative value becomes a fixed prefix word plus the words for
     * its absolute value, and zero becomes a fixed word. A positive value becomes either the words
     * for its integer part, or a phrase that reads the fractional digits as an integer followed by
     * a scale word derived from the decimal scale.
     */
    public final String convertDecimal(BigDecimal bigDecimal) {
        BigDecimal zero = NumberPatterns.zeroDecimal;
        int compareTo = bigDecimal.compareTo(zero);
        String result;
        if (compareTo == -1) {
            BigDecimal abs = bigDecimal.abs();
            ResultUtils.checkNotNullValue(abs, "bigDecimal.abs()");
            // Recursing on the absolute value means -2.5 yields the prefix word followed by
            // exactly the words produced for 2.5.
            result = LabelledAppender.concat("\u0645\u0646\u0641\u06cc ", convertDecimal(abs));
        } else if (compareTo == 0) {
            result = "\u0635\u0641\u0631";
        } else if (compareTo != 1) {
            result = "NaN";
        } else {
            // toBigInteger truncates toward zero, which is the floor here because the value is
            // positive: 12.75 gives 12.
            BigInteger bigIntegerExact = bigDecimal.toBigInteger();
            // remainder(ONE) keeps the original scale, so 12.75 gives 0.75 with scale 2, and 5.00
            // gives 0.00 with scale 2.
            BigDecimal remainder = bigDecimal.remainder(BigDecimal.ONE);
            // The compareTo test is needed because a remainder such as 0.00 may not be equal to
            // the zero constant when scales differ. With it, 5.00 is converted simply as the
            // integer 5.
            if (ResultUtils.areEqual(remainder, zero) || remainder.compareTo(zero) == 0) {
                ResultUtils.checkNotNullValue(bigIntegerExact, "integerPart");
                result = convertBigInteger(bigIntegerExact);
            } else {
                // Shifting by the remainder's own scale turns the fraction into an integer: 0.75
                // with scale 2 becomes 75, and 0.05 becomes 5.
                BigDecimal scaleByPowerOfTen = remainder.scaleByPowerOfTen(remainder.scale());
                // 10 raised to the scale is the fraction's denominator, 100 for 0.75. Its words
                // plus a suffix character form the scale word.
                BigInteger pow = NumberTables.ten.pow(remainder.scale());
                ResultUtils.checkNotNullValue(pow, "tenPower");
                String scaleWord = BuilderAppendHelper.append(convertBigInteger(pow), "\u0645");
                // drop the leading "one" from the fraction's scale word
                if (TextUtils2.startsWith(scaleWord, "\u06cc\u06a9", false)) {
                    // Removes the prefix text from the scale word and trims the space left behind,
                    // so only the bare scale name remains.
                    scaleWord = TextUtils2.trim(TextUtils2.replace(scaleWord, "\u06cc\u06a9", "")).toString();
                }
                ResultUtils.checkNotNullValue(bigIntegerExact, "integerPart");
                boolean integerPartIsZero = ResultUtils.areEqual(bigIntegerExact, NumberPatterns.zeroInteger()) || bigIntegerExact.compareTo(NumberPatterns.zeroInteger()) == 0;
                // The shifted fraction has scale 0 after the shift, so its string is a plain
                // integer, for example "75", which BigInteger parses directly.
                String convertBigInteger = convertBigInteger(new BigInteger(String.valueOf(scaleByPowerOfTen)));
                // With a zero integer part the result is the fraction words, a space and the scale
                // word: 0.75 gives words(75) and the scale word from 100. Otherwise 12.75 gives
                // words(12), a fixed separator word, words(75), a punctuation character and the
                // same scale word.
                result = integerPartIsZero ? LayoutUtils.concat3(convertBigInteger, " ", scaleWord) : convertBigInteger(bigIntegerExact) + " \u0645\u0645\u06cc\u0632 " + convertBigInteger + "\u060c " + scaleWord;
            }
        }
        return result;
    }

    /**
     * Picks a divisor from the scale tables. It then returns words(quotient) plus the scale name,
     * adding a joining word and words(remainder) when the remainder is non-zero. Both pieces go
     * through convertNumeric, so each can split again.
     */
    public final String convertBigInteger(BigInteger bigInteger) {
        BigInteger divisor = NumberPatterns.zeroInteger();
        // Values below 1000 skip the table search entirely and leave the divisor at zero. Every
        // entry is tested, and the last qualifying entry in the map's iteration order wins.
        if (bigInteger.compareTo(new BigInteger("1000")) >= 0) {
            Map map = NumberTables.scales;
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Keys are read through Number.longValue, so the table may hold any numeric key
                // type.
                BigInteger valueOf = BigInteger.valueOf(((Number) entry.getKey()).longValue());
                ResultUtils.checkNotNullValue(valueOf, "valueOf(this)");
                BigInteger divide = bigInteger.divide(valueOf);
                Object one = NumberPatterns.oneInteger.getValue();
                ResultUtils.checkNotNullValue(one, "<get-oneBigInteger>(...)");
                // A quotient of at least 1 means the scale does not exceed the value. A quotient
                // below the value rules out a scale of 1, whose quotient would equal the value.
                // For 2500 with key 1000 the quotient is 2, so the key qualifies.
                if (divide.compareTo((BigInteger) one) >= 0 && divide.compareTo(bigInteger) < 0) {
                    divisor = BigInteger.valueOf(((Number) entry.getKey()).longValue());
                    ResultUtils.checkNotNullValue(divisor, "valueOf(this)");
                }
            }
        }
        // From 10^21 upward, the BigInteger-keyed largeScales table is searched as well, and a
        // qualifying entry there replaces any divisor found in scales.
        if (bigInteger.compareTo(NumberTables.ten.pow(21)) >= 0) {
            Map map2 = NumberTables.largeScales;
            Iterator it2 = map2.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                BigInteger divide2 = bigInteger.divide((BigInteger) entry2.getKey());
                Object one2 = NumberPatterns.oneInteger.getValue();
                ResultUtils.checkNotNullValue(one2, "<get-oneBigInteger>(...)");
                if (divide2.compareTo((BigInteger) one2) >= 0 && divide2.compareTo(bigInteger) < 0) {
                    Object key = entry2.getKey();
                    ResultUtils.checkNotNullValue(key, "power.key");
                    divisor = (BigInteger) key;
                }
            }
        }
        // A zero divisor means no scale applied, as for every value under 1000, so the value is
        // handed to convertLong.
        if (ResultUtils.areEqual(divisor, NumberPatterns.zeroInteger())) {
            return convertLong(bigInteger.longValue());
        }
        BigInteger divide3 = bigInteger.divide(divisor);
        // The scale name comes from largeScales first, defaulting to "NaN". A name in scales for
        // the same divisor, looked up by long key, takes priority over it.
        String str = (String) NumberTables.largeScales.get(divisor);
        if (str == null) {
            str = "NaN";
        }
        String str2 = (String) NumberTables.scales.get(divisor.longValue());
        if (str2 == null) {
            str2 = str;
        }
        BigInteger mod = bigInteger.mod(divisor);
        // For example, 2500 with divisor 1000 gives words(2), the scale name, the joining word and
        // words(500). An exact multiple such as 3000 stops after the scale name.
        return ResultUtils.areEqual(mod, NumberPatterns.zeroInteger()) ? convertNumeric(String.valueOf(divide3)) + " " + str2 : convertNumeric(String.valueOf(divide3)) + " " + str2 + " \u0648 " + convertNumeric(String.valueOf(mod));
    }

    /**
     * Tries exact hits in the ones, tens, hundreds and scales tables, in that order; an exact
     * scale hit is returned with a fixed prefix word. Otherwise it splits by the largest
     * qualifying scale, just as convertBigInteger does, using long arithmetic.
     */
    public final String convertLong(long j) {
        Map map = NumberTables.ones;
        String str2 = (String) NumberTables.ones.get(j);
        if (str2 == null) {
            str2 = (String) NumberTables.tens.get(j);
            if (str2 == null) {
                str2 = (String) NumberTables.hundreds.get(j);
                if (str2 == null) {
                    Map map2 = NumberTables.scales;
                    String str3 = (String) map2.get(j);
                    if (str3 != null) {
                        return "\u06cc\u06a9 ".concat(str3);
                    }
                    long divisor;
                    if (j >= 1000) {
                        divisor = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                            long longValue = j / ((Number) entry.getKey()).longValue();
                            // The same rule as the BigInteger search: the quotient must be at
                            // least 1 and less than j, which excludes a divisor of 1.
                            if (1 <= longValue && longValue < j) {
                                divisor = ((Number) entry.getKey()).longValue();
                            }
                        }
                    } else {
                        divisor = 0;
                    }
                    if (divisor == 0) {
                        // With no scale found, the value goes back to convertNumeric, whose
                        // digit-count dispatch handles numbers under 1000.
                        return convertNumeric(String.valueOf(j));
                    }
                    String convertNumeric = convertNumeric(String.valueOf(j / divisor));
                    Map map3 = NumberTables.ones;
                    String str4 = (String) NumberTables.scales.get(divisor);
                    if (str4 == null) {
                        str4 = "";
                    }
                    // For 1005 with divisor 1000, the quotient is 1 and j2 is 5, giving words(1),
                    // the scale name, the joining word and words(5).
                    long j2 = j % divisor;
                    str2 = j2 == 0 ? LayoutUtils.concat3(convertNumeric, " ", str4) : convertNumeric + " " + str4 + " \u0648 " + convertNumeric(String.valueOf(j2));
                }
            }
        }
        return str2;
    }

    /**
     * Text entry point. A blank string yields "NaN". A leading '-' or '0' is handled first, then
     * text matching decimalPattern goes to convertDecimal. Plain digits are dispatched by length:
     * 1 to the ones table, 2 to convertTwoDigitGroup, 3 to the hundreds logic, and longer to
     * convertLong or convertBigInteger.
     */
    public final String convertNumeric(String str) {
        if (TextUtils2.isBlank(str)) {
            return "NaN";
        }
        if (str.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        char charAt = str.charAt(0);
        String str2 = "\u0635\u0641\u0631";
        // After a minus sign, an all-digit rest gives the zero word if zeroPattern matches it, and
        // otherwise the negative prefix plus the words for the rest. A rest matching
        // decimalPattern is converted as a whole, and anything else yields "NaN".
        if (charAt == '-') {
            String substring = str.substring(1);
            ResultUtils.checkNotNullValue(substring, "this as java.lang.String).substring(startIndex)");
            if (!TextUtils2.isBlank(substring)) {
                if (!TextUtils2.isBlank(substring)) {
                    boolean allDigits = true;
                    for (int i = 0; i < substring.length(); i++) {
                        if (!Character.isDigit(substring.charAt(i))) {
                            allDigits = false;
                            break;
                        }
                    }
                    if (allDigits) {
                        if (((TextPattern) NumberPatterns.zeroPattern.getValue()).matches(substring)) {
                            return str2;
                        }
                        return LabelledAppender.concat("\u0645\u0646\u0641\u06cc ", convertNumeric(substring));
                    }
                }
                // negative decimal: converted as a whole
                if (((TextPattern) NumberPatterns.decimalPattern.getValue()).matches(substring)) {
                    return convertString(str);
                }
            }
            return "NaN";
        } else if (charAt == '0') {
            // A zeroPattern match returns the zero word immediately. Otherwise the leading zeros
            // are stripped, so "007" recurses as "7".
            if (((TextPattern) NumberPatterns.zeroPattern.getValue()).matches(str)) {
                return str2;
            }
            // skip leading zeros
            IntRangeIterator it = TextUtils2.indices(str).iterator();
            Integer firstNonZero = null;
            while (it.hasMore) {
                Object index = it.next();
                if (str.charAt(((Number) index).intValue()) != '0') {
                    firstNonZero = (Integer) index;
                    break;
                }
            }
            // If every character is '0', the zero word is returned.
            if (firstNonZero == null) {
                return str2;
            }
            String substring2 = str.substring(firstNonZero.intValue());
            ResultUtils.checkNotNullValue(substring2, "this as java.lang.String).substring(startIndex)");
            String convertNumeric = convertNumeric(substring2);
            if (convertNumeric != null) {
                return convertNumeric;
            }
            return str2;
        }
        if (charAt == '.') {
            // Both branches apply the same test, so any string matching decimalPattern, with or
            // without a leading '.', is parsed as a BigDecimal.
            if (((TextPattern) NumberPatterns.decimalPattern.getValue()).matches(str)) {
                return convertDecimal(new BigDecimal(str));
            }
        } else {
            if (((TextPattern) NumberPatterns.decimalPattern.getValue()).matches(str)) {
                return convertDecimal(new BigDecimal(str));
            }
        }
        int length = str.length();
        if (length == 1) {
            // Long.valueOf throws NumberFormatException for a non-digit character. A digit missing
            // from the ones table yields "NaN".
            Long valueOf = Long.valueOf(str);
            String single = (String) NumberTables.ones.get(valueOf.longValue());
            if (single == null) {
                return "NaN";
            }
            return single;
        } else if (length == 2) {
            return convertTwoDigitGroup(str);
        } else {
            if (length != 3) {
                BigInteger bigInteger2 = new BigInteger(str);
                // Strings of four or more digits are compared with Long.MAX_VALUE. Values up to it
                // use convertLong, while larger ones such as 9223372036854775808 use
                // convertBigInteger.
                int compareTo = bigInteger2.compareTo(BigInteger.valueOf(Long.MAX_VALUE));
                if (compareTo != -1 && compareTo != 0) {
                    if (compareTo != 1) {
                        return "NaN";
                    }
                    return convertBigInteger(bigInteger2);
                }
                return convertLong(Long.parseLong(str));
            }
            Map map2 = NumberTables.hundreds;
            // An exact hundreds entry is returned as it stands. Otherwise the first digit times
            // 100 selects a hundreds word, and the last two digits are joined to it.
            String str3 = (String) map2.get(Long.parseLong(str));
            if (str3 != null) {
                return str3;
            }
            // The last two digits are rebuilt as a number, so "305" gives 5.
            // convertTwoDigitGroup("5") then falls back to convertNumeric and the ones table,
            // producing words(300), the joining word and words(5).
            long parseLong = Long.parseLong(String.valueOf(str.charAt(2))) + (Long.parseLong(String.valueOf(str.charAt(1))) * 10);
            Object obj = map2.get(Long.parseLong(String.valueOf(str.charAt(0))) * 100);
            return obj + " \u0648 " + convertTwoDigitGroup(String.valueOf(parseLong));
        }
    }

    /**
     * Strings shorter than two characters go back to convertNumeric. An exact tens-table entry is
     * returned directly. Otherwise "45" gives the tens word for 40, the joining word and the ones
     * word for 5.
     */
    public final String convertTwoDigitGroup(String str) {
        if (str.length() < 2) {
            return convertNumeric(str);
        }
        Map map = NumberTables.ones;
        Map map2 = NumberTables.tens;
        String str2 = (String) map2.get(Long.parseLong(str));
        if (str2 != null) {
            return str2;
        }
        long parseLong = Long.parseLong(String.valueOf(str.charAt(1)));
        Object obj = map2.get(Long.parseLong(String.valueOf(str.charAt(0))) * 10);
        Object obj2 = NumberTables.ones.get(parseLong);
        return obj + " \u0648 " + obj2;
    }
}
