package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Tracking functions that each build a string map of event attributes
 * and send it to SdkEventTracker.
 */
object SavorEventManager {

        /**
         * Every value is passed through unchanged, so callers must supply the already-formatted
         * text they want reported.
         */
        fun trackFPClaimClicked(productName:String, freeProductId:String, cartAmount:String, discountApplied:String, optInVariant: String,experiment:String){
            val map = HashMap<String,String>()
            map["FREE PRODUCT NAME"]= productName
            map["FREE PRODUCT ID"] = freeProductId
            map["CART AMOUNT"] = cartAmount
            map["DISCOUNT APPLIED"] = discountApplied
            map["VARIANT"] = optInVariant
            map["EXPERIMENT ID FP OPT IN"] = experiment
            SdkEventTracker.trackEvent("FREE PRODUCT CLAIM CLICKED",map)
        }

        /**
         * Numeric ids and totals are sent as their decimal text, e.g. a total of 350 becomes
         * "350".
         */
        fun trackFPRemoved(screenDeepLinkPath:String,cartOrderTotal:Int,freeProductId:Int,productName:String){
            val map = HashMap<String,String>()
            map["SCREEN PATH"]=screenDeepLinkPath
            map["FREE PRODUCT NAME"]=productName
            map["FREE PRODUCT ID"]=freeProductId.toString()
            map["CART AMOUNT"]=cartOrderTotal.toString()
            SdkEventTracker.trackEvent("FREE PRODUCT REMOVED",map)
        }

        fun trackFeedbackScreenViewed(source:String,orderCrn:String,screenDeepLinkPath:String){
            val map = HashMap<String,String>()
            map["SOURCE"]=source
            map["ORDER CRN"]=orderCrn
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FEEDBACK SCREEN VIEWED",map)
        }

        fun trackFilterButtonClicked(isResetFilter:Boolean,spiceSorting:String,priceSorting:String,screenDeepLinkPath:String){
            val map = HashMap<String,String>()
            map["PRICE SORTING"]=priceSorting
            map["SPICE SORTING"]=spiceSorting
            // Booleans are reported as "YES"/"NO" rather than true/false, matching the other flag
            // attributes in this file.
            map["RESET FILTER"]=if(isResetFilter) "YES" else "NO"
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FILTER APPLIED",map)
        }

        fun trackFilterScreenViewed(screenDeepLinkPath:String){
            val map = HashMap<String,String>()
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FILTER SCREEN VIEWED",map)
        }

        /**
         * The event name comes from the caller, so several rating events share this one OPTIONS
         * attribute layout.
         */
        fun trackFoodRating(options: String, eventName:String){
            val map = hashMapOf<String,String>()
            map["OPTIONS"]= options
            SdkEventTracker.trackEvent(eventName,map)
        }

        fun trackFreeDishUnlockedBtnClicked(source:String,screenDeepLinkPath:String){
            val map = HashMap<String,String>()
            map["SOURCE"]=source
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FREE DISH UNLOCK BUTTON CLICKED",map)
        }

        fun trackFreeProductCardViewed(source:String,screenDeepLinkPath:String,slabs:String){
            val map = HashMap<String,String>()
            map["SOURCE"]=source
            map["SLABS"]=slabs
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("FREE PRODUCT CARD VIEWED",map)
        }

        fun trackFreeProductCartViewed(screenDeepLinkPath: String,cartAmount:String,netAmount:String,price:Float,productName:String?,productId:Int,storeId:Int,locked:String,default:String,changed:String,variant:String,fpApplied:String,fpUnlocked:String,fpExperimentId: Int){
            val map=HashMap<String,String>()
            map["CART AMOUNT"]=cartAmount
            map["NET AMOUNT"]=netAmount
            // Float formatting always adds a fraction, so 49.5f becomes "49.5" and 50f becomes
            // "50.0".
            map["PRICE"]=price.toString()
            // productName is nullable, and toString() on null gives the four-letter text "null". A
            // missing name is therefore sent as "null", not omitted.
            map["PRODUCT NAME"]=productName.toString()
            map["PRODUCT ID"]=productId.toString()
            map["STORE ID"]=storeId.toString()
            map["SCREEN PATH"]=screenDeepLinkPath
            // Attribute keys are sent exactly as written, and this method mixes upper-case and
            // title-case keys. Changing a key's case produces a different attribute.
            map["Locked"]= locked
            map["DEFAULT"]= default
            map["CHANGED"]= changed
            map["VARIANT"]= variant
            // These title-case keys also appear in trackHelpAndSupportScreen. Keep both spellings
            // identical so the two events report the same attribute.
            map["Free Product Applied"]=fpApplied
            map["Free Product Unlocked"]=fpUnlocked
            // The experiment id is an Int here but a String in trackFPClaimClicked. Both end up
            // under the same key as decimal text, e.g. 7 becomes "7".
            map["EXPERIMENT ID FP OPT IN"]= fpExperimentId.toString()
            SdkEventTracker.trackEvent("FREE PRODUCT CART VIEWED",map)
        }

