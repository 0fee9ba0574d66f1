/*
 * A two-part key that exposes both parts and can test both against given values.
 */
package app.cache2;

public interface PairKey {
    Object first();

    boolean matches(Object one, Object two);

    Object second();
}
