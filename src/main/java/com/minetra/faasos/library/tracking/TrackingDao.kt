/*
 * Room data-access interface for per-order tracking statistics kept in two tables, TrackingInfo
 * and TrackingScreenEvent, both keyed by orderCRN. A row must be inserted first, because the
 * increment and overwrite queries change nothing when no row matches the CRN. The LiveData queries
 * re-emit whenever their table changes. The plain and nullable reads run synchronously and belong
 * off the main thread.
 */
package com.minetra.faasos.library.tracking

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface TrackingDao {

    /**
     * With Room's default abort strategy, inserting a second row for an existing orderCRN throws.
     */
    @Insert
    fun addTrackingInfo(item: TrackingInfo)

    /**
     * This count can only be 0 or 1, since orderCRN is the primary key.
     */
    @androidx.room.Query("SELECT COUNT(*) FROM TrackingInfo where orderCRN = :crn")
    fun getTrackingCount(crn: Int): LiveData<Int>

    @androidx.room.Query("update TrackingInfo set riderMovCount = riderMovCount + 1 where orderCRN = :crn")
    fun updateRiderMovement(crn: Int)

    @androidx.room.Query("update TrackingInfo set coordinatesCount = coordinatesCount + 1 where orderCRN = :crn")
    fun updateCoordinateount(crn: Int)

    /**
     * Copies orderHopCount from the orders row that has the same CRN into this order's tracking
     * row.
     */
    @Query("update TrackingInfo set trackingHops = (select orderHopCount from orders where orderCRN = :crn) where orderCRN = :crn")
    fun updateTotalHops(crn: Int)

    @Transaction
    @androidx.room.Query("update TrackingInfo set trackingEndTime = :endTimeStamp, totalTrackingTime = :totalTimeTrack where orderCRN= :crn")
    fun updateFinishTrackingInfo(crn: Int, endTimeStamp: String, totalTimeTrack: Int)

    @Query("select * from TrackingInfo where orderCRN = :crn")
    fun getTrackingInfo(crn: Int): LiveData<TrackingInfo>

    @Query("delete from TrackingInfo where orderCRN = :crn")
    fun deleteTrackingInfo(crn: Int)


    @Query("select * from TrackingInfo where orderCRN = :crn")
    fun getTrackingData(crn: Int): TrackingInfo?

    @Insert
    fun insertTrackingEventData(trackingScreenEvent: TrackingScreenEvent)

    @Query("select * from TrackingScreenEvent where orderCRN = :crn")
    fun getTrackingScreenEventLiveData(crn: Int): LiveData<TrackingScreenEvent>

    @Query("select * from TrackingScreenEvent where orderCRN = :crn")
    fun getTrackingScreenEventData(crn: Int): TrackingScreenEvent?

    @Query("DELETE FROM TrackingScreenEvent where orderCRN = :orderCrn")
    fun deleteTrackingScreenEventData(orderCrn: Int)

    /**
     * Adds the given time to the running total, so 30 plus 15 gives 45.
     */
    @Transaction
    @Query("UPDATE TrackingScreenEvent set trackingTimeSpent = trackingTimeSpent + :time where orderCRN = :crn")
    fun updateTrackingScreenActiveTime(crn: Int, time: Int)

    /**
     * Only the ping count is incremented, for example from 4 to 5, while unique pings and both
     * coordinates are overwritten with the caller's latest values.
     */
    @Transaction
    @Query("UPDATE TrackingScreenEvent set totalTrackingPings = totalTrackingPings + 1," +
            " totalTrackingUniquePings= :uniquePings, totalTrackingLatitude = :latitude, " +
            "totalTrackingLongitude = :longitude where orderCRN = :crn")
    fun updateTrackingScreenPings(
        crn: Int,
        uniquePings: Int,
        latitude: Double,
        longitude: Double
    )

    /**
     * Clears the rows of every order and leaves TrackingScreenEvent untouched.
     */
    @Query("DELETE From TrackingInfo")
    fun deleteOrderTrackingInfo()

    /**
     * Overwrites all three counters with absolute values instead of incrementing them, and takes
     * totalHops as its first argument.
     */
    @Query("update TrackingInfo set riderMovCount = :riderCount, coordinatesCount = :coordCount, trackingHops = :totalHops where orderCRN = :crn")
    fun updateTrackInfo(totalHops: Int, riderCount: Int,
                        coordCount: Int, crn: Int)
}
