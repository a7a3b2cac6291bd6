/*
 * Checks that each character is a Unicode digit, scanning from the end; an empty string counts as
 * numeric.
 */
package com.dortatia.migrate.utils;

public class Utils {
    public static boolean isNumeric(String str){
        for (int i = str.length();--i>=0;){
            if (!Character.isDigit(str.charAt(i))){
                return false;
            }
        }
        return true;
    }
}
