/*
 * Holds the edit-profile form for a Compose screen and checks it before an update is sent. Field
 * values and per-field error resources are Compose state. Load and update results and the profile
 * image are read-only StateFlows over mutable backing flows. Loading and updating run on the IO
 * dispatcher through coroutine objects that receive this view model and the user token. Screen
 * events go through an event handler on the main scope.
 */
package com.brarorix.portal.presentation.ui.screens.profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import uistate.Idle
import uistate.PlpUiState
import app.settings.PreferencesRepository
import editprofile.EditProfileEvent
import editprofile.EditProfileEventHandler
import app.profile.edit.LoadProfileCoroutine
import app.profile.edit.UpdateProfileCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.profile.ProfileRepository
import app.profile.ProfileStore
import app.resources2.StringRes
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class EditProfileViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val editProfileUseCase: ProfileRepository,
    val updateProfileUseCase: ProfileStore,
    val dataStoreManager: PreferencesRepository
): ViewModel(){

    /**
     * With no replay or buffer, emit suspends until collectors take the value, and an event
     * emitted while nothing collects is lost.
     */
    val _events: MutableSharedFlow<EditProfileEvent> = MutableSharedFlow()
    val events: SharedFlow<EditProfileEvent> = _events.asSharedFlow()
    val isNavigationResolved = mutableStateOf(false)

    var _updatingState by mutableStateOf(false)

    /**
     * Both UI-state flows start at Idle. The public getters return the same MutableStateFlow typed
     * as StateFlow, so callers see every later value.
     */
    var _editProfileUiState: MutableStateFlow<PlpUiState> = MutableStateFlow(Idle)
    val editProfileUIState: StateFlow<PlpUiState>
        get() = _editProfileUiState

    var _updateProfileUiState: MutableStateFlow<PlpUiState> = MutableStateFlow(Idle)
    val updateProfileUiState: StateFlow<PlpUiState>
        get() = _updateProfileUiState

    private var _profileImage: MutableStateFlow<String> = MutableStateFlow("")
    val profileImage: StateFlow<String>
        get() = _profileImage

    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var email by mutableStateOf("")
        private set
    var mobileNumber by mutableStateOf("")

    var nameError by mutableStateOf<Int?>(null)
    var familyError by mutableStateOf<Int?>(null)
        private set
    var mobileError by mutableStateOf<Int?>(null)

    /**
     * Email is not part of the check. For example, with first and last name filled and a mobile
     * number such as "123" that mobileChanged flagged, the result is false and the button stays
     * disabled.
     */
    private fun profileFieldsAreValid(): Boolean {
        return !firstName.isNullOrEmpty() && nameError == null && !lastName.isNullOrEmpty() && familyError == null && !mobileNumber.isNullOrEmpty() && mobileError == null
    }
    fun nameChanged(value: String) {
        firstName = value
    }

    fun familyChanged(value: String) {
        lastName = value
    }

    fun isButtonEnable(): Boolean {
        return profileFieldsAreValid()
    }

    fun requestEditProfile(userToken: String) {

        viewModelScope.launch(Dispatchers.IO) {
            LoadProfileCoroutine(this@EditProfileViewModel, userToken).run()
        }
    }

    /**
     * When the form is not valid the call returns without feedback and nothing is launched.
     */
    fun requestUpdateProfile(userToken: String) {
        if (profileFieldsAreValid()) {
            viewModelScope.launch(Dispatchers.IO) {
                UpdateProfileCoroutine(this@EditProfileViewModel, userToken).run()
            }
        }
    }

    /**
     * The raw text is stored before it is checked, so the field shows what was typed even when it
     * is invalid. mobileError is recomputed on every change.
     */
    fun mobileChanged(value: String) {
        mobileNumber = value
        val phoneUtil = PhoneNumberUtil.getInstance()

        // A number that cannot be parsed or validated yields the error message resource
        val phoneNumber = try {
            // Numbers without a leading + are read with "IR" as the default region. An empty
            // string throws NumberParseException, so it also yields the error.
            val parsedPhoneNumber = phoneUtil.parse(mobileNumber, "IR")
            val isValid = phoneUtil.isValidNumber(parsedPhoneNumber)

            if (isValid) null else StringRes.mobile_number_is_not_valid
        } catch (e: NumberParseException) {
            StringRes.mobile_number_is_not_valid
        }

        mobileError = phoneNumber
    }

    /**
     * Unlike the request methods, this runs on viewModelScope's default main dispatcher.
     */
    fun onTriggerEvent(event: EditProfileEvent) {
        viewModelScope.launch {
            EditProfileEventHandler(event,this@EditProfileViewModel ).run()
        }
    }
}
