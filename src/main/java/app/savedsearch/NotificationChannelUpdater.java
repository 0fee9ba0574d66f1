/*
 * Coroutine body launched by NotificationChannelLambda's nonzero variant. It turns the chosen
 * category items into their English names and hands the view model an UpdateNotificationChannel
 * event built from the index, those names and the string. SavedSearchEventHandler is the code
 * shown that turns that event into requestUpdateNotificationChannel.
 */
package app.savedsearch;

import category.CategoryItem;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NotificationChannelUpdater extends bf.i_2 implements if_.n_2 {
    public final int index;
    public final SavedSearchViewModel viewModel;
    public final List items;
    public final String searchName;

    public NotificationChannelUpdater(int index, SavedSearchViewModel savedSearchViewModel, String str, List items, ze.e_2 continuation) {
        super(2, continuation);
        this.index = index;
        this.viewModel = savedSearchViewModel;
        this.items = items;
        this.searchName = str;
    }

    @Override
    public final ze.e_2 create(Object obj, ze.e_2 continuation) {
        int i = this.index;
        SavedSearchViewModel savedSearchViewModel = this.viewModel;
        List list = this.items;
        return new NotificationChannelUpdater(i, savedSearchViewModel, this.searchName, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationChannelUpdater notificationChannelUpdater = (NotificationChannelUpdater) create((zh.b0_2) obj, (ze.e_2) obj2);
        ve.p_2 unit = ve.p_2.a;
        notificationChannelUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ad.a_2.D1(obj);
        Iterable iterable = (Iterable) this.items;
        // Every element must be a CategoryItem or the cast throws. Order is kept, so items [a, b]
        // give [a.getNameEn(), b.getNameEn()], and an empty list still sends an event with no
        // names.
        ArrayList arrayList = new ArrayList(we.s_2.O1(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((CategoryItem) it.next()).getNameEn());
        }
        SavedSearchEvent savedSearchEventUpdateNotificationChannel = new UpdateNotificationChannel(this.index, arrayList, this.searchName);
        SavedSearchViewModel savedSearchViewModel = this.viewModel;
        savedSearchViewModel.onTriggerEvent(savedSearchEventUpdateNotificationChannel);
        return ve.p_2.a;
    }
}
