/*
 * Pairs the free product group with its toast message. Both default to null, so either key may be
 * missing on input. This class has no NON_NULL rule, so nulls are written out.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.fasterxml.jackson.annotation.JsonProperty

data class CartFreeProductResponse(
        @JsonProperty(value = "free_product")
        var cartFreeProduct: CartFreeProductGroup?=null,

        @JsonProperty(value = "free_product_toast_message")
        var freeProdToast: CartFreeProdToast?=null
)
