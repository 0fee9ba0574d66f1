/*
 * Two trailing-icon visibility modes, exposed through getEntries as a list built once from
 * values() at class load.
 */
package compose.chip;

import enums.EnumEntryList;

import utils.DelayUtils;

public enum TrailingIconVisibility {
    VISIBLE,
    ONLY_WHEN_INPUT_IS_NOT_NULL;

    private static final EnumEntryList ENTRIES = DelayUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
