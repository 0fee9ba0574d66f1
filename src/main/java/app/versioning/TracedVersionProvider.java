/*
 * Resolvable with two modes chosen by switching_field. Mode 0 asks the delegate, as a
 * VersionProvider, for the version that matches the locator's Context, and wraps it with name in a
 * LibraryVersion. Any other mode resolves the delegate's target inside an Android trace section
 * labeled with name.
 */
package app.versioning;

import android.content.Context;
import android.os.Trace;

import components.Resolvable;
import components.TracedResolvable;

import locator.ServiceLocator;

public final class TracedVersionProvider implements Resolvable {
    public final int switching_field;
    public final String name;
    public final Object delegate;

    public TracedVersionProvider(String str, int i, Object obj) {
        this.switching_field = i;
        this.name = str;
        this.delegate = obj;
    }

    @Override
    public final Object resolve(ServiceLocator serviceLocator) {
        int i = this.switching_field;
        Object obj = this.delegate;
        String str = this.name;
        switch (i) {
            case 0:
                return new LibraryVersion(str, ((VersionProvider) obj).versionFor((Context) serviceLocator.get(Context.class)));
            default:
                TracedResolvable tracedResolvable = (TracedResolvable) obj;
                try {
                    Trace.beginSection(str);
                    return tracedResolvable.target.resolve(serviceLocator);
                } finally {
                    // endSection runs in finally, so the section is closed even when resolution
                    // throws.
                    Trace.endSection();
                }
        }
    }
}
