/*
 * Static lookup tables that pair numeric values with their Persian names, from single digits up to
 * 10^63. The static block fills each table from an array of i_2 entries passed to f0_2.V. units,
 * tens, hundreds and thousands use long keys, while bigScaleNames needs BigInteger keys built from
 * base. Numbers between entries, such as 37 or 450, have no name of their own; only the listed
 * values appear.
 */
package app.numeral;

import java.math.BigInteger;
import java.util.Map;

import ve.i_2;

import we.f0_2;

public abstract class PersianNumberNames {
    public static final Map bigScaleNames;
    public static final BigInteger base;
    public static final Map tens;
    public static final Map hundreds;
    public static final Map thousands;
    public static final Map units;

    static {
        i_2[] arrayOf = new i_2[10];
        arrayOf[0] = new i_2((long)0, "صفر");
        arrayOf[1] = new i_2((long)1, "یک");
        arrayOf[2] = new i_2((long)2, "دو");
        arrayOf[3] = new i_2((long)3, "سه");
        arrayOf[4] = new i_2((long)4, "چهار");
        arrayOf[5] = new i_2((long)5, "پنج");
        arrayOf[6] = new i_2((long)6, "شش" );
        arrayOf[7] = new i_2((long)7, "هفت");
        arrayOf[8] = new i_2((long)8, "هشت" );
        arrayOf[9] = new i_2((long)9, "نه");
        units = f0_2.V( arrayOf );
        // Holds 10 through 19 one by one, then only multiples of ten from 20 to 90, 18 entries in
        // all; 37 has no entry, while 30 and 7 do.
        i_2[] arrayOf2 = new i_2[18];
        arrayOf2[0] = new i_2((long)10, "ده");
        arrayOf2[1] = new i_2((long)11, "یازده");
        arrayOf2[2] = new i_2((long)12, "دوازده");
        arrayOf2[3] = new i_2((long)13, "سیزده");
        arrayOf2[4] = new i_2((long)14, "چهارده");
        arrayOf2[5] = new i_2((long)15, "پانزده");
        arrayOf2[6] = new i_2((long)16, "شانزده");
        arrayOf2[7] = new i_2((long)17, "هفده");
        arrayOf2[8] = new i_2((long)18, "هجده");
        arrayOf2[9] = new i_2((long)19, "نوزده");
        arrayOf2[10] = new i_2((long)20, "بیست");
        arrayOf2[11] = new i_2((long)30, "سی");
        arrayOf2[12] = new i_2((long)40, "چهل");
        arrayOf2[13] = new i_2((long)50, "پنجاه");
        arrayOf2[14] = new i_2((long)60, "شصت");
        arrayOf2[15] = new i_2((long)70, "هفتاد");
        arrayOf2[16] = new i_2((long)80, "هشتاد");
        arrayOf2[17] = new i_2((long)90, "نود");
        tens = f0_2.V( arrayOf2 );
        // Only whole hundreds, 100 to 900; there is no key 0 here.
        i_2[] arrayOf3 = new i_2[9];
        arrayOf3[0] = new i_2((long)100, "یکصد");
        arrayOf3[1] = new i_2((long)200, "دویست");
        arrayOf3[2] = new i_2((long)300, "سیصد");
        arrayOf3[3] = new i_2((long)400, "چهارصد");
        arrayOf3[4] = new i_2((long)500, "پانصد");
        arrayOf3[5] = new i_2((long)600, "ششصد");
        arrayOf3[6] = new i_2((long)700, "هفتصد");
        arrayOf3[7] = new i_2((long)800, "هشتصد");
        arrayOf3[8] = new i_2((long)900, "نهصد");
        hundreds = f0_2.V( arrayOf3 );
        // Each step is a factor of 1000, from 10^3 to 10^18. 10^18 still fits in a long, whose
        // maximum is about 9.22 × 10^18, but the next step would not.
        i_2[] arrayOf4 = new i_2[6];
        arrayOf4[0] = new i_2((long)1000, "هزار");

        // The 1000000 and 1000000000 literals fit in an int and are widened by the cast; 10^12 and
        // above need the L suffix.
        arrayOf4[1] = new i_2((long)1000000, "میلیون");
        arrayOf4[2] = new i_2((long)1000000000, "میلیارد");
        arrayOf4[3] = new i_2(1000000000000L, "تریلیون");
        arrayOf4[4] = new i_2(1000000000000000L, "کوآدریلیون");
        arrayOf4[5] = new i_2(1000000000000000000L, "کوینتیلیون");
        thousands = f0_2.V( arrayOf4 );
        // base.pow(n) gives 10^n exactly at any size; for example, pow(21) is 1 followed by 21
        // zeros, one step past the largest thousands key.
        base = new BigInteger("10");
        // Continues the thousands steps from 10^21 to 10^63, with entries three powers of ten
        // apart: (63 − 21) / 3 + 1 = 15.
        i_2[] arrayOf5 = new i_2[15];
        i_2 p2 = new i_2( base.pow(21), "سکستیلیون");
        arrayOf5[0] = p2;

        i_2 p3 = new i_2( base.pow(24), "سپتیلیون");
        arrayOf5[1] = p3;
        i_2 p4 = new i_2( base.pow(27), "اکتیلیون");
        arrayOf5[2] = p4;

        i_2 p5 = new i_2( base.pow(30), "نانیلیون");
        arrayOf5[3] = p5;
        i_2 p6 = new i_2( base.pow(33), "دسیلیون");
        arrayOf5[4] = p6;
        i_2 p7 = new i_2( base.pow(36), "آندسیلیون");
        arrayOf5[5] = p7;
        i_2 p8 = new i_2( base.pow(39), "دیودسیلیون");
        arrayOf5[6] = p8;
        i_2 p9 = new i_2( base.pow(42), "تریدسیلیون");
        arrayOf5[7] = p9;
        i_2 p10 = new i_2( base.pow(45), "کواتیوردسیلیون");
        arrayOf5[8] = p10;
        i_2 p11 = new i_2( base.pow(48), "\u06a9\u0648\u06cc\u0646\u062f\u0633\u06cc\u0644\u06cc\u0648\u0646");
        arrayOf5[9] = p11;
        i_2 p12 = new i_2( base.pow(51), "سکسدسیلیون");
        arrayOf5[10] = p12;
        i_2 p13 = new i_2( base.pow(54), "سپتدسیلیون");
        arrayOf5[11] = p13;
        i_2 p14 = new i_2( base.pow(57), "اُکتودسیلیون");
        arrayOf5[12] = p14;
        i_2 p15 = new i_2( base.pow(60), "نومدسیلیون");
        arrayOf5[13] = p15;
        i_2 p16 = new i_2( base.pow(63), "ویجینتیلیون");
        arrayOf5[14] = p16;
        bigScaleNames = f0_2.V( arrayOf5 );
    }
}
