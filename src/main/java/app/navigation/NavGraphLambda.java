/*
 * Holds 27 shared instances, one for each id from 0 to 26, and invoke uses the id to pick which
 * one-argument navigation configuration runs. Ids 0, 2, 3, 5, 6, 7 and 8 go to configurePopUpTo,
 * ids 1 and 4 to configureNavigate, ids 9 and 10 return fixed values for a NavHost receiver, and
 * ids 11 through 26 go to configureNavArgument. configureNavigate passes instances 0 and 3 back in
 * as popUpTo blocks, and NavigateLambda uses instances 2, 5, 6, 7 and 8 in the same way. Each
 * instance holds nothing but its id, so one object serves every caller.
 */
package app.navigation;

import androidx.navigation.g0;
import androidx.navigation.h0;
import androidx.navigation.h_2;
import androidx.navigation.n0_2;
import androidx.navigation.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.w0_2;
import app.flow.x0_2;

public final class NavGraphLambda extends Lambda implements Function1 {
    /**
     * The number in each field name is the id that instance was built with, and configureNavigate
     * and NavigateLambda pick their popUpTo blocks by that number.
     */
    public static final NavGraphLambda navGraphLambda0;
    public static final NavGraphLambda navGraphLambda1;
    public static final NavGraphLambda navGraphLambda10;
    public static final NavGraphLambda navGraphLambda11;
    public static final NavGraphLambda navGraphLambda12;
    public static final NavGraphLambda navGraphLambda13;
    public static final NavGraphLambda navGraphLambda14;
    public static final NavGraphLambda navGraphLambda15;
    public static final NavGraphLambda navGraphLambda16;
    public static final NavGraphLambda navGraphLambda17;
    public static final NavGraphLambda navGraphLambda18;
    public static final NavGraphLambda navGraphLambda19;
    public static final NavGraphLambda navGraphLambda2;
    public static final NavGraphLambda navGraphLambda20;
    public static final NavGraphLambda navGraphLambda21;
    public static final NavGraphLambda navGraphLambda22;
    public static final NavGraphLambda navGraphLambda23;
    public static final NavGraphLambda navGraphLambda24;
    public static final NavGraphLambda navGraphLambda25;
    public static final NavGraphLambda navGraphLambda26;
    public static final NavGraphLambda navGraphLambda3;
    public static final NavGraphLambda navGraphLambda4;
    public static final NavGraphLambda navGraphLambda5;
    public static final NavGraphLambda navGraphLambda6;
    public static final NavGraphLambda navGraphLambda7;
    public static final NavGraphLambda navGraphLambda8;
    public static final NavGraphLambda navGraphLambda9;
    /**
     * Picks the branch in invoke and again inside the configure method that invoke calls, so both
     * switches must agree on which ids each method handles.
     */
    public final int id;

    static {
        // All instances are built once during class initialization; the public constructor still
        // accepts other ids, which would fall to the default arms.
        navGraphLambda0 = new NavGraphLambda(0);
        navGraphLambda1 = new NavGraphLambda(1);
        navGraphLambda2 = new NavGraphLambda(2);
        navGraphLambda3 = new NavGraphLambda(3);
        navGraphLambda4 = new NavGraphLambda(4);
        navGraphLambda5 = new NavGraphLambda(5);
        navGraphLambda6 = new NavGraphLambda(6);
        navGraphLambda7 = new NavGraphLambda(7);
        navGraphLambda8 = new NavGraphLambda(8);
        navGraphLambda9 = new NavGraphLambda(9);
        navGraphLambda10 = new NavGraphLambda(10);
        navGraphLambda11 = new NavGraphLambda(11);
        navGraphLambda12 = new NavGraphLambda(12);
        navGraphLambda13 = new NavGraphLambda(13);
        navGraphLambda14 = new NavGraphLambda(14);
        navGraphLambda15 = new NavGraphLambda(15);
        navGraphLambda16 = new NavGraphLambda(16);
        navGraphLambda17 = new NavGraphLambda(17);
        navGraphLambda18 = new NavGraphLambda(18);
        navGraphLambda19 = new NavGraphLambda(19);
        navGraphLambda20 = new NavGraphLambda(20);
        navGraphLambda21 = new NavGraphLambda(21);
        navGraphLambda22 = new NavGraphLambda(22);
        navGraphLambda23 = new NavGraphLambda(23);
        navGraphLambda24 = new NavGraphLambda(24);
        navGraphLambda25 = new NavGraphLambda(25);
        navGraphLambda26 = new NavGraphLambda(26);
    }

    public NavGraphLambda(int id) {
        super(1);
        this.id = id;
    }

