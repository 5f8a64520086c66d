/*
 * Defines the event-name strings that the analytics code passes around, grouped by app area under
 * section comments, as compile-time constants in one object. The object has no state or behaviour.
 * Each member is a const val, and its value, not its Kotlin name, is the text any receiver sees.
 * Renaming a member is therefore harmless, but editing a value changes which event a receiver
 * sees. Most values are upper-case words separated by spaces. Some use underscores, mixed case,
 * lowercase or extra punctuation, and some are worded differently from their member names, so
 * callers should always use the member rather than retype the string. One pair of members shares a
 * value, and two values end in a space, as noted below.
 */
package com.minetra.faasos.library.analytics

/**
 * Holds only const val members, so the compiler inlines each value into every call site and
 * exposes it to Java as a static final field. After a value changes, every module that reads it
 * must be recompiled, or its bytecode keeps the old text.
 */
object AnalyticsEventConstants {

    // Delivery Info
    const val MAM = "MAM"
    /**
     * Kotlin string equality is exact and case-sensitive, so "SELECT ADDRESS SCREEN" never equals
     * an underscored or lowercase spelling of the same words. Any code that compares received
     * names has to use these values unchanged.
     */
    const val SELECT_ADDRESS_SCREEN = "SELECT ADDRESS SCREEN"
    const val ADD_ADDRESS_SCREEN_VIEWED = "ADD ADDRESS SCREEN VIEWED"
    const val EDIT_ADDRESS_SCREEN_VIEWED = "EDIT ADDRESS SCREEN VIEWED"
    const val SLOT_UPDATED = "SLOT UPDATED"
    const val ADDRESS_DETAILS_FILLED = "ADDRESS DETAILS FILLED"

    // SignUp
    const val SIGNUP_SCREEN_VIEWED = "SIGNUP SCREEN VIEWED"
    const val SIGNUP_PROFILE_FILLED = "SIGNUP PROFILE FILLED"
    const val SIGNUP_SUBMIT_CLICKED = "SIGNUP SUBMIT CLICKED"

    // Payment
    const val COUPON_APPLIED = "COUPON APPLIED"
    const val COUPON_SCREEN_VIEWED = "COUPON SCREEN VIEWED"
    const val MANUAL_COUPON_SCREEN_VIEWED = "MANUAL COUPON SCREEN VIEWED"
    /**
     * Neither value contains the word in the member names CREDIT_APPLIED and CREDIT_REMOVED.
     * Searching event data for the member name finds nothing; search for the value text instead.
     */
    const val CREDIT_APPLIED = "SUREPOINTS APPLIED"
    const val CREDIT_REMOVED = "SUREPOINTS REMOVED"
    const val PAYMENT_SCREEN_VIEWED = "PAYMENT SCREEN VIEWED"
    const val PAYMENT_APPLIED = "PAYMENT APPLIED"

    // BILL DETAILS
    const val BILL_DETAILS_CLICKED = "BILL DETAILS CLICKED"
    const val TNC_CLICKED = "TNC CLICKED"

    // API
    const val API_RESPONSE = "API RESPONSE"
    const val API_INITIATED = "API INITIATED"
    /**
     * The trailing section comment labels the two filter constants on the following lines.
     * API_CALL_FAILURE itself closes the API group.
     */
    const val API_CALL_FAILURE = "API CALL FAILURE"    // Product Filter
    const val FILTER_SCREEN_VIEWED = "FILTER SCREEN VIEWED"
    const val FILTER_APPLIED = "FILTER APPLIED"

    // ERROR
    const val ERROR = "ERROR"
    const val PURCHASE = "PURCHASE"
    const val SERVER_ERROR_SCREEN = "SERVER ERROR SCREEN"

    // Product
    const val ADD_DISH_CLICKED = "ADD DISH CLICKED"
    const val PRODUCT_ADDED = "PRODUCT ADDED"
    const val PRODUCT_REMOVED = "PRODUCT REMOVED"
    const val FULLY_SELECTED = "FULLY SELECTED"
    const val PARTIALLY_SELECTED = "PARTIALLY SELECTED"
    const val NOTHING_SELECTED = "NOTHING SELECTED"
    const val COMBO_ADDED = "COMBO ADDED"
    const val PRODUCT_CUSTOMISATION_NOT_AVAILABLE = "PRODUCT CUSTOMISATION NOT AVAILABLE"
    /**
     * The value is PRODUCT_CUSTOMISATION_NOT_AVAILABLE's text with "COMBO SET " in front. A
     * contains or suffix match on the shorter text therefore also matches this event, while an
     * equality check keeps the two apart.
     */
    const val COMBO_SET_PRODUCT_CUSTOMISATION_NOT_AVAILABLE = "COMBO SET PRODUCT CUSTOMISATION NOT AVAILABLE"

