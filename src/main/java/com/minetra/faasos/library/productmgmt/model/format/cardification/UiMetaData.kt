/*
 * Bundles a section's optional UI pieces: call to action, header, card metadata and event grid. A
 * missing key leaves its piece null, and null pieces are omitted on write.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class UiMetaData {
    @JsonProperty("call_to_action")
    var callToAction: CallToAction? = null

    @JsonProperty("header")
    var header: MetaDataHeader? = null

    @JsonProperty("card_meta_data")
    var cardMetaData: CardMetaData? = null

    @JsonProperty("grid")
    var eventGrid: EventGrid? = null
}
