/*
 * Turns each detail Result into view model state: an error raises a dialog and an error state,
 * loading shows a loading state, and success builds the screen's UI model. isActiveJobRunning is
 * true while loading and is set back to false once an error or success arrives.
 */
package app.pdp

import com.brarorix.domain.model.pdp.PdpDomainModel
import com.brarorix.portal.presentation.model.pdp.PdpUiModel
import com.brarorix.portal.presentation.model.pdp.PoiUiModel
import com.brarorix.portal.presentation.model.plp.toPresentation
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.brarorix.portal.presentation.model.pdp.Agency
import com.brarorix.portal.presentation.model.pdp.GeoPoint
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class PdpDetailCollector(
    private val viewModel: PdpViewModel
) : FlowCollector<Result<PdpDomainModel>> {
    override suspend fun emit(value: Result<PdpDomainModel>) {
        when (value) {
            is ApiError -> {
                // The flag is set true for the length of the error handling and cleared at its
                // end.
                viewModel.isActiveJobRunning.value = true
                // A null msg becomes the text "null" through toString, both here and in the
                // dialog.
                viewModel.pdpDetailUiState.emit(ErrorMessageState(value.error.error?.msg.toString()))
                viewModel.dialogQueue.appendErrorMessage(
                    "An Error Occurred",
                    value.error.error?.msg.toString()
                )
                viewModel.pdpDetailUiState.emit(ErrorMessageState(value.error.error?.msg.toString()))
                viewModel.isActiveJobRunning.value = false
                // Only a code of exactly the string "404" triggers NotFoundEvent; a null error or
                // any other code does not.
                if (value.error.error?.code == "404") {
                    viewModel.onTriggerEvent(NotFoundEvent)
                }
                // In this collector, onLoad is set true only on the error path.
                viewModel.onLoad.value = true
            }
            is ApiLoading -> {
                viewModel.isActiveJobRunning.value = true
                viewModel.pdpDetailUiState.emit(LoadingState)
                viewModel.pdpDetailUiState.emit(LoadingState)
            }
            is Success -> {
                viewModel.isActiveJobRunning.value = false
                // Null data sets pdpDetail to null; otherwise the domain fields are copied in
                // constructor order, GeoPoint receives long before lat, and nested agency, point,
                // pois and similar stay null when absent.
                viewModel.pdpDetail.value = value.data?.let { detail ->
                    PdpUiModel(
                        detail.title,
                        detail.id,
                        detail.agency?.let { agency ->
                            Agency(agency.id, agency.name, agency.logo, agency.agencyType)
                        },
                        detail.featured,
                        detail.largePictures,
                        detail.smallPictures,
                        detail.originalPictures,
                        detail.listingType,
                        detail.agreedPrice,
                        detail.fullyMortgage,
                        detail.priceOrMortgage,
                        detail.unitPriceOrRent,
                        detail.floorArea,
                        detail.age,
                        detail.numberOfRooms,
                        detail.numberOfParking,
                        detail.isStorageAvailable,
                        detail.isElevatorAvailable,
                        detail.description,
                        detail.landUseTypes,
                        detail.homeFeatures,
                        detail.locationPhrase,
                        detail.mobileNumber,
                        detail.point?.let { point -> GeoPoint(point.long, point.lat) },
                        detail.pois?.map { poi -> PoiUiModel(poi.distance, poi.name, poi.poiType) },
                        detail.similar?.map { it.toPresentation() }
                    )
                }
                // ClearUiEvent follows the pdpDetail update, so observers of the UI state see the
                // clear only after the new detail is set.
                viewModel.pdpDetailUiState.emit(ClearUiEvent)
            }
        }
    }
}
