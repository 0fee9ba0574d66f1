/*
 * PlpEvent subtype that carries a single string key.
 */
package plp.coroutines;

public final class PlpFilterKey extends PlpEvent {
    public final String key;

    public PlpFilterKey(String key) {
        this.key = key;
    }
}
