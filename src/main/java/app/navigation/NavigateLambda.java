/*
 * A one-argument navigate block that, for each id from 0 to 4, passes controller.g().k to the
 * builder's a together with NavGraphLambda instance 2, 5, 6, 7 or 8, then sets b and c to true.
 * invoke sends every id to navigateTo, whose default arm serves id 4 and any larger id.
 */
package app.navigation;

import androidx.navigation.g0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateLambda extends Lambda implements Function1 {
    public final int id;
    /**
     * The controller is stored rather than read once, so g() is consulted when the block runs, not
     * when the block is created.
     */
    public final androidx.navigation.c0_2 navController;

    public NavigateLambda(androidx.navigation.c0_2 navController, int id) {
        super(1);
        this.id = id;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                navigateTo((g0) obj);
                return unit;
            case 1:
                navigateTo((g0) obj);
                return unit;
            case 2:
                navigateTo((g0) obj);
                return unit;
            case 3:
                navigateTo((g0) obj);
                return unit;
            default:
                navigateTo((g0) obj);
                return unit;
        }
    }

    public final void navigateTo(g0 builder) {
        int i = this.id;
        androidx.navigation.q_2 controller = this.navController;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Id 0 uses instance 2, id 1 instance 5, id 2 instance 6, id 3 instance 7 and the
                // default arm instance 8; each of those five instances only sets b on its popUpTo
                // builder.
                builder.a(controller.g().k, NavGraphLambda.navGraphLambda2);
                builder.b = true;
                builder.c = true;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(controller.g().k, NavGraphLambda.navGraphLambda5);
                builder.b = true;
                builder.c = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(controller.g().k, NavGraphLambda.navGraphLambda6);
                builder.b = true;
                builder.c = true;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(controller.g().k, NavGraphLambda.navGraphLambda7);
                builder.b = true;
                builder.c = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(controller.g().k, NavGraphLambda.navGraphLambda8);
                builder.b = true;
                builder.c = true;
                return;
        }
    }
}
