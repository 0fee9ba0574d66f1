/*
 * Event asking for the notification channel types of the item with this id to be set, carrying the
 * type names and the access token. Equality compares id, list and token. A null token is rejected
 * at construction, while the list is not checked.
 */
package app.savedsearch;

import java.util.ArrayList;
import java.util.List;

import app.flow.LabelledAppender;

import helpers.BuilderAppendHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNotificationChannel extends SavedSearchEvent {
    public final String accessToken;
    public final int id;
    public final List<String> notificationChanelType;

    public UpdateNotificationChannel(int id, ArrayList arrayList, String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "accessToken");
        this.id = id;
        this.notificationChanelType = arrayList;
        this.accessToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateNotificationChannel) && this.id == ((UpdateNotificationChannel) obj).id && Intrinsics.areEqual(this.notificationChanelType, ((UpdateNotificationChannel) obj).notificationChanelType) && Intrinsics.areEqual(this.accessToken, ((UpdateNotificationChannel) obj).accessToken);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id times 31 and the list are folded by BuilderAppendHelper.combineHash with
        // multiplier 31, and the token's hash is added last.
        return this.accessToken.hashCode() + BuilderAppendHelper.combineHash(this.notificationChanelType, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        return LabelledAppender.build(new StringBuilder("UpdateNotificationChannel(id=").append(this.id).append(", notificationChanelType=").append(this.notificationChanelType).append(", accessToken="), this.accessToken, ")");
    }
}