        fun trackFreeProductChangeUpgradeClicked(description:String,action:String,spValue:String){
            val map=HashMap<String,String>()
            map["DESCRIPTION"]= description
            map["ACTION"]=action
            map["SP upgrade value"]= spValue
            SdkEventTracker.trackEvent("FREE PRODUCT CHANGE CLICKED",map)
        }

        fun trackFreeProductScreenViewed(source:String,screenDeepLinkPath:String,cartAmount:String,netAmount:String,productName:String,productId:Int,allSlab:String,storeId:Int,customerType:String,default:String){
            val map=HashMap<String,String>()
            map["SOURCE"]= source
            map["CART AMOUNT"]=cartAmount
            map["NET AMOUNT"]=netAmount
            map["PRODUCT NAME"]=productName
            map["PRODUCT ID"]= productId.toString()
            map["ALL SLAB"]=allSlab
            map["STORE ID"]= storeId.toString()
            map["CUSTOMER TYPE"]=customerType
            map["SCREEN PATH"]=screenDeepLinkPath
            map["DEFAULT"]=default
            SdkEventTracker.trackEvent("FREE PRODUCT SCREEN VIEWED",map)
        }

        fun trackFreeProductSlabViewed(screenDeepLinkPath:String,position: Int,minThreshold:Float?,customerType: String,maxThreshold:Float?,categoryOpen:Boolean){
            val map=HashMap<String,String>()
            map["POSITION"]=position.toString()
            // A missing threshold is sent as "null". A present one uses Float formatting, so 199f
            // becomes "199.0".
            map["MIN THRESHOLD"]=minThreshold.toString()
            map["CUSTOMER TYPE"]=customerType
            map["MAX THRESHOLD"]=maxThreshold.toString()
            map["SCREEN PATH"]=screenDeepLinkPath
            map["SLAB AVAILABLE"]=if(categoryOpen) "YES" else "NO"
            SdkEventTracker.trackEvent("FREE PRODUCT SLAB VIEWED",map)
        }

        fun trackFreeProductUpdate(locked:String,action: String,slab:String,claimed:String,productName: String,productId: Int,prodPosition: Int){
            val map=HashMap<String,String>()
            // Inverts the flag: only the exact, case-sensitive "YES" yields "NO". Any other value,
            // including "yes" or an empty string, reports the user as eligible.
            map["IS ELIGIBLE"]= if(locked=="YES") "NO" else "YES"
            map["ACTION"]=action
            map["VALUE"]=slab
            map["CLAIMED"]=claimed
            // The match is exact and case-sensitive, so for any action other than "UPGRADED" the
            // event carries no PRODUCT NAME, PRODUCT ID or POSITION keys at all.
            if(action.equals("UPGRADED")){
                map["PRODUCT NAME"]=productName
                map["PRODUCT ID"]=productId.toString()
                map["POSITION"]=prodPosition.toString()
            }
            SdkEventTracker.trackEvent("FREE PRODUCT UPDATE",map)
        }
        fun trackFreeProductWithCategoryError(){
            // Sent without an attribute map; the event name alone is the signal.
            SdkEventTracker.trackEvent("FREE PRODUCT WITH CATEGORY ERROR")
        }
        fun trackGPSFallbackToHome(){
            SdkEventTracker.trackEvent("GPS FALLBACK TO HOME")
        }

        fun trackGeoApiFailedEvent(latitude:String,longitude:String,url:String,storeId:Int,storeName:String,source:String,locality:String,locationSource:String,errorCode:String,errorMessage:String){
            val map=HashMap<String,String>()
            map["LAT"]=latitude
            map["LONG"]=longitude
            map["URL"]=url
            // A store id of zero or below is reported as the literal text "NULL", not as the
            // number. For example, 0 and -1 both send "NULL", and 42 sends "42".
            if (storeId <= 0){
                map["STORE ID"]= "NULL"
            }else{
                map["STORE ID"]= storeId.toString()
            }
            // storeName is a non-null String, so only an empty name reaches the "NULL" branch. A
            // blank name such as " " is sent unchanged.
            if (storeName.isNullOrEmpty()){
                map["STORE NAME"]= "NULL"
            }else{
                map["STORE NAME"]=storeName
            }
            map["SOURCE"]=source
            map["LOCALITY"]=locality
            map["LOCATION SOURCE"]=locationSource
            map["ERROR CODE"]=errorCode
            map["ERROR MESSAGE"]= errorMessage
            SdkEventTracker.trackEvent("GET STORE GEO FAILED",map)
        }