    public final void configureNavArgument(h_2 navDeepLinkDslBuilder) {
        h0 stringType = n0_2.j;
        // The boxed -1 is created once per call and shared as the value every int branch passes to
        // a.
        Integer num = -1;
        h0 intType = n0_2.b;
        switch (this.id) {
            case 11:
                // Every arm runs the receiver null check before touching the builder, so a null
                // argument throws before anything changes.
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                // Ids 11, 12, 17 and 20 only pass a string to a, "plp" for 11 and "none" for the
                // other three, and set no type.
                navDeepLinkDslBuilder.a("plp");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.a("none");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                // Ids 13, 14, 18, 19, 21, 22, 24 and 25 all pass intType to b and -1 to a; id 23
                // passes intType without the -1.
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                // Id 15 sets stringType alone; id 16 also passes "plp" to a and then sets the
                // field a of the builder's a to true.
                navDeepLinkDslBuilder.b(stringType);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(stringType);
                navDeepLinkDslBuilder.a("plp");
                // This is the only arm that writes a field reached through the builder instead of
                // calling a builder method.
                navDeepLinkDslBuilder.a.a = true;
                return;
            case 17:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.a("none");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.a("none");
                return;
            case 21:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(intType);
                navDeepLinkDslBuilder.a(num);
                return;
            // Reached by id 26 through invoke's default arm: stringType is passed to b and "none"
            // to a.
            default:
                Intrinsics.checkNotNullParameter(navDeepLinkDslBuilder, "$this$navArgument");
                navDeepLinkDslBuilder.b(stringType);
                navDeepLinkDslBuilder.a("none");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch except 9 and 10 changes the builder and then returns Unit; those two only
        // check the NavHost receiver and return w0_2.b or x0_2.b.
        switch (this.id) {
            case 0:
                configurePopUpTo((s0_2) obj);
                return unit;
            case 1:
                configureNavigate((g0) obj);
                return unit;
            case 2:
                configurePopUpTo((s0_2) obj);
                return unit;
            case 3:
                configurePopUpTo((s0_2) obj);
                return unit;
            case 4:
                configureNavigate((g0) obj);
                return unit;
            case 5:
                configurePopUpTo((s0_2) obj);
                return unit;
            case 6:
                configurePopUpTo((s0_2) obj);
                return unit;
            case 7:
                configurePopUpTo((s0_2) obj);
                return unit;
            case 8:
                configurePopUpTo((s0_2) obj);
                return unit;
            case 9:
                // The r.p_2 argument is only null-checked; the returned object does not depend on
                // it.
                Intrinsics.checkNotNullParameter((r.p_2) obj, "$this$NavHost");
                return w0_2.b;
            case 10:
                Intrinsics.checkNotNullParameter((r.p_2) obj, "$this$NavHost");
                return x0_2.b;
            case 11:
                configureNavArgument((h_2) obj);
                return unit;
            case 12:
                configureNavArgument((h_2) obj);
                return unit;
            case 13:
                configureNavArgument((h_2) obj);
                return unit;
            case 14:
                configureNavArgument((h_2) obj);
                return unit;
            case 15:
                configureNavArgument((h_2) obj);
                return unit;
            case 16:
                configureNavArgument((h_2) obj);
                return unit;
            case 17:
                configureNavArgument((h_2) obj);
                return unit;
            case 18:
                configureNavArgument((h_2) obj);
                return unit;
            case 19:
                configureNavArgument((h_2) obj);
                return unit;
            case 20:
                configureNavArgument((h_2) obj);
                return unit;
            case 21:
                configureNavArgument((h_2) obj);
                return unit;
            case 22:
                configureNavArgument((h_2) obj);
                return unit;
            case 23:
                configureNavArgument((h_2) obj);
                return unit;
            case 24:
                configureNavArgument((h_2) obj);
                return unit;
            case 25:
                configureNavArgument((h_2) obj);
                return unit;
            // Covers id 26 and sends it to configureNavArgument's own default arm.
            default:
                configureNavArgument((h_2) obj);
                return unit;
        }
    }

    /**
     * invoke calls this only for ids 1 and 4, and id 4 lands in the default arm.
     */
    public final void configureNavigate(g0 builder) {
        switch (this.id) {
            case 1:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Id 1 targets "plp" with instance 0 as its popUpTo block, while id 4 targets
                // "bookmarked" with instance 3.
                builder.b("plp", navGraphLambda0);
                // b and c are set on this builder after the call to builder.b, not inside the
                // popUpTo block.
                builder.b = true;
                builder.c = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.b("bookmarked", navGraphLambda3);
                builder.b = true;
                builder.c = true;
                return;
        }
    }

    /**
     * Every arm sets b to true after the receiver check, so ids 0, 2, 3, 5, 6, 7 and 8 behave the
     * same; id 8 reaches the default arm.
     */
    public final void configurePopUpTo(s0_2 builder) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.b = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.b = true;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.b = true;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.b = true;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.b = true;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.b = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.b = true;
                return;
        }
    }
}
