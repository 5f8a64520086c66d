package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Each call builds a fresh map, so events never share attributes. The only outside state read is
 * UserManager, at the moment of the call.
 */
object SavorEventManager {

    /**
     * Writes into the caller's map instead of returning a new one. Any earlier values under these
     * three keys are replaced.
     */
    private fun loyaltyCommonParameter(
        attributeValuesHashMap: HashMap<String?, String?>,
        eligibleMileStone: String,
        mileStoneStoneId: Int
    ) {
        attributeValuesHashMap["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
        // An id of 0 or below is sent as "NOT AVAILABLE". For example, 3 becomes "3", while 0 or
        // -1 becomes "NOT AVAILABLE".
        attributeValuesHashMap["ACTIVE MILESTONE"] =
            if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
        attributeValuesHashMap["IS FIRST MILESTONE"] =
            if (UserManager.getIsFirstMilestone()) "YES" else "NO"
    }

    fun cancelButtonClicked() {
        SdkEventTracker.trackEvent(
            eventName = "PAYMENT CANCEL CLICKED"
        )
    }

    fun eventUpiInvoke() {
        SdkEventTracker.trackEvent(
            eventName = "UPI INVOKED",
        )
    }

    fun eventUpiResult(isSuccess: Boolean) {
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            put("SUCCESS", if (isSuccess) "YES" else "NO")
        }
        SdkEventTracker.trackEvent(
            eventName = "UPI INVOKED RESULT",
            attributeValues = attributeValuesHashMap
        )
    }

    fun orderSatusUpdate(status: String, orderCrn: String) {
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            put("STATUS", status)
            put("ORDER CRN", orderCrn)
        }
        SdkEventTracker.trackEvent(
            eventName = "ORDER STATUS UPDATE",
            attributeValues = attributeValuesHashMap
        )
    }

    fun paymentPageInitiated() {
        SdkEventTracker.trackEvent(
            eventName = "PAYMENT PAGE INITIATED",
        )
    }

    fun saveLastProductAdded(lastProductAddedName: String, lastProductAddedId: Int) {
        // Name and id are saved by two separate calls. A reader running between them can see the
        // new name with the old id.
        PreferenceManager.appPreference.saveLastProductAddedName(lastProductAddedName)
        PreferenceManager.appPreference.saveLastProductAddedID(lastProductAddedId)
    }

    fun saveLastProductViewed(lastProductViewedName: String, lastProductViewedId: Int) {
        PreferenceManager.appPreference.saveLastProductViewedName(lastProductViewedName)
        PreferenceManager.appPreference.saveLastProductViewedID(lastProductViewedId)
    }

    fun trackAPICallFailure(
        failureType: String,
        customerId: String,
        apiUrl: String,
        networkType: String,
        errorCode: String,
        statusCode: String,
        errorMessage: String
    ) {
        // HashMap keeps no key order, so the order of these puts does not affect what is sent.
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            put("API FAILURE TYPE", failureType)
            put("CUSTOMER ID", customerId)
            put("URL", apiUrl)
            put("NETWORK TYPE", networkType)
            put("ERROR CODE", errorCode)
            put("ERROR MESSAGE", errorMessage)
            put("STATUS CODE", statusCode)
        }
        SdkEventTracker.trackEvent(
            eventName = "API CALL FAILURE",
            attributeValues = attributeValuesHashMap
        )
    }

    fun trackAboutUsScreenViewed(screenDeepLinkPath: String) {
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            put("SCREEN PATH", screenDeepLinkPath)
        }
        SdkEventTracker.trackEvent(
            eventName = "ABOUT EATSURE",
            attributeValues = attributeValuesHashMap
        )
    }

    fun trackActivatedMileStoneDialogViewed(
        source: String,
        screenDeepLinkPath: String,
        mileStoneStoneId: Int,
        walletBalance: String,
        isDismiss: Boolean
    ) {
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            // A user counts as new only when totalOrderCount is 0 or less at call time. One past
            // order makes this "NO".
            put("IS NEW USER", if (UserManager.totalOrderCount > 0) "NO" else "YES")
            put("SOURCE", source)
            put("SCREEN PATH", screenDeepLinkPath)
            put(
                "APPLICABLE MILESTONE",
                if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
            )
            put("SUREPOINT BALANCE", walletBalance)
        }
        // Viewing and dismissing share one attribute set, so only the event name tells them apart.
        val event =
            if (isDismiss) "ACTIVATE MILESTONE DIALOG DISMISSED" else "ACTIVATE MILESTONE DIALOG VIEWED"
        SdkEventTracker.trackEvent(eventName = event, attributeValues = attributeValuesHashMap)
    }

    fun trackActivatedPopupViewed(
        source: String,
        screenDeepLinkPath: String,
        mileStoneStoneId: Int,
        isFirst: Boolean,
        surePointsRedeemed: String,
        walletBalance: String
    ) {
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            put("IS NEW USER", if (UserManager.totalOrderCount > 0) "NO" else "YES")
            put("SOURCE", source)
            put("SCREEN PATH", screenDeepLinkPath)
            put(
                "ACTIVE MILESTONE",
                if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
            )
            // The flag is read from UserManager when the event fires, not passed in, so it
            // reflects the state at that moment.
            put(
                "IS FIRST MILESTONE",
                if (UserManager.getIsFirstMilestone()) "YES" else "NO"
            )
            put("SUREPOINTS REDEEMED", surePointsRedeemed)
            put("SUREPOINT BALANCE", walletBalance)
            // This attribute always repeats the event name with "YES".
            put("MILESTONE ACTIVATED POPUP VIEWED", "YES")
        }
        SdkEventTracker.trackEvent(
            eventName = "MILESTONE ACTIVATED POPUP VIEWED",
            attributeValues = attributeValuesHashMap
        )
    }

    fun trackAddADishClicked(
        source: String,
        screenDeepLinkPath: String,
        cartAmount: String,
        netAmount: String,
        amountToNextTab: Float,
        locked: String,
    ) {
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            put("SOURCE", source)
            put("CART AMOUNT", cartAmount)
            put("NET AMOUNT", netAmount)
            // Float.toString always adds a decimal part: 50f becomes "50.0" and 49.5f becomes
            // "49.5".
            put("AMOUNT TO NEXT TAB", amountToNextTab.toString())
            put("SCREEN PATH", screenDeepLinkPath)
            put("Locked", locked)
        }
        SdkEventTracker.trackEvent(
            eventName = "ADD A DISH CLICKED",
            attributeValues = attributeValuesHashMap
        )
    }

    fun trackAddAddressDetailFilled(
        type: String,
        value: String,
        action: String
    ) {
        val attributeValuesHashMap = HashMap<String?, String?>().apply {
            put("TYPE", type)
            put("VALUE", value)
            put("ACTION", action)
        }
        SdkEventTracker.trackEvent(
            eventName = "ADDRESS DETAILS FILLED",
            attributeValues = attributeValuesHashMap
        )
    }

}
