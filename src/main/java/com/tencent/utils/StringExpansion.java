/*
 * Treats null and a zero-length string alike as empty; "  " is not empty.
 */
package com.tencent.utils;

public class StringExpansion {
    public static boolean IsEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
