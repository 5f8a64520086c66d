/*
 * Backs the IRCTC PNR flow. It exposes saved train data and home content as LiveData, parses event
 * strings from the web page into IrctcResponse, stores and clears the selected data, and forwards
 * screen events to the analytics trackers. It holds no fields, so all reads and writes go to
 * StoreManager, IrctcManager and the app preferences.
 */
package com.minetra.faasos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.SdkEventTracker
import com.minetra.faasos.library.irctc.managers.IrctcManager
import com.minetra.faasos.library.irctc.model.IrctcResponse
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.IrctcHomeContent
import com.minetra.faasos.library.storemgmt.manager.StoreManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IrctcViewModel : ViewModel() {

    fun getIrctcData(): LiveData<IrctcWebResponse> {
        return StoreManager.irctcData
    }

    fun getIrctcHomeContents(): LiveData<List<IrctcHomeContent>> = IrctcManager.getIrctcHomeData()

    fun parseIrctcResponse(eventData: String): IrctcResponse = IrctcManager.getIrctcWebRespose(eventData)

    /**
     * Stored before the PNR page closes, so the screen it returns to reads the picked station.
     */
    fun saveIrctcResponse(irctcWebResponse: IrctcWebResponse) {
        IrctcManager.storeIrctcData(irctcWebResponse)
    }

    fun onScreenOpened(source: String) {
        SavorEventManager.trackIRCTCPnrPageViewed(source)
    }

    fun trackCleverTapEvent(eventName: String, eventData: HashMap<String, String>) {
        // Events here go to SdkEventTracker, unlike the other tracking methods, which use
        // SavorEventManager.
        SdkEventTracker.trackEvent(eventName, eventData)
    }

    fun clearIrctcData() {
        // Deletion runs on the IO dispatcher in viewModelScope. This method therefore returns
        // before the data is gone, and the work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            StoreManager.deleteIrctcData()
        }
    }

    fun getBrandError(id: Int) : LiveData<Brand>{
        return ProductManager.getBrandLiveDataErr(id)
    }

    fun setLastSearchServiceable(isServiceable : Boolean) {
        PreferenceManager.getAppPreference().setIfLastSearchLocationServiceable(isServiceable)
    }

    fun trackClickSelectAddressScreen(screenDeepLinkPath: String) {

        SavorEventManager.trackClickSelectAddressScreen(screenDeepLinkPath)
    }

    fun trackError(action: String, method: String, errorMessage: String, screenDeepLinkPath: String) {

        SavorEventManager.trackError(action, method, errorMessage, screenDeepLinkPath)
    }
}