    // Feedback
    const val ORDER_FEEDBACK = "ORDER FEEDBACK"
    const val FEEDBACK_SCREEN_VIEWED = "FEEDBACK SCREEN VIEWED"

    // Cart Screen
    const val COMBO_SCREEN_VIEWED = "COMBO SCREEN VIEWED"


    // App Flow
    const val APPLICATION_LAUNCH = "APPLICATION LAUNCH"

    // Location
    const val LOCATION_ACCESS = "LOCATION ACCESS"
    const val LOCATION_FETCH = "LOCATION FETCH"
    const val DETECT_MY_LOCATION_CLICKED = "DETECT MY LOCATION CLICKED"
    const val PROMOTION_BANNER_VIEW = "PROMOTION BANNER VIEW"
    const val PROMOTION_BANNER_CLICK = "PROMOTION BANNER CLICK"
    const val CATEGORY_SCROLLED = "CATEGORY SCROLLED"

    const val ENABLE_GPS_PROMPT_CLICKED = "ENABLE GPS PROMPT CLICKED"
    const val LOCATION_FLOW = "LOCATION FLOW"
    const val LOCATION_SCREEN = "LOCATION SCREEN"
    /**
     * This value and the next one keep underscores, unlike the space-separated LOCATION_SCREEN
     * just above, so both separator styles coexist among the location events.
     */
    const val LOCATION_DENIED_SCREEN = "LOCATION_DENIED_SCREEN"
    const val LOCATION_DENIED_BACK_PRESSED = "LOCATION_DENIED_BACK_PRESSED"

    //HOME
    const val HOME_SCREEN = "HOME SCREEN"
    const val HOME_NOTIFICATION_VIEWED = "HOME NOTIFICATION VIEWED"
    const val HOME_NOTIFICATION_CLICKED = "HOME NOTIFICATION CLICKED"
    const val HOME_NOTIFICATION_CLOSED = "HOME NOTIFICATION CLOSED"


    //Events
    const val ADD_A_DISH_CLICKED = "ADD A DISH CLICKED"


    //ONBOARDING
    const val ONBOARDING_SCREEN_VIEWED = "OB VIEWED"
    /**
     * ONBOARDING_SCREEN_VIEWED above sends the abbreviated "OB VIEWED", and the OB_ members here
     * reuse that abbreviation. ONBOARDING_PAGE_VIEWED further down spells the word out, so the two
     * spellings are separate events.
     */
    const val OB_USER_FLOW = "OB USER FLOW"
    const val SPLASH_USER_FLOW = "SPLASH USER FLOW"
    /**
     * A suffix match on "FALLBACK TO HOME" catches the next three values but not this one, which
     * ends in "VIA FALLBACK".
     */
    const val SPLASH_TO_HOME_VIA_FALLBACK = "SPLASH TO HOME VIA FALLBACK"
    const val SNF_FALLBACK_TO_HOME = "SNF FALLBACK TO HOME"
    const val NO_LOC_PERMISSION_FALLBACK_TO_HOME = "NO LOC PERMISSION FALLBACK TO HOME"
    const val GPS_FALLBACK_TO_HOME = "GPS FALLBACK TO HOME"


    const val OB_GET_STARTED = "OB GET STARTED"
    const val OB_SKIPPED = "OB SKIPPED"
    const val OOTA_CONFIRM_LOCATION = "OOTA CONFIRM LOCATION"
    const val OB_MUTE = "OB MUTE"
    const val OB_PAUSED = "OB PAUSED"
    const val OB_NEXT = "OB NEXT"

    //LOCATION
    const val LOCATION_FETCH_ERROR = "LOCATION FETCH ERROR"
    const val LOCATION_SEARCH = "LOCATION SEARCH"
    const val PLACE_SEARCHED = "PLACE SEARCHED"
    const val PLACE_SELECT = "PLACE SELECT"
    const val CHANGE_LOCATION_CLICKED = "CHANGE LOCATION CLICKED"
    const val PIN_LOCATION_TO_ADDRESS_ERROR = "PIN LOCATION TO ADDRESS ERROR"
    const val GET_STORE_GEO_FAILED = "GET STORE GEO FAILED"
    const val MAP_ZOOMED = "MAP ZOOMED"
    const val MAP_PIN_LOCATED = "MAP PIN LOCATED"
    const val PIN_LOCATION_MOVED = "PIN LOCATION MOVED"
    const val CHANGE_LOCATION_BUTTON_CLICKED = "CHANGE LOCATION BUTTON CLICKED"
    const val CONFIRM_LOCATION_BUTTON_CLICKED = "CONFIRM LOCATION BUTTON CLICKED"
    const val NON_SERVICEABLE_ADDRESS_CLICKED = "NON SERVICEABLE ADDRESS CLICKED"
    const val ADDRESS_PIN_LOCATION_SCREEN_VIEWED = "ADDRESS PIN LOCATION SCREEN VIEWED"

