package app.model2;

/**
 * Container plus Descriptor with no further members; Container already extends Descriptor.
 */
public interface Resolvable extends Container, Descriptor {
}
