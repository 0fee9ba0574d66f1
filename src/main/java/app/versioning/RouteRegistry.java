/*
 * Holds a set of routes that can be removed one at a time and read back as a read-only set.
 */
package app.versioning;

import checks.ResultUtils;

import routing.Route;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteRegistry {

    public static volatile RouteRegistry instance;

    public final HashSet routes;

    // kind 1 keeps insertion order, any other kind uses a plain hash set
    public RouteRegistry(int kind) {
        if (kind != 1) {
            this.routes = new HashSet();
            return;
        }
        this.routes = new LinkedHashSet();
    }

    public final synchronized void removeRoute(Route route) {
        ResultUtils.checkParameterNotNull(route, "route");
        this.routes.remove(route);
    }

    public final Set getRoutes() {
        synchronized (this.routes) {
            // The returned set is a live view backed by routes, not a copy, so later removals show
            // through it.
            return Collections.unmodifiableSet(this.routes);
        }
    }
}