    const val ADD_ADDRESS_DRAWER = "ADD ADDRESS DRAWER"
    const val ADDRESS_FILL_SCREEN = "ADDRESS FILL SCREEN"
    const val PLACES_SEARCH_VIEWED = "PLACES SEARCH VIEWED"
    const val GEO_CODING = "GEO CODING"
    const val GEO_BY_COORDINATE = "GEO BY COORDINATE"
    /**
     * Carries exactly the same text as ADDRESS_SCREEN_LOCATION on the next line, not the member's
     * own wording. Any code that looks only at the received string cannot tell which of the two
     * members produced it.
     */
    const val ADDRESS_PIN_LOCATION = "ADDRESS SCREEN LOCATION"
    const val ADDRESS_SCREEN_LOCATION = "ADDRESS SCREEN LOCATION"

    const val FREE_PRODUCT_SCREEN_VIEWED = "FREE PRODUCT SCREEN VIEWED"
    const val FREE_PRODUCT_CART_VIEWED = "FREE PRODUCT CART VIEWED"
    const val FREE_PRODUCT_CARD_VIEWED = "FREE PRODUCT CARD VIEWED"
    const val FREE_PRODUCT_SLAB_VIEWED = "FREE PRODUCT SLAB VIEWED"
    const val FREE_PRODUCT_CLAIM_CLICKED = "FREE PRODUCT CLAIM CLICKED"
    const val FREE_PRODUCT_REMOVED = "FREE PRODUCT REMOVED"
    const val FREE_PRODUCT_UPDATE = "FREE PRODUCT UPDATE"
    const val FREE_PRODUCT_CHANGE_CLICKED = "FREE PRODUCT CHANGE CLICKED"
    const val FREE_PRODUCT_WITH_CATEGORY_ERROR = "FREE PRODUCT WITH CATEGORY ERROR"

    /**
     * Sends "MY ORDERS", which shares no words with the member name, so the name is no guide to
     * the value.
     */
    const val ORDER_LIST_SCREEN_VIEWED = "MY ORDERS"

    const val ORDER_STATUS_UPDATE = "ORDER STATUS UPDATE"

    const val MILESTONE_ACTIVATED_POPUP_VIEWED = "MILESTONE ACTIVATED POPUP VIEWED"

    const val MISSION_UPDATED = "MISSION UPDATED"
    /**
     * Holds the fixed text "HASH"; it is a plain string and nothing here computes a hash.
     */
    const val HASH_CODE = "HASH"
    const val ERROR_SCREEN = "ERROR SCREEN"

    const val PROFILE_SCREEN_VIEWED = "PROFILE SCREEN VIEWED"
    const val PROFILE_FILLED = "PROFILE FILLED"

    const val DELIVERY_SLOT_SELECTED = "DELIVERY SLOT SELECTED"

    //USER
    const val LOGOUT = "LOGOUT"

    //CUSTOMISATION
    const val CUSTOMISATION_SCREEN_VIEWED = "CUSTOMISATION SCREEN VIEWED"
    const val CUSTOMISATION_ADDED = "CUSTOMISATION ADDED"

    //COMBO
    const val COMBO_SAVING_SCREEN = "COMBO SAVING SCREEN"
    const val COMBO_SET_PRODUCT_SELECTION = "COMBO SET PRODUCT SELECTION"
    const val COMBO_SET_PRODUCT_ADDED = "COMBO SET PRODUCT ADDED"
    const val COMBO_SET_VIEWED = "COMBO SET VIEWED"

    //FORM EVENT
    const val FIRST_ORDER = "FIRST ORDER"
    /**
     * FIRST_ORDER and REGISTERED are upper-case with spaces. FIRST_ORDER_FIREBASE further down is
     * the lowercase, underscored "first_order", so those two never compare equal.
     */
    const val REGISTERED = "REGISTERED"

    //CUSTOMER WALLET INFO

    const val CUSTOMER_WALLET_INFO = "CUSTOMER WALLET INFO"

    //Deep Link
    const val DEEPLINK_FAILURE = "DEEPLINK FAILURE"
    const val DEEPLINK_PARAMS = "DEEPLINK PARAMS"
    const val BRANCH_DEEPLINK_PARAMS = "BRANCH DEEPLINK PARAMS"
    const val SINGULAR_DEEPLINK = "SINGULAR DEEPLINK"


    //CART SYNC
    const val CARTSYNC_WORKMANAGER = "CartSyncWorkManager"

    //Exception
    const val EXCEPTION_ERROR = "EXCEPTION ERROR"
    const val EXCEPTION_LOG = "EXCEPTION LOG"


