/*
 * Stateless ImageState with no painter, shared through one static instance.
 */
package app.image;

public final class EmptyImageState extends ImageState {
    public static final EmptyImageState instance = new EmptyImageState();

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof EmptyImageState;
    }

    @Override
    public final g1.a_2 getPainter() {
        return null;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the equals contract, since every EmptyImageState equals every other.
        return -1515560141;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
