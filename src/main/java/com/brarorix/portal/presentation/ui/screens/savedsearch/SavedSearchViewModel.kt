/*
 * Holds the saved-search screen state and starts the list, delete and notification-channel calls.
 * Each call runs on the IO dispatcher, with this view model and the user token passed to its own
 * coroutine function. Results are exposed as read-only StateFlows backed by mutable flows declared
 * here, and one-off events go through a shared flow. One SearchFilterState lives as long as the
 * view model and is handed out by getFilterManager.
 */
package com.brarorix.portal.presentation.ui.screens.savedsearch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.brarorix.portal.presentation.ui.app.BaseViewModel
import uistate.Idle
import uistate.PlpUiState
import services.AppDispatchers
import app.settings.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.savedsearch.DataStoreObserver
import app.savedsearch.deleteSavedSearchCoroutine
import app.savedsearch.fetchSavedSearchCoroutine
import app.savedsearch.SavedSearchEvent
import app.savedsearch.SavedSearchEventHandler
import app.savedsearch.updateNotificationChannelCoroutine
import app.coroutine.state.ListSaveSearchRepository
import app.coroutine.state.SavedSearchDetailRepository
import app.coroutine.state.SavedSearchUpdateRepository
import app.searchfilter.SearchFilterState

class SavedSearchViewModel constructor(
    dispatchers: AppDispatchers,
    val listSaveSearchUseCase: ListSaveSearchRepository,
    val updateNotificationSaveSearchUseCase: SavedSearchUpdateRepository,
    val deleteSaveSearchUseCase: SavedSearchDetailRepository,
    val dataStoreManager: PreferencesRepository,
): BaseViewModel(dispatchers) {

    private val filterManager = SearchFilterState()

    /**
     * With no replay or buffer, emit suspends until the value is collected, and the value is lost
     * when nothing collects.
     */
    var _events: MutableSharedFlow<SavedSearchEvent> = MutableSharedFlow()
    val events: SharedFlow<SavedSearchEvent> = _events.asSharedFlow()

    val latestIndex = mutableIntStateOf(0)

    var _saveSearchUiState: MutableStateFlow<PlpUiState> = MutableStateFlow(Idle)
	val saveSearchUiState: StateFlow<PlpUiState> = _saveSearchUiState

    val _deleteSaveSearchUiState: MutableStateFlow<PlpUiState> = MutableStateFlow(Idle)
    val deleteSaveSearchUiState: StateFlow<PlpUiState> = _deleteSaveSearchUiState

    var savedScrollIndex by mutableIntStateOf(0)

    /**
     * The list is untyped and nullable. It starts as an empty list, so a null value can only come
     * from a later write.
     */
    var _listSaveSearch: MutableStateFlow<List<*>?> = MutableStateFlow(emptyList<Any>())
	val listSaveSearch: StateFlow<List<*>?> = _listSaveSearch

    val _mobileNumber: MutableStateFlow<String> = MutableStateFlow("")
    val mobileNumber = _mobileNumber.asStateFlow()


    /**
     * Each request launches its own coroutine without cancelling earlier ones, so repeated calls
     * may run at the same time and finish in any order.
     */
    fun requestDeleteSaveSearch(savedSearchId: Int,userToken: String) {

        viewModelScope.launch(Dispatchers.IO) {
            deleteSavedSearchCoroutine(savedSearchId,this@SavedSearchViewModel, userToken)
        }

    }

    fun requestGetListSavedSearch(userToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchSavedSearchCoroutine(this@SavedSearchViewModel, userToken)
        }
    }

    fun requestUpdateNotificationChannel(savedSearchId: Int,notificationsChannel: List<String>,userToken: String) {


        viewModelScope.launch(Dispatchers.IO) {

            updateNotificationChannelCoroutine(savedSearchId,this@SavedSearchViewModel,userToken,notificationsChannel)

        }
    }


    fun getFilterManager(): SearchFilterState {
        return filterManager
    }

    /**
     * Returns the launched Job, so a caller can wait for the read or cancel it.
     */
    fun getPhoneNumber() = viewModelScope.launch(Dispatchers.IO){
        DataStoreObserver(this@SavedSearchViewModel, null).invoke(this, null)
    }

    /**
     * Events are handled on the IO dispatcher, so the handler runs off the main thread.
     */
    fun onTriggerEvent(event: SavedSearchEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            SavedSearchEventHandler(event,this@SavedSearchViewModel, null).invoke(this, null)
        }
    }


}
