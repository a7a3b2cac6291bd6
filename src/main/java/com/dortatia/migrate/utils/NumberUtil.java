/*
 * Converts strings to numbers without throwing, and formats counts as short strings with 万 or 百万
 * suffixes. The parse and valueOf methods print the stack trace and return zero on any failure, so
 * a zero result cannot be told apart from a parsed "0". formatNumber(String) parses through
 * parseInt before the Integer overload does the formatting.
 */
package com.dortatia.migrate.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtil {

    public static long parseLong(String s) {
        return parseLong(s, 10);
    }

    public static long parseLong(String s, int radix) {
        try {
            return Long.parseLong(s, radix);
        } catch (Throwable e) {
            // Catching Throwable means null input, bad digits, an out-of-range value or an invalid
            // radix all end here.
            e.printStackTrace();
        }
        return 0L;
    }

    public static int parseInt(String s) {
        return parseInt(s, 10);
    }

    public static int parseInt(String s, int radix) {
        try {
            return Integer.parseInt(s, radix);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long longValueOf(String s) {
        return longValueOf(s, 10);
    }

    public static long longValueOf(String s, int radix) {
        try {
            return Long.valueOf(s, radix);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static int intValueOf(String s) {
        return intValueOf(s, 10);
    }

    public static int intValueOf(String s, int radix) {
        try {
            return Integer.valueOf(s, radix);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 将数字以1w、1百w为单位字串化处理
     */
    public static String stringify(int count) {
        // Values below 9999, negatives included, print as they are. 9999 itself already takes the
        // 万 branch and gives "1万" after rounding up.
        if (count < 9999) {
            return String.valueOf(count);
        } else if (count < 9999999) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            // CEILING rounds up at one decimal: 12345 becomes 1.2345 and formats as "1.3万".
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            return decimalFormat.format(count / 10000f) + "万";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        return decimalFormat.format(count / 1000000f) + "百万";
    }

    public static String formatNumber(String number) {
        if (number == null) {
            return "0";
        }
        return formatNumber(parseInt(number));
    }

    public static String formatNumber(Integer number) {
        if (number == null || number < 0) {
            return "0";
        }
        if (number >= 0 && number < 10000) {
            return Integer.toString(number);
        }
        // The int cast truncates to tenths of 万. For 12345 it gives 12, printed "1.2万". For 20000
        // it gives 20, which ends in 0 and so prints "2万" with no decimal.
        int tempNumber = (int) ((number / 10000.0) * 10);
        return tempNumber % 10 == 0 ? (tempNumber / 10) + "万" : (tempNumber / 10.0) + "万";
    }
}
