/*
 * A one-argument callback that takes a route string and navigates the bound controller to it. The
 * constructor registers the controller as the receiver of a function reference to its navigate
 * method. Both invoke and navigateTo cast that receiver back and pass the route to q_2.m.
 */
package app.navigation;

import androidx.navigation.c0_2;
import androidx.navigation.q_2;

import callbacks.Function1Ref;

import checks.ResultUtils;

import lambdas.FunctionReferenceBase;

import results.VoidResult;

public final class NavigateToRoute extends FunctionReferenceBase implements Function1Ref {
    /**
     * Both variants follow the same path; the value only selects a switch case.
     */
    public final int variant;

    public NavigateToRoute(int variant, c0_2 navController) {
        // The controller becomes the base class's receiver, which navigateTo reads back and casts;
        // the name and signature strings describe the referenced navigate method.
        super(1, navController, c0_2.class, "navigate", "navigate(Ljava/lang/String;Landroidx/navigation/NavOptions;Landroidx/navigation/Navigator$Extras;)V", 0);
        this.variant = variant;
    }

    public final void navigateTo(String str) {
        int i = this.variant;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ResultUtils.checkParameter(str, "p0");
                // The route must be non-null (checked as "p0"); it goes to q_2.m with null as the
                // third argument and 6 as the fourth.
                q_2.m((c0_2) obj, str, null, 6);
                return;
            default:
                ResultUtils.checkParameter(str, "p0");
                q_2.m((c0_2) obj, str, null, 6);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        VoidResult result = VoidResult.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                navigateTo((String) p0);
                return result;
            default:
                navigateTo((String) p0);
                return result;
        }
    }
}
