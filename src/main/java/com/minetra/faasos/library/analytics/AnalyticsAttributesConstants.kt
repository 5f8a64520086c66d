/*
 * Declares one singleton object that holds nothing but compile-time String constants, each binding
 * a Kotlin identifier to a fixed label text. There are no methods, no mutable state and no order
 * of use. Callers refer to a constant by name and get its literal. Most values are upper-case
 * words separated by spaces, but a number of them use underscores, title case or lower case. Some
 * differ in wording from their identifier, and a few identifiers share one value. Code that
 * compares these strings matches them exactly, so the literal, not the identifier, is what counts.
 */
package com.minetra.faasos.library.analytics

/**
 * Every member is a const val, so the compiler copies each literal into the code that uses it. If
 * a value is edited here, a caller only sees the new text once that caller is recompiled. Because
 * the object has no fields beyond constants, referring to it needs no setup.
 */
object AnalyticsAttributesConstants {
    /**
     * The identifier and the literal are separate things throughout this object. For example,
     * TOTAL_PRODUCTS_COUNT further down holds "TOTAL PRODUCT COUNT". Anything that reads these
     * labels back from outside the code has to match the literal, not the identifier.
     */
    const val NUMBER_OF_CATEGORIES = "NUMBER OF CATEGORIES"
    const val TOTAL_CARD_COUNT = "TOTAL CARD COUNT"
    const val IS_REORDER_ADDED = "IS REORDER ADDED"
    const val ID = "ID"
    /**
     * This literal is a different string from FIRST_TIME_USER ("FIRST TIME USER") further down.
     * Code that uses one of them will not match data written under the other.
     */
    const val FIST_TIME_USER = "FIST TIME USER"
    const val RESET_FILTER = "RESET FILTER"
    /**
     * The identifier is plural, but the literal is "CATEGORY COUNT". CATEGORY_NAME and CATEGORY_ID
     * below follow the singular form.
     */
    const val CATEGORIES_COUNT = "CATEGORY COUNT"
    const val CATEGORY_NAME = "CATEGORY NAME"
    const val CATEGORY_ID = "CATEGORY ID"
    const val FILTER_CRITERIA = "FILTER CRITERIA"
    const val MAP_SERVICE = "MAP SERVICE"
    const val LIST_COUNT = "LIST COUNT"
    const val PRICE_SORTING = "PRICE SORTING"
    const val SPICE_SORTING = "SPICE SORTING"
    const val CUISINE_NAME = "CUISINE NAME"
    const val CUISINE_ID = "CUISINE ID"
    const val CUISINES_COUNT = "CUISINES COUNT"

    /**
     * The generic COUNT here is a different key from the more specific counts such as ORDER_COUNT
     * and TOTAL_ORDER_COUNT that follow.
     */
    const val COUNT = "COUNT"
    const val ORDER_COUNT = "ORDER COUNT"
    const val TOTAL_ORDER_COUNT = "TOTAL ORDER COUNT"
    const val CART_AMOUNT = "CART AMOUNT"
    const val ATTEMPT = "ATTEMPT"
    const val NUMBER_OF_RESTAURANTS = "NUMBER OF RESTAURANTS"
    const val NUMBER_OF_NEGATIVE_SEARCH_RESULTS = "NUMBER OF NEGATIVE SEARCH RESULTS"
    const val SOURCE = "SOURCE"
    const val RESULTS_COUNT = "RESULTS COUNT"
    const val STORE = "STORE"
    const val STORE_LOCATION = "STORE LOCATION"
    const val KEYWORD = "KEYWORD"
    const val PRODUCT_NAME = "PRODUCT NAME"
    const val PRODUCT_PRICE = "PRODUCT PRICE"
    const val PRODUCT_ID = "PRODUCT ID"
    const val ORDER_CRN = "ORDER CRN"
    const val LINK = "LINK"
    const val IMAGE_URL = "IMAGE URL"
    const val TITLE = "TITLE"
    const val DESTINATION = "DESTINATION"
    const val DEEPLINK_PATH = "DEEPLINK PATH"
    const val SCREEN_NAME = "SCREEN NAME"
    const val API_FAILURE_TYPE = "API FAILURE TYPE"

