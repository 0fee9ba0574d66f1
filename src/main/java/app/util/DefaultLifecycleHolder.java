/*
 * Concrete LifecycleHolder that adds nothing to its parent class.
 */
package app.util;

import lifecycle.LifecycleHolder;

public final class DefaultLifecycleHolder extends LifecycleHolder {
}
