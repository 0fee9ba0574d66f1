/*
 * Adds to Descriptor a single accessor returning a raw ArrayList of descendants.
 */
package app.model2;

import java.util.ArrayList;

public interface Provider extends Descriptor {
    ArrayList getDescendants();
}
