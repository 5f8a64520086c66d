package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import java.util.HashMap

/**
 * Each method builds a fresh map of string attributes and sends one named event through
 * SdkEventTracker. Keys and event names are sent exactly as spelled, including mixed case such as
 * "Name" and "Email", so changing one changes the reported attribute.
 */
object SavorEventManager {


  fun trackCuisineListViewed(
    id: String, position: String, name: String, source: String, screenDeepLinkPath: String, storeId: String,
    navHeaderVariant: String?, isPromotional: Boolean, promotionalCount: Int, apiCallSuccess: Boolean,
    eligibleMileStone: String, mileStoneStoneId: Int, isFirst: Boolean
  ) {

    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    // This runs before the fixed keys. HashMap keeps the last write, so any key it adds that is
    // also set below ends up with the value set below.
    loyaltyCommonParameter(attributeValuesHashMap, eligibleMileStone, mileStoneStoneId);

    attributeValuesHashMap["ID"] = id
    attributeValuesHashMap["POSITION"] = position
    // The cuisine count comes from stored preferences at call time, not from the arguments.
    attributeValuesHashMap["NUMBER OF CUISINES"] = PreferenceManager.appPreference.cuisineCount.toString()
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["Name"] = name
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["STORE ID"] = storeId
    // "YES" only when the user's total order count is zero or less.
    attributeValuesHashMap["IS NEW USER"] =
      if (UserManager.getTotalOrderCount() > 0) "NO" else "YES"
    // A missing variant is sent as the text "NULL" so the attribute is never absent.
    attributeValuesHashMap["HEADER NAV VARIANT"] = navHeaderVariant ?: "NULL"
    // Any promotional list is labelled "BXGX". Every other list gets "none".
    attributeValuesHashMap["PROMOTIONAL EVENT"] =
      if (isPromotional) "BXGX" else "none"
    attributeValuesHashMap["PROMOTIONAL PRODUCT COUNT"] = promotionalCount.toString()
    attributeValuesHashMap["GET PRODUCT API SUCCESS"] =
      if (apiCallSuccess) "YES" else "NO"

    SdkEventTracker.trackEvent("CUISINE LIST VIEWED", attributeValuesHashMap)
  }

  /**
   * All values are preformatted strings, so amounts and dates are reported in whatever format the
   * caller supplies.
   */
  fun trackCustomerWallet(
    creditedAmt: String,
    creditedType: String,
    crediteadRemarks: String,
    creditedDate: String,
    creditedDescription: String,
    expiryDate: String,
    expiryAmt: String,
    balance: String
  ) {

    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    attributeValuesHashMap["CREDITED AMOUNT"] = creditedAmt
    attributeValuesHashMap["CREDITED TYPE"] = creditedType
    attributeValuesHashMap["CREDITED DATE"] = creditedDate
    attributeValuesHashMap["CREDITED REMARKS"] = crediteadRemarks
    attributeValuesHashMap["CREDITED DESCRIPTION"] = creditedDescription
    attributeValuesHashMap["EXPIRY DATE"] = expiryDate
    attributeValuesHashMap["EXPIRY AMOUNT"] = expiryAmt
    attributeValuesHashMap["BALANCE"] = balance

    SdkEventTracker.trackEvent("CUSTOMER WALLET INFO", attributeValuesHashMap)
  }

