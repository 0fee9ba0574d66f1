/*
 * PdpAction asking for one contact's information, carrying the contact id and the access token to
 * use, with equality, hashing and text all built from both fields.
 */
package app.pdp;

import kotlin.jvm.internal.Intrinsics;

public final class GetContactInformation extends PdpAction {

    public final int contactId;
    public final String accessToken;

    public GetContactInformation(int i, String str) {
        super();
        // A null token throws here, so every instance holds a non-null token and hashCode never
        // meets a null.
        Intrinsics.checkNotNullParameter(str, "accessToken");
        this.contactId = i;
        this.accessToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetContactInformation)) {
            return false;
        }
        GetContactInformation getContactInformation = (GetContactInformation) obj;
        if (this.contactId != getContactInformation.contactId) {
            return false;
        }
        return Intrinsics.areEqual(this.accessToken, getContactInformation.accessToken);
    }

    @Override
    public final int hashCode() {
        // For id 2 the hash is the token's hash plus 62.
        return this.accessToken.hashCode() + (this.contactId * 31);
    }

    @Override
    public final String toString() {
        return "GetContactInformation(id=" + this.contactId + ", accessToken=" + this.accessToken + ")";
    }
}
