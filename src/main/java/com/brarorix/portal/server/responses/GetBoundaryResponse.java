/*
 * Carries a boundary as a type string, one separate point and an ordered list of points, each with
 * numeric x and y and string z and m. The classes have only getters, and nothing in them assigns a
 * field, so every value stays null unless something writes the private fields directly.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class GetBoundaryResponse {
    private String type;
    private Point randomPoint;
    private ArrayList<Point> boundary;

    public String getType() {
        return type;
    }

    public Point getRandomPoint() {
        return randomPoint;
    }

    public ArrayList<Point> getBoundary() {
        return boundary;
    }

    public static class Point {
        /**
         * x and y are Double while z and m are String, so z and m get no numeric handling here.
         */
        private Double x;
        private Double y;
        private String z;
        private String m;

        public Double getX() {
            return x;
        }

        public Double getY() {
            return y;
        }

        public String getZ() {
            return z;
        }

        public String getM() {
            return m;
        }
    }
}
