/*
 * Room data-access interface for google_places_table: looks up one saved place as LiveData, by
 * Google place id or by row id. It can also list the newest rows, insert or replace a row, and
 * delete one.
 */
package com.minetra.faasos.library.location.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetra.faasos.library.location.entity.GooglePlacesEntity

@Dao
interface GooglePlacesDao {

    @Query("SELECT * FROM google_places_table where googlePlaceId = :placeId")
    fun getGooglePlacesByPlaceId(placeId: String): LiveData<GooglePlacesEntity>

    @Query("SELECT * FROM google_places_table where id = :id")
    fun getGooglePlacesById(id: String): LiveData<GooglePlacesEntity>

    @Query("SELECT * FROM google_places_table ORDER BY id DESC LIMIT :maxCountLimit")
    fun getAllGooglePlacesData(maxCountLimit: Int): LiveData<List<GooglePlacesEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addGooglePlaces(googlePlacesEntity: GooglePlacesEntity) : Long

    @Delete
    fun deleteGooglePlace(googlePlacesEntity: GooglePlacesEntity)
}
