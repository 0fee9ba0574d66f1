/*
 * Int codes for two status colors, WHITE 1 and BLACK 2.
 */
package com.brarorix.portal.enums;

public class StatusColorType {
    public static final int WHITE = 1;
    public static final int BLACK = 2;
}