    const val LAST_ORDERED_BRAND_NAME = "LAST ORDERED BRAND NAME"
    const val LAST_ORDERED_BRAND_ID = "LAST ORDERED BRAND ID"
    const val BALANCE = "BALANCE"
    const val LAT_LONG = "LAT LONG"
    const val LAST_BROWSED_RESTAURANT_NAME = "LAST BROWSED RESTAURANT NAME"
    const val LAST_BROWSED_RESTAURANT_ID = "LAST BROWSED RESTAURANT ID"
    const val LAST_BROWSED_PRODUCT_NAME = "LAST BROWSED PRODUCT NAME"
    const val LAST_BROWSED_PRODUCT_ID = "LAST BROWSED PRODUCT ID"
    const val LAST_ADDED_PRODUCT_NAME = "LAST ADDED PRODUCT NAME"
    const val LAST_ADDED_PRODUCT_ID = "LAST ADDED PRODUCT ID"
    const val LAST_SEARCH_STORE = "LAST SEARCH STORE"
    const val LAST_SEARCH_STORE_ID = "LAST SEARCH STORE ID"
    const val LAST_SEARCH_CITY = "LAST SEARCH CITY"
    const val LAST_BROWSED_CATEGORY_NAME = "LAST BROWSED CATEGORY NAME"
    const val LAST_BROWSED_CATEGORY_ID = "LAST BROWSED CATEGORY ID"
    const val LAST_BROWSED_CUISINE_ID = "LAST BROWSED CUISINE ID"
    const val LAST_BROWSED_CUISINE_NAME = "LAST BROWSED CUISINE NAME"
    const val TOTAL_NUDGES = "TOTAL NUDGES"
    /**
     * The literal is singular ("TOTAL PRODUCT COUNT") even though the identifier says PRODUCTS. It
     * is also a different string from TOTAL_NUMBER_OF_PRODUCTS and PRODUCT_COUNT, which appear
     * further down.
     */
    const val TOTAL_PRODUCTS_COUNT = "TOTAL PRODUCT COUNT"
    const val NUDGE_VIEWED = "NUDGE VIEWED"
    const val LAST_ORDER_CRN = "LAST ORDER CRN"
    const val LAST_ORDER_STORE = "LAST ORDER STORE"
    const val LAST_ORDER_DATE = "LAST ORDER DATE"
    const val TOTAL_ORDER_AMOUNT = "TOTAL ORDER AMOUNT"
    const val NUMBER_OF_BANNERS = "NUMBER OF BANNERS"
    const val TOTAL_DISABLED_BRANDS = "TOTAL DISABLED BRANDS"
    const val TOTAL_LIVE_BRANDS = "TOTAL LIVE BRANDS"
    const val TOTAL_BRAND_COUNT = "TOTAL BRAND COUNT"
    /**
     * This value is in title case ("Time"), unlike its upper-case neighbours. An exact,
     * case-sensitive comparison treats "Time" and "TIME" as two different keys.
     */
    const val TIME = "Time"
    const val CITY = "CITY"
    const val TYPE = "TYPE"
    const val TIME_TO_ORDER = "TIME TO ORDER"
    const val AMOUNT = "AMOUNT"
    const val PAY_AMOUNT = "PAY AMOUNT"
    const val PAYMENT_MODE = "PAYMENT MODE"
    const val CARD_NAME = "CARD NAME"
    const val CARD_TYPE = "CARD TYPE"
    const val APP_VERSION = "APP VERSION"
    const val NETWORK_TYPE = "NETWORK TYPE"
    const val DEVICE_ID = "DEVICE ID"
    const val ERROR_ID = "ERROR ID"
    const val ERROR_CODE = "ERROR CODE"
    const val ERROR_DESCRIPTION = "ERROR DESCRIPTION"
    const val LOCATION_CTA = "LOCATION CTA"
    const val SUREPOINT_BALANCE = "SUREPOINT BALANCE"
    const val ORDERED_TIME = "ORDERED TIME"
    /**
     * The identifier ends in DATETIME, but the literal ends in TIMESTAMP. ORDER_DATETIME further
     * down follows the same pattern with "ORDER TIMESTAMP".
     */
    const val ACTUAL_ORDER_DATETIME = "ACTUAL ORDER TIMESTAMP"

