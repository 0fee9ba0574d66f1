/*
 * Holds two short watermark type codes, Fa and En, as plain strings.
 */
package com.brarorix.portal.enums;

public class WatermarkType {
    public static final String FA = "Fa";
    public static final String EN = "En";
}