    //Notification Received
    const val NOTIFICATION_RECEIVED = "NOTIFICATION RECEIVED"

    /**
     * The value mixes separators, an underscore after "SOURCE" and spaces after that, and it
     * carries a prefix the member name lacks.
     */
    const val NOTIFICATION_SCREEN_VIEWED = "SOURCE_NOTIFICATION SCREEN VIEWED"

    //First Order Constants
    const val FIRST_ORDER_FIREBASE = "first_order"

    //ONBOARDING
    const val ONBOARDING_PAGE_VIEWED = "ONBOARDING PAGE VIEWED"

    //PlotLine Constants
    const val PLOTLINE_ONBOARDING_SCREEN_VIEWED = "PLOTLINE OB VIEWED"

    //Banner Events
    const val BANNER_CLICKED = "HOME BANNER CLICKED"
    /**
     * Both banner values start with "HOME ", which the member names omit. That prefix keeps them
     * apart from RESTAURANT_BANNER_VIEWED and the PROMOTION_BANNER_ values.
     */
    const val BANNER_VIEWED = "HOME BANNER VIEWED"


    const val NEGATIVE_TAP_ON_PDP = "NEGATIVE TAP ON PDP"
    const val NEGATIVE_SEARCH_RESULTS = "NEGATIVE SEARCH RESULTS"
    /**
     * The value "FAQs" ends in a lowercase letter, so event names here are not uniformly
     * upper-case. Lowercasing or uppercasing names before comparing would merge distinct events or
     * miss this one.
     */
    const val FAQ_SCREEN_VIEWED = "FAQs"
    /**
     * This value ends with a trailing space, while BAD_FOOD_RATING on the next line does not. An
     * exact match must include the space, and trimming it produces a different event name.
     */
    const val BAD_DELIVERY_RATING = "BAD DELIVERY RATING "
    const val BAD_FOOD_RATING = "BAD FOOD RATING"

    //Card Constants
    const val CARD_CLICKED_RESTAURANT = "CARD_CLICKED_RESTAURANT"
    /**
     * The three CARD_CLICKED_ values are identical to their member names, underscores included,
     * unlike the space-separated style around them.
     */
    const val CARD_CLICKED_CUISINE = "CARD_CLICKED_CUISINE"
    const val CARD_CLICKED_CATEGORY = "CARD_CLICKED_CATEGORY"

    //RATING DIALOG
    const val RATE_APP_TRACKING = "RATE APP TRACKING"

    //Winvite
    const val WINVITE_SHARED = "WINVITE SHARED"
    const val WINVITE_SCREEN_VIEWED = "WINVITE SCREEN VIEWED"

    //COUPON
    const val COUPON_CARD_TAPPED = "COUPON CARD TAPPED"

    //About us
    const val ABOUT_US_SCREEN_VIEWED = "ABOUT EATSURE"

    //Sure point
    const val SURE_POINTS_SCREEN_VIEWED = "SURE POINTS PAGE"
    const val TAP_TO_BE_SURE = "TAP TO BE SURE"

    //Playstore Feedback
    const val PLAYFEEDBACKFAILED = "PLAY STORE FEEDBACK FAILED"
    /**
     * PLAYFEEDBACKFAILED and PLAY_FEEDBACK_SUCCESS differ in naming style, but both values use
     * spaces and the same "PLAY STORE FEEDBACK" prefix.
     */
    const val PLAY_FEEDBACK_SUCCESS = "PLAY STORE FEEDBACK SUCCESS"

    //Privacy Policy
    const val PRIVACY_SCREEN_VIEWED = "PRIVACY SCREEN VIEWED"

    //Help and Support
    const val HELP_AND_SUPPORT_SCREEN_VIEWED = "HELP AND SUPPORT SCREEN VIEWED"
    const val TERMS_SCREEN_VIEWED = "TERMS SCREEN VIEWED"
    const val QUESTION = "QUESTION"
    const val REDIRECT_TO_CALL = "REDIRECT_TO_CALL"
    /**
     * Both redirect values keep underscores, while the other help and support constants use
     * spaces.
     */
    const val REDIRECT_TO_MAIL = "REDIRECT_TO_MAIL"

    //PICK POINTS

    const val PICK_POINTS_VIEWED = "PICK POINTS VIEWED"


    //BLOG

    const val BLOG_SCREEN_VIEWED = "BLOG SCREEN VIEWED"

    //CREDITS

    const val CREDITS_SCREEN_VIEWED = "CREDITS SCREEN VIEWED"

    //NUDGE

    const val NUDGE_VIEWED = "NUDGE VIEWED"
    const val NUDGE_CLOSED = "NUDGE CLOSED"
    const val NUDGE_CLICKED = "NUDGE CLICKED"

    //PROFILE

