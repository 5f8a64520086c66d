/*
 * Builds the target URL and form-encoded POST body for the help-and-support web page. getUrlData
 * takes the URL from UrlProvider and the body from formHelpAndSupportPostData, which gathers the
 * token, user, device and store values from other managers. The token, the store id and a positive
 * order id are Base64-encoded before every value is URL-encoded.
 */
package com.minetra.faasos.library.helpandsupport.manager

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.payment.model.UrlData
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import java.net.URLEncoder

object WebViewManager {

    /**
     * Method to form the POST Data, to be sent to the web server
     *
     * @param orderId               Order Id, only sent when positive
     * @param storeId               Store Id
     *
     * @return                      Post Data, to be sent to web server
     */
    private fun formHelpAndSupportPostData(orderId: Int, storeId: Int): String {
        var postData: String
        val oauthToken = LoginManager.getOauthToken().toByteArray()
        // NO_WRAP keeps the Base64 output on one line, so no newline lands inside the form value.
        // Any '+', '/' or '=' in the output is escaped later by URLEncoder.
        val encodedOauthToken = Base64.encodeToString(oauthToken, android.util.Base64.NO_WRAP)

        // The brand id is "21" only when getRebelPlusValue returns exactly 1. Any other value
        // gives "10".
        val brand = if (StoreManager.getRebelPlusValue() != 1) "10"
        else "21"

        // orderId > 0 alone decides the branch. For example, 0 and -1 both go to the else branch
        // and send no order_id field.
        if (orderId != -1 && orderId > 0) {
            val id = orderId.toString().toByteArray()
            // For example, order id 42 becomes bytes "42", then "NDI=", which URLEncoder sends as
            // "NDI%3D".
            val encodedOrderId = Base64.encodeToString(id, android.util.Base64.NO_WRAP)
            val storeValue = storeId.toString().toByteArray()
            val encodeStoreValue = Base64.encodeToString(storeValue, android.util.Base64.NO_WRAP)
            // Fields are joined with & in a fixed order. The replace call leaves the app_version
            // literal unchanged because it has no dots.
            postData = "client-os=" + URLEncoder.encode("ovenstory_android" ,"UTF-8") +
                    "&brand-id=" + URLEncoder.encode(brand,"UTF-8") +
                    "&customer_id=" + URLEncoder.encode(UserManager.userId.toString(),"UTF-8") +
                    "&darthvader=" + URLEncoder.encode(encodedOauthToken,"UTF-8") +
                    "&client-source=" + URLEncoder.encode("13", "UTF-8") +
                    "&order_id=" + URLEncoder.encode(encodedOrderId, "UTF-8") +
                    "&store_id=" + URLEncoder.encode(encodeStoreValue, "UTF-8") +
                    "&source=" + URLEncoder.encode("app", "UTF-8") +
                    "&device_id=" + URLEncoder.encode(PreferenceManager.getAppPreference().deviceId, "UTF-8") +
                    "&app_version=" + URLEncoder.encode("10294".replace(".", ""), "UTF-8")
        } else {
            val storeValue = storeId.toString().toByteArray()
            val encodeStoreValue = Base64.encodeToString(storeValue, android.util.Base64.NO_WRAP)
            postData = "client-os=" + URLEncoder.encode("ovenstory_android","UTF-8") +
                    "&brand-id=" + URLEncoder.encode(brand,"UTF-8") +
                    "&customer_id=" + URLEncoder.encode(UserManager.userId.toString(),"UTF-8") +
                    "&darthvader=" + URLEncoder.encode(encodedOauthToken,"UTF-8") +
                    "&client-source=" + URLEncoder.encode("13", "UTF-8") +
                    "&source=" + URLEncoder.encode("app", "UTF-8") +
                    "&store_id=" + URLEncoder.encode(encodeStoreValue, "UTF-8") +
                    "&device_id=" + URLEncoder.encode(PreferenceManager.getAppPreference().deviceId, "UTF-8") +
                    "&app_version=" + URLEncoder.encode("10294".replace(".", ""), "UTF-8")
        }
        return postData
    }

    /**
     * The value is built synchronously, but postValue hands it to observers on the main thread
     * later, so reading value right after this returns may still give null.
     */
    fun getUrlData(orderId: Int, storeId: Int): MutableLiveData<UrlData> {
        val urlDataMutableLiveData = MutableLiveData<UrlData>()
        val urlData = UrlData()

        urlData.url = UrlProvider.getHelpAndSupportUrl()
        urlData.postData = formHelpAndSupportPostData(orderId, storeId)
        urlDataMutableLiveData.postValue(urlData)

        return urlDataMutableLiveData
    }
}
