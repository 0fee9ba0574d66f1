/*
 * Turns a callback taking an int and a list into a coroutine launch. Each call checks the list,
 * then launches either NotifyChannelCoroutine or NotificationChannelUpdater in the stored scope
 * with m0_2.b, built from the int, the view model, the string and the list. RecipientListItem
 * builds one instance of each variant per row.
 */
package app.savedsearch;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import java.util.List;

import zh.m0_2;

public final class NotificationChannelLambda extends jf.l_2 implements if_.n_2 {
    // 0 launches NotifyChannelCoroutine, any other value NotificationChannelUpdater
    public final int variant;
    public final zh.b0_2 scope;
    public final SavedSearchViewModel viewModel;
    /**
     * Passed on unchanged to the launched coroutine; RecipientListItem fills it with its access
     * token.
     */
    public final String searchName;

    public NotificationChannelLambda(zh.b0_2 scope, SavedSearchViewModel viewModel, String str, int i) {
        super(2);
        this.variant = i;
        this.scope = scope;
        this.viewModel = viewModel;
        this.searchName = str;
    }

    public final void launchUpdate(List list, int i) {
        int i2 = this.variant;
        zh.b0_2 scope = this.scope;
        switch (i2) {
            case 0:
                ad.a_2.y(list, "notificationChannel");
                pi.l_2.o0(scope, m0_2.b, null, new NotifyChannelCoroutine(i, this.viewModel, this.searchName, list, null), 2);
                break;
            default:
                ad.a_2.y(list, "notificationChannel");
                pi.l_2.o0(scope, m0_2.b, null, new NotificationChannelUpdater(i, this.viewModel, this.searchName, list, null), 2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ve.p_2 unit = ve.p_2.a;
        switch (i) {
            case 0:
                // The first argument must be a Number, cut to int, and the second a List, or the
                // casts throw; both variants take this same path.
                int intValue = ((Number) obj).intValue();
                launchUpdate((List) obj2, intValue);
                return unit;
            default:
                int intValue2 = ((Number) obj).intValue();
                launchUpdate((List) obj2, intValue2);
                return unit;
        }
    }
}
