package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils

// Functions that build analytics event maps for loyalty, menu, category, map, MIAM,
// milestone, mission, NCS and navigation screens and send them through SdkEventTracker.
object SavorEventManager {

  /**
   * Builds the "LOYALTY PAGE VIEWED" event. The login and new-user flags are read from UserManager
   * when the call is made, and every other value is taken as given. The map keys are the reported
   * property names, so renaming a key changes the property that gets reported.
   */
  fun trackLoyaltyPageViewed(
    source: String,
    screenDeepLinkPath: String,
    eligibleMileStone: String,
    mileStoneStoneId: Int,
    startDate: String,
    endDate: String,
    daysLeft: String,
    walletBalance: String
  ) {
    val map = HashMap<String, String>()
    map["IS USER LOGIN"] =
      if (UserManager.getIsRegistered()) "YES" else "NO"
    // A user counts as new when totalOrderCount is 0 or less. For example, 0 orders gives "YES"
    // and 3 orders gives "NO".
    map["IS NEW USER"] = if (UserManager
        .totalOrderCount > 0
    ) "NO" else "YES"
    map["SOURCE"] = source
    map["SCREEN PATH"] = screenDeepLinkPath
    map["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
    // Ids of 0 or below mean there is no active milestone and are sent as "NOT AVAILABLE". For
    // example, -1 sends "NOT AVAILABLE" and 12 sends "12".
    map["ACTIVE MILESTONE"] =
      if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
    map["MILESTONE START DATE"] = startDate
    map["MILESTONE END DATE"] = endDate
    map["MILESTONE DAYS LEFT"] = daysLeft
    map["SUREPOINT BALANCE"] = walletBalance
    SdkEventTracker.trackEvent("LOYALTY PAGE VIEWED", map)
  }

  fun trackMainCategoryClick(
    subCateCount: String,
    isExpand: String,
    mainCateName: String
  ) {
    val map = HashMap<String, String>()
    map["SUB CATEGORIES COUNT"] = subCateCount
    map["IS_EXPAND"] = isExpand
    map["MAIN CATEGORY NAME"] = mainCateName
    SdkEventTracker.trackEvent("MAIN CATEGORY CLICK", map)
  }

  fun trackMainCategoryExpand(
    brandID: Int, isExpand: String, mainCateName: String, categoryId: String,
    isBrandFlag: Int
  ) {
    val map = HashMap<String, String>()
    // Only one identifier key is sent. A flag of 0 sends brandID as "BRAND ID", and any other
    // value sends categoryId as "CATEGORY ID". The event never carries both keys.
    if (isBrandFlag == 0) map["BRAND ID"] =
      brandID.toString() else map["CATEGORY ID"] = categoryId
    map["IS_EXPAND"] = isExpand
    map["MAIN CATEGORY NAME"] = mainCateName
    SdkEventTracker.trackEvent("MAIN CATEGORY EXPAND", map)
  }

  fun trackMamCardViewedUpdated(
    mamPID: Int?,
    mamProductName: String,
    mamPrice: Float?,
    mamAPID: Int?,
    mamProductType: String,
    mamType: String,
    offerType: String,
    offerText: String,
    offerValue: Float?,
    action: String,
    position: Int
  ) {
    val map = HashMap<String, String>()
    // Kotlin string concatenation turns a null into the text "null". A missing PID, price,
    // associated PID or offer value is therefore sent as "null", and the map never holds an absent
    // entry.
    map["MEAL PID"] = "" + mamPID
    map["MEAL PRODUCT NAME"] = mamProductName
    map["MEAL PRICE"] = "" + mamPrice
    map["ASSOCIATED PID"] = "" + mamAPID
    map["TYPE"] = mamProductType
    map["MAM TYPE"] = mamType
    map["OFFER TYPE"] = offerType
    map["OFFER TEXT"] = offerText
    map["ACTION"] = action
    map["OFFER VALUE"] = "" + offerValue
    map["POSITION"] = position.toString()
    SdkEventTracker.trackEvent("MAM", map)
  }

  fun trackManualCouponCodeScreen(screenDeepLinkPath: String?) {
    val map = HashMap<String, String>()
    // A null path is sent as an empty string, so the "SCREEN PATH" key is always present.
    map["SCREEN PATH"] = screenDeepLinkPath ?: ""
    SdkEventTracker.trackEvent("MANUAL COUPON SCREEN VIEWED", map)
  }

  fun trackMapPinLocated(
    latLong: String,
    storeId: String,
    storeFrontSource: String
  ) {
    val map = HashMap<String, String>()
    map["LAT LONG"] = latLong
    map["STORE ID"] = storeId
    map["STOREFRONT SOURCE"] = storeFrontSource
    SdkEventTracker.trackEvent("MAP PIN LOCATED", map)
  }

  fun trackMapZoomed(
    level: String,
    zoomType: String,
    count: String
  ) {
    val map = HashMap<String, String>()
    map["LEVEL"] = level
    map["COUNT"] = count
    map["ZOOM"] = zoomType
    SdkEventTracker.trackEvent("MAP ZOOMED", map)
  }

  fun trackMenuButtonClicked(
    categoryId: String,
    categoryName: String,
    collectionId: String,
    collectionName: String,
    collectionPosition: String,
    screenDeepLinkPath: String,
    brandId: String,
    brandName: String,
    cusineName: String
  ) {
    val map = HashMap<String, String>()
    map["CATEGORY ID"] = categoryId
    map["CATEGORY NAME"] = categoryName
    map["COLLECTION ID"] = collectionId
    map["COLLECTION NAME"] = collectionName
    map["COLLECTION POSITION"] = collectionPosition
    map["SCREEN PATH"] = screenDeepLinkPath
    // A brand id of "0" is reported as the text "NULL". Any other value, including an empty
    // string, passes through unchanged.
    map["BRAND ID"] = if (brandId == "0") "NULL" else brandId
    map["BRAND NAME"] = brandName
    map["CUISINE NAME"] = cusineName
    SdkEventTracker.trackEvent("MENU BUTTON CLICKED", map)
  }

  fun trackMiamSectionScrolled(
    parentProduct: String,
    pidsViewed: String,
    cardName: String
  ) {
    val map = HashMap<String, String>()
    // An empty section name is sent as the text "NULL" so the property never holds an empty value.
    map["MIAM SECTION NAME"] = if (cardName.isEmpty()) "NULL" else cardName
    map["PARENT PRODUCT"] = parentProduct
    map["PRODUCTS VIEWED"] = pidsViewed
    SdkEventTracker.trackEvent("MIAM SECTION SCROLLED", map)
  }

  fun trackMiamSectionViewed(
    sectionName: String,
    totalProducts: String,
    parentProduct: String
  ) {
    val map = HashMap<String, String>()
    map["MIAM SECTION NAME"] =
      if (sectionName.isEmpty()) "NULL" else sectionName
    map["TOTAL NUMBER OF PRODUCTS"] = totalProducts
    map["PARENT PRODUCT"] = parentProduct
    SdkEventTracker.trackEvent("MIAM SECTION VIEWED", map)
  }

  fun trackMileStoneExpiredDialogViewed(
    source: String, screenDeepLinkPath: String,
    mileStoneStoneId: Int, walletBalance: String, eligibleMileStone: String,
    isDismiss: Boolean
  ) {
    val map = HashMap<String, String>()
    map["IS NEW USER"] = if (UserManager
        .totalOrderCount > 0
    ) "NO" else "YES"
    map["SOURCE"] = source
    map["SCREEN PATH"] = screenDeepLinkPath
    // Uses the same rule as the active milestone: a non-positive id becomes "NOT AVAILABLE".
    map["EXPIRED MILESTONE"] =
      if (mileStoneStoneId > 0) mileStoneStoneId.toString() else "NOT AVAILABLE"
    map["SUREPOINT BALANCE"] = walletBalance
    // Both branches assign eventName before it is used, so it can be a val without an initial
    // value.
    val eventName: String
    // "IS ELIGIBLE FOR MILESTONE" is added only for the viewed event. The dismissed event has
    // every other key but not this one.
    if (isDismiss) {
      eventName = "MILESTONE EXPIRED DIALOG DISMISSED"
    } else {
      map["IS ELIGIBLE FOR MILESTONE"] = eligibleMileStone
      eventName = "MILESTONE EXPIRED DIALOG VIEWED"
    }
    SdkEventTracker.trackEvent(eventName, map)
  }

  fun trackMilestoneNudgesScrolled(
    nudgeViewed: String,
    totalNudges: String
  ) {
    val map = HashMap<String, String>()
    map["NUDGE VIEWED"] = nudgeViewed
    map["TOTAL NUDGES"] = totalNudges
    SdkEventTracker.trackEvent("MILESTONE NUDGES SCROLLED", map)
  }

  fun trackMilestoneNudgesViewed(nudge: String, totalNudges: String) {
    val map = HashMap<String, String>()
    map["NUDGE"] = nudge
    map["TOTAL NUDGES"] = totalNudges
    SdkEventTracker.trackEvent("MILESTONE NUDGES VIEWED", map)
  }

  fun trackMissionUpdate(
    mission: String,
    previous: String, updated: String, trigger: String, screenDeepLinkPath: String,
    source: String
  ) {
    val map = HashMap<String, String>()
    map["MISSION"] = mission
    map["PREVIOUS"] = previous
    map["TRIGGER"] = trigger
    map["UPDATED"] = updated
    map["SCREEN PATH"] = screenDeepLinkPath
    map["SOURCE"] = source
    SdkEventTracker.trackEvent("MISSION UPDATED", map)
  }

  fun trackMultirunOrderDelivered(
    text: String,
    orderCrn: String,
    time: String
  ) {
    val map = HashMap<String, String>()
    map["TEXT"] = text
    map["Time"] = DateUtils.getCurrentTimeWithDate()
    map["ORDER CRN"] = orderCrn
    SdkEventTracker.trackEvent("Multirun Notification Displayed", map)
  }

  fun trackMustTrySectionScrolled(
    isBrand: Int,
    categoryName: String,
    totalProducts: String,
    socialProofing: String,
    position: String,
    productName: String
  ) {
    val map = HashMap<String, String>()
    // When isBrand is 0, categoryName is stored under "BRAND NAME". Any other value stores it
    // under "CATEGORY NAME". Only one of the two keys is present.
    if (isBrand == 0) map["BRAND NAME"] =
      categoryName else map["CATEGORY NAME"] = categoryName
    map["TOTAL PRODUCT AND COMBO COUNT"] = totalProducts
    map["IS NEW USER"] =
      if (UserManager.totalOrderCount > 0) "NO" else "YES"
    map["SOCIAL PROOFING"] = socialProofing
    map["POSITION"] = position
    // An empty product name is sent as "NULL", matching the empty-name handling of the MIAM
    // events.
    map["PRODUCT NAME"] = if (productName.isEmpty()) "NULL" else productName
    SdkEventTracker.trackEvent("MUST TRY SECTION SCROLLED", map)
  }

  fun trackMustTrySectionViewed(
    isBrand: Int,
    categoryName: String,
    totalProducts: String,
    socialProofing: String
  ) {
    val map = HashMap<String, String>()
    // Same rule as the scrolled event: isBrand 0 puts categoryName under "BRAND NAME", and
    // anything else puts it under "CATEGORY NAME".
    if (isBrand == 0) map["BRAND NAME"] =
      categoryName else map["CATEGORY NAME"] = categoryName
    map["TOTAL PRODUCT AND COMBO COUNT"] = totalProducts
    map["IS NEW USER"] =
      if (UserManager.totalOrderCount > 0) "NO" else "YES"
    map["SOCIAL PROOFING"] = socialProofing
    SdkEventTracker.trackEvent("MUST TRY SECTION VIEWED", map)
  }

  fun trackNCSProdUnavailable(
    prodRemoveCount: String,
    brandCount: String, totalProdCount: String
  ) {
    val map = HashMap<String, String>()
    map["PRODUCTS REMOVED COUNT"] = prodRemoveCount
    map["BRANDS COUNT"] = brandCount
    map["TOTAL PRODUCT COUNT"] = totalProdCount
    SdkEventTracker.trackEvent("NCS PRODUCTS UNAVAILABLE", map)
  }

  fun trackNCSProductViewed(
    msg: String, removedBrands: String,
    removedPIDs: String, unavailablePIDs: String, pids: String, payAmt: String,
    storeID: String, storeName: String, city: String, isNewUser: String,
    journey: String
  ) {
    val map = HashMap<String, String>()
    map["MESSAGE"] = msg
    map["REMOVED BRANDS"] = removedBrands
    map["REMOVED PIDs"] = removedPIDs
    map["UNAVAILABLE PIDS"] = unavailablePIDs
    map["PIDs"] = pids
    map["PAYABLE AMOUNT"] = payAmt
    map["STORE ID"] = storeID
    map["STORE NAME"] = storeName
    map["CITY"] = city
    map["IS NEW USER"] = isNewUser
    map["JOURNEY"] = journey
    SdkEventTracker.trackEvent("NCS PRODUCTS VIEWED", map)
  }

  fun trackNCSStoreClose(
    status: String, msg: String,
    totalProdCount: String, pids: String, payAmt: String, storeID: String,
    storeName: String, city: String, isNewUser: String, journey: String
  ) {
    val map = HashMap<String, String>()
    map["STATUS"] = status
    map["MESSAGE"] = msg
    map["TOTAL PRODUCT COUNT"] = totalProdCount
    map["PIDs"] = pids
    map["PAYABLE AMOUNT"] = payAmt
    map["STORE ID"] = storeID
    map["STORE NAME"] = storeName
    map["CITY"] = city
    map["IS NEW USER"] = isNewUser
    map["JOURNEY"] = journey
    SdkEventTracker.trackEvent("NCS STORE CLOSE", map)
  }

  fun trackNavigationModeSelection(
    source: String, selectedMode: String, selectionType: String, distance: String,
    mission: String, storeName: String, address: String, missionStatus: String, statusText: String
  ) {
    val map = HashMap<String, String>()
    map["SOURCE"] = source
    map["MODE SELECTED"] = selectedMode
    map["SELECTION_TYPE"] = selectionType
    map["MISSION"] = mission
    map["STORE NAME"] = storeName
    map["ADDRESS"] = address
    map["STATUS"] = missionStatus
    map["STATUS TEXT"] = statusText
    // The literal "NULL" means no distance. In that case the "DISTANCE" key is left out entirely,
    // so no placeholder is sent.
    if (distance != "NULL") map["DISTANCE"] = distance
    // The map only accepts String values, so nearByDineInAvailable must be a String for this line
    // to compile.
    map["IS NEAR BY DINE IN STORE AVAILABLE"] =
      PreferenceManager.getAppPreference().nearByDineInAvailable
    SdkEventTracker.trackEvent("NAVIGATION MODE", map)
  }

  fun trackNegativeTapOnPDP(
    productID: String, productName: String, brandName: String,
    source: String, position: String
  ) {
    val map = HashMap<String, String>()
    map["PRODUCT ID"] = productID
    map["PRODUCT NAME"] = productName
    map["BRANDS NAME"] = brandName
    map["SOURCE"] = source
    map["POSITION"] = position
    SdkEventTracker.trackEvent("NEGATIVE TAP ON PDP", map)
  }

  fun trackNetbankingScreenViewed(screenDeepLinkPath: String) {
    val map = HashMap<String, String>()
    map["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("NETBANKING SCREEN VIEWED", map)
  }

}