    const val VALUE = "VALUE"
    const val REFERENCE = "REFERENCE"
    const val BRAND_NAME = "BRAND NAME"
    const val BRAND_ID = "BRAND ID"
    const val TRIGGER = "TRIGGER"
    const val SUCCESS = "SUCCESS"
    const val COUPON_ID = "COUPON ID"
    const val SCREEN_SOURCE = "SCREEN SOURCE"
    /**
     * This literal keeps an underscore ("ROOTED_DEVICE") where most of the nearby values use
     * spaces. A lookup written with a space would not find it.
     */
    const val ROOTED_DEVICE = "ROOTED_DEVICE"
    const val ERROR = "ERROR"
    const val MAX_THRESHOLD = "MAX THRESHOLD"
    const val MEDIUM = "MEDIUM"
    const val WALLET_STATUS = "WALLET STATUS"
    const val LEVEL = "LEVEL"
    const val LOCATION_PERMISSION = "LOCATION PERMISSION"
    const val TAG = "TAG"
    const val DEFAULT_ADDRESS = "DEFAULT ADDRESS"
    /**
     * This run of labels, through GET_PLACE_BY_COORD_API, combines an operation word (GET or
     * INSERT) with a target (API or DB). GET_FORMAT_DETAILS reads "FROM DB", while
     * INSERT_FORMAT_DETAILS reads just "DB".
     */
    const val GET_FORMAT_API = "GET FORMAT API"
    const val GET_FORMAT_DETAILS = "GET FORMAT DETAILS FROM DB"
    const val INSERT_FORMAT_DETAILS = "INSERT FORMAT DETAILS DB"
    /**
     * There are two spaces before "DB" in this value. GET_CART_DETAILS, INSERT_GET_STORE_DETAILS
     * and GET_CUSTOMER_DETAILS_DB below also contain a double space. A comparison must reproduce
     * the exact spacing to match.
     */
    const val INSERT_CART_DETAILS = "INSERT CART DETAILS  DB"
    const val GET_CART_DETAILS = "GET CART DETAILS  DB"
    const val INSERT_GET_STORE_DETAILS = "INSERT GET STORE DETAILS GPS  DB"
    const val GET_STORE_DETAILS_DB = "GET STORE DETAILS GPS DB"
    const val GET_STORE_DATA_API = "GET STORE DATA API"
    /**
     * NAME holds title case "Name". It is therefore distinct from the upper-case labels such as
     * BRAND_NAME or STORE_NAME that end in "NAME".
     */
    const val NAME = "Name"
    const val INSERT_CUSTOMER_DETAILS = "INSERT CUSTOMER DETAILS DB"
    const val GET_CUSTOMER_DETAILS_DB = "GET CUSTOMER DETAILS  DB"
    const val GET_GPS_COORDINATES = "GET GPS COORDINATES"
    const val GPS_COORDINATE = "GPS COORDINATE"
    const val ALERT = "ALERT"
    const val GPS_STATUS = "GPS STATUS"
    const val GET_PLACE_BY_COORD_API = "GET PLACE BY COORD API"
    const val TIME_SLOT = "TIME SLOT"
    const val PAYABLE_AMOUNT = "PAYABLE AMOUNT"
    const val NET_TYPE = "NET TYPE"
    const val COUNTRY_CODE = "COUNTRY CODE"
    const val RECIPIENT = "RECIPIENT"
    const val COLLECTION_POSITION = "COLLECTION POSITION"
    const val COLLECTION_NAME = "COLLECTION NAME"
    const val COLLECTION_ID = "COLLECTION ID"
    const val POSITION = "POSITION"
    const val NOTIFICATION_JSON = "NOTIFICATION JSON"
    const val CHANNEL = "CHANNEL"
    const val LOYALTY_STATUS = "LOYALTY STATUS"
    const val IS_AVAILABLE = "IS AVAILABLE"
    const val TYPE_OF_ADDRESS = "TYPE OF ADDRESS"
    const val DELIVERY_MODE = "DELIVERY MODE"
    const val IS_FUTURE_ORDER = "IS FUTURE ORDER"
    const val GROUP_NAME = "GROUP NAME"
    const val URL = "URL"
    const val ERROR_RESPONSE = "ERROR RESPONSE"
    const val LIVE_BRANDS_ID = "LIVE BRANDS ID"
    const val AVAILABLE_PRODUCT_ID = "AVAILABLE PRODUCTS ID"
    const val UNAVAILABLE_PRODUCT_ID = "UNAVAILABLE PRODUCTS ID"
    const val ATTRIBUTES = "ATTRIBUTES"
    const val USER_ID = "USER ID"
    const val IS_NEW_USER = "IS NEW USER"
    const val ACTION = "ACTION"
    const val MANUAL_COUPON_CODE = "MANUAL COUPON CODE"
    const val SUGGESTED_COUPON_APPLIED = "SUGGESTED COUPON APPLIED"
    const val AUTO_COUPON_APPLIED = "AUTO COUPON APPLIED"
    /**
     * PUSH is one of the few lower-case literals here, together with UV_RATING ("rating") and
     * SOCKET ("socket").
     */
    const val PUSH = "push"
    const val UPDATED = "UPDATED"
    const val STATUS = "STATUS"
    const val SECTION_UI_TEXT = "SECTION UI TEXT"
    const val SLOT = "SLOT"
    const val COORDINATE_COUNT = "COORDINATE COUNT"
    /**
     * The literal here is "GPS LATTITUDE". It is a different string from LATITUDE ("LATITUDE") and
     * from ADDRESS_LATTITUDE further down, so each of the three names its own key.
     */
    const val GPS_LATTITUDE = "GPS LATTITUDE"
    const val GPS_LONGITUDE = "GPS LONGITUDE"
    const val ADDRESS_COUNT = "ADDRESS COUNT"
    const val LAUNCH_COUNT = "LAUNCH COUNT"
    const val VEG_PRODUCT_COUNT = "VEG PRODUCT COUNT"
    const val NON_VEG_PRODUCT_COUNT = "NON VEG PRODUCT COUNT"
    /**
     * Unlike the surrounding labels, this value is a complete sentence in sentence case, with a
     * comma and a full stop. Any matching on it has to include that punctuation.
     */
    const val ORDER_RUNNING_LATE = "Sorry, your order is running late."
    const val PROMISED_TIME = "PROMISED TIME"
    const val NEW_PDT_TIME = "NEW PDT TIME"
    /**
     * The identifier is SURCHARGE, but the literal reads "SURGE CHARGES".
     */
    const val SURCHARGE = "SURGE CHARGES"
    const val RAIN_CATEGORY = "RAIN CATEGORY"
    const val USER_MOBILE = "USER MOBILE"
    const val CRM_ESCALATION_TYPE = "CRM ESCALATION TYPE"
    const val NONE = "NONE"
    /**
     * SECTION holds "SELECTION", the same string as SELECTION further down. Both identifiers
     * therefore resolve to one key, and a map keyed by these strings keeps only the last value put
     * under either of them.
     */
    const val SECTION = "SELECTION"
    const val NUMBER = "NUMBER"
    /**
     * This literal keeps its underscore ("CAROUSEL_AVAILABLE"), unlike the spaced labels around
     * it.
     */
    const val CAROUSEL_AVAILABLE = "CAROUSEL_AVAILABLE"
    const val NUMBER_OF_CUISINES = "NUMBER OF CUISINES"
    const val NUMBER_OF_PROMO_CATEGORIES = "NUMBER OF PROMO CATEGORIES"
    const val PROMOTION_BANNER_NAME = "PROMOTION BANNER NAME"
    const val PAGE = "PAGE"
    const val PAGE_NAME = "PAGE NAME"
    const val CLASS = "CLASS"
    const val API_FAILURE = "API FAILURE"
    /**
     * ERRORID ("ERRORID") and ERROR_ID ("ERROR ID") differ only by a space. They are separate
     * keys.
     */
    const val ERRORID = "ERRORID"
    const val TRACKING_HOPS = "TRACKING HOPS"
    const val TRACKING_SCREEN = "TRACKING SCREEN"
    const val REASON = "REASON"
    const val GET_CART_API = "GET CART API"
    const val IS_CART_EMPTY = "IS CART EMPTY"
    const val IS_MERGE_ORDER = "IS MERGE ORDER"
    const val SCROLLING = "SROLLING"
    const val VISIBLE = "VISIBLE"
    const val SESSION_VISIT_COUNT = "SESSION VISIT COUNT"
    /**
     * The value describes a span between two screens. Nothing in this object computes it, and
     * START_TIME and END_TIME below are plain labels of their own.
     */
    const val CART_SCREEN_TO_CHARGED_TIME = "CART SCREEN TO CHARGED TIME"
    const val START_TIME = "START TIME"
    const val END_TIME = "END TIME"
    const val OFFER_TYPE = "OFFER TYPE"
    const val OFFER_TEXT = "OFFER TEXT"
    const val OFFER_NAME = "OFFER NAME"
    const val LATITUDE = "LATITUDE"
    const val LONGITUDE = "LONGITUDE"
    const val PARENT_PRODUCT = "PARENT PRODUCT"
    const val CUSTOMISED = "CUSTOMISED"
    const val MESSAGE = "MESSAGE"
    const val STATUS_CODE = "STATUS CODE"
    const val ADDRESS = "ADDRESS"
    const val ADDRESS_LATTITUDE = "ADDRESS LATTITUDE"
    const val ADDRESS_LONGITUDE = "ADDRESS LONGITUDE"
    const val ADDRESS_LINE = "ADDRESS LINE"
    const val NOTIFICATION_PERMISSION = "NOTIFICATION PERMISSION"
    const val CRM_ESCALATION_ID = "CRM ESCALATION ID"
    const val IS_REORDER_AVAILABLE = "IS REORDER AVAILABLE"
    const val IS_MAM = "IS MAM"
    /**
     * UV_RATING is lower-case "rating". It does not match DELIVERY_RATING, FOOD_RATING or
     * PRODUCT_RATING, which are upper case and prefixed.
     */
    const val UV_RATING = "rating"
    const val PRODUCT_COUNT = "PRODUCT COUNT"
    const val IS_RECOMMENDED = "IS RECOMMENDED"
    /**
     * As with ACTUAL_ORDER_DATETIME above, the identifier says DATETIME while the literal says
     * "ORDER TIMESTAMP".
     */
    const val ORDER_DATETIME = "ORDER TIMESTAMP"
    const val CRM_ID = "CRM ID"
    const val SAVINGS_PERCENTAGE = "SAVINGS PERCENTAGE"
    const val DELIVERY_AT = "DELIVERY AT"
    const val DELIVERY_RATING = "DELIVERY RATING"
    const val DELIVERY_CHARGE = "DELIVERY CHARGE"
    const val PACKAGING_CHARGE = "PACKAGING CHARGE"
    const val IS_ADDRESS_AUTOFILLED = "IS ADDRESS AUTOFILLED"
    const val IS_EDIT = "IS EDIT"
    const val DEFAULT = "DEFAULT"
    const val IS_DEFAULT = "IS DEFAULT"
    const val VARIANT_NAME = "VARIANT NAME"
    const val VARIANT_ID = "VARIANT ID"
    const val IS_CUSTOMISABLE = "IS CUSTOMISABLE"
    const val COMBO_SIZE = "COMBO SIZE"
    const val SHARED = "SHARED"
    const val SURE_POINTS = "SURE POINTS"
    const val NET_AMOUNT = "NET AMOUNT"
    const val COUNT_OF_RATING = "COUNT OF RATING"
    /**
     * The value is in sentence case ("Delivery type"). It is a different string from DELIVERY_MODE
     * and DELIVERY_AT, which are upper case.
     */
    const val DELIVERY_TYPE = "Delivery type"
    /**
     * The literal ends in mixed-case "PIDs". PIDs, PIDs_VIEWED and PIDs_TOTAL further down use the
     * same casing, while UNAVAILABLE_PIDS is fully upper case.
     */
    const val REMOVED_PIDS = "REMOVED PIDs"
    const val SLAB_AVAILABLE = "SLAB AVAILABLE"
    const val TNC_AVAILABLE = "TNC AVAILABLE"
    const val SLAB_SELECTED = "SLAB SELECTED"
    const val PERMISSION_STATUS = "PERMISSION STATUS"
    const val PERMISSION_TYPE = "PERMISSION TYPE"
    const val SKIP = "SKIP"
    const val TEXT = "TEXT"
    const val AMOUNT_TO_NEXT_TAB = "AMOUNT TO NEXT TAB"
    const val IS_ELIGIBLE = "IS ELIGIBLE"
    const val RESTAURANT_NAME = "RESTAURANT NAME"
    const val RESTAURANT_ID = "RESTAURANT ID"
    const val ZOOM = "ZOOM"
    const val TOTAL_NUMBER_OF_SEARCH_RESULTS = "TOTAL NUMBER OF SEARCH RESULTS"
    const val NUTRITIONAL_INFO = "NUTRITIONAL INFO"
    const val IS_VEG = "IS VEG"
    const val TAGS = "TAGS"
    const val SEX = "SEX"
    const val PIN_CODE = "PIN CODE"
    const val BUILDING = "BUILDING"
    const val LANDMARK = "LANDMARK"
    const val LOCALITY = "LOCALITY"
    const val SUB_LOCALITY = "SUB LOCALITY"
    const val STATE = "STATE"
    const val COUNTRY = "COUNTRY"
    const val SELECTION_NAME = "SELECTION NAME"
    const val ALL_SLAB = "ALL SLAB"
    const val ELIGIBLE_SLAB = "ELIGIBLE SLAB"
    const val FOOD_TYPE = "FOOD TYPE"
    const val DISTANCE = "DISTANCE"
    const val FLAT = "FLAT"
    const val DIFFERENT_STORE_ADDRESS_COUNT = "DIFFERENT STORE ADDRESS COUNT"
    const val EXISTING_ADDRESS_COUNT = "EXISTING ADDRESS COUNT"
    const val SAME_STORE_ADDRESS_COUNT = "SAME STORE ADDRESS COUNT"
    const val FUNCTION = "FUNCTION"
    const val PRODUCTS = "PRODUCTS"
    const val TAP_ON_PDP = "TAP ON PDP"
    const val ERROR_MESSAGE = "ERROR MESSAGE"
    const val LAT = "LAT"
    const val LONG = "LONG"
    const val TO = "TO"
    /**
     * The PROFILE_ constants here and at PROFILE_IDENTITY through PROFILE_PHONE hold title-case or
     * short values: "DOB", "Gender", "Email", "Identity", "Segment" and "Phone". They differ from
     * the upper-case EMAIL and PHONE constants further down.
     */
    const val PROFILE_DOB = "DOB"
    const val PROFILE_GENDER = "Gender"
    const val PROFILE_EMAIL = "Email"
    const val PRIMARY_AMOUNT = "PRIMARY AMOUNT"
    const val SECONDARY_AMOUNT = "SECONDARY AMOUNT"
    const val SECONDARY_PAYMENT_MODE = "SECONDARY PAYMENT MODE"
    const val MODE_SELECTED = "MODE SELECTED"
    const val PAYMENT_OFFER_TEXT = "PAYMENT OFFER TEXT"
    const val PAYMENT_OFFER_APPLICABLE = "PAYMENT OFFER APPLICABLE"
    const val CARD_SEQUENCE = "CARD SEQUENCE"
    const val MIAM_SECTION_NAME = "MIAM SECTION NAME"
    const val DISCOUNT = "DISCOUNT"
    const val IS_LOGIN_SESSION = "IS LOGIN SESSION"
    /**
     * This literal ends in a trailing space ("PRODUCT ADDED FROM PDP "). The space is part of the
     * key, and trimming it would produce a string that no longer matches.
     */
    const val PRODUCT_ADDED_FROM_PDP = "PRODUCT ADDED FROM PDP "
    const val USER_INITIATED = "USER INITIATED"
    const val STORE_FOUND = "STORE FOUND"
    const val STORE_ID = "STORE ID"
    const val STORE_NAME = "STORE NAME"
    const val STORE_PAUSE_REASON = "STORE PAUSE REASON"
    const val STORE_STATUS = "STORE STATUS"
    const val ETA = "ETA"
    const val NEAREST = "NEAREST"
    /**
     * PROFILE_IDENTITY ("Identity") is title case. It is a separate key from USER_ID and
     * CUSTOMER_ID.
     */
    const val PROFILE_IDENTITY = "Identity"
    const val PROFILE_SEGMENT = "Segment"
    const val PROFILE_PHONE = "Phone"
    const val ORDER_ID = "ORDER ID"
    const val CURRENCY = "CURRENCY"
    const val ADDRESS_ID = "ADDRESS ID"
    const val STORE_OPEN = "Store Open"
    const val ENABLED = "ENABLED"
    const val DISABLED = "DISABLED"

