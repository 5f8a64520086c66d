/*
 * Maps one collection from JSON, reads "id" into collectionId and skips unknown keys.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class HomeCollections {

   @JsonProperty("id")
    var collectionId:Int = 0

    @JsonProperty("name")
    var name:String? = null

    @JsonProperty("image")
    var imageUrl:String? = null

    @JsonProperty("app_deeplink")
    var deeplink:String? = null

    @JsonProperty("sequence")
    var sequence:Int = 0

    /**
     * These two fields are unannotated, so they map under their default names; NON_NULL drops
     * parentHomePosition only once it is set to null.
     */
    var parentCardId:Int = 0

    var parentHomePosition: Int? = 0

}
