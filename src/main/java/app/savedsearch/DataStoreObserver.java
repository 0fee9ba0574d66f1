package app.savedsearch;

import androidx.lifecycle.u0_2;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

/**
 * One-shot coroutine that starts collecting the stored mobile number flow.
 */
public final class DataStoreObserver extends bf.i_2 implements if_.n_2 {
    public final SavedSearchViewModel viewModel;

    public DataStoreObserver(SavedSearchViewModel savedSearchViewModel, ze.e_2 continuation) {
        super(2, continuation);
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final ze.e_2 create(Object obj, ze.e_2 continuation) {
        return new DataStoreObserver(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DataStoreObserver dataStoreObserver = (DataStoreObserver) create((zh.b0_2) obj, (ze.e_2) obj2);
        ve.p_2 unit = ve.p_2.a;
        dataStoreObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ad.a_2.D1(obj);
        SavedSearchViewModel savedSearchViewModel = this.viewModel;
        // collects stored phone numbers in the view model's scope
        pi.d_2.S(pi.d_2.V(pi.d_2.z(savedSearchViewModel.dataStoreManager.mobileNumberFlow), new PhoneNumberCollector(savedSearchViewModel, null)), u0_2.G(savedSearchViewModel));
        return ve.p_2.a;
    }
}
