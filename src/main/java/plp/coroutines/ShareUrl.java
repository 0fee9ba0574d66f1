/*
 * PlpEvent value type that carries a Context, a numeric id and a listing type string. It provides
 * field-by-field equality, hashing and readable text output.
 */
package plp.coroutines;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ShareUrl extends PlpEvent {

    public final Context context;

    public final int id;

    public final String listingType;

    public ShareUrl(Context context, int n, String str) {
        super();
        // A null context throws here through Intrinsics.checkNotNullParameter, so no instance
        // exists without one.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.id = n;
        this.listingType = str;
    }

    /**
     * Equal only when the other object is a ShareUrl whose context (compared with
     * Intrinsics.areEqual), id and listingType all match. The checks stop at the first mismatch.
     */
    public boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else {
            boolean result2 = object instanceof ShareUrl;
            if (!result2) {
                result = false;
            } else {
                ShareUrl shareUrl = (ShareUrl) object;
                Context context = shareUrl.context;
                result2 = Intrinsics.areEqual(this.context, context);
                if (!result2) {
                    result = false;
                } else {
                    result = this.id == shareUrl.id;
                    if (!result) {
                        result = false;
                    } else {
                        String str = shareUrl.listingType;
                        result = Intrinsics.areEqual(this.listingType, str);
                        if (!result) {
                            result = false;
                        } else {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31. For example, context hash 1, id 2 and
        // listingType hash 3 give ((1*31)+2)*31+3 = 1026. This must stay in step with equals so
        // that equal events hash alike.
        return (((this.context.hashCode() * 31) + this.id) * 31) + this.listingType.hashCode();
    }

    public String toString() {
        // Produces text such as ShareUrl(context=..., id=5, listingType=...).
        return new StringBuilder("ShareUrl(context=").append(this.context).append(", id=").append(this.id).append(", listingType=").append(this.listingType).append(")").toString();
    }
}
