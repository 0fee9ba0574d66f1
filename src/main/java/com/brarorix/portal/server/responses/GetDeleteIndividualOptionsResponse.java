/*
 * Wraps the delete reasons as OptionObject entries. data is null until set, so taking the
 * free-text reason with data.get(data.size() - 1) needs a list that is neither null nor empty.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

/**
 * The reasons the server offers for deleting an own listing; the last one is the free-text reason.
 */
public class GetDeleteIndividualOptionsResponse {
    private ArrayList<OptionObject> data;

    public ArrayList<OptionObject> getData() {
        return data;
    }

    /**
     * A reason: its key (sent back with the delete) and its text; isSelected is the dialog's own.
     */
    public static class OptionObject {
        private Integer key;
        private String value;
        /**
         * transient keeps this flag out of serialization, so it never travels to or from the
         * server and starts false on every parsed option.
         */
        private transient boolean isSelected;

        public Integer getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
