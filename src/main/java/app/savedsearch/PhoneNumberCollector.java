package app.savedsearch;

import ci.y0_2;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Collector for phone numbers read from storage; each emitted value is pushed into the view
 * model's mobile number state.
 */
public final class PhoneNumberCollector extends bf.i_2 implements if_.n_2 {
    public final SavedSearchViewModel viewModel;
    public Object phoneNumber;

    public PhoneNumberCollector(SavedSearchViewModel savedSearchViewModel, ze.e_2 continuation) {
        super(2, continuation);
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final ze.e_2 create(Object obj, ze.e_2 continuation) {
        PhoneNumberCollector phoneNumberCollector = new PhoneNumberCollector(this.viewModel, continuation);
        // The emitted value is stored on the new instance because invokeSuspend reads it from this
        // field.
        phoneNumberCollector.phoneNumber = obj;
        return phoneNumberCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneNumberCollector phoneNumberCollector = (PhoneNumberCollector) create((String) obj, (ze.e_2) obj2);
        ve.p_2 unit = ve.p_2.a;
        phoneNumberCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ad.a_2.D1(obj);
        String str = (String) this.phoneNumber;
        SavedSearchViewModel savedSearchViewModel = this.viewModel;
        // Null or blank values are logged and dropped, so the view model keeps its previous
        // number.
        if (str == null || yh.j_2.E0(str)) {
            SentryLogcatAdapter.e("CustomError", "getPhoneNumber is NULL ++++");
            return ve.p_2.a;
        }
        ((y0_2) savedSearchViewModel._mobileNumber).k(str);
        return ve.p_2.a;
    }
}
