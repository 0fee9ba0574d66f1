/*
 * Two-constant enum whose entries list is built once from values().
 */
package app.model2;

import kotlin.enums.EnumEntries;

public enum Retention {
    SOURCE,
    BINARY;

    private static final EnumEntries<Retention> entries = pi.l_2.F(values());
}
