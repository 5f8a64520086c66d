package com.minetra.faasos.library.location.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "google_places_table")
class GooglePlacesEntity {

    /**
     * Left at 0, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    var googlePlaceId: String? = null
    var googlePlaceDescription: String? = null
    var locality: String? = null
    var lattitude = 0.0
    var longitude = 0.0
    var currentDateTime = 0L

}
