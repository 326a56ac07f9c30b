package com.calsalio.gsp.util;

/**
 * Checks on the text that users type.
 */
public class GSPStringUtils {

    // true when any of the texts is missing, empty or only spaces
    public static boolean isBlank(String... texts) {
        for (String text : texts) {
            if (text == null || text.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
