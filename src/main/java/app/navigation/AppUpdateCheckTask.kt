package app.navigation

import com.brarorix.portal.presentation.ui.app.MainViewModel

suspend fun MainViewModel.checkAppUpdate() {
    appUpdateUseCase.getAppStatus().collect {
        // Only a successful result with updateAvailable set posts the force-update state; errors
        // and loading are ignored.
        if (it is DataState.Success && it.data.second.updateAvailable) {
            state.postValue(MainViewState.ShowForceUpdate(it.data.second.whatsNew))
        }
    }
}
