/*
 * Static string helpers: joining list items with a one-character delimiter, splitting, shortening
 * with a suffix, emptiness checks, keeping a path's last segment and Base64 encoding.
 */
package com.mivavio.sellers.utils;

import android.util.Base64;

import java.util.Arrays;
import java.util.List;

public class StringUtils {

    public static <T> String join(List<T> strings, Character delimeter) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null or empty list yields an empty string.
        if (strings != null && (!strings.isEmpty())) {
            boolean isFirst = true;
            for (int i = 0; i < strings.size(); i++) {
                T t = strings.get(i);
                // Null items are skipped with no delimiter left behind: [a, null, b] with ','
                // gives "a,b".
                if (t != null) {
                    String value = t.toString();
                    if (isFirst) {
                        stringBuilder.append(value);
                        isFirst = false;
                    } else {
                        stringBuilder.append(delimeter).append(value);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    public static List<String> split(String str, Character delimeter) {
        // String.split reads the delimiter as a regex and drops trailing empty parts; a null str
        // throws.
        String[] splitResult = str.trim().split(delimeter.toString());
        return Arrays.asList(splitResult);
    }

    public static String truncate(String str, int lengthToTruncate, String replacementString) {
        int replacementStringSize = replacementString.length();

        if (!StringUtils.isEmpty(str) && str.length() > lengthToTruncate) {
            // Throws when the replacement is at least as long as the input.
            if(replacementStringSize >= str.length()) {
                throw new RuntimeException("Replacement string length is greater than actual string");
            }

            // Example: "hello world", length 8, "..." gives substring(0, 8 - 1 - 3 = 4) = "hell"
            // plus "...", i.e. "hell...", one shorter than the limit.
            str = str.substring(0, lengthToTruncate - 1 - replacementStringSize) + (StringUtils.isEmpty(replacementString) ? "" : replacementString);
        }
        return str;
    }

    public static boolean isEmpty(CharSequence text){
        return (text == null || text.length() == 0);
    }

    public static String filterImagePath(String imageServerPath){
        // "a/b/c.jpg" becomes "c.jpg"; a path with no slash comes back unchanged.
        int lastIndex = imageServerPath.lastIndexOf('/');
        if (lastIndex != -1) {
            imageServerPath = imageServerPath.substring(lastIndex+1);
        }

        return imageServerPath;
    }

    public static boolean isNotEmpty(String text) {
        // Whitespace-only text counts as empty here, unlike isEmpty.
        return text != null && !StringUtils.isEmpty(text.trim());
    }

    public static String getBase64EncodedString(String str) {
        // getBytes uses the platform default charset; NO_WRAP keeps line breaks out of the output.
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }

    public static String emptyString() {
        return "";
    }

}