  /**
   * customisationGroups is sent under "TYPE" and customisations under "VALUE". setPosition, setId
   * and setName are passed through unchanged.
   */
  fun trackCustomisationAdded(
    customisationGroups: String,
    customisations: String, amount: Float, productId: Int,
    productName: String, isCombo: Boolean, categoryId: Int, categoryName: String, collectionId: Int,
    collectionName: String, brandId: Int, brandName: String, source: String, screenDeepLinkPath: String,
    setPosition: String, setId: String, setName: String
  ) {

    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    attributeValuesHashMap["TYPE"] = customisationGroups
    attributeValuesHashMap["VALUE"] = customisations

    attributeValuesHashMap["PRODUCT ID"] = productId.toString()
    attributeValuesHashMap["PRODUCT NAME"] = productName
    attributeValuesHashMap["IS COMBO"] = if (isCombo) "YES" else "NO"
    attributeValuesHashMap["BRAND NAME"] = brandName
    attributeValuesHashMap["BRAND ID"] = brandId.toString()
    // TextUtils.isEmpty is true for both null and "", so either one is sent as "NULL".
    attributeValuesHashMap["CATEGORY NAME"] = if (TextUtils.isEmpty(categoryName)) "NULL" else categoryName
    // Only a positive id counts as set. Zero or a negative id is sent as "NULL".
    attributeValuesHashMap["CATEGORY ID"] = if (categoryId > 0) categoryId.toString() else "NULL"
    attributeValuesHashMap["COLLECTION NAME"] = if (TextUtils.isEmpty(collectionName)) "NULL" else collectionName
    attributeValuesHashMap["COLLECTION ID"] = if (collectionId > 0) collectionId.toString() else "NULL"
    // Float.toString keeps a decimal part. For example, 12.5f gives "12.5" and 100f gives "100.0".
    attributeValuesHashMap["AMOUNT"] = amount.toString()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["SET POSITION"] = setPosition
    attributeValuesHashMap["SET ID"] = setId
    attributeValuesHashMap["SET NAME"] = setName


    SdkEventTracker.trackEvent("CUSTOMISATION ADDED", attributeValuesHashMap)
  }

  /**
   * setId is an Int here and is sent as its decimal text, e.g. 0 becomes "0", not "NULL".
   */
  fun trackCustomisationScreenViewed(
    productId: Int, productName: String, brandName: String,
    brandId: Int, isCombo: Boolean, screenDeepLinkPath: String, isEdit: Boolean,
    source: String, setName: String, setId: Int
  ) {

    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    attributeValuesHashMap["PRODUCT ID"] = productId.toString()
    attributeValuesHashMap["PRODUCT NAME"] = productName
    attributeValuesHashMap["IS COMBO"] = if (isCombo) "YES" else "NO"
    attributeValuesHashMap["BRAND NAME"] = brandName
    attributeValuesHashMap["BRAND ID"] = brandId.toString()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["IS EDIT"] = if (isEdit) "YES" else "NO"
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["SET NAME"] = setName
    attributeValuesHashMap["SET ID"] = setId.toString()

    SdkEventTracker.trackEvent("CUSTOMISATION SCREEN VIEWED", attributeValuesHashMap)
  }

  /**
   * customizationIDs is sent as one string. Any joining of several ids is up to the caller.
   */
  fun trackCustomizationUnavailableViewed(brandId: Int, productId: Int, productName: String, customizationIDs: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()

    attributeValuesHashMap["BRAND ID"] = brandId.toString()
    attributeValuesHashMap["PRODUCT ID"] = productId.toString()
    attributeValuesHashMap["PRODUCT NAME"] = productName
    attributeValuesHashMap["UNAVAILABLE CUSTOMISATION IDS"] = customizationIDs

    SdkEventTracker.trackEvent("PERSIST CART CUSTOMIZATION UNAVAILABLE VIEWED", attributeValuesHashMap)
  }

  fun trackDeepLinkFailure(deeplink: String, reason: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["LINK"] = deeplink
    attributeValuesHashMap["REASON"] = reason
    SdkEventTracker.trackEvent("DEEPLINK FAILURE", attributeValuesHashMap)
  }

  /**
   * The caller's map is sent as-is, so its keys and values become the event attributes without any
   * renaming or defaults.
   */
  fun trackDeeplinkParams(hashMapDeeplinkParams: HashMap<String, String>) {
    SdkEventTracker.trackEvent("DEEPLINK PARAMS", hashMapDeeplinkParams)
  }

  fun trackDeliverySlotSelected(timeSlot: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["TIME SLOT"] = timeSlot
    SdkEventTracker.trackEvent("DELIVERY SLOT SELECTED", attributeValuesHashMap)
  }

