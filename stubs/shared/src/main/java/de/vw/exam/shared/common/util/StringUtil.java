// Stand-in for the maker's string helper.
package de.vw.exam.shared.common.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
