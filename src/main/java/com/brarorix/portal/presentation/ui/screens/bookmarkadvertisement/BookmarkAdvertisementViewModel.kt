/*
 * Holds the state of the bookmarked-advertisements screen and starts the jobs that fill it. Each
 * request method launches a loader or job object in viewModelScope and passes it this view model,
 * together with the auth token where one is needed. This gives the job access to the view model's
 * public mutable flows. The screen reads the StateFlow views, the Compose state fields and the
 * event and sheet flows. The list scroll position is mirrored into the SavedStateHandle.
 */
package com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brarorix.portal.presentation.ui.app.BaseViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import app.bookmark.AddBookmarkUseCase
import app.bookmark.AdvertisementRepository
import app.bookmark.BookmarkStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.bookmark.ui.AddBookmarkJob
import app.bookmark.ui.BookmarkAction
import app.bookmark.ui.BookmarkAdvertisementCoroutine
import app.bookmark.ui.BookmarkAgencyLoader
import app.bookmark.ui.BookmarkIdsLoader
import app.bookmark.ui.ContactAction
import app.bookmark.ui.LoadBookmarkAdvertisementsJob
import sync.AdvertisementStore
import app.settings.PreferencesRepository
import com.brarorix.domain.model.contact_info.ContactInformationDomainModel
import com.brarorix.portal.presentation.model.bookmark.ResultUiModel
import dialogs.DialogQueue
import uistate.ClearUiEvent
import uistate.LoadingState
import uistate.PlpUiState
import services.AppDispatchers

class BookmarkAdvertisementViewModel
@Inject
constructor(
    dispatchers: AppDispatchers,
    private val dataStoreManager: PreferencesRepository,
    private val savedStateHandle: SavedStateHandle,
    val getListBookmarkAdvertisementUseCase: BookmarkStore,
    val getAllBookmarksIdUseCase: AdvertisementRepository,
    val getBookMarkUseCase: AddBookmarkUseCase,
    val getUserContactUseCase: AdvertisementStore,
) : BaseViewModel(dispatchers) {

    // Kept one ahead of the last reported position; see setListScrollPosition.
    private var recipeListScrollPosition = 0
    // Has no replay and no buffer, so emit suspends until every current collector takes the
    // action. With no collector, the action is dropped.
    val _events = MutableSharedFlow<BookmarkAction>()
    val events = _events.asSharedFlow()
    var savedScrollIndex by mutableIntStateOf(0)
    //ALL BOOKMARK AdvertisementS
    var _listBookmarkAdvertisement =
        MutableStateFlow<List<ResultUiModel>?>(emptyList())

    // Nullable but starts as an empty list, so collectors get a list until some code sets null.
    val listBookmarkAdvertisement: StateFlow<List<ResultUiModel>?> = _listBookmarkAdvertisement
    // Starts as ClearUiEvent, while bookMarkUIState and the contact state start as LoadingState.
    var _listBookmarkUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    val listBookmarkUiState: StateFlow<PlpUiState> = _listBookmarkUiState
    var _favoritesAllId = MutableStateFlow<List<Int>>(emptyList())
    val favoritesAllId: StateFlow<List<Int>> = _favoritesAllId
    var isShareSheetOpen by mutableStateOf(false)
    val latestIndex = mutableIntStateOf(0)
    val page = mutableIntStateOf(0)
     val bookMarkUIState = MutableStateFlow<PlpUiState>(LoadingState)
    val contactInformation = MutableStateFlow<ContactInformationDomainModel?>(null)
    var _contactInformationUiState = MutableStateFlow<PlpUiState>(LoadingState)
    val contactInformationUiState: StateFlow<PlpUiState> = _contactInformationUiState
    val dialogQueue = DialogQueue()
    var activeBottomSheet by mutableStateOf(ContactAction.NONE)


    //ACTIONS
    var itemSelectedIndex by mutableIntStateOf(0)
    // The one-slot buffer lets a single event wait for a slow collector without suspending the
    // sender. With no replay, an event sent while nobody collects is lost.
    val _showContactAgentSheet = MutableSharedFlow<ContactSheetEvents.ShowSheet>(extraBufferCapacity = 1)
    val showContactAgentSheet = _showContactAgentSheet.asSharedFlow()
    fun showBottomSheet(type: ContactAction) {
        activeBottomSheet = type
    }

    //GET ALL BookmarkS
    fun getBookmarkAdvertisements(auth:String) {
        // Logs the start of the load before the job is launched.
        SentryLogcatAdapter.e("CustomError", "getBookmarkAdvertisement Init ")
        // Runs on Dispatchers.IO; the job object is built and then invoked as a function.
        viewModelScope.launch(
            Dispatchers.IO,
            block = { LoadBookmarkAdvertisementsJob(
                this@BookmarkAdvertisementViewModel,
                token = auth
            )() }
        )
    }

    // The default id of 0 goes straight to AddBookmarkJob as the advertisement id.
    fun requestBookMarkToggle(id: Int = 0,auth:String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { AddBookmarkJob(
                this@BookmarkAdvertisementViewModel,
                token=auth,
                advertisementId = id
            )() }
        )
    }

    fun requestContactInformation(agencyId: Int, id: Int,auth:String) {
        // Unlike the other loaders, this one runs on viewModelScope's default Main dispatcher. The
        // id is passed to the loader as index.
        viewModelScope.launch(
            block = { BookmarkAgencyLoader(
                this@BookmarkAdvertisementViewModel,
                agencyId,
                auth,
                index = id
            ).load() }
        )
    }

    //GET ALL BOOKMARK IDS
    fun requestGetAllBookmarksId(auth:String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { BookmarkIdsLoader(
                this@BookmarkAdvertisementViewModel,
                token = auth
            ).load() }
        )
    }
    // The field stores position + 1, while saved state stores position itself. For example,
    // position 4 gives a field of 5 and a saved value of 4. The saved entry survives process death
    // through SavedStateHandle.
    private fun setListScrollPosition(position: Int) {
        recipeListScrollPosition = position + 1
        savedStateHandle["recipe.state.query.list_position"] = position
    }

    // Builds a plain-text share link from the service type and id and opens the system chooser.
    // For example, serviceType "rent" and id 42 give a path ending in /rent/detail/42.
    fun shareAppPlayStoreUrl(context: Context,id:Int,serviceType:String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "https://listings.example/${serviceType}/detail/$id" )
            type = "text/plain"
        }
        // A null title leaves the chooser with the system's default heading.
        context.startActivity(
            Intent.createChooser(shareIntent, null)
        )
    }

    fun onChangeRecipeScrollPosition(position: Int) {
        setListScrollPosition(position)
    }

    // Every event is handled on Dispatchers.IO by a BookmarkAdvertisementCoroutine built for this
    // view model. The coroutine is cast to the block type that launch expects.
    fun onTriggerEvent(event: BookmarkAction) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = BookmarkAdvertisementCoroutine(
                event,
                this@BookmarkAdvertisementViewModel, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }


}
