/*
 * Builds the row for one recipient in a list from an item scope, an index, a composer and change
 * flags. It looks up the recipient at that index, records the index in the view model's
 * latestIndex and logs the label. It then draws AlertRecipients.RecipientRow with the recipient's
 * label, summary and detail plus four callbacks. Each callback shares this object's scope, view
 * model and access token.
 */
package app.savedsearch;

import alerts.AlertRecipients;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import app.dispatch.MultiplexedLambda;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

import l0.r2_2;

import model.Recipient;

import plp.coroutines.PlpActionLambda;

public final class RecipientListItem extends jf.l_2 implements if_.p_2 {
    public final List recipients;
    public final SavedSearchViewModel viewModel;
    public final boolean isFeatureFlagEnabled;
    public final zh.b0_2 scope;
    public final String accessToken;

    public RecipientListItem(List list, SavedSearchViewModel savedSearchViewModel, boolean z, zh.b0_2 scope, String str) {
        super(4);
        this.recipients = list;
        this.viewModel = savedSearchViewModel;
        this.isFeatureFlagEnabled = z;
        this.scope = scope;
        this.accessToken = str;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        x.b_2 itemScope = (x.b_2) obj;
        int index = ((Number) obj2).intValue();
        l0.n_2 composer = (l0.n_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Unset incoming bits for the scope (mask 14) or the index (mask 112) are filled from the
        // composer: 2 or 16 when the value compares equal, 4 or 32 when it differs.
        if ((changed & 14) == 0) {
            i = changed | (((l0.r_2) composer).g(itemScope) ? 4 : 2);
        } else {
            i = changed;
        }
        // the row is only skipped when nothing changed and the composer allows skipping
        if ((((changed & 112) == 0 ? i | (((l0.r_2) composer).e(index) ? 32 : 16) : i) & 731) != 146 || !((l0.r_2) composer).G()) {
            Recipient recipient = (Recipient) this.recipients.get(index);
            zh.b0_2 scope = this.scope;
            String str = this.accessToken;
            SavedSearchViewModel savedSearchViewModel = this.viewModel;
            ((r2_2) savedSearchViewModel.getLatestIndex()).j(index);
            StringBuilder sb = new StringBuilder("SaveSearchScreen recip is ");
            String str2 = recipient.label;
            String string = sb.append(str2).toString();
            ad.a_2.y(string, "msg");
            SentryLogcatAdapter.e("CustomError", string);
            boolean z = this.isFeatureFlagEnabled;
            String str3 = recipient.summary;
            String str4 = recipient.detail;
            PlpActionLambda plpActionLambda = new PlpActionLambda(scope, savedSearchViewModel, str, 3);
            MultiplexedLambda multiplexedLambda = new MultiplexedLambda(19, savedSearchViewModel);
            AlertRecipients.RecipientRow(z, str2, str3, str4, plpActionLambda, multiplexedLambda, new NotificationChannelLambda(scope, savedSearchViewModel, str, 0), new NotificationChannelLambda(scope, savedSearchViewModel, str, 1), composer, 64);
        } else {
            ((l0.r_2) composer).U();
        }
        return ve.p_2.a;
    }
}
