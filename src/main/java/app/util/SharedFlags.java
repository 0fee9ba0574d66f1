/*
 * Process-wide atomic flag, false at start, that any thread can read or set.
 */
package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedFlags {

    public static final AtomicBoolean enabled = new AtomicBoolean();
}