    const val PROFILE_DYNAMIC_SECTION_CLICKED = "PROFILE DYNAMIC SECTION CLICKED"

    // Eatsure Promise Know more
    const val EATSURE_PROMISE_KNOW_MORE = "EATSURE PROMISE KNOW MORE"

    //EMAIL VERIFY
    const val EMAIL_VERIFY = "EMAIL VERIFY"

    const val SAVE_ADDRESS_CONFIRM_CLICKED = "SAVE ADDRESS CONFIRM CLICKED"
    const val CHANGE_ADDRESS_CLICK = "CHANGE ADDRESS CLICK"
    const val CHANGE_PAYMENT_CLICK = "CHANGE PAYMENT CLICK"
    const val PROCEED_TO_PAY = "PROCEED TO PAY"
    const val PROCEED_TO_PAY_FAILED = "PROCEED TO PAY FAILED"
    /**
     * The value contains a slash that the member name lacks, as do VEG_NON_VEG and
     * REORDER_AB_TEST. A value therefore cannot be derived from its member name by swapping
     * underscores for spaces.
     */
    const val ADD_CC_DC_CARD = "ADD CC/DC CARD"
    /**
     * The value drops the "PAYMENT" prefix of the member name. It is also a prefix of
     * PAYMENT_UPI_INVOKED_RESULT's value, so startsWith checks on it match both events.
     */
    const val PAYMENT_UPI_INVOKED = "UPI INVOKED"
    const val PAYMENT_UPI_INVOKED_RESULT = "UPI INVOKED RESULT"
    const val SELECT_PAYMENT_CLICK = "SELECT PAYMENT CLICK"
    const val ADD_CARD_SCREEN_VIEWED = "ADD CARD SCREEN VIEWED"
    const val PAYMENT_FAILED = "PAYMENT FAILED"
    const val PAYMENT_PAGE_INITIATED = "PAYMENT PAGE INITIATED"
    const val PAYMENT_PAGE_ERROR = "PAYMENT PAGE ERROR"
    const val PAYMENT_ID_FAILURE = "PAYMENT ID FAILURE"
    const val PAYMENT_ERROR_SCREEN = "PAYMENT ERROR SCREEN"
    const val CRM_TICKET_CREATED = "CRM TICKET CREATED"
    const val CRM_TICKET_RESOLVE = "CRM TICKET RESOLVE"
    const val CRM_TICKET_REOPEN = "CRM TICKET REOPEN"
    const val CHARGED = "CHARGED"
    const val ISSUE_LIST_SCREEN_VIEWED = "ISSUE LIST SCREEN VIEWED"
    const val NETBANKING_SCREEN_VIEWED = "NETBANKING SCREEN VIEWED"
    const val PAYMENT_CANCEL_CLICKED = "PAYMENT CANCEL CLICKED"
    const val RECENTLY_SEARCH_CLICKED = "RECENTLY SEARCH CLICKED"

    const val SEARCH_SCREEN_VIEWED = "SEARCH SCREEN VIEWED"
    const val SEARCH_RECOMMENDATIONS = "SEARCH RECOMMENDATIONS"
    const val SEARCH_SELECTION = "SEARCH SELECTION"
    const val SEARCH = "SEARCH"
    const val SEARCH_FILTER_APPLIED = "SEARCH FILTER APPLIED"

    //Order Tracking Screen
    const val ORDER_TRACKING_SCREEN = "ORDER TRACKING SCREEN"
    const val STAFF_MEDICAL_CERTIFICATE_VIEW = "STAFF MEDICAL CERTIFICATE VIEW"

    //IRCTC
    const val IRCTC_PNR_PAGE_VIEWED = "IRCTC PNR PAGE VIEWED"
    const val IRCTC_FLOW_EXITED = "IRCTC FLOW EXITED"

    //ViewAllCuisine/Restaurants
    const val EXPLORE_ALL_CUISINES = "EXPLORE ALL CUISINES"
    const val EXPLORE_ALL_RESTAURANTS = "EXPLORE ALL RESTAURANTS"

    //Restaurant page
    const val RESTAURANT_VIEWED = "RESTAURANT VIEWED"
    const val STORE_CHANGED = "STORE CHANGED"
    const val STORE_DETAIL = "STORE DETAIL"
    const val STORE_NOT_FOUND_SCREEN = "STORE NOT FOUND SCREEN"
    const val RESTAURANT_BANNER_VIEWED = "RESTAURANT BANNER VIEWED"
    const val RESTAURANT_SHARED = "RESTAURANT SHARED"

