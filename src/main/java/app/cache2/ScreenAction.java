/*
 * A no-argument callback whose invoke() runs one of nine screen actions chosen by kind, casting
 * the four stored objects to the types that branch expects. The actions are restarting a value
 * animation on a search controller, forwarding to a dispatcher or requester, and rerunning a store
 * refresh under a substituted token and snapshot. The rest launch coroutines that submit a contact
 * request, handle back press on the product page, copy a phone number, check location, or open the
 * city filter. Every branch returns Unit, and coroutine branches return as soon as the task is
 * launched.
 */
package app.cache2;

import android.content.Context;
import android.widget.Toast;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import androidx.navigation.NavController;

import app.runtime.ContactSheetHost;

import actions.ActionDispatcher;
import app.pdp.PdpBackPressHandler;
import app.pdp.SubmitContactRequest;
import app.ui.city.CityFilterAction;
import async.DelayUtils;
import callbacks.Callback;
import changes.ChangeWriter;
import changes.Token;
import compose.MutableState;
import compose.SearchStore;
import compose.Snapshot;
import contact.CopyPhoneNumber;
import holders.Owner;
import io.sentry.android.core.SentryLogcatAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import phone.PhoneSource;
import plp.filter.PlpLocationCheck;
import requests.Request;
import requests.Requester;

public final class ScreenAction extends Lambda implements Function0 {
    /**
     * Kinds 0 to 7 have their own branches; any other value runs the city filter branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    public ScreenAction(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 0 and stores the values in the slots case 0 reads: first is the new initial
     * value, second the new target, third the controller and fourth the animation source.
     */
    public ScreenAction(Number number, SearchController searchController, Number number2, LocationSource locationSource) {
        super(0);
        this.kind = 0;
        this.first = number;
        this.third = searchController;
        this.second = number2;
        this.fourth = locationSource;
    }

    @Override
    public final Object invoke() {
        Object toKotlin = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SearchController controller = (SearchController) this.third;
                // Restarts only if the initial or the target value differs from the controller's
                // current ones; calling twice with the same pair leaves the running animation
                // alone.
                if (!Intrinsics.areEqual(this.first, controller.initialValue) || !Intrinsics.areEqual(this.second, controller.targetValue)) {
                    Object first = this.first;
                    Object second = this.second;
                    LocationSource source = (LocationSource) this.fourth;
                    controller.initialValue = first;
                    controller.targetValue = second;
                    SearchFlow converter = controller.converter;
                    // A new animation is built from the source and the controller's converter.
                    // Then the parent is marked dirty and the controller is flagged as unfinished
                    // and pending start.
                    controller.animation = new ValueAnimation(source, converter, first, second, null);
                    controller.parent.dirty.setValue(Boolean.TRUE);
                    controller.finished = false;
                    controller.startPending = true;
                }
                return toKotlin;
            }
            case 1: {
                ((ActionDispatcher) this.first).dispatch((Function0) this.second, (Callback) this.fourth);
                return toKotlin;
            }
            case 2: {
                SearchStore searchStore = (SearchStore) this.first;
                ChangeWriter writer = searchStore.writer;
                Token token = (Token) this.second;
                Snapshot snapshot = (Snapshot) this.third;
                Token savedToken = writer.token;
                // The store's token, snapshot and cached state are swapped out for the refresh and restored afterwards.
                try {
                    writer.token = token;
                    Snapshot savedSnapshot = searchStore.snapshot;
                    int[] savedCounts = searchStore.counts;
                    Owner savedOwner = searchStore.owner;
                    searchStore.counts = null;
                    searchStore.owner = null;
                    // The nested finally blocks restore state in reverse order of setup, so even
                    // if refresh throws, the flag, snapshot, counts, owner and writer token all
                    // return to their saved values; counts and owner stay null only while the
                    // refresh runs.
                    try {
                        searchStore.snapshot = snapshot;
                        boolean flag = writer.flag;
                        try {
                            // The writer's flag is forced false only for the duration of the
                            // refresh.
                            writer.flag = false;
                            SearchStore.refresh(searchStore, null, null);
                        } finally {
                            writer.flag = flag;
                        }
                    } finally {
                        searchStore.snapshot = savedSnapshot;
                        searchStore.counts = savedCounts;
                        searchStore.owner = savedOwner;
                    }
                } finally {
                    writer.token = savedToken;
                }
                return toKotlin;
            }
            case 3: {
                ((Requester) this.first).send((Function0) this.second, (Request) this.third, (Callback) this.fourth);
                return toKotlin;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState state = (MutableState) this.second;
                PdpViewModel model = (PdpViewModel) this.third;
                String text = (String) this.fourth;
                // The state, view model and text are handed to the submit task, which runs in the
                // given scope.
                DelayUtils.launch(scope, null, null, new SubmitContactRequest(state, model, text, null), 3);
                return toKotlin;
            }
            case 5: {
                // Writes a fixed error-level log line through Sentry's logcat adapter before the
                // back-press task is launched.
                SentryLogcatAdapter.e("CustomError", "PdpScreen - onBack");
                CoroutineScope scope = (CoroutineScope) this.first;
                PdpViewModel model = (PdpViewModel) this.second;
                ContactSheetHost host = (ContactSheetHost) this.third;
                NavController navController = (NavController) this.fourth;
                DelayUtils.launch(scope, null, null, new PdpBackPressHandler(model, host, navController, null), 3);
                return toKotlin;
            }
            case 6: {
                try {
                    // Here the context comes from second and the phone source from third, unlike
                    // the slot order of the neighbouring branches.
                    CoroutineScope scope = (CoroutineScope) this.first;
                    PhoneSource source = (PhoneSource) this.third;
                    Context context = (Context) this.second;
                    ContactSheetHost host = (ContactSheetHost) this.fourth;
                    DelayUtils.launch(scope, null, null, new CopyPhoneNumber(source, context, host, null), 3);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText((Context) this.second,
                            "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u06a9\u067e\u06cc \u0634\u062f",
                            0).show();
                }
                return toKotlin;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) this.first;
                PlpViewModel model = (PlpViewModel) this.second;
                ContactSheetHost host = (ContactSheetHost) this.third;
                Context context = (Context) this.fourth;
                DelayUtils.launch(scope, null, null, new PlpLocationCheck(model, host, context, null), 3);
                return toKotlin;
            }
            default: {
                ((MutableState) this.second).setValue(Boolean.FALSE);
                CoroutineScope scope = (CoroutineScope) this.first;
                PlpViewModel model = (PlpViewModel) this.third;
                ContactSheetHost host = (ContactSheetHost) this.fourth;
                DelayUtils.launch(scope, null, null, new CityFilterAction(host, model, null), 3);
                return toKotlin;
            }
        }
    }
}
