/*
 * Immutable type pairing an expanded delegate with the abbreviation it was written as; each
 * transformation returns a new instance. Nullability changes apply to both parts alike, attribute
 * replacement touches only the delegate, and refinement runs the refiner over both parts.
 * replaceDelegate keeps the current abbreviation.
 */
package app.types;

public final class AbbreviatedType extends DelegatingType {
    public final SimpleKotlinType delegate;
    public final SimpleKotlinType abbreviation;

    public AbbreviatedType(SimpleKotlinType delegate, SimpleKotlinType abbreviation) {
        ad.a_2.y(delegate, "delegate");
        ad.a_2.y(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final DelegatingType replaceDelegate(SimpleKotlinType delegate) {
        return new AbbreviatedType(delegate, abbreviation);
    }

    @Override
    public final SimpleKotlinType getDelegate() {
        return delegate;
    }

    @Override
    public final UnwrappedType refineUnwrapped(ph.h_2 kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    @Override
    public final SimpleKotlinType refineSimple(ph.h_2 kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    @Override
    public final SimpleKotlinType withNullability(boolean newNullability) {
        return asNullable(newNullability);
    }

    @Override
    public final AbbreviatedType asNullable(boolean newNullability) {
        // Applying withNullability(true) makes both the delegate and the abbreviation nullable, so
        // the two parts stay in step.
        return new AbbreviatedType(delegate.withNullability(newNullability), abbreviation.withNullability(newNullability));
    }

    @Override
    public final SimpleKotlinType replaceAttributes(TypeAttributes newAttributes) {
        ad.a_2.y(newAttributes, "newAttributes");
        // The abbreviation keeps its old attributes; only the delegate receives newAttributes.
        return new AbbreviatedType(delegate.replaceAttributes(newAttributes), abbreviation);
    }

    @Override
    public final AbbreviatedType refineType(ph.h_2 kotlinTypeRefiner) {
        ad.a_2.y(kotlinTypeRefiner, "kotlinTypeRefiner");
        // kotlinTypeRefiner.a must return a SimpleKotlinType for both parts, or the cast throws
        // ClassCastException.
        return new AbbreviatedType((SimpleKotlinType) kotlinTypeRefiner.a(delegate), (SimpleKotlinType) kotlinTypeRefiner.a(abbreviation));
    }
}
