package com.gmail.dravenex.hinario.utils

/**
 * Helper class for using a pre-defined method to check strings.
 */

object BlankStringChecker {
    /**
     * Checks if a String is null, empty, has only whitespaces or equals "null" ignoring case.
     *
     * @param string the string to be checked
     * @return true if the string is blank or null
     */
    fun isBlank(string: String?): Boolean {
        if (string != null) {
            // The trim predicate strips spaces and ASCII control characters. The literal text
            // "null" in any case also counts as blank.
            if (string.trim { it <= ' ' }.isEmpty()
                || "null".equals(string, ignoreCase = true)) {
                return true
            }
        } else {
            return true
        }

        return false
    }

    /**
     * Checks if a String is not null, empty or has only whitespaces.
     *
     * @param string the string to be checked
     * @return true if the string is not blank or null
     */
    fun isNotBlank(string: String?): Boolean {
        // Also false for the text "null", not just for null, empty or whitespace.
        return !isBlank(string)
    }
}
