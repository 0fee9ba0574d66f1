package app.navigation

import com.brarorix.domain.model.update.AppStatusDomainModel
import com.brarorix.portal.presentation.ui.app.MainViewModel
import com.brarorix.portal.presentation.ui.app.MainViewState
import core.result.Success

suspend fun MainViewModel.checkAppUpdate() {
    appUpdateUseCase.getAppStatus().collect {
        // Only a successful result with the update functionality on posts the force-update state; errors
        // and loading are ignored.
        if (it is Success<*> && (it.data as AppStatusDomainModel).versions?.updateFunctionality == true) {
            state.postValue(MainViewState.ShowForceUpdate((it.data as AppStatusDomainModel).versions?.updateFeatures))
        }
    }
}
