package com.umeng.commonsdk.debug;

/**
 * Stand-in for the Umeng debug log helper (not served here): makeUrl gives the text back as it is.
 */
public class UMLogUtils {
    public static String makeUrl(String text) {
        return text;
    }
}
