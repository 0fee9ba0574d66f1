/*
 * Declares looking up a service provider by name, listing service names, and closing.
 */
package app.model2;

import java.util.Collection;

public interface Container extends Descriptor {
    Annotated findServiceProvider(xg.c_2 name);
    Collection getServiceNames();
    void close();
}
