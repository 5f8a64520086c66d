/*
 * Holds fixed text and number values handed to analytics events as attribute values, such as where
 * a screen was opened from, error kinds, cart states and filter choices. Every member is a const
 * val, so the compiler copies each value into the code that reads it. After changing a value,
 * every module that uses it must be rebuilt, or it keeps sending the old text. Several names share
 * one value, so a receiver comparing strings cannot tell those names apart. Most values are upper
 * case with spaces, but some use underscores or mixed case, and a few are Int codes rather than
 * text.
 */
package com.minetra.faasos.library.analytics

/**
 * A Kotlin object, so it has one instance and members are read as AnalyticsValueConstants.NAME;
 * none of them can change at run time.
 */
object AnalyticsValueConstants {
    /**
     * Same text as SOURCE_GPS, so an event sent with either name reads the same.
     */
    const val GPS = "GPS"
    /**
     * The literal word "NULL", the same as NULL_TEXT below; it is a string, not a Kotlin null.
     */
    const val NULL = "NULL"
    const val MANUAL = "MANUAL"
    const val CONFIRM_LOCATION_CHANGE_BUTTON = "CONFIRM LOCATION CHANGE BUTTON"
    /**
     * Differs from SOURCE_HOME, which is just "HOME", so the two are separate values when
     * compared.
     */
    const val HOME_PAGE = "HOME PAGE"
    const val PRODUCT_PAGE = "PRODUCT PAGE"
    const val ADDRESS_DRAWER = "ADDRESS DRAWER"
    const val ORDER_CONFIRMED = "ORDER CONFIRMED"
    const val SOURCE_ADDRESS = "ADDRESS"
    const val SEARCH_BAR = "SEARCH BAR"
    const val PASTE = "PASTE"
    const val LANDMARK = "LANDMARK"
    const val SAVE_ADDRESS_CHANGE_BUTTON = "SAVE ADDRESS CHANGE BUTTON"
    const val RECENTLY_SEARCHED = "RECENTLY SEARCHED"
    const val SOURCE_HOME = "HOME"
    const val CLICK = "CLICK"
    const val SOURCE_OFFER_LIST = "OFFER LIST"
    /**
     * Uses an underscore, unlike nearby values such as "OFFER LIST" or "MY ORDER"; values are
     * compared exactly, so the separator matters.
     */
    const val SOURCE_SAVED_PLACES = "SAVED_PLACES"
    const val SOURCE_PLACES = "PLACES"
    const val SOURCE_MORE = "MORE"
    const val SOURCE_ORDER = "MY ORDER"
    const val SOURCE_PROFILE = "PROFILE"
    const val SOURCE_HELP = "HELP"
    const val SOURCE_VIEW_CART = "VIEW_CART"
    const val SOURCE_RESTUARANT_PAGE = "RESTAURANT PAGE"
    const val SOURCE_PRODUCT_DETAILS = "PRODUCT DETAIL"
    const val SOURCE_ORDER_DELIVERED = "SOURCE_ORDER DELIVERED"
    const val SOURCE_INVITE_AND_EARN = "INVITE AND EARN"
    const val SOURCE_PAYMENT_SCREEN = "PAYMENT SCREEN"
    const val SOURCE_PASSTHROUGH = "SOURCE PASSTHROUGH"
    const val FORCE_UPDATE = "FORCE UPDATE"
    const val UPDATE = "UPDATE"
    const val PHONE_NUMBER = "PHONE_NUMBER"
    /**
     * The value carries a PROFILE_ prefix that the name lacks; go by the value when matching
     * events.
     */
    const val EMAIL = "PROFILE_EMAIL"
    // source_constants
    const val SOURCE_GPS = "GPS"
    const val SOURCE_SAVED_GPS = "SAVED_GPS"
    const val SOURCE_MANAGE_ADDRESS = "MANAGE ADDRESS"
    const val SOURCE_ADD_ADDRESS = "ADD ADDRESS"
    const val SOURCE_LIST_ADDRESS = "LIST ADDRESS"
    const val SOURCE_MY_PROFILE = "MY PROFILE"
    const val SOURCE_EDIT_PROFILE = "EDIT PROFILE"
    const val SOURCE_SEARCH = "SEARCH"
    /**
     * Shares the text "RESTAURANT PAGE" with SOURCE_RESTUARANT_PAGE, so the two sources look alike
     * in sent data.
     */
    const val SOURCE_SEARCH_CATEGORY = "RESTAURANT PAGE"
    /**
     * Same text as BRAND_TYPE.
     */
    const val SOURCE_BRAND = "BRAND"
    const val SOURCE_BRAND_LISTING = "BRAND LISTING"
    const val SOURCE_PROMOTIONAL_CATEGORY = "PROMOTIONAL CATEGORY"
    const val SOURCE_COUPON = "COUPON"
    const val SOURCE_CUISINE = "CUISINE"
    const val SOURCE_DISHES = "DISHES"
    /**
     * Mixed case, unlike most values here; a case-sensitive match against "EVENT CARD" would not
     * equal it.
     */
    const val SOURCE_EVENTS = "Event Card"
    const val SOURCE_EXCLUSIVES = "Exclusives Tab"
    const val SOURCE_NOTIFICATION = "NOTIFICATION"
    const val SOURCE_REORDER = "REORDER"
    const val SOURCE_UP_SELL = "UP SELL"
    const val NO_LOCATION_SEARCH_RESULTS = "NO LOCATION SEARCH RESULTS"
    const val NULL_POINTER_EXCEPTION = "NULL POINTER EXCEPTION"
    const val SEND_INTENT_EXCEPTION = "SEND INTENT EXCEPTION"
    const val  NO_GPS = "NO GPS"
    const val  NO_INTERNET = "NO INTERNET"
    const val ENTER_OTP_SCREEN = "ENTER OTP SCREEN"
    const val REGISTRATION_SCREEN = "REGISTRATION SCREEN"


