/*
 * Jackson-mapped model of one catalog collection, holding its combos, products and sub_categories
 * lists with switch-off and must-try flags. Fields without @JsonProperty use Jackson's default
 * naming, and NON_NULL omits null fields on output.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Collection
{
    @JsonProperty("collection_id")
    var collectionId:Int = 0

    @JsonProperty("collection_name")
    var collectionName:String?=null

    @JsonProperty("collection_imageUrl")
    var collectionImageUrl:String?=null

    @JsonProperty("small_description")
    var smallDescription:String? =null

    @JsonProperty("sequence")
    var sequence:Int? =null

    @JsonProperty("combos")
    var collectionCombos:List<CollectionCombo> = ArrayList()

    @JsonProperty("products")
    var collectionProducts:List<CollectionProduct> = ArrayList()

    var collType: Int = 0

    var parentCategoryId:Int = 0

    @JsonProperty("switch_off_msg")
    var switchOffMsg:String ?= ""

    @JsonProperty("is_switched_off")
    var switchedOff:Int? = 0

    @JsonProperty("is_must_try")
    var isMustTry:Boolean? = false

    @JsonProperty("is_elite")
    var eliteCollection:Int? = null

    // Initialised once from switchedOff's default when the object is built, so this starts at 0
    // and does not follow later writes to switchedOff.
    var parentSwitchedOff:Int? = switchedOff
    var parentSwitchOffMsg:String? = ""

    var isExpand = true

    @JsonProperty("sub_categories")
    var subCollection:List<SubCollection> = ArrayList()

}
