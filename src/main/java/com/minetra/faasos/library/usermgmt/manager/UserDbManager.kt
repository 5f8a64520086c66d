package com.minetra.faasos.library.usermgmt.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

/**
 * Reads and writes the user database through UserDao. The blocking calls must run off the main
 * thread; the LiveData reads run their queries on Room's executor.
 */
object UserDbManager {

    private val userDao
        get() = UserDatabase.instance.userDao()

    /**
     * The stored customer is replaced by this one, so only the logged-in customer is kept.
     */
    fun saveCustomerData(customerEntity: CustomerEntity) {
        userDao.clearUser()
        userDao.addCustomer(customerEntity)
    }

    fun updateCustomer(customerEntity: CustomerEntity) {
        userDao.updateCustomer(customerEntity)
    }

    fun getCustomer(): LiveData<CustomerEntity> = userDao.getCustomer()

    val customerEntity: CustomerEntity?
        get() = userDao.customerEntity

    fun updateEmail(email: String) {
        userDao.updateEmail(email)
    }

    fun updateEmailStatus(status: Int?) {
        userDao.updateEmailStatus(status)
    }

    fun updateUserProfileCompleted(value: Boolean) {
        userDao.updateUserProfileCompleted(value)
    }

    fun updateCustomerCredits(balance: Long) {
        userDao.updateCustomerCredits(balance.toFloat())
    }

    fun updateCustomerCredits(rebelCredits: RebelCredits) {
        userDao.updateCustomerCredits(rebelCredits.balance.toFloat())
    }

    fun saveCountriesData(countries: List<CountryEntity>) {
        userDao.clearCountriesData()
        userDao.addCountries(countries)
    }

    val countries: LiveData<List<CountryEntity>>
        get() = userDao.getCountries()

    /**
     * Called from home's master-config answer on the main thread, so the write runs on the disk executor.
     */
    fun saveUvSureData(uvSure: UVSure) {
        AppExecutors().diskIO().execute { userDao.addUVSure(uvSure) }
    }

    val uVSure: LiveData<UVSure>
        get() = userDao.getUVSure()

    fun addUserAddress(userLocation: UserLocation) {
        userDao.addUserAddress(userLocation)
    }

    fun updateUserAddress(userLocation: UserLocation) {
        userDao.addUserAddress(userLocation)
    }

    fun deleteUserAddress(userLocation: UserLocation) {
        userDao.deleteUserAddress(userLocation)
    }

    /**
     * The server's list replaces the stored one.
     */
    fun saveAllAddresses(addresses: List<UserLocation>) {
        userDao.clearUserAddress()
        userDao.addUserAddresses(addresses)
    }

    val allAddressesLiveData: LiveData<List<UserLocation>>
        get() = userDao.getAllAddressesLiveData()

    fun getCustomerAddress(customerId: Int): LiveData<List<UserLocation>> = userDao.getUserAddress(customerId)

    fun getCustomerAddressNickNameByStore(customerId: Int, storeId: Long): LiveData<List<String>> =
        userDao.getUserAddressesNickNameByStoreId(customerId, storeId)

    fun getUserAddressesCountByStoreId(customerId: Int, storeId: Long): Int =
        userDao.getUserAddressesCountByStoreId(customerId, storeId)

    fun getUserAddressByCustomerId(customerId: Int): LiveData<UserLocation> =
        userDao.getUserAddressByCustomerId(customerId.toLong())

    fun getUserAddressById(id: Int?): UserLocation? = userDao.getUserAddressById(id)

    fun getUserAddressByIdLiveData(id: Long): LiveData<UserLocation> = userDao.getUserAddressByIdLiveData(id)

    fun getUserAddressByIdLiveData(id: Int): LiveData<UserLocation> = userDao.getUserAddressByIdLiveData(id.toLong())

    fun updateStoreIdByLocality(localityId: Long, storeId: Int) {
        userDao.updateStoreIdByLocality(localityId, storeId)
    }

    /**
     * Only one address is selected at a time: the table is emptied before the new one is written,
     * and the saved address with the same id gets the selected flag.
     */
    fun saveUserSelectedAddress(userSelectedAddress: UserSelectedAddress) {
        userDao.clearUserSelectedAddress()
        userDao.addUserSelectedAddress(userSelectedAddress)
        userDao.performUserSelectAddress(userSelectedAddress.id)
    }

    fun updateUserSelectedAddress(userSelectedAddress: UserSelectedAddress) {
        userDao.updateUserSelectedAddress(userSelectedAddress)
    }

    val userSelectedAddress: UserSelectedAddress?
        get() = userDao.getUserSelectedAddress()

    val userSelectedAddressLiveData: LiveData<UserSelectedAddress>
        get() = userDao.getuserSelectedAddressLiveData()

    /**
     * The selected address is about to be deleted: its locality stays selected without the
     * address id, and the cart is marked for an update.
     */
    fun setUserLocalityAndUpdateCart(userLocation: UserLocation) {
        val userSelectedAddress = UserAddressAdapter.getUserSelectedAddress(userLocation)
        userSelectedAddress.id = 0
        saveUserSelectedAddress(userSelectedAddress)
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0L)
    }
}