    const val COUPON_ERROR_CODE = "COUPON ERROR CODE"
    const val USER_LAT_LONG = "USER LAT LONG"
    const val LAT_LONG_SOURCE = "LAT LONG SOURCE"
    const val NEW_LAT_LONG = "NEW LAT LONG"
    const val LAST_LAT_LONG = "LAST LAT LONG"
    const val NET_PRICE = "NET PRICE"
    const val COUPON_CODE = "COUPON CODE"
    const val NOTIFICATION_PERMISSION_DIALOG_VIEWED = "NOTIFICATION PERMISSION DIALOG VIEWED"
    const val REDIRECTED_TO_SETTINGS = "REDIRECTED TO SETTINGS"
    const val PREVIOUS = "PREVIOUS"
    const val TOTAL_NUMBER_OF_PRODUCTS = "TOTAL NUMBER OF PRODUCTS"

    const val NETWORK_FAILURE = "NETWORK FAILURE"
    const val GET_USER_DETAIL_API = "GET USER DETAIL API"
    /**
     * This value mixes an underscore and a space ("PREVIOUS_STORE_FETCH API"), whereas the other
     * API labels in this group are fully spaced.
     */
    const val PREVIOUS_STORE_FETCH_API = "PREVIOUS_STORE_FETCH API"
    const val GET_PRODUCT_API_SUCCESS = "GET PRODUCT API SUCCESS"
    const val GET_MASTER_CONFIG_API = "GET MASTER CONFIG API"

