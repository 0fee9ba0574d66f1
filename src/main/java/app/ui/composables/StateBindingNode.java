/*
 * Node that stores the latest coordinates on each N call and, while enabled, reports to the
 * if_.k_2 that r.z0_2.a yields for key x0_2.a. It sends the coordinates when A0().m is set and
 * they are placed, and null otherwise.
 */
package app.ui.composables;

public final class StateBindingNode extends x0.o_2 implements r1.f_2, s1.t_2 {
    public boolean enabled;
    public q1.v_2 layoutCoordinates;

    @Override
    public final void N(s1.i1_2 coordinates) {
        this.layoutCoordinates = coordinates;
        if (!enabled) {
            return;
        }
        // Coordinates are stored before the enabled check, so a disabled node still holds the
        // newest ones.
        boolean attached = coordinates.A0().m;
        if_.k_2 callback = null;
        if (attached) {
            q1.v_2 current = this.layoutCoordinates;
            if (current != null && current.p()) {
                // The callback is looked up only while m is set; otherwise nothing is called.
                if (this.m) {
                    callback = (if_.k_2) r.z0_2.a(this, x0_2.a);
                }
                if (callback != null) {
                    callback.invoke(this.layoutCoordinates);
                }
            }
        } else {
            // Detached: the observer is told with null.
            if_.k_2 detachedCallback;
            if (this.m) {
                detachedCallback = (if_.k_2) r.z0_2.a(this, x0_2.a);
            } else {
                detachedCallback = null;
            }
            if (detachedCallback != null) {
                detachedCallback.invoke(null);
            }
        }
    }

    @Override
    public final Object d(r1.i_2 key) {
        return r.z0_2.a(this, key);
    }

    @Override
    public final qf.c0_2 i() {
        return r1.b_2.i;
    }
}
