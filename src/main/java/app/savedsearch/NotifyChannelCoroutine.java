/*
 * Suspend block that turns the captured category items into their English names and sends the view
 * model an UpdateNotificationChannel event. The event carries the suggestion id, those names and
 * the access token. create copies the four captured values into a fresh instance for the
 * continuation it gets, and invoke runs that instance at once. The body has no suspension point.
 */
package app.savedsearch;

import coroutineimpl.SuspendBlock;

import functions.SuspendFunction2;

import scopes.ScopeHandle;

import basics.Unit;

import coroutinestate.CoroutineSingletons;

import checks.ResultUtils;

import coroutinebase.Continuation;

import model.CategoryItem;

import collections.IterableUtils;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NotifyChannelCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final String $accessToken;
    public final List<CategoryItem> $categories;
    public final SavedSearchViewModel $savedSearchViewModel;
    public final int $suggestionId;

    public NotifyChannelCoroutine(int suggestionId, SavedSearchViewModel savedSearchViewModel, String str, List<CategoryItem> list, Continuation continuation) {
        super(2, continuation);
        this.$suggestionId = suggestionId;
        this.$savedSearchViewModel = savedSearchViewModel;
        this.$categories = list;
        this.$accessToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyChannelCoroutine(this.$suggestionId, this.$savedSearchViewModel, this.$accessToken, this.$categories, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NotifyChannelCoroutine) create((ScopeHandle) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Iterable iterable = this.$categories;
        // Names are collected in the order the categories iterate, duplicates included, so an
        // empty category list sends an empty name list.
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((CategoryItem) it.next()).getNameEn());
        }
        // One event is sent per run, carrying all names together rather than one event per
        // category.
        this.$savedSearchViewModel.onTriggerEvent(new UpdateNotificationChannel(this.$suggestionId, arrayList, this.$accessToken));
        return Unit.INSTANCE;
    }
}
