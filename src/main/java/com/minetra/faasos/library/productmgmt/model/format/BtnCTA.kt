/*
 * Holds the button color groups as nested objects, each bound to its own JSON key. Under NON_NULL,
 * any group left null is dropped when serialized.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class BtnCTA {

    @JsonProperty("primary")
    var primaryBtnCTA: PrimaryBtnCTA?= null

    @JsonProperty("primaryDeactive")
    var primaryDeactive: PrimaryDeactive?= null

    @JsonProperty("secondary")
    var secondBtnCTA: SecondBtnCTA?= null

    @JsonProperty("secondaryDeactive")
    var secondaryDeactive: SecondaryDeactive?= null

    /**
     * Its JSON key is tertiary_cta, unlike the other keys in this class.
     */
    @JsonProperty("tertiary_cta")
    var tertiaryBtnCTA: TertiaryBtnCTA?= null

}
