/*
 * Value key that combines a type parameter and a type attribute, with equality and hashing over
 * both fields.
 */
package app.types;

public final class EraseUpperBoundKey {
    public final zf.c1_2 typeParameter;
    public final TypeAttribute typeAttr;

    public EraseUpperBoundKey(zf.c1_2 typeParameter, TypeAttribute typeAttr) {
        ad.a_2.y(typeParameter, "typeParameter");
        ad.a_2.y(typeAttr, "typeAttr");
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null, or an object of any other class, is never equal.
        if (!(obj instanceof EraseUpperBoundKey)) {
            return false;
        }
        EraseUpperBoundKey other = (EraseUpperBoundKey) obj;
        return ad.a_2.d(other.typeParameter, typeParameter) && ad.a_2.d(other.typeAttr, typeAttr);
    }

    @Override
    public final int hashCode() {
        int hash = typeParameter.hashCode();
        // hash + hash*31 is hash*32. For example, a parameter hash of 1 and an attribute hash of 4
        // give 1 + 31 + 4 = 36.
        return hash + (hash * 31) + typeAttr.hashCode();
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + typeParameter + ", typeAttr=" + typeAttr + ')';
    }
}
