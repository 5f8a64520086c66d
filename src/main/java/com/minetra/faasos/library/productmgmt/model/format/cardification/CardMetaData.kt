/*
 * Display metadata for a card: type, card type, size, background colour or image, start and end
 * colours, title text, background image text and an optional animation URL.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CardMetaData {

    /**
     * The first four strings are nullable, while cardSize, startColour, endColour and animationUrl
     * are non-null and therefore always written, even when empty.
     */
    @JsonProperty("type")
    var dataType : String ? = ""

    @JsonProperty("card_type")
    var cardType : String ? = ""

    @JsonProperty("background_color")
    var backgroundColor : String ? = ""

    @JsonProperty("background_image_url")
    var backgroundImageUrl : String ? = ""

    @JsonProperty("card_size")
    var cardSize : String = ""

    @JsonProperty("start_colour")
    var startColour : String = ""

    @JsonProperty("end_colour")
    var endColour : String = ""

    @JsonProperty("title_text")
    var titleText : TitleText ? = null

    @JsonProperty("background_image_text")
    var backgroundImageText : BackgroundImageText?= null

    /**
     * isAnimation defaults to false, and animationUrl defaults to an empty string.
     */
    @JsonProperty("is_animation")
    var isAnimation : Boolean ? = false

    @JsonProperty("animation_url")
    var animationUrl : String = ""




}
