/*
 * One product_id and seq_id pair inside an offer's paired_with list.
 */
package com.minetra.faasos.library.productmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

class ProductPairedWithData {
    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("seq_id")
    var seqId: Int = 0
}
