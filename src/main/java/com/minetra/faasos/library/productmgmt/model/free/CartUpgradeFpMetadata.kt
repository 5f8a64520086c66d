/*
 * Jackson model of the upgrade metadata that FreeProductDetails reads from upgrade_fp_metadata. It
 * holds an fp_id that defaults to 0, plus nullable strings for a lottie URL, upgrade title,
 * surepoints text and icon, background colour, and the upgraded and nudge titles and icons. Every
 * value is a constructor parameter with a default, so a no-argument instance can be made.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartUpgradeFpMetadata(
    @JsonProperty("fp_id")
    var fp_id: Int = 0,
    @JsonProperty("lottie_url")
    var lottieUrl: String? = null,
    @JsonProperty("upgrade_title")
    var upgradeTitle: String? = null,
    @JsonProperty("upgrade_surepoints")
    var upgradeSurepoints: String? = null,
    @JsonProperty("upgrade_surepoints_icon")
    var upgradeSurepointsIcon: String? = null,
    @JsonProperty("upgrade_bg_color")
    var upgradeBgColor: String? = null,
    @JsonProperty("fp_upgraded_title")
    var fpUpgradedTitle: String? = null,
    @JsonProperty("fp_upgraded_icon")
    var fpUpgradedIcon: String? = null,
    @JsonProperty("fp_nudge_title")
    var fpNudgeTitle: String? = null,
    @JsonProperty("fp_nudge_icon")
    var fpNudgeIcon: String? = null
)