    /**
     * The text "0", not the Int 0; ONE holds the text "1" the same way.
     */
    const val ZERO = "0"
    const val API_EXTEND_AUTH = "EXTEND_OAUTH"
    const val SMS =  "SMS"
    const val WHATSAPP = "WHATSAPP"
    const val SNF = "SNF"
    const val RIDER_AT_STATION = "RIDER AT STATION"
    const val FALSE = "FALSE"
    const val TRUE = "TRUE"
    const val IN = "IN"
    const val OUT = "OUT"
    const val YES = "YES"
    const val TRACKING_TOP = "TRACKING TOP"
    const val TRACKING_BOTTOM = "TRACKING BOTTOM"
    const val STORE_CLOSED = "STORE CLOSED"
    const val STORE_CLOSED_DATA_ERROR = "STORE CLOSED DATA ERROR"
    const val RUNNING_LATE = "RUNNING LATE"
    const val TRACKING_TIME = "TRACKING TIME"
    const val CONTINUE_TO_PAY = "CONTINUE TO PAY"
    /**
     * Same text as SOURCE_COUPON.
     */
    const val COUPON = "COUPON"
    const val EMPTY_CART = "EMPTY CART"
    const val ADD_ITEM = "ADD ITEM"
    const val STORE_FOUND = "STORE FOUND"
    const val NO_STORE_FOUND = "NO STORE FOUND"
    const val AVAILABLE = "AVAILABLE"
    const val RIDER_HAS_ARRIVED = "RIDER HAS ARRIVED"
    const val ARRIVING_SOON = "ARRIVING SOON"
    const val CALL_CLICKED = "CALL CLICKED"
    /**
     * Mixed case, as are UPGRADE, ACTIVATED and NONE further down.
     */
    const val CHANGE = "Change"
    const val PRODUCT_DETAIL_UPSELL = "PRODUCT DETAIL/UPSELL"
    const val EMPTY_ADDRESS = "EMPTY ADDRESS"
    const val ORDER_CANCELLED = "ORDER CANCELLED"
    const val FAILED = "FAILED"
    const val USER_BLOCKED = "USER_BLOCKED"
    const val CLOSE = "CLOSE"
    const val REORDER_SOURCE_PRODUCT_NOT_AVAILABLE = "REORDER_PRODUCT_NOT_AVAILABLE"
    const val OB_NEXT = "OB NEXT"
    const val SOURCE_SAVED_SEARCH_HISTORY = "SAVED SEARCH HISTORY"
    const val SOURCE_PRODUCT_LISTING = "PRODUCT LISTING"
    const val EXCEPTION = "EXCEPTION"
    const val USER_LAST_LOCATION = "USER LAST LOCATION"
    const val GPS_LAST_LOCATION = "GPS LAST LOCATION"
    const val CURRENT_LOCATION = "CURRENT LOCATION"
    const val OTHER_STORE = "OTHER STORE"
    const val EMPTY_ORDERS = "EMPTY ORDERS"
    const val FEEDBACK_RATING = "FEEDBACK RATING"
    const val NO_BRAND_FOUND = "NO BRAND FOUND"
    const val SOURCE_SEARCH_BOTTOM_NAV = "BOTTOM NAV SEARCH"
    const val MALE = "MALE"
    const val FEMALE = "FEMALE"
    const val ONE = "1"
    const val SUREPOINTS = "SUREPOINTS"
    const val SURE_POINT_OFFER = "SURE POINT OFFER"
    const val SOURCE_MIAM = "MIAM"
    const val SOURCE_WEB_VIEW = "WEBVIEW"
    const val SOURCE_SEARCH_HISTORY = "SEARCH HISTORY"
    const val CRM_ORDER_BASED = "ORDER"
    const val CRM_GENERIC = "GENERIC"
    const val SOURCE_HOME_NOTIFICATION = "HOME NOTIFICATION"
    const val RIDER_MOVED_COUNT = "RIDER MOVED COUNT"
    const val ORDER_DELIVERED = "ORDER DELIVERED"
    const val GPS_DIALOG_EXCEPTION = "GPS DIALOG EXCEPTION"
    const val SETTINGS_CHANGE_UNAVAILABLE = "SETTINGS CHANGE UNAVAILABLE"
    const val FREE = "FREE"
    const val SURE_QUALITY_CHECK = "SURE QUALITY CHECK"
    const val DOWNGRADED = "DOWNGRADESD"
    const val UPGRADED = "UPGRADED"
    const val UPGRADE = "Upgrade"
    const val NUDGE_TASK_STATUS = "TASK STATUS"
    const val NUDGE_LOGIN = "NUDGE LOGIN"
    const val CLASS_CAST_EXCEPTION = "CLASS CAST EXCEPTION"
    const val NUDGE_FEEDBACK = "FEEDBACK"
    const val CONVERSION = "CONVERSION"
    const val COUPON_DISCOUNT_TYPE = "DISCOUNT COUPON"
    const val COUPON_CASHBACK_TYPE = "CASHBACK COUPON"
    /**
     * Same text as SOURCE_HOME_NOTIFICATION.
     */
    const val HOME_NOTIFICATION = "HOME NOTIFICATION"
    /**
     * An Int, not text: 1 marks a click and EVENT_VIEWED holds 0 for a view, so these go only
     * where an Int value is accepted.
     */
    const val EVENT_CLICKED = 1
    const val EVENT_VIEWED = 0
    const val OUT_FOR_DELIVERY = "OUT FOR DELIVERY"
    const val CUISINES_TITLE = "CUISINES"

