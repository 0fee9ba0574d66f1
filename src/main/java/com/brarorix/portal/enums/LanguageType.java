/*
 * Two lowercase language code strings, fa and en.
 */
package com.brarorix.portal.enums;

public class LanguageType {
    public static final String FA = "fa";
    public static final String EN = "en";
}
