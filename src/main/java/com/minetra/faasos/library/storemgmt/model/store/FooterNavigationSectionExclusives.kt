/*
 * Describes one exclusives entry with icon, name, deep link, image URL and an animation flag, all
 * read from JSON.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The text fields default to empty strings and animated to false, so an omitted key keeps that
 * value.
 */
data class FooterNavigationSectionExclusives(

    @JsonProperty("icon")
    var exclusivesIcon: String? = "",

    @JsonProperty("name")
    var exclusivesName: String? = "",

    @JsonProperty("deep_link")
    var exclusivesDeeplink: String? = "",

    @JsonProperty("icon_image_url")
    var exclusivesAnimImageUrl: String? = "",

    @JsonProperty("is_animated")
    var animated: Boolean = false
)