    //Cart Screen
    const val CART_SCREEN_VIEWED = "CART SCREEN VIEWED"
    const val CUISINE_LIST_VIEWED = "CUISINE LIST VIEWED"
    const val CATEGORY_LIST_VIEWED = "CATEGORY LIST VIEWED"
    const val EVENT_CARD_VIEW = "EVENT CARD VIEW"
    const val EVENT_CARD_CLICK = "EVENT CARD CLICK"
    const val CATEGORY_NAME_CLICKED = "CATEGORY NAME CLICKED"
    const val GRID_CARD_SCROLLED = "GRID CARD SCROLLED"
    const val BACK_PRESSED = "BACK PRESSED"
    const val COMBO_DETAIL_VIEWED = "COMBO DETAIL VIEWED"
    const val PRODUCT_DETAIL_VIEWED = "PRODUCT DETAIL VIEWED"

    const val CART_PRESSED_BACK = "CART PRESSED BACK"
    const val GET_CART_FAILURE = "GET CART FAILURE"
    const val GET_CART_USER_ERROR = "GET CART USER ERROR"
    const val UPDATE_CART_FAILURE = "UPDATE CART FAILURE"

    const val CHANGE_PAYMENT_WRONG_COMBINATION = "CHANGE PAYMENT WRONG COMBINATION"


    const val REMOVE_COUPON_WRONG_COMBINATION = "REMOVE COUPON WRONG COMBINATION"
    /**
     * The value includes "WRONG", which the member name omits. This matches the wording of
     * REMOVE_COUPON_WRONG_COMBINATION and CHANGE_PAYMENT_WRONG_COMBINATION.
     */
    const val COUPON_PAYMENT_COMBINATION_VIEWED = "COUPON PAYMENT WRONG COMBINATION VIEWED"
    const val SUREPOINT_ATTEMPTED = "SUREPOINT ATTEMPTED"

    //ORDER TRACKING CONSTANTS

    const val TRACK_ORDER_SCREEN_VIEWED = "TRACK ORDER SCREEN VIEWED"
    const val TRACKING_SCREEN_CLOSED = "TRACKING SCREEN CLOSED"
    const val OPEN_QR_CODE_CLICKED = "OPEN QR CODE CLICKED"
    const val CALL_DRIVER_CLICKED = "CALL DRIVER CLICKED"
    const val CALL_CLICKED = "CALL CLICKED"
    const val TRACKING_CORDINATES_LOGGED = "TRACKING CORDINATES LOGGED"
    const val NAVIGATION_MODE = "NAVIGATION MODE"
    const val PUSHER_ERROR = "PUSHER ERROR"
    const val PUSHER_UNSUBSCRIBED = "PUSHER UNSUBSCRIBED"


    const val IRCTC_CARD_VIEWED = "IRCTC CARD VIEWED"
    const val IRCTC_CARD_CLICKED = "IRCTC CARD CLICKED"

    //ORDER AGAIN

    const val ORDER_AGAIN_SCREEN_VIEWED = "ORDER AGAIN SCREEN VIEWED"

    //MUST TRY SHOWN

    const val MUST_TRY_SECTION_SCROLLED = "MUST TRY SECTION SCROLLED"

    const val MUST_TRY_SECTION_VIEWED = "MUST TRY SECTION VIEWED"

    //MIAM
    const val MIAM_SECTION_SCROLLED = "MIAM SECTION SCROLLED"
    const val MIAM_SECTION_VIEWED = "MIAM SECTION VIEWED"

    const val COLLECTION_VIEWED = "COLLECTION VIEWED"
    const val COLLECTIONS_CLICKED = "COLLECTIONS CLICKED"
    /**
     * These two values end in "CLICKED" and "VIEWED" although the member names end in CLICK and
     * VIEW. GRID_CARD_SCROLLED, by contrast, matches its name.
     */
    const val GRID_CARD_CLICK = "GRID CARD CLICKED"
    const val GRID_CARD_VIEW = "GRID CARD VIEWED"
    const val APP_UPDATE_SCREEN_VIEWED = "APP UPDATE SCREEN VIEWED"
    const val ACTIVATE_MILESTONE_DIALOG_VIEWED = "ACTIVATE MILESTONE DIALOG VIEWED"
    const val ACTIVATE_MILESTONE_DIALOG_DISMISSED = "ACTIVATE MILESTONE DIALOG DISMISSED"

    //Milestone Expired

    const val MILESTONE_EXPIRED_DIALOG_DISMISSED = "MILESTONE EXPIRED DIALOG DISMISSED"
    const val MILESTONE_EXPIRED_DIALOG_VIEWED = "MILESTONE EXPIRED DIALOG VIEWED"


    //PERSIST CART

    const val PERSIST_CART_PRODUCTS_UNAVAILABLE = "PERSIST CART PRODUCTS UNAVAILABLE"
    const val PERSIST_CART_ITEMS_REMOVED_COLLAPSED = "PERSIST CART ITEMS REMOVED COLLAPSED"