    const val EXCEPTION_TYPE = "EXCEPTION TYPE"
    const val EXCEPTION_MESSAGE = "EXCEPTION MESSAGE"
    const val VIEWED = "VIEWED"
    const val QUANTITY = "QUANTITY"
    const val ITEM_NAME = "ITEM NAME"
    const val ASSOCIATED_PID = "ASSOCIATED PID"
    const val COUPON_TYPE = "COUPON TYPE"

    const val CRM_EVENT_ID = "CRM EVENT ID"
    const val CUSTOMER_ID = "CUSTOMER ID"
    const val CUSTOMER_TYPE = "CUSTOMER TYPE"

    const val NUMBER_OF_TILE = "NUMBER OF TILE"
    const val IS_USER_LOGIN = "IS USER LOGIN"
    const val FIRST_ORDER = "FIRST ORDER"
    const val FOOD_RATING = "FOOD RATING"

    const val DEFAULT_PAYMENT = "DEFAULT PAYMENT"
    const val DEFAULT_STORE = "DEFAULT STORE"
    const val NUMBER_OF_REORDER_ITEMS = "NUMBER OF REORDER ITEMS"
    const val CRM_TITLE = "CRM TITLE"
    const val CRM_COMMENT = "CRM COMMENT"
    const val COUPON_SUGGESTED = "COUPON SUGGESTED"
    const val IS_EXCLUSIVE = "IS EXCLUSIVE"
    const val EXCLUSIVE_COUNT = "EXCLUSIVE COUNT"
    const val COUPON_APPLIED = "COUPON APPLIED"
    /**
     * IS_MULTIRUN and MULTIRUN_SEQUENCE hold title-case text. Their neighbours, such as
     * ORIGINAL_PDT_TIME, are upper case.
     */
    const val IS_MULTIRUN = "Is Multirun"
    const val MULTIRUN_SEQUENCE = "Multirun Sequence"
    const val ORIGINAL_PDT_TIME = "ORIGINAL PDT TIME"

    const val IS_WIN_BACK_ORDER = "IS WINBACK ORDER"
    /**
     * CLIPBOARD holds the phrase "COPIED TO CLIPBOARD", not the single word in its identifier.
     */
    const val CLIPBOARD = "COPIED TO CLIPBOARD"
    const val SOCIAL_PROOFING = "SOCIAL PROOFING"
    const val IS_EXPLORE_SECTION = "IS EXPLORE SECTION"
    const val TOTAL_PRODUCT_AND_COMBO_COUNT = "TOTAL PRODUCT AND COMBO COUNT"
    const val IS_NEAR_BY_DINE_IN_STORE_AVAILABLE = "IS NEAR BY DINE IN STORE AVAILABLE"
    const val PRODUCTS_REMOVED_COUNT = "PRODUCTS REMOVED COUNT"
    const val DISCOUNTED_CART_AMOUNT = "DISCOUNTED CART AMOUNT"
    const val DISCOUNTED_PRODUCT_COUNT = "DISCOUNTED PRODUCT COUNT"

    const val NON_DISCOUNTED_PRODUCT_COUNT = "NON DISCOUNTED PRODUCT COUNT"
    const val PROCEED_TO_PAY_CLICK_COUNT = "PROCEED TO PAY CLICK COUNT"
    const val CHANGED = "CHANGED"

    /**
     * The identifier abbreviates to AMT, but the literal spells out "CREDITED AMOUNT". EXPIRY_AMT
     * likewise holds "EXPIRY AMOUNT".
     */
    const val CREDITED_AMT = "CREDITED AMOUNT"
    const val EXPIRY_AMT = "EXPIRY AMOUNT"
    const val CREDITED_REMARKS = "CREDITED REMARKS"
    const val CREDITED_DATE = "CREDITED DATE"
    const val EXPIRY_DATE = "EXPIRY DATE"
    const val CREDITED_TYPE = "CREDITED TYPE"
    const val CREDITED_DESCRIPTION = "CREDITED DESCRIPTION"