    // Onboarding
    const val PAGE_ONE = "PAGE 1"
    const val PAGE_TWO = "PAGE 2"
    const val NEXT_BUTTON_CLICKED = "NEXT BUTTON CLICKED"

    // Onboarding questions order
    const val FOOD_PREFERENCE_QUESTION_POSITION = 1
    const val CUISINE_SELECTION_QUESTION_POSITION = 2
    const val WORK_STATUS_QUESTION_POSITION = 3
    const val AGE_QUESTION_POSITION = 4
    const val GENDER_QUESTION_POSITION = 5

    // Onboarding titles
    const val FOOD_PREFERENCE_TITLE = "FOOD PREFERENCE"
    const val WORK_STATUS_TITLE = "WORK STATUS"
    const val AGE_GROUP_TITLE = "AGE GROUP"
    /**
     * The value has a PROFILE_ prefix like EMAIL, unlike the other titles here.
     */
    const val GENDER_TITLE = "PROFILE_GENDER"

    //User types
    const val USER_TYPE_NEW = "NEW"
    const val USER_TYPE_REPEAT = "REPEAT"
    const val USER_TYPE_GUEST = "GUEST"
    /**
     * Lower case, unlike the user type values above it.
     */
    const val NONE = "none"

    // Sources
    const val SOURCE_SAVED_ADDRESS = "SAVED_ADDRESS"

