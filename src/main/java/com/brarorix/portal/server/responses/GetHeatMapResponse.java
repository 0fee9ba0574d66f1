/*
 * Holds heat-map points, each with coordinates, a name and an index, together with min and max
 * index values. The fields have getters only and are never assigned here.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class GetHeatMapResponse {
    /**
     * Stored values, not computed from data. Nothing checks that every point's index lies between
     * them.
     */
    private Double minIndex;
    private Double maxIndex;
    private ArrayList<Data> data;

    public Double getMinIndex() {
        return minIndex;
    }

    public Double getMaxIndex() {
        return maxIndex;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * An inner (non-static) class, so each instance holds a reference to an enclosing
     * GetHeatMapResponse and cannot be built with new outside one.
     */
    public class Data {
        private Double latitude;
        private Double longitude;
        private String name;
        private Double index;

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public Double getIndex() {
            return index;
        }
    }
}
