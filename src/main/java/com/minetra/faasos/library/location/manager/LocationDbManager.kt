/*
 * Stores chosen places and place search results in the Room database. Writes are queued on the
 * disk-IO executor, while reads return Room LiveData directly. addGooglePlaces first reads the
 * stored row for the same Google place id. It then copies the new values onto that row or onto a
 * fresh entity, stamps the current time and queues the write through addGooglePlaceData.
 */
package com.minetra.faasos.library.location.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.location.entity.GooglePlacesEntity
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.DateUtils

object LocationDbManager {

    private var googlePlacesEntityObserver: Observer<GooglePlacesEntity>? = null

    /**
     * The lock covers only submitting the task; the insert itself runs later on the disk-IO
     * executor.
     */
    @Synchronized
    fun addGooglePlaceData(googlePlacesEntityData : GooglePlacesEntity) {

        AppExecutors().diskIO().execute{

            AppDatabase.instance.googlePlacesDao().addGooglePlaces(googlePlacesEntityData)

        }
    }

    @Synchronized
    fun addGooglePlaces(googlePlacesEntityData: GooglePlacesEntity) {

        var googlePlaceLiveData: LiveData<GooglePlacesEntity>? = null
        googlePlaceLiveData  = getGooglePlaceByPlaceId(googlePlacesEntityData.googlePlaceId)

        lateinit var observer: Observer<GooglePlacesEntity>
        // The observer removes itself on its first emission, making this a one-shot read. When no
        // row matches, Room emits null and a fresh entity with id 0 is inserted as a new row. An
        // existing row keeps its id and is overwritten by REPLACE, so its place in the id ordering
        // used by getAllSuggestedGooglePlacesData does not change.
        observer = Observer { google_places_entity ->
            googlePlaceLiveData.removeObserver(observer)
            googlePlacesEntityObserver = null

            val googlePlacesEntity = google_places_entity ?: GooglePlacesEntity ()

            googlePlacesEntity.googlePlaceId = googlePlacesEntityData.googlePlaceId
            googlePlacesEntity.googlePlaceDescription = googlePlacesEntityData.googlePlaceDescription
            googlePlacesEntity.locality = googlePlacesEntityData.locality
            googlePlacesEntity.lattitude = googlePlacesEntityData.lattitude
            googlePlacesEntity.longitude = googlePlacesEntityData.longitude
            googlePlacesEntity.currentDateTime = DateUtils.getCurrentDateTime()
            addGooglePlaceData(googlePlacesEntity)
        }

        // observeForever needs no lifecycle owner; only the observer's own removeObserver call
        // detaches it.
        googlePlaceLiveData.observeForever(observer)
    }

    @Synchronized
    fun addSearchGeoPlaces(searchResult : SearchResult){
        AppExecutors().diskIO().execute {
            AppDatabase.instance.searchResultDao().addGeoSearchPlaces(searchResult)
        }
    }

    @Synchronized
    fun deleteGooglePlaces(googlePlacesEntity: GooglePlacesEntity) {
        AppExecutors().diskIO().execute {
            AppDatabase.instance.googlePlacesDao().deleteGooglePlace(googlePlacesEntity)
        }
    }

    @Synchronized
    fun getAllSuggestedGeoPlacesdata() : LiveData<List<SearchResult>>{
        return AppDatabase.instance.searchResultDao().getAllSearchPlacesData()
    }

    @Synchronized
    fun getAllSuggestedGooglePlacesData() : LiveData<List<GooglePlacesEntity>>{
        return AppDatabase.instance.googlePlacesDao().getAllGooglePlacesData(5)
    }

    @Synchronized
    fun getGooglePlaceByPlaceId(googlePlaceId : String?): LiveData<GooglePlacesEntity> {
        // The DAO parameter is non-null, so a null place id is passed as an empty string.
        return AppDatabase.instance.googlePlacesDao().getGooglePlacesByPlaceId(if (googlePlaceId == null) "" else googlePlaceId
        )
    }

}