    /**
     * PROMOTIONAL_CART holds a sentence-case phrase rather than an upper-case key.
     */
    const val PROMOTIONAL_CART = "Add Promotional Item on cart"
    const val CART_SCREEN = "CART SCREEN"
    const val PROMOTIONAL_PRODUCT_COUNT = "PROMOTIONAL PRODUCT COUNT"
    /**
     * APP_HASH_CODE holds only "HASH CODE", without the APP prefix.
     */
    const val APP_HASH_CODE = "HASH CODE"
    const val CLICKED = "CLICKED"
    const val APPLIED = "APPLIED"
    const val INACTIVE = "INACTIVE"
    const val ACTIVE = "ACTIVE"
    const val PAUSED = "PAUSED"
    const val GRID_CARD_TYPE = "GRID CARD TYPE"
    const val VIEW_LAST_PRODUCT = "VIEW LAST PRODUCT"
    const val CREDIT_USED = "CREDIT USED"
    const val HAS_DELIVERED_ORDER = "HAS DELIVERED ORDER"
    /**
     * PAYMENT_SUCCESS ("PAYMENT SUCCESS") is distinct from PAYMENT_SUCCESS_IN_WEBPAGE
     * ("PAYMENT_SUCCESS") further down. The two differ only by underscore versus space.
     */
    const val PAYMENT_SUCCESS = "PAYMENT SUCCESS"
    const val USER_CREDIT = "USER CREDITS"
    const val HAS_MULTIPLE_ADDRESS = "HAS MULTIPLE ADDRESS"
    const val MANUAL = "MANUAL"
    /**
     * This value is in mixed case ("SP upgrade value"). It does not follow the upper-case
     * convention of its neighbours.
     */
    const val SP_UPGRADE_VALUE = "SP upgrade value"
    const val TOTAL_ACTIVE_ORDERS = "TOTAL ACTIVE ORDERS"
    const val NEW_STORE = "NEW STORE"
    const val OLD_STORE = "OLD STORE"
    const val TOKEN = "TOKEN"
    const val STATUS_TEXT = "STATUS TEXT"
    const val APPLICABLE_MILESTONE = "APPLICABLE MILESTONE"
    const val IS_FIRST_MILESTONE = "IS FIRST MILESTONE"
    const val IS_ELIGIBLE_FOR_BENEFITS = "IS ELIGIBLE FOR BENEFITS"
    const val MILESTONE_DAYS_LEFT = "MILESTONE DAYS LEFT"
    const val EXPIRED_MILESTONE = "EXPIRED MILESTONE"
    const val ACTIVE_MILESTONE = "ACTIVE MILESTONE"
    const val IS_ELIGIBLE_FOR_MILESTONE = "IS ELIGIBLE FOR MILESTONE"
    const val ACTIVE_OFFERS = "ACTIVE OFFERS"
    const val MILESTONE_START_DATE = "MILESTONE START DATE"
    const val MILESTONE_END_DATE = "MILESTONE END DATE"
    const val UV_SURE_VIDEO_VIEWED = "UV SURE VIDEO VIEWED"
    /**
     * This identifier holds "PRODUCT_ID" with an underscore. That makes it a different key from
     * PRODUCT_ID, whose value is "PRODUCT ID" with a space.
     */
    const val REORDER_DELETED_PRODUCT_ID = "PRODUCT_ID"

    const val PRODUCT_RATING = "PRODUCT RATING"

    const val MIN_THRESHOLD = "MIN THRESHOLD"
    const val LOYALTY_LEVEL = "LOYALTY LEVEL"

    const val WHATSAPP_LIMIT_LEFT = "WHATSAPP LIMIT LEFT"

    const val SMS_LIMIT_LEFT = "SMS LIMIT LEFT"

    const val STATIC_COMBO_COUNT = "STATIC COMBO COUNT"
    const val SLASH_PRICING_VARIANT = "SLASH PRICING VARIANT"

    const val DYNAMIC_COMBO_COUNT = "DYNAMIC COMBO COUNT"
    const val COMBO_COUNT = "COMBO COUNT"
    const val IS_COMBO = "IS COMBO"

    const val STANDARD_PRODUCT = "STANDARD PRODUCT"
    const val IS_CROSSLISTED = "IS CROSSLISTED"

    const val WALLET_BALANCE = "WALLET BALANCE"

    const val ADDITIONAL_CHARGE = "ADDITIONAL CHARGE"
    const val IS_MIAM_ADDED = "IS MIAM ADDED"

    /**
     * The identifier is TOTA_COUPON_COUNT, but the literal is "TOTAL COUPON COUNT", so any code
     * matching on the text uses the full word.
     */
    const val TOTA_COUPON_COUNT = "TOTAL COUPON COUNT"
    /**
     * IS_EXPAND and COUPON_SAVINGS keep underscores in their literals, whereas the nearby
     * DISCOUNT_VALUE and DISCOUNT_SOURCE use spaces.
     */
    const val IS_EXPAND = "IS_EXPAND"
    const val COUPON_SAVINGS = "COUPON_SAVINGS"
    const val DISCOUNT_VALUE = "DISCOUNT VALUE"
    /**
     * The identifier BUSINESSERRORCODE has no separators, but the literal is the spaced "BUSINESS
     * ERROR CODE".
     */
    const val BUSINESSERRORCODE = "BUSINESS ERROR CODE"
    const val DISCOUNT_SOURCE = "DISCOUNT SOURCE"
    const val FREE_PRODUCT_ID = "FREE PRODUCT ID"

    const val AUTO_COUPON_APPLIED_COUNT = "AUTO COUPON APPLIED COUNT"
    const val CARD_ADDED = "CARD ADDED"
    const val TOTAL_BRANDS = "TOTAL BRANDS"

    const val DESCRIPTION = "DESCRIPTION"
    /**
     * FREE_PRODUCT_UNLOCKED and FREE_PRODUCT_APPLIED hold title-case phrases. They are separate
     * keys from FREE_PRODUCT_ID and FREE_PRODUCT_NAME, which are upper case.
     */
    const val FREE_PRODUCT_UNLOCKED = "Free Product Unlocked"
    const val FREE_PRODUCT_APPLIED = "Free Product Applied"
    const val MAX_POSITION = "MAX POSITION"
    const val UPSELL_PID = "UPSELL PID"
    const val UPSELL_AMOUNT = "UPSELL AMOUNT"
    const val NEW_USER = "NEW USER"

