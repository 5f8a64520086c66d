/*
 * Room access to the customer, saved addresses, the selected address, countries and the uv_sure
 * row. The plain methods run synchronously, and Room by default refuses them on the main thread,
 * so they belong on a background executor. Queries that return LiveData run on Room's own executor
 * and emit again whenever their table changes. Several customer updates have no WHERE clause and
 * so change every row in that table.
 */
package com.minetra.faasos.library.usermgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

@Dao
interface UserDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting the new one; the returned
     * Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCustomer(customerEntity: CustomerEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserAddress(userLocation: UserLocation): Long

    /**
     * Upsert inserts new addresses and updates those whose key already exists, without a delete,
     * so other rows in address are left alone.
     */
    @Upsert
    fun addUserAddresses(addresses: List<UserLocation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserSelectedAddress(userLocation: UserSelectedAddress)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCountries(countries: List<CountryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUVSure(uvSure: UVSure)

    @Delete
    fun deleteCustomer(customerEntity: CustomerEntity)

    @Delete
    fun deleteUserAddress(userLocation: UserLocation)

    @Update
    fun updateCustomer(customerEntity: CustomerEntity)

    /**
     * Update changes only a row whose primary key matches; with no match nothing happens, so a
     * missing selected address is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserSelectedAddress(userSelectedAddress: UserSelectedAddress)

    @Query("DELETE FROM customer")
    fun clearUser()

    @Query("DELETE FROM user_selected_address")
    fun clearUserSelectedAddress()

    /**
     * A null id matches no row, because id = NULL is never true in SQL, so nothing is flagged.
     */
    @Query("UPDATE address SET selected = 1 WHERE id = :id")
    fun setUserSelectedAddressStatus(id: Int?)

    @Query("UPDATE address SET selected = 0")
    fun resetUserSelectedAddressStatus()

    /**
     * Clears the flag on every address, then sets it on the one with this id.
     */
    @Transaction
    fun performUserSelectAddress(id: Int?) {
        // Both statements run in one transaction, so observers never see two addresses flagged at
        // once. With a null or unknown id the reset still runs and no address is left selected.
        resetUserSelectedAddressStatus()
        setUserSelectedAddressStatus(id)
    }

    /**
     * With no WHERE clause, every customer row receives this value, as with the email, profile and
     * balance updates below.
     */
    @Query("UPDATE customer set emailVerified = :emailVerified")
    fun updateEmailStatus(emailVerified: Int?)

    @Query("UPDATE customer set mailingAddress = :emailAddress")
    fun updateEmail(emailAddress: String?)

    @Query("UPDATE customer set profileCompleted = :profileCompleted")
    fun updateUserProfileCompleted(profileCompleted: Boolean)

    @Query("DELETE FROM country")
    fun clearCountriesData()

    @Query("UPDATE customer set balance = :credits")
    fun updateCustomerCredits(credits: Float)

    @Query("DELETE FROM address")
    fun clearUserAddress()

    /**
     * Moves every address in a locality to a new store: for locality 12 and store 7, each address
     * whose deliveryLocalityId is 12 gets storeId 7.
     */
    @Query("UPDATE address SET storeId = :storeId WHERE deliveryLocalityId = :deliveryLocalityId")
    fun updateStoreIdByLocality(deliveryLocalityId: Long, storeId: Int)

    /**
     * The query has no WHERE, so Room emits the first row it returns, or null when the table is
     * empty.
     */
    @Query("select * from customer")
    fun getCustomer(): LiveData<CustomerEntity>

    @Query("select mailingAddress from customer where id = :id")
    fun getMailingAddress(id: Int?): LiveData<String>

    @Query("select name from customer")
    fun getCustomerName(): LiveData<String>

    @Query("SELECT * FROM address")
    fun getAllAddressesLiveData(): LiveData<List<UserLocation>>

    @Query("SELECT * FROM address")
    fun getAllAddresses(): List<UserLocation>

    /**
     * Runs synchronously and returns null when no address has this id, which includes a null id.
     */
    @Query("select * from address where id = :id")
    fun getUserAddressById(id: Int?): UserLocation?

    @Query("select * from address where id = :id")
    fun getUserAddressByIdLiveData(id: Long): LiveData<UserLocation>

    @Query("select * from address where customerId = :customerId")
    fun getUserAddress(customerId: Int?): LiveData<List<UserLocation>>

    /**
     * Returns null when no selected address has this id; the overload below returns a row from the
     * table in no set order, whatever its id.
     */
    @Query("select * from user_selected_address where id = :id")
    fun getUserSelectedAddress(id: Int?): UserSelectedAddress?

    @Query("select * from user_selected_address")
    fun getUserSelectedAddress(): UserSelectedAddress?

    @Query("select * from user_selected_address ORDER BY id ASC LIMIT 1")
    fun getuserSelectedAddressLiveData(): LiveData<UserSelectedAddress>

    /**
     * For a single-object LiveData, Room emits only the first matching row, or null when there are
     * none.
     */
    @Query("select * from address where customerId = :customerId")
    fun getUserAddressByCustomerId(customerId: Long): LiveData<UserLocation>

    @Query("select * from address where customerId = :customerId AND storeId = :storeId")
    fun getUserAddressByStoreId(customerId: Int?, storeId: Long?): LiveData<List<UserLocation>>

    @Query("select nickName from address where customerId = :customerId AND storeId = :storeId")
    fun getUserAddressesNickNameByStoreId(customerId: Int?, storeId: Long?): LiveData<List<String>>

    /**
     * count(nickName) skips rows whose nickName is NULL, so three addresses with one unnamed give
     * 2.
     */
    @Query("select count(nickName) from address where customerId = :customerId AND storeId = :storeId")
    fun getUserAddressesCountByStoreId(customerId: Int, storeId: Long): Int

    @Query("select * from customer where id = :id")
    fun getCustomerById(id: Int?): LiveData<CustomerEntity>

    @Query("select * from country")
    fun getCountries(): LiveData<List<CountryEntity>>

    /**
     * A synchronous read of the customer row that blocks the calling thread, unlike getCustomer;
     * it is null when the table is empty.
     */
    @get:Query("select * from customer")
    val customerEntity: CustomerEntity?

    @Query("select * from uv_sure")
    fun getUVSure(): LiveData<UVSure>
}
