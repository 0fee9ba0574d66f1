/*
 * Base of the type model: subclasses supply nullability, attributes, arguments, scope, constructor
 * and unwrapping, while this class fixes equality and hashing. Two types are equal when their
 * nullability matches and their unwrapped forms pass TypeAttribute.equalTypes. The hash is
 * computed once and cached in a field.
 */
package app.types;

import java.util.List;

public abstract class AbstractKotlinType implements ag.a_2, rh.f_2 {
    /**
     * Zero means "not yet computed", so a type whose real hash is 0 recomputes it on every call.
     */
    public int cachedHash;
    public abstract boolean isMarkedNullable();
    public abstract TypeAttributes getAttributes();
    public abstract List getArguments();
    public abstract hh.n_2 getMemberScope();
    public abstract TypeConstructor getConstructor();
    public abstract AbstractKotlinType refineType(ph.h_2 kotlinTypeRefiner);

    public abstract UnwrappedType unwrapType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AbstractKotlinType) {
            AbstractKotlinType abstractKotlinType = (AbstractKotlinType) other;
            // A nullability mismatch returns false without unwrapping either type.
            if (isMarkedNullable() == abstractKotlinType.isMarkedNullable()) {
                UnwrappedType unwrapped = unwrapType();
                UnwrappedType otherUnwrapped = abstractKotlinType.unwrapType();
                ad.a_2.y(unwrapped, "a");
                ad.a_2.y(otherUnwrapped, "b");
                if (TypeAttribute.equalTypes(ph.o_2.a, unwrapped, otherUnwrapped)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        if (hash != 0) {
            return hash;
        }
        // Types flagged by zh.e0_2.g0 use Object's identity hash. Otherwise, with an arguments
        // hash of 5, a constructor hash of 2 and a nullable type: (5 + 2*31)*31 + 1 = 2078.
        int result = zh.e0_2.g0(this) ? super.hashCode() : (((getArguments().hashCode() + (getConstructor().hashCode() * 31)) * 31) + (isMarkedNullable() ? 1 : 0));
        this.cachedHash = result;
        return result;
    }

    @Override
    public final ag.i_2 l() {
        return AnnotationsKt.createAnnotations(getAttributes());
    }

}