    /**
     * PHONE is upper-case "PHONE" and EMAIL is "EMAIl". Neither equals its PROFILE_ counterpart,
     * because case differs in both.
     */
    const val PHONE = "PHONE"
    const val EMAIL = "EMAIl"
    const val REFERRAL = "REFERRAL"

    const val FORCE_UPDATE_API = "FORCE UPDATE API"

    const val PRODUCTS_VIEWED = "PRODUCTS VIEWED"
    const val LONG_RANGE_DELIVERY = "LONG RANGE DELIVERY"
    const val LOCATION_SOURCE = "LOCATION SOURCE"
    const val SELECTION = "SELECTION"
    /**
     * SELECTION_TYPE keeps an underscore. SELECTION above holds the same "SELECTION" string as
     * SECTION.
     */
    const val SELECTION_TYPE = "SELECTION_TYPE"

    /**
     * LOCKED is title case ("Locked"), while CLAIMED on the next line is upper case. A
     * case-sensitive comparison keeps these two styles apart.
     */
    const val LOCKED = "Locked"
    const val CLAIMED = "CLAIMED"
    const val CUSTOMISABLE = "CUSTOMISABLE"
    const val MISSION = "MISSION"
    const val TILE_CLICKED = "TILE CLICKED"
    const val OPEN_COUNT = "OPEN COUNT"
    const val PROMOTION_BACKGROUND_IMAGE = "PROMOTION BACKGROUND IMAGE"
    const val FORMAT_UI_RENDERING = "FORMAT UI RENDERING"
    const val SET_ID = "SET ID"
    const val SET_NAME = "SET NAME"
    const val PRICE = "PRICE"
    const val CHOICE = "CHOICE"
    const val SLABS = "SLABS"

    const val EXPERIMENT_NAME = "EXPERIMENT NAME"
    const val EXPERIMENT_ID = "EXPERIMENT ID"

    /**
     * These four EXPERIMENT_ constants each add a feature suffix. This gives each one its own key,
     * separate from the generic EXPERIMENT_NAME and EXPERIMENT_ID above.
     */
    const val EXPERIMENT_ID_SLASH_PRICING = "EXPERIMENT ID SLASH PRICING"
    const val EXPERIMENT_ID_FP_OPTIN = "EXPERIMENT ID FP OPT IN"
    const val EXPERIMENT_NAME_UPSELL = "EXPERIMENT NAME UPSELL"
    const val EXPERIMENT_ID_UPSELL = "EXPERIMENT ID UPSELL"

    const val ON_TIME = "ON TIME"
    const val OFF_TIME = "OFF TIME"
    /**
     * CUSTOMISATIONS_AVAILABLE keeps underscores in its literal, unlike the spaced
     * CUSTOMISATION_GROUP_COUNT below.
     */
    const val CUSTOMISATIONS_AVAILABLE = "CUSTOMISATIONS_AVAILABLE"
    const val TRAIN_DATE = "TRAIN DATE"
    const val PNR = "PNR"
    /**
     * NEW_CUSTOMISATION_ID and OLD_CUSTOMISATION_ID hold "PRODUCT_ID_NEW" and "PRODUCT_ID_OLD".
     * Their literals share the underscored "PRODUCT_ID" stem used by REORDER_DELETED_PRODUCT_ID.
     */
    const val NEW_CUSTOMISATION_ID = "PRODUCT_ID_NEW"
    const val OLD_CUSTOMISATION_ID = "PRODUCT_ID_OLD"
    const val CUSTOMISATION_GROUP_COUNT = "CUSTOMISATION GROUP COUNT"

    /**
     * The MEAL_ and MAM_ labels run in parallel pairs: name or PID, price and flags. Each literal
     * is its own upper-case spaced key.
     */
    const val MEAL_PRODUCT_NAME = "MEAL PRODUCT NAME"
    const val MEAL_PID = "MEAL PID"
    const val MEAL_PRICE = "MEAL PRICE"
    const val MAM_PID = "MAM PID"
    const val MAM_PRICE = "MAM PRICE"
    const val MAM_TYPE = "MAM TYPE"
    const val MAM_VISIBLE = "MAM VISIBLE"
    const val MAM_ADDED = "MAM ADDED"

    const val PIDs = "PIDs"
    const val UNAVAILABLE_PIDS = "UNAVAILABLE PIDS"
    const val UNAVAILABLE_CUSTOMISATION_IDS = "UNAVAILABLE CUSTOMISATION IDS"
    /**
     * The identifier is singular (REMOVED_BRAND), but the literal is plural ("REMOVED BRANDS").
     */
    const val REMOVED_BRAND = "REMOVED BRANDS"
    const val DISABLED_BRAND_IDS = "DISABLED BRAND IDS"
    const val PIDs_VIEWED = "PIDs VIEWED"
    const val PIDs_TOTAL = "PIDs TOTAL"
    const val FROM = "FROM"
    const val SPLASH_STAY_TIME = "SPLASH STAY TIME"
    const val DAYS_IN_ADVANCE = "DAYS IN ADVANCE"

    const val ANSWERS = "ANSWERS"
    const val FILTER = "FILTER"

    const val STOREFRONT_SOURCE = "STOREFRONT SOURCE"
    const val ACTIVITY = "ACTIVITY"
    const val PRICE_VARIANT = "PRICE VARIANT"

    const val CUSTOMIZATION_SET_SEQUENCE = "CUSTOMIZATION SET SEQUENCE"

    const val BRANDS_NAME = "BRANDS NAME"
    const val BRANDS_COUNT = "BRANDS COUNT"
    /**
     * RETRY_LOCATION holds "RETRY LOCATION COUNT", which adds a word that is not in the
     * identifier.
     */
    const val RETRY_LOCATION = "RETRY LOCATION COUNT"

    const val CASHBACK = "CASHBACK"

