/*
 * No-argument callback that asks the view model to reload the saved-search list for the captured
 * access token. Both the outer and the nested switch on $classId end in the same action, so for
 * any class id exactly one GetListSaveSearch event is sent per call and Unit is returned.
 */
package app.savedsearch;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import basics.Unit;

public final class TriggerDeleteLambda extends LambdaBase implements NoArgFunction {

    public final int $classId;
    public final SavedSearchViewModel $savedSearchViewModel;
    public final String $accessToken;

    public TriggerDeleteLambda(SavedSearchViewModel savedSearchViewModel, int classId, String accessToken) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.$classId = classId;
        this.$savedSearchViewModel = savedSearchViewModel;
        this.$accessToken = accessToken;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String accessToken = this.$accessToken;
        // With $classId 0 the path runs case 0 in both switches; with 5 it runs default in both.
        // Either way, one GetListSaveSearch carrying the token reaches onTriggerEvent.
        switch (this.$classId) {
            case 0:
                SavedSearchViewModel savedSearchViewModel = this.$savedSearchViewModel;
                switch (this.$classId) {
                    case 0:
                        // A null token would be rejected by GetListSaveSearch's constructor when
                        // the event is built.
                        GetListSaveSearch getListSaveSearch = new GetListSaveSearch(accessToken);
                        savedSearchViewModel.onTriggerEvent(getListSaveSearch);
                        break;
                    default:
                        GetListSaveSearch getListSaveSearch2 = new GetListSaveSearch(accessToken);
                        savedSearchViewModel.onTriggerEvent(getListSaveSearch2);
                        break;
                }
                return unit;
            default:
                SavedSearchViewModel savedSearchViewModel2 = this.$savedSearchViewModel;
                switch (this.$classId) {
                    case 0:
                        GetListSaveSearch getListSaveSearch3 = new GetListSaveSearch(accessToken);
                        savedSearchViewModel2.onTriggerEvent(getListSaveSearch3);
                        break;
                    default:
                        GetListSaveSearch getListSaveSearch4 = new GetListSaveSearch(accessToken);
                        savedSearchViewModel2.onTriggerEvent(getListSaveSearch4);
                        break;
                }
                return unit;
        }
    }
}