    // Search types
    const val SOURCE_SEARCH_GLOBAL = "GLOBAL"

    const val VALID = "VALID"
    const val NOT_APPLICABLE = "NOT APPLICABLE"

    /**
     * Same texts as ACTION_ADDRESS_SELECT and ACTION_ADDRESS_REMOVE, so general states and address
     * actions share these strings.
     */
    const val SELECTED = "SELECTED"
    const val NOT_PERMITTED = "NOT PERMITTED"
    const val REMOVED = "REMOVED"

    // Suggested coupon
    const val SUGGESTED_COUPON = "SUGGESTED COUPON"
    const val MANUAL_APPLIED = "MANUAL APPLIED COUPON"
    const val AUTO_SELECTED = "AUTO-SELECTED"

    // Cart/Persist
    const val PERSIST_CART = "PERSIST CART"
    const val NUDGE_FULL_CART = "PERSIST CART ALL ITEMS AVAILABLE"
    const val NUDGE_EMPTY_CART = "PERSIST CART ALL ITEMS UNAVAILABLE"
    const val NUDGE_PARTIAL_CART = "PERSIST CART SOME ITEMS AVAILABLE"
    /**
     * Short cart states; the longer PERSIST CART texts above are separate values, so matching
     * "EMPTY" will not catch NUDGE_EMPTY_CART.
     */
    const val CART_EMPTY = "EMPTY"
    const val CART_PARTIAL = "PARTIAL"

    // Nudge type
    const val NUDGE_INFORMATION_BAR = "INFORMATION BAR"
    const val NUDGE_INCLUSIVE_OF_TAXES = "INCLUSIVE OF TAXES"

    const val NOT_AVAILABLE = "NOT AVAILABLE"

    // Autoscroll
    const val AUTO_SCROLL = 1
    const val MANUAL_SCROLL = 0

    // WarningBar
    const val RAIN = "RAIN"
    const val APPROXIMATE = "APPROXIMATE"
    const val PRECISE = "PRECISE"
    const val SWIPED = "SWIPED"
    const val WARNING = "WARNING"
    const val INFORMATION_BAR = "INFORMATION BAR"

    // Same store
    const val SAME_STORE = "SAME STORE"

    const val VIEW = "VIEW"
    const val MANUAL_SEARCH = "MANUAL SEARCH"
    const val BANNER_OFFER = "OFFER"
    const val BANNER_PRODUCT = "PRODUCT"
    /**
     * Same text as SOURCE_CATEGORY; BANNER_COLLECTION likewise equals SOURCE_COLLECTION.
     */
    const val BANNER_CATEGORY = "CATEGORY"
    const val BANNER_INFO = "INFORMATION"
    const val BANNER_COLLECTION = "COLLECTION"
    const val INVISIBLE = "INVISIBLE"
    const val VISIBLE = "VISIBLE"

    const val OPEN = "OPEN"
    const val CLOSED = "CLOSED"

    const val SUCCESS = "SUCCESS"
    const val DENIED_LOCATION_ACCESS = "DENIED LOCATION ACCESS"

    //Source_uppercase_constant
    const val SOURCE_CART = "CART"

    //PaymentFailed
    const val PAYMENT_FAILED = "PAYMENT FAILED"

    const val NORMAL = "NORMAL"
    const val BX_GX = "BXGX"
    const val COOKING = "COOKING"
    const val COOKED = "COOKED"
    const val SYSTEM = "SYSTEM"
    const val SOURCE_DEFAULT = "DEFAULT"
    const val SOURCE_SELF = "SELF"

    const val NO_PRODUCT_SEARCH_RESULTS = "NO PRODUCT SEARCH RESULTS"
    const val ICON = "ICON"

    //Time
    const val START_TIMESTAMP = "START TIMESTAMP"
    const val END_TIMESTAMP = "END TIMESTAMP"

    /**
     * Int -1; the Int codes and positions in this object are all 0 or above, so it cannot be
     * mistaken for one of them.
     */
    const val DEFAULT_VALUE_INT = -1
    const val NULL_TEXT = "NULL"
    const val ACTIVATED = "Activated"
    /**
     * Same text as SOURCE_CART.
     */
    const val CART = "CART"
    const val SOURCE_CATEGORY = "CATEGORY"