    /**
     * APPLIED_FILTER holds "FILTER", exactly the same value as FILTER above. The two are
     * interchangeable as keys, and writing both into one map leaves a single entry.
     */
    const val APPLIED_FILTER = "FILTER"
    const val COMBO_ID = "COMBO ID"
    const val COMBO_NAME = "COMBO NAME"
    const val CONTAINS_CROSS_LISTED_CATEGORY = "CONTAINS CROSSLISTED CATEGORY"
    const val CONTAINS_CROSS_LISTED_PRODUCT = "CONTAINS CROSSLISTED PRODUCT"
    const val CREATED_DATE = "CREATED DATE"
    /**
     * CURRENT_ORDER_STATUS is title case. It differs in style from CURRENT_UPDATE on the next
     * line.
     */
    const val CURRENT_ORDER_STATUS = "Current Order Status"
    const val CURRENT_UPDATE = "CURRENT UPDATE"
    const val DATETIME = "DATETIME"
    /**
     * DIFFERENCE holds "TRACK TIME", which is unrelated in wording to its identifier.
     */
    const val DIFFERENCE = "TRACK TIME"
    const val DISCOUNT_APPLIED = "DISCOUNT APPLIED"
    const val DISCOUNT_ATTEMPT = "DISCOUNT ATTEMPT"
    const val DISPLAYED = "DISPLAYED"
    const val DRIVER_COMPLEMENTED = "DRIVER COMPLEMENTED"
    const val DRIVER_ID = "DRIVER ID"
    const val FIRST_TIME_USER = "FIRST TIME USER"
    const val FREE_PRODUCT_NAME = "FREE PRODUCT NAME"
    const val GROUP_ID = "GROUP ID"
    const val HEADER_NAV_VARIANT = "HEADER NAV VARIANT"
    const val INSTAGRAM = "INSTAGRAM"
    const val IS_RESEND = "IS RESEND"
    const val JOURNEY = "JOURNEY"
    /**
     * The identifier joins MAINCATEGORY as one word, but the literal is spaced as "MAIN CATEGORY
     * NAME".
     */
    const val MAINCATEGORY_NAME = "MAIN CATEGORY NAME"
    const val MAM_COUNT = "MAM COUNT"
    /**
     * METHOD_NAME keeps underscores in its literal, as do OLD_ORDER_AMT, OLD_ORDER_CRN,
     * OLD_ORDER_DATE and ORDER_AVAILABLE below.
     */
    const val METHOD_NAME = "METHOD_NAME"
    const val MUTED = "MUTED"
    const val NUDGE = "NUDGE"
    const val NUDGE_TYPE = "NUDGE TYPE"
    const val OB_NEXT = "OB NEXT"
    const val OFFER_VALUE = "OFFER VALUE"
    const val OLD_ORDER_AMT = "OLD_ORDER_AMT"
    const val OLD_ORDER_CRN = "OLD_ORDER_CRN"
    const val OLD_ORDER_DATE = "OLD_ORDER_DATE"
    const val OPTIONS = "OPTIONS"
    const val ORDER_AVAILABLE = "ORDER_AVAILABLE"
    const val OTP_AUTO_VERIFIED = "OTP AUTO VERIFIED"
    /**
     * This literal is underscored "PAYMENT_SUCCESS". It does not equal PAYMENT_SUCCESS, whose
     * value is spaced.
     */
    const val PAYMENT_SUCCESS_IN_WEBPAGE = "PAYMENT_SUCCESS"
    const val PERMISSION = "PERMISSION"
    const val PNP_REQUEST_DIALOG_VIEWED = "PNP REQUEST DIALOG VIEWED"
    const val PRECISE_LOCATION_TURN_ON_CLICKED = "PRECISE LOCATION TURN ON CLICKED"
    const val PROMOTIONAL_EVENT = "PROMOTIONAL EVENT"
    const val REOPEN_TIME = "REOPEN TIME"
    const val RESPONSE_TIME = "RESPONSE TIME"
    const val SAVING_AMOUNT = "SAVING AMOUNT"
    const val SCREEN_PATH = "SCREEN PATH"
    const val SEARCHED_KEYWORD = "SEARCHED KEYWORD"
    const val SECONDS = "SECONDS"
    const val SET_POSITION = "SET POSITION"
    const val SMS = "SMS"
    /**
     * SOCKET is lower case ("socket"). It is one of three lower-case literals in this object.
     */
    const val SOCKET = "socket"
    const val SOFT_BLOCK_CTA = "SOFT BLOCK CTA"
    const val SP = "SP"
    /**
     * SUBCATEGORY_COUNT holds the plural form "SUB CATEGORIES COUNT", while SUBCATEGORY_NAME holds
     * the singular "SUB CATEGORY NAME".
     */
    const val SUBCATEGORY_COUNT = "SUB CATEGORIES COUNT"
    const val SUBCATEGORY_NAME = "SUB CATEGORY NAME"
    const val SUREPOINTS_APPLIED = "SUREPOINTS APPLIED"
    /**
     * In this group, only SUREPOINTS_AVAILABLE keeps an underscore. SUREPOINTS_APPLIED and
     * SUREPOINTS_REDEEMED are spaced.
     */
    const val SUREPOINTS_AVAILABLE = "SUREPOINTS_AVAILABLE"
    const val SUREPOINTS_REDEEMED = "SUREPOINTS REDEEMED"
    const val TAB_DEEPLINK = "TAB DEEPLINK"
    const val TAB_NAME = "TAB NAME"
    const val TELEGRAM = "TELEGRAM"
    const val TOTAL_MAM_DISMISSED = "TOTAL MAM DISMISSED"
    const val TWITTER = "TWITTER"
    const val VARIANT = "VARIANT"
    const val VARIATION_PRODUCT = "VARIATION PRODUCT"
    const val VEG = "VEG"
    /**
     * VERIFY_OTP_CLICKED is underscored. OTP_AUTO_VERIFIED above is spaced, so the two follow
     * different conventions.
     */
    const val VERIFY_OTP_CLICKED = "VERIFY_OTP_CLICKED"
    const val VIDEO_LENGTH = "VIDEO LENGTH"
    /**
     * WHATSAPP here ("WHATSAPP") is a separate key from WHATSAPP_LIMIT_LEFT. Like every member of
     * this object, it is a plain String constant.
     */
    const val WHATSAPP = "WHATSAPP"
}
