/*
 * A mutable holder pairing a property type id and name with a selected flag, nested in an
 * otherwise empty outer class.
 */
package com.brarorix.portal.enums;

public class PropertyTypeArrayList {

    /**
     * Static nested, so it is created without an outer instance, for example new
     * PropertyTypeArrayList.ObjectPropertyType(PropertyType.Id.VILLA, name, false).
     */
    public static class ObjectPropertyType {

        private int propertyTypeId;
        private String propertyTypeName;
        private boolean selected;

        public ObjectPropertyType(int propertyTypeId, String propertyTypeName, boolean selected) {
            this.propertyTypeId = propertyTypeId;
            this.propertyTypeName = propertyTypeName;
            this.selected = selected;
        }

        /**
         * The accessors are named getId and getName while the fields are propertyTypeId and
         * propertyTypeName.
         */
        public int getId() {
            return propertyTypeId;
        }

        public void setId(int propertyTypeId) {
            this.propertyTypeId = propertyTypeId;
        }

        public String getName() {
            return propertyTypeName;
        }

        public void setName(String propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only the flag; the id and name keep the values given to the constructor unless
         * their own setters are called.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