    const val TAG = "TAG"

    //Login screen
    const val LOGIN_SCREEN = "LOGIN SCREEN"

    /**
     * Food types write "NON-VEG" with a hyphen while FILTER_NON_VEG writes "NON VEG", so the two
     * never match as strings.
     */
    const val FOOD_TYPE_VEG = "VEG"
    const val FOOD_TYPE_NON_VEG = "NON-VEG"
    const val FOOD_TYPE_ALL = "ALL"
    const val BRAND_TYPE = "BRAND"

    //Server error string
    const val SERVER_ERROR = "SERVER ERROR"

    //Address status
    const val ADDRESS_PIN_STATUS_STORE_FOUND = "STORE FOUND"
    const val ADDRESS_PIN_STATUS_STORE_NOT_FOUND = "STORE NOT FOUND"
    const val ADDRESS_PIN_STATUS_ADDRESS_NOT_FOUND = "ADDRESS NOT FOUND"
    const val AUTO = "AUTO"

    //Cart
    const val SOURCE_CART_TAB = "TAB"
    const val HOME_SOURCE_TAB = "TAB"
    const val HOME_SOURCE_SPLASH = "SPLASH"

    //cross-sell constant
    const val SOURCE_CROSS_SELL = "CROSS SELL"

    //Parameters constant
    const val SOURCE_SEARCH_FOR_ADDRESS = "SEARCH"
    const val SOURCE_PIN_FOR_ADDRESS = "PIN"

    const val SOURCE_BANNER = "BANNER"
    const val SOURCE_BESURE = "BESURE"
    const val SOURCE_CREDIT = "CREDIT"
    const val SOURCE_PARTYORDER = "PARTYORDER"

    //Address details
    const val ADDRESS_LINE_1 = "ADDRESS_LINE_1"
    const val ADDRESS_LINE_2 = "ADDRESS_LINE_2"

    // Errors
    const val UNEXPECTED_ERROR = "UNEXPECTED ERROR"
    const val FALLBACK = "FALLBACK"

    const val NOT_ALLOWED = "NOT ALLOWED"

    const val WRONG_COUPON_PAYMENT_COMBINATION = "WRONG COUPON PAYMENT COMBINATION"
    const val SOURCE_ORDER_PLACED = "ORDER PLACED"

    //Filters
    const val FILTER_VEG = "VEG"
    const val FILTER_NON_VEG = "NON VEG"
    const val FILTER_HIGH_TO_LOW = "HIGH TO LOW"
    const val FILTER_LOW_TO_HIGH = "LOW TO HIGH"
    const val FILTER_NO_SELECTION = "NO FILTER"
    const val FILTER_BOTH = "BOTH"

    //Heated delivery
    const val HEATED_DELIVERY = "HEATED_DELIVERY"

    // Search Algolia
    const val SOURCE_SEARCH_ALGOLIA = "SEARCH ALGOLIA"

    const val ACTION_ADDRESS_ADD = "ADD"
    const val ACTION_ADDRESS_EDIT = "EDIT"
    const val ACTION_ADDRESS_SELECT = "SELECTED"
    const val ACTION_ADDRESS_REMOVE = "REMOVED"

    const val SOURCE_GOOGLE_SEARCH = "GOOGLE"
    const val SOURCE_DEEPLINK = "DEEPLINK"

    const val SOURCE_GRID_CARD = "GRID CARD"
    const val SOURCE_EXCLUSIVE_CATEGORY = "EXCLUSIVE CATEGORY"
    const val SOURCE_COLLECTION = "COLLECTION"
    const val SOURCE_REPORT_ISSUE = "REPORT ISSUE"

    const val SOURCE_ORDER_TRACKING = "ORDER TRACKING"
    const val SOURCE_ORDER_SUMMARY = "ORDER SUMMARY"
    const val SOURCE_EDIT_ADDRESS = "EDIT ADDRESS"

    const val NO = "NO"

    const val SOURCE_REORDER_CARD = "REORDER CARD"

    const val SOURCE_ORDER_AGAIN = "ORDER AGAIN"
    const val SOURCE_MUST_TRY = "MUST TRY"
}
