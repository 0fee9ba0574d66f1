/*
 * Opens the region-search sheet if a city is selected, and otherwise shows a toast.
 */
package plp.filter

import android.content.Context
import android.widget.Toast
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.runtime.w4_2

class PlpLocationCheck(
    private val viewModel: PlpViewModel,
    private val locationSearchFlow: w4_2,
    private val context: Context
) {
    suspend fun check() {
        if (viewModel.filterManager.filters.selectedCity != null) {
            // The sheet is set before f() is called on locationSearchFlow.
            viewModel.fullScreenActiveBottomSheet = ScreenDestination.LOCATION_REGION_SEARCH
            locationSearchFlow.f()
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "شهر انتخاب نشده است", 0).show()
        }
    }
}