    const val PERSIST_CART_ITEMS_REMOVED_EXPANDED = "PERSIST CART ITEMS REMOVED EXPANDED"
    const val PERSIST_CART_STOCK_OUT_ADDON_CLICKED = "PERSIST CART STOCK OUT ADDON CLICKED"
    /**
     * The value wraps onto the next line but is still one string literal with no concatenation, so
     * it stays a compile-time constant.
     */
    const val PERSIST_CART_CUSTOMIZATION_UNAVAILABLE_VIEWED =
        "PERSIST CART CUSTOMIZATION UNAVAILABLE VIEWED"
    const val PERSIST_CART_EXPLORE_NOW_BUTTON_CLICKED = "PERSIST CART EXPLORE NOW BUTTON CLICKED"

    const val PERSIST_CART_EXPLORE_OTHER_BUTTON_CLICKED =
        "PERSIST CART EXPLORE OTHER BUTTON CLICKED"


    //NCS

    const val NCS_PRODUCTS_UNAVAILABLE = "NCS PRODUCTS UNAVAILABLE"
    const val NCS_STORE_CLOSE = "NCS STORE CLOSE"
    const val NCS_PRODUCTS_VIEWED = "NCS PRODUCTS VIEWED"

    //SOFT BLOCK

    const val SOFT_BLOCK_VIEWED = "SOFT BLOCK VIEWED"
    const val SOFT_BLOCK_BUTTON_CLICKED = "SOFT BLOCK BUTTON CLICKED"


    //COMBO
    const val CONFIRM_COMBO = "CONFIRM COMBO"
    const val SAVE_SELECTION_EVENT_CLICKED = "SAVE SELECTION EVENT CLICKED"
    const val MAINCATEGORY_CLICK = "MAIN CATEGORY CLICK"
    const val MAINCATEGORY_EXPAND = "MAIN CATEGORY EXPAND"
    const val SUBCATEGORY_EXPAND = "SUB CATEGORY EXPAND"
    const val ORDER_DETAIL_SCREEN = "ORDER DETAIL SCREEN"

    const val LOGIN_DIALOG_VIEWED = "LOGIN DIALOG VIEWED"
    const val COUPON_REMOVED = "COUPON REMOVED"

    /**
     * Sends the bare word "REORDER", which is also the start of every other REORDER value in this
     * object. A startsWith("REORDER") check matches all of them, not just this one.
     */
    const val REORDER_CLICK = "REORDER"
    const val RESTAURANT_PAGE_SCREEN = "RESTAURANT PAGE SCREEN"

    const val WALLET_WIDGET = "WALLET WIDGET"
    const val ORDER_TRACKING_BANNER_VIEWED = "ORDER TRACKING BANNER VIEWED"

    /**
     * Keeps underscores, while COLLECTION_VIEWED above sends "COLLECTION VIEWED" with a space. The
     * two do not share a text pattern.
     */
    const val REEL_COLLECTION_VIEWED = "REEL_COLLECTION_VIEWED"
    const val RESTAURANT_REEL_SELECTION = "RESTAURANT REEL SELECTION"

    const val COUPON_WIDGET = "COUPON WIDGET"
    const val WEATHER_UPDATE = "WEATHER UPDATE"
    const val SHARE_BUTTON_CLICKED = "SHARE BUTTON CLICKED"
    const val MENU_BUTTON_CLICKED = "MENU BUTTON CLICKED"
    /**
     * Sends "LOYALTY CARD ON CART VIEWED", which parallels LOYALTY_CARD_ON_HOME_VIEWED below
     * rather than LOYALTY_PAGE_VIEWED. The word PAGE in this member's name does not appear in its
     * value.
     */
    const val LOYALTY_PAGE_CART_VIEWED = "LOYALTY CARD ON CART VIEWED"

    const val VEG_NON_VEG = "VEG/NON-VEG"
    const val INFORMATION_BAR = "INFORMATION BAR"
    const val CONTACTLESS_DELIVERY_CLICKED = "CONTACTLESS DELIVERY CLICKED"

    const val LOGIN_PHONE_NO_ENTERED = "LOGIN PHONE NO ENTERED"
    const val LOGIN_SCREEN_VIEWED = "LOGIN SCREEN VIEWED"
    const val LOGIN_OTP_REQUESTED = "LOGIN OTP REQUESTED"
    const val LOGIN_VERIFICATION = "LOGIN VERIFICATION"
    const val LOGIN_SOURCE_SELECTED = "LOGIN SOURCE SELECTED"
    const val GPS_EXCEPTION = "GPS EXCEPTION"

    const val VERIFY_OTP_SCREEN_VIEWED = "VERIFY OTP SCREEN VIEWED"
    const val VERIFY_OTP_CLICKED = "VERIFY OTP CLICKED"
    const val RESEND_OTP_CLICKED = "RESEND OTP CLICKED"


