/*
 * A url with its post data, carried in Data's Juspay process payload.
 */
package com.minetra.faasos.library.payment.model

class UrlData {
    var url: String? = null
    var postData: String? = null
}
