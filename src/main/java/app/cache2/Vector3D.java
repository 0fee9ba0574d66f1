/*
 * A three-component float vector for animations with indexed access: 0, 1 and 2 map to v1, v2 and
 * v3. Reads at any other index return 0, writes there are ignored, and newVector gives a fresh
 * zero vector of the same size.
 */
package app.cache2;

import app.flow.LabelledAppender;

public final class Vector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public Vector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public float get(int index) {
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public int getSize() {
        // Always 3, so callers looping from 0 to getSize() touch only the three stored components.
        return 3;
    }

    @Override
    public AnimationVector newVector() {
        return new Vector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        // Zeroes in place instead of allocating, unlike newVector.
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        } else {
            if (index != 2) {
                return;
            }
            this.v3 = value;
        }
    }

    public boolean equals(Object other) {
        if (other instanceof Vector3D) {
            Vector3D other2 = (Vector3D) other;
            // Compares with float ==, so any NaN component makes a vector unequal even to a copy
            // of itself, and 0.0 equals -0.0.
            return other2.v1 == this.v1 && other2.v2 == this.v2 && other2.v3 == this.v3;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = Float.floatToIntBits(this.v1);
        return Float.floatToIntBits(this.v3) + LabelledAppender.combine(this.v2, hashCode * 31, 31);
    }

    public String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