    const val SUBCATEGORY_CLICK = "SUB CATEGORY CLICK"
    const val FREE_DISH_UNLOCK_BUTTON_CLICKED = "FREE DISH UNLOCK BUTTON CLICKED"
    const val JOIN_PASS_BUTTON_CLICKED = "JOIN PASS BUTTON CLICKED"
    const val STORE_BRANDS_STATUS = "STORE BRANDS STATUS"
    const val REORDER_WIDGET_VIEWED = "REORDER WIDGET VIEWED"
    const val REORDER_CUSTOMISATION_CHANGED = "REORDER CUSTOMISATION CHANGED"
    const val REORDER_PRODUCT_DELETED = "REORDER PRODUCT DELETED"

    const val SAVINGS_NUDGE_CLICKED = "SAVINGS NUDGE CLICKED"
    const val EXCLUSIVE_TAB = "EXCLUSIVE TAB"
    const val EXCLUSIVE_PRODUCT_VIEWED = "EXCLUSIVE PRODUCT VIEWED"
    const val SELECT_ADDRESS_CLICK = "SELECT ADDRESS CLICK"
    const val ADDRESS = "ADDRESS"

    /**
     * The underscored "LOCATION_DENIED" is a prefix of LOCATION_DENIED_SCREEN and
     * LOCATION_DENIED_BACK_PRESSED. Only an equality check tells it apart from them.
     */
    const val LOCATION_DENIED = "LOCATION_DENIED"
    const val CATEGORY_VIEWED = "CATEGORY VIEWED"
    const val LOGIN_NUDGE_VIEWED = "LOGIN NUDGE VIEWED"
    const val LOGIN_NUDGE_CLICKED = "LOGIN NUDGE CLICKED"

    const val EDIT_PROFILE_SCREEN_VIEWED = "EDIT PROFILE SCREEN VIEWED"

    const val NUTRITION_FACTS_VIEWED = "NUTRITION FACTS VIEWED"

    //--------------------UPSELL PRODUCTS ---------------------//
    const val PRODUCT_SEARCH = "PRODUCT SEARCH"
    /**
     * Like BAD_DELIVERY_RATING, this value ends in a space, while the UPSELL values below do not.
     * Matching must keep that space.
     */
    const val CROSS_SELL_VIEWED = "CROSS SELL VIEWED "
    const val UPSELL = "UPSELL"
    const val UPSELL_VIEWED = "UPSELL VIEWED"
    const val UPSELL_SCROLLED = "UPSELL SCROLLED"

    //----------------------NEW HOME SCREEN-------------------------//
    const val EXPLORE_EVENT_CARD = "EXPLORE EVENT CARD"

    //------------------------- Milestone -----------------------------------------//
    const val MILESTONE_NUDGES_VIEWED = "MILESTONE NUDGES VIEWED"
    const val MILESTONE_NUDGES_SCROLLED = "MILESTONE NUDGES SCROLLED"

    const val LOYALTY_CARD_ON_HOME_VIEWED = "LOYALTY CARD ON HOME VIEWED"

    const val LOYALTY_PAGE_VIEWED = "LOYALTY PAGE VIEWED"

    const val LOYALTY_PAGE_ERROR = "LOYALTY PAGE ERROR"

    //REORDER EVENTS
    const val REORDER_CARDS_SECTION_VIEWED = "REORDER CARDS SECTION VIEWED"
    const val REORDER_SEE_ALL = "REORDER SEE ALL"
    const val REORDER_CARD_SCROLLED = "REORDER CARD SCROLLED"
    /**
     * The slash is part of the event text here, as it is in VEG_NON_VEG and ADD_CC_DC_CARD.
     */
    const val REORDER_AB_TEST = "REORDER A/B TEST"

    //----------------------------- NOTIFICATIONS ----------------------------------
    const val MULTIRUN_NOTIFICATION_DISPLAYED = "Multirun Notification Displayed"

    //UV SURE
    const val UV_FEEDBACK = "UV FEEDBACK"
    /**
     * The video values share the "UV SURE VIDEO " prefix, while UV_FEEDBACK above shares only "UV
     * ". A prefix filter on the longer text selects the four video events without the feedback
     * one.
     */
    const val UV_SURE_VIDEO_CLOSED = "UV SURE VIDEO CLOSED"
    const val UV_SURE_VIDEO_PAUSED = "UV SURE VIDEO PAUSED"
    const val UV_SURE_VIDEO_PLAYED = "UV SURE VIDEO PLAYED"
    const val UV_SURE_VIDEO_VIEWED_FULL_SCREEN = "UV SURE VIDEO VIEWED FULL SCREEN"

    const val STORE_PAUSE_REASON = "STORE PAUSE REASON"
}