  fun trackDeliverySlotUpdated(previousTimeSlot: String, currentTimeSlot: String, source: String, screenDeepLinkPath: String, trigger: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    // FROM carries the previous slot. SLOT and TO both carry the current slot.
    attributeValuesHashMap["FROM"] = previousTimeSlot
    attributeValuesHashMap["SLOT"] = currentTimeSlot
    attributeValuesHashMap["TO"] = currentTimeSlot
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["TRIGGER"] = trigger

    SdkEventTracker.trackEvent("SLOT UPDATED", attributeValuesHashMap)
  }

  /**
   * Sent with no attributes.
   */
  fun trackDetectMyLocationClicked() {
    SdkEventTracker.trackEvent("DETECT MY LOCATION CLICKED")
  }


  /**
   * Attaches the stored device id to the tracker's user profile. No event is sent.
   */
  fun trackDeviceIDForProfiler() {
    val deviceId = PreferenceManager.appPreference.getDeviceId()

    SdkEventTracker.setCleverTapProfileofDeviceID(deviceId)
  }


  /**
   * Every attribute is a caller-formatted string, so counts and distances carry no unit or number
   * format of their own.
   */
  fun trackDineInPlaceSelect(
    address: String,
    status: String,
    resultCount: String,
    distance: String,
    mission: String,
    position: String,
    source: String,
    storeName: String
  ) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["MISSION"] = mission
    attributeValuesHashMap["RESULTS COUNT"] = resultCount
    attributeValuesHashMap["STATUS"] = status
    attributeValuesHashMap["POSITION"] = position
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["DISTANCE"] = distance
    attributeValuesHashMap["ADDRESS"] = address
    attributeValuesHashMap["STORE NAME"] = storeName
    SdkEventTracker.trackEvent("PLACE SELECT", attributeValuesHashMap)
  }

  fun trackDriverCallClick(
    source: String,
    promisedTime: String?,
    orderedTime: String?,
    orderCrn: String,
    driverId: String,
    screenDeepLinkPath: String
  ) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SOURCE"] = source
    attributeValuesHashMap["ORDER CRN"] = orderCrn
    attributeValuesHashMap["DRIVER ID"] = driverId
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    // String interpolation turns a null promisedTime into the four-letter text "null" rather than
    // omitting the key.
    attributeValuesHashMap["PROMISED TIME"] = "$promisedTime"

    SdkEventTracker.trackEvent("CALL DRIVER CLICKED", attributeValuesHashMap)
  }

  fun trackDynamicLink(sectionName: String, link: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["Name"] = sectionName
    attributeValuesHashMap["LINK"] = link
    SdkEventTracker.trackEvent("PROFILE DYNAMIC SECTION CLICKED", attributeValuesHashMap)
  }

  fun trackEatSurePromise(title: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["TITLE"] = title
    SdkEventTracker.trackEvent("EATSURE PROMISE KNOW MORE", attributeValuesHashMap)
  }

  fun trackEditAddressScreen(screenDeepLinkPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("EDIT ADDRESS SCREEN VIEWED", attributeValuesHashMap)
  }

  fun trackEditProfileScreenViewed(screenDeepLinkPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("EDIT PROFILE SCREEN VIEWED", attributeValuesHashMap)
  }

  fun trackEmailVerified(
    email: String,
    status: String,
    phone: String,
    errorCode: String,
    errorMessage: String,
    screenDeepLinkPath: String,
    source: String
  ) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["Email"] = email
    // Compared ignoring case, so "valid" or "Valid" also give "SUCCESS". Any other status,
    // including empty, gives "FAILED".
    attributeValuesHashMap["STATUS"] =
      if (status.equals("VALID", true)) "SUCCESS" else "FAILED"
    attributeValuesHashMap["PHONE"] = phone
    attributeValuesHashMap["ERROR CODE"] = errorCode
    // An empty message becomes the text "NULL" at this point.
    attributeValuesHashMap["ERROR MESSAGE"] =
      errorMessage.ifEmpty { "NULL" }
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    attributeValuesHashMap["ERROR MESSAGE"] = errorMessage
    attributeValuesHashMap["SOURCE"] = source
    SdkEventTracker.trackEvent("EMAIL VERIFY", attributeValuesHashMap)
  }


  fun trackEnableGpsPromtChanged(permission: String, screenDeepLinkPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["PERMISSION"] = permission
    SdkEventTracker.trackEvent("ENABLE GPS PROMPT CLICKED", attributeValuesHashMap)
  }


  fun trackError(action: String, methodName: String, errorMessage: String, screenDeepLinkPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["ACTION"] = action
    attributeValuesHashMap["METHOD_NAME"] = methodName
    attributeValuesHashMap["ERROR MESSAGE"] = errorMessage
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

    SdkEventTracker.trackEvent("ERROR", attributeValuesHashMap)
  }

  fun trackErrorScreen(type: String, path: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    // The store id is read from the current user at call time, not passed in.
    attributeValuesHashMap["STORE ID"] = UserManager.getUserStoreId().toString()
    attributeValuesHashMap["TYPE"] = type
    attributeValuesHashMap["SCREEN PATH"] = path

    SdkEventTracker.trackEvent("ERROR SCREEN", attributeValuesHashMap)
  }

  /**
   * The card position is reported under "TILE CLICKED".
   */
  fun trackEventCardClicked(cardName: String, position: String, screenDeepLinkPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["TILE CLICKED"] = position
    attributeValuesHashMap["CARD NAME"] = cardName
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath
    SdkEventTracker.trackEvent("EVENT CARD CLICK", attributeValuesHashMap)
  }

  /**
   * numberOfTiles is sent under the singular key "NUMBER OF TILE".
   */
  fun trackEventCardViewed(cardName: String, numberOfTiles: String, screenDeepLinkPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["CARD NAME"] = cardName
    attributeValuesHashMap["NUMBER OF TILE"] = numberOfTiles
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

    SdkEventTracker.trackEvent("EVENT CARD VIEW", attributeValuesHashMap)
  }



  fun trackExceptionError(url: String, page: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["URL"] = url
    attributeValuesHashMap["PAGE NAME"] = page
    SdkEventTracker.trackEvent("EXCEPTION ERROR", attributeValuesHashMap)
  }

  fun trackExceptionLog(cls: String, func: String, message: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["CLASS"] = cls
    attributeValuesHashMap["FUNCTION"] = func
    attributeValuesHashMap["MESSAGE"] = message

    SdkEventTracker.trackEvent("EXCEPTION LOG", attributeValuesHashMap)
  }

  fun trackExclusivesTabClick(exclusivesName: String?, exclusivesDeeplink: String?, isNewUser: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    // A null name or link is sent as an empty string here, not as "NULL" as in other events.
    attributeValuesHashMap["TAB NAME"] = exclusivesName ?: ""
    attributeValuesHashMap["TAB DEEPLINK"] = exclusivesDeeplink ?: ""
    attributeValuesHashMap["IS NEW USER"] = isNewUser

    SdkEventTracker.trackEvent("EXCLUSIVE TAB", attributeValuesHashMap)
  }

  fun trackExploreAllCuisines(storeName: String, cuisineCount: String, screenPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["STORE NAME"] = storeName
    attributeValuesHashMap["NUMBER OF CUISINES"] = cuisineCount
    attributeValuesHashMap["SCREEN PATH"] = screenPath
    SdkEventTracker.trackEvent("EXPLORE ALL CUISINES", attributeValuesHashMap)
  }

  fun trackExploreAllRestaurants(storeName: String, brandCount: String, screenPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["STORE NAME"] = storeName
    attributeValuesHashMap["NUMBER OF RESTAURANTS"] = brandCount
    attributeValuesHashMap["SCREEN PATH"] = screenPath
    SdkEventTracker.trackEvent("EXPLORE ALL RESTAURANTS", attributeValuesHashMap)
  }

  fun trackExploreEventCard(cardName: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["CARD NAME"] = cardName

    SdkEventTracker.trackEvent("EXPLORE EVENT CARD", attributeValuesHashMap)
  }

  fun trackFAQScreenViewed(screenDeepLinkPath: String) {
    val attributeValuesHashMap: HashMap<String, String> = HashMap()
    attributeValuesHashMap["SCREEN PATH"] = screenDeepLinkPath

    SdkEventTracker.trackEvent("FAQs", attributeValuesHashMap)
  }

}
