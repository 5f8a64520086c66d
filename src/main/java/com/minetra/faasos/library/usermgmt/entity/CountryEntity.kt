/*
 * Stores each country from the countries reply in the country table. id is the key, and an id of 0
 * tells Room to generate one on insert.
 */
package com.minetra.faasos.library.usermgmt.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Entity(tableName = "country")
@JsonIgnoreProperties(ignoreUnknown = true)
class CountryEntity {
    @PrimaryKey(autoGenerate = true)
    @JsonProperty("id")
    var id: Int = 0
    @JsonProperty("country_code")
    var countryCode: String? = null
    @JsonProperty("country_name")
    var countryName: String? = null
    @JsonProperty("dialing_code")
    var dialingCode: String? = null
}
