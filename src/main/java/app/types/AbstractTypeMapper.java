/*
 * Maps a type by its constructor alone, so types that differ only in arguments or nullability map
 * alike.
 */
package app.types;

public abstract class AbstractTypeMapper extends TypeMapBase {
    public static final nh.h_2 DEFAULT_VERSION = new nh.h_2(3, 0);

    public abstract TypeMapping mapConstructor(TypeConstructor constructor);
    @Override
    public final TypeMapping mapType(AbstractKotlinType kotlinType) {
        return mapConstructor(kotlinType.getConstructor());
    }
}
