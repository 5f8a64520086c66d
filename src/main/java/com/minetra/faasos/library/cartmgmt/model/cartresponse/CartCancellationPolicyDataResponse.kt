/*
 * Holds the cart cancellation policy: an Int is_active flag, heading, sub-heading, footer text and
 * link URL, with text fields null when absent.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonProperty

data class CartCancellationPolicyDataResponse(
    @JsonProperty("is_active")
    var active : Int = 0,
    @JsonProperty("heading")
    var heading : String?=null,
    @JsonProperty("footer_text")
    var footerText : String? =null,
    @JsonProperty("sub_heading")
    var subHeading:String?=null,
    @JsonProperty("link_url")
    var linkUrl:String?=null
)