        fun trackGeoByCoordinate(mapServiceType: String,locality: String,description:String,error:String){
            val map=HashMap<String,String>()
            map["MAP SERVICE"]= mapServiceType
            map["LOCALITY"]=locality
            map["DESCRIPTION"]=description
            map["ERROR"]=error
            SdkEventTracker.trackEvent("GEO BY COORDINATE",map)
        }
        fun trackGeoCodingError(versionCode: String,success:String,latitude:String,longitude:String,message:String,source:String){
            val map=HashMap<String,String>()
            // Login state is read from UserManager at the moment of tracking, not passed in by the
            // caller.
            map["IS USER LOGIN"]= if(UserManager.getIsRegistered()) "YES" else "NO"
            map["APP VERSION"]=versionCode
            map["SUCCESS"]= success
            map["LATITUDE"]=latitude
            map["LONGITUDE"]=longitude
            map["MESSAGE"]=message
            map["SOURCE"]=source
            SdkEventTracker.trackEvent("GEO CODING",map)
        }
        fun trackGetCartError(errorCode: String,errorMsg:String,source:String){
            val map=HashMap<String,String>()
            map["ERROR CODE"]= errorCode
            map["ERROR MESSAGE"]=errorMsg
            map["SOURCE"]=source
            SdkEventTracker.trackEvent("GET CART FAILURE",map)
        }

        fun trackGiveSureTracking(title:String){
            val map=HashMap<String,String>()
            map["TITLE"]= title
            SdkEventTracker.trackEvent("ORDER TRACKING BANNER VIEWED",map)
        }

        fun trackGpsExceptions(source:String,exceptionType:String,exceptionMessage:String,retryLocation:String){
            val map=HashMap<String,String>()
            map["SOURCE"]= source
            map["EXCEPTION TYPE"]=exceptionType
            map["EXCEPTION MESSAGE"]=exceptionMessage
            map["RETRY LOCATION COUNT"]= retryLocation
            SdkEventTracker.trackEvent("GPS EXCEPTION",map)
        }

        fun trackGridCardClicked(cardName: String,position: String,cardID:String,noOfTiles:String,cardType:String,screenDeepLinkPath:String){
            val map=HashMap<String,String>()
            map["CARD NAME"]=cardName
            map["POSITION"]=position
            map["ID"]=cardID
            map["TOTAL CARD COUNT"]=noOfTiles
            map["GRID CARD TYPE"]=cardType
            map["SCREEN PATH"]= screenDeepLinkPath
            // A user counts as new whenever the stored total order count is zero or less. The
            // value is read when the click is tracked.
            map["IS NEW USER"]= if (UserManager.getTotalOrderCount()>0) "NO" else "YES"
            SdkEventTracker.trackEvent("GRID CARD CLICKED",map)
        }

        fun trackGridCardScrolledEvent(cardName:String){
            val map=HashMap<String,String>()
            map["CARD NAME"]= cardName
            SdkEventTracker.trackEvent("GRID CARD SCROLLED",map)
        }
        fun trackGridCardViewed(cardName:String,noOfTiles:String,cardType:String,screenDeepLinkPath:String){
            val map=HashMap<String,String>()
            map["CARD NAME"]=cardName
            map["TOTAL CARD COUNT"]=noOfTiles
            map["GRID CARD TYPE"]= cardType
            map["SCREEN PATH"]=screenDeepLinkPath
            SdkEventTracker.trackEvent("GRID CARD VIEWED",map)
        }

        fun trackHelpAndSupportScreen(source:String,screenDeepLinkPath:String,fpApplied:String,fpUnlocked:String,variant:String,fpExperimentId: Int){
            val map=HashMap<String,String>()
            map["SOURCE"]=source
            map["Free Product Unlocked"]=fpUnlocked
            map["VARIANT"]= variant
            map["Free Product Applied"]= fpApplied
            map["EXPERIMENT ID FP OPT IN"]= fpExperimentId.toString()
            SdkEventTracker.trackEvent("HELP AND SUPPORT SCREEN VIEWED",map)
        }

        fun trackHomeNotificationClicked(type:String){
            val map=HashMap<String,String>()
            map["TYPE"]=type
            SdkEventTracker.trackEvent("HOME NOTIFICATION CLICKED",map)
        }
        fun trackHomeNotificationClosed(type:String){
            val map=HashMap<String,String>()
            map["TYPE"]=type
            SdkEventTracker.trackEvent("HOME NOTIFICATION CLOSED",map)
        }

        fun trackHomeNotificationViewed(type:String){
            val map=HashMap<String,String>()
            map["TYPE"]=type
            SdkEventTracker.trackEvent("HOME NOTIFICATION VIEWED",map)
        }

}
