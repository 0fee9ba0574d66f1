/*
 * PdpAction requesting the captcha login screen for one contact. Only the contact id varies; the
 * redirect route is fixed to "pdp", the action to "ContactInformation" and the index to -1.
 * CaptchaLoginNavigator builds its route from the action, contact id and index, and writes "pdp/"
 * itself rather than reading redirectRoute.
 */
package app.pdp;

import helpers.BuilderAppendHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToCaptchaLoginScreen extends PdpAction {

    public final String redirectRoute;
    public final String postLoginAction;
    public final int index;
    public final int contactId;

    public NavigateToCaptchaLoginScreen(int i) {
        this.redirectRoute = "pdp";
        // Matches the action string that ClearContactRedirectEffect checks for before it fetches
        // contact information.
        this.postLoginAction = "ContactInformation";
        this.index = -1;
        this.contactId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToCaptchaLoginScreen)) {
            return false;
        }
        NavigateToCaptchaLoginScreen navigateToCaptchaLoginScreen = (NavigateToCaptchaLoginScreen) obj;
        // All four fields take part, but three of them are constants, so equality in effect comes
        // down to contactId.
        return Intrinsics.areEqual(this.redirectRoute, navigateToCaptchaLoginScreen.redirectRoute) && Intrinsics.areEqual(this.postLoginAction, navigateToCaptchaLoginScreen.postLoginAction) && this.index == navigateToCaptchaLoginScreen.index && this.contactId == navigateToCaptchaLoginScreen.contactId;
    }

    @Override
    public final int hashCode() {
        return (BuilderAppendHelper.combineHash(this.postLoginAction, this.redirectRoute.hashCode() * 31, 31) + this.index) * 31 + this.contactId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigateToCaptchaLoginScreen(redirectRoute=");
        sb.append(this.redirectRoute);
        sb.append(", postLoginAction=");
        sb.append(this.postLoginAction);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", contactId=");
        return sb.append(this.contactId).append(")").toString();
    }
}
