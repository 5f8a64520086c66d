/*
 * Acts as the single entry point for the signed-in customer's profile, saved addresses, chosen
 * address, store choice and session preferences. Network calls wrap a UserApiManager request in a
 * NetworkDbBindingResource or NetworkResource. Their overrides start and stop UserExperior timers,
 * write the response through UserDbManager or saveCustomer, and return the resource's LiveData.
 * Local database writes run inside DbResource objects, while plain getters and setters go straight
 * to PreferenceManager stores. saveCustomer is the shared path that keeps the customer row, brand
 * sure-points data and user and OAuth preferences in step. logOut and clearAllUserData chain the
 * clear helpers to wipe that state.
 */
package com.minetra.faasos.library.usermgmt.manager

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyDbManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreDbManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.adapters.AddressRequestAdapter
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse
import com.minetra.faasos.library.usermgmt.model.address.AllAddressesResponse
import com.minetra.faasos.library.usermgmt.model.forceupdate.ForceUpdate
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys
import com.minetra.faasos.library.usermgmt.model.oauth.ExtendOauthTokenRequest
import com.minetra.faasos.library.usermgmt.model.oauth.OAuthResponse
import com.minetra.faasos.library.usermgmt.model.oauth.WhatsappLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.minetra.faasos.library.usermgmt.model.profile.UserProfileResponse
import com.minetra.faasos.library.usermgmt.model.user.CustomerWalletInfo
import com.minetra.faasos.library.usermgmt.model.user.GetWalletInfoRequestBody
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode
import com.minetra.faasos.library.usermgmt.model.user.WinBackResponse
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.usermgmt.model.whatsapp.ConsentRequest
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse
import com.minetra.faasos.library.utils.BusinessUtils
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

/**
 * Holds no state of its own: every property here is a computed getter over preferences,
 * UserDbManager or a database. Two reads can therefore differ if another writer changed the
 * underlying store in between.
 */
object UserManager {

    /**
     * Writes straight through UserDbManager with no DbResource wrapper. saveUserSelectedAddress
     * and saveUserSelectedAddressFromCart call it from inside their own DbResource bodies.
     */
    fun performUserAddressSelection(userSelectedAddress: UserSelectedAddress) {
        UserDbManager.saveUserSelectedAddress(userSelectedAddress)
    }

    fun saveUVSure(uvSure: UVSure) {
        UserDbManager.saveUvSureData(uvSure)
    }

    fun getUVSure() : LiveData<UVSure> {
        return UserDbManager.uVSure
    }

    internal fun saveCountries(countryEntity: List<CountryEntity>) {
        UserDbManager.saveCountriesData(countryEntity)
    }

    /**
     * Saves the chosen address inside a DbResource. When shouldUpdateValidateCart is true, it also
     * sets the cart update value through the app preference; the default false leaves cart flags
     * untouched. Unlike the cart variant, this one does not touch the cart table's location id,
     * and it passes a fourth true argument to saveCartUpdateValue.
     */
    fun saveUserSelectedAddress(userSelectedAddress : UserSelectedAddress, shouldUpdateValidateCart : Boolean = false) {
        object : DbResource() {
            override fun readOrWriteDb() {
                performUserAddressSelection(userSelectedAddress)
                if (shouldUpdateValidateCart)
                    PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0L,true)
            }
        }
    }

    fun updateUserSelectedAddress(userSelectedAddress : UserSelectedAddress) {
        UserDbManager.updateUserSelectedAddress(userSelectedAddress)
    }

    fun updateStoreIdByLocality(localityId: Long, storeId: Int){
        UserDbManager.updateStoreIdByLocality(localityId, storeId)
    }

    /**
     * Runs three steps in order inside one readOrWriteDb body: the address row is saved, then the
     * cart row is pointed at it, then the optional cart update value is written.
     */
    fun saveUserSelectedAddressFromCart(userSelectedAddress : UserSelectedAddress, shouldUpdateValidateCart : Boolean = false) {
        object : DbResource() {
            override fun readOrWriteDb() {
                performUserAddressSelection(userSelectedAddress)
                // the cart's next update sends the address picked in the cart (its row's location id is sent first)
                StoreDatabase.instance.cartDao().setLocationIdInCart(userSelectedAddress.id)
                if (shouldUpdateValidateCart)
                    PreferenceManager.getAppPreference().saveCartUpdateValue(true, true,0L)
            }
        }
    }

    /**
     * Writes nothing locally. It forwards only the address id to CartManager.saveCartUpdateAddress
     * and returns that call's response stream.
     */
    fun saveAddressListUserSelectedAddress(userSelectedAddress: UserSelectedAddress): LiveData<DataResponse<GenericAPIResponse>> {
        return CartManager.saveCartUpdateAddress(userSelectedAddress.id)
    }

    /**
     * Private, and called only from clearAllUserData; logOut does not call it, so the
     * selected-address row survives a logout.
     */
    private fun clearUserSelectedAddress() {
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDatabase.instance.userDao().clearUserSelectedAddress()
            }
        }
    }

    val userSelectedAddress: UserSelectedAddress?
        get() = UserDbManager.userSelectedAddress

    val userSelectedAddressLiveData: LiveData<UserSelectedAddress>
        get() = UserDbManager.userSelectedAddressLiveData

    /**
     * Sends an edited address to the server and refreshes the cached row, which is read back by
     * userLocation.customerId. The single shouldRefreshData flag answers both shouldRefreshData
     * and shouldAlwaysFetchData, so one argument controls both questions the resource asks.
     */
    fun updateUserAddress(
        shouldRefreshData: Boolean,
        userLocation: UserLocation,
        store: Store?,
        isStoreChange: Boolean
    ): LiveData<DataResponse<UserLocation>> {
        return object : NetworkDbBindingResource<UserLocation, UserLocation>() {
            override fun shouldRefreshData(data: UserLocation?): Boolean {
                return shouldRefreshData
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("UPDATE USER ADDRESS API")
            }

            /**
             * Starts the API timer that apiCallSuccess ends under the same label; storeApiResult
             * starts a separate DB timer.
             */
            override fun createCall(): LiveData<DataResponse<UserLocation>> {
                UserExperiorConstant.startTimer("UPDATE USER ADDRESS API")
                return UserApiManager.updateUserAddress(userLocation)
            }

            override fun loadFromDb(): LiveData<UserLocation> {
                return UserDbManager.getUserAddressByCustomerId(userLocation.customerId)
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }

            /**
             * The store id preference changes only when a store was given and isStoreChange is
             * true. The local row is then updated from the caller's userLocation, not from the
             * item returned by the API.
             */
            override fun storeApiResult(item: UserLocation) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE UPDATE USER ADDRESS")

                if (store != null && isStoreChange)
                    saveStoreIdToPref(store.storeId.toLong())

                UserDbManager.updateUserAddress(userLocation)
            }
        }.resultLiveData
    }

    /**
     * Adds a new address on the server and caches it. When the address moves the user to another
     * store (store non-null and isStoreChange true), storeApiResult replaces the whole local store
     * context before saving the address row.
     */
    fun addUserAddress(
        shouldRefreshData: Boolean,
        addressRequest: AddressRequest,
        userSelectedAddress: UserSelectedAddress,
        store: Store?,
        isStoreChange: Boolean
    ): LiveData<DataResponse<UserLocation>> {
        return object : NetworkDbBindingResource<UserLocation, UserLocation>() {
            override fun shouldRefreshData(data: UserLocation?): Boolean {
                return shouldRefreshData
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ADD USER ADDRESS API")
            }

            override fun createCall(): LiveData<DataResponse<UserLocation>> {
                UserExperiorConstant.startTimer("ADD USER ADDRESS API")
                return UserApiManager.addUserAddress(addressRequest)
            }

            /**
             * Ends the DB timer that storeApiResult starts under the same label.
             */
            override fun loadFromDb(): LiveData<UserLocation> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ADD USER ADDRESS")
                return UserDbManager.getUserAddressByCustomerId(addressRequest.customerId)
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }

            override fun storeApiResult(item: UserLocation) {

                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ADD USER ADDRESS")
                // The store switch runs in this order. First the cart is dropped if the new
                // store's rebelPlus value differs from the current one, and old store data is
                // cleared. Then the new store's id, name, city, rebelPlus and credits flags are
                // written, its opening status is set and the store row is added. Finally the
                // address's coordinates become the last-searched store position. Example: current
                // rebelPlus 1 and new store 0, so the cart is cleared; equal values keep the cart.
                if (store != null && isStoreChange) {

                    if (StoreManager.getIsRebelPlusValue() != store.rebelPlus) {
                        CartManager.clearCartEntity()
                    }
                    StoreDbManager.clearStoreData()
                    saveStoreIdToPref(store.storeId.toLong())
                    store.name?.let { saveStoreNameToPref(it) }
                    store.storeLocation?.cityName?.let { saveStoreCityNameToPref(it) }
                    saveRebelPlusValueToPrefs(store.rebelPlus)
                    saveCreditsApplicableValueToPref(store.creditsApplicable)
                    StoreManager.setStoreOpeningStatus(store)
                    StoreDbManager.addStore(store)
                    saveLastSearchStoreLat(userSelectedAddress.latitude)
                    saveLastSearchStoreLng(userSelectedAddress.longitude)
                }

                // A response whose customerId is 0 or negative is stamped with the logged-in user
                // id from preferences before the row is written, so the address is tied to the
                // current user.
                if (item.customerId <= 0) {
                    item.customerId = PreferenceManager.getUserPreference().userId
                }

                UserDbManager.addUserAddress(item)
            }
        }.resultLiveData
    }

    /**
     * Writes to the app-config preference store, not the app preference store that most other
     * store setters in this object use.
     */
    fun saveCreditsApplicableValueToPref(isCreditsApplicable: Int){
        PreferenceManager.getAppConfigPreference().saveCreditsApplicableValueToPref(isCreditsApplicable)
    }
    /**
     * Private; reached from logOut and from clearAllUserData.
     */
    private fun clearUserOrders() {
        object : DbResource() {
            override fun readOrWriteDb() {
                // The user's orders live in the order database; the user database holds none.
                OrderDatabase.instance.clearAllTables()
            }
        }
    }

    /**
     * Validates a WhatsApp login token with no local cache. A customer found in the response is
     * saved through saveCustomer before the response is passed on.
     */
    fun validateWhatsappLoginUrl(token: String): LiveData<DataResponse<WhatsappLoginResponse>> {
        return object : NetworkResource<WhatsappLoginResponse>() {
            override fun createCall(): LiveData<DataResponse<WhatsappLoginResponse>> {
                return UserApiManager.validateWhatsappLoginUrl(token)
            }

            /**
             * Each step of the nested chain is null-safe. A response missing data,
             * validationResponse or customerEntity therefore passes through unchanged, with no
             * database or preference write.
             */
            override fun processData(response: DataResponse<WhatsappLoginResponse>): DataResponse<WhatsappLoginResponse> {

                val customerEntity =
                    response.data?.validationResponse?.customerEntity

                if (customerEntity != null)
                    saveCustomer(customerEntity)

                return super.processData(response)
            }
        }.apiResultLiveData
    }

    /**
     * Creates the user on the server. shouldRefreshData always answers true here, and the caller's
     * shouldRefreshData flag feeds only shouldAlwaysFetchData.
     */
    fun addUser(
        shouldRefreshData: Boolean,
        userProfileRequest: UserProfileRequest,
        brandIds: String
    ): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<UserProfileResponse, CustomerEntity>() {
            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return true
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ADD USER API")
            }

            override fun createCall(): LiveData<DataResponse<UserProfileResponse>> {
                UserExperiorConstant.startTimer("ADD USER API")
                return UserApiManager.addUser(
                    userProfileRequest,
                    brandIds
                )
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ADD USER")
                return UserDbManager.getCustomer()
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }

            /**
             * A response whose customer is null is dropped with no write. Otherwise saveCustomer
             * updates the row, brand sure-points data and preferences together.
             */
            override fun storeApiResult(item: UserProfileResponse) {

                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ADD USER")
                if (item.customer != null) {
                    saveCustomer(item.customer!!)
                }
            }
        }.resultLiveData
    }

    /**
     * Fetches full customer details and stores them through saveCustomer. checkForceUpdate and
     * orderCountNotRequired default to false and true and are passed unchanged to UserApiManager.
     */
    fun getUserDetails(
        shouldRefreshData: Boolean,
        brandIds: String,
        appVersionCode: Long,
        checkForceUpdate: Boolean = false,
        orderCountNotRequired: Boolean = true
    ): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<CustomerEntity, CustomerEntity>() {

            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return true
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET USER DETAILS API")
            }

            override fun createCall(): LiveData<DataResponse<CustomerEntity>> {
                UserExperiorConstant.startTimer("GET USER DETAILS API")
                return UserApiManager.getUserDetails(
                    brandIds,
                    appVersionCode,
                    checkForceUpdate,
                    orderCountNotRequired
                )
            }

            /**
             * Brackets the getCustomer call with two getCurrentTime reads and reports the
             * difference to analytics. The measured span covers only obtaining the LiveData from
             * UserDbManager.
             */
            override fun loadFromDb(): LiveData<CustomerEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET USER DETAILS")
                val startTime = BusinessUtils.getCurrentTime()
                val customer:LiveData<CustomerEntity> = UserDbManager.getCustomer()
                val endTime = BusinessUtils.getCurrentTime()
                val totalTimeInMilli = BusinessUtils.getDifference(startTime, endTime)
                SavorEventManager.trackApiResponseTime(
                    "GET CUSTOMER DETAILS  DB",
                    startTime.toString(),
                    endTime.toString(),
                    totalTimeInMilli
                )
                return customer
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }

            override fun storeApiResult(item: CustomerEntity) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET USER DETAILS")
                saveCustomer(item)
            }
        }.resultLiveData
    }

    /**
     * A lighter profile fetch. It uses the two-argument getUserDetails call and writes with
     * UserDbManager.updateCustomer. Unlike getUserDetails, it does not go through saveCustomer, so
     * preferences and brand sure-points data stay unchanged.
     */
    fun getUserProfile(
        shouldRefreshData: Boolean,
        brandIds: String,
        appVersionCode: Long
    ): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<CustomerEntity, CustomerEntity>() {

            /**
             * Refreshes only when a customer is cached and its email is not marked verified.
             * Examples: a cached emailVerified of 0 gives true; 1 gives false; no cached row gives
             * false.
             */
            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return data != null && data.emailVerified != 1
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET USER PROFILE API")
            }

            override fun createCall(): LiveData<DataResponse<CustomerEntity>> {
                UserExperiorConstant.startTimer("GET USER PROFILE API")
                return UserApiManager.getUserDetails(
                    brandIds,
                    appVersionCode
                )
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET USER PROFILE")
                return UserDbManager.getCustomer()
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }

            override fun storeApiResult(item: CustomerEntity) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET USER PROFILE")
                UserDbManager.updateCustomer(item)
            }
        }.resultLiveData
    }

    /**
     * A network-only fetch: the result is not saved here. setWinBackStatus is the separate setter
     * for the stored win-back flag.
     */
    fun fetchWinBackStatus(): LiveData<DataResponse<WinBackResponse>> {
        return object : NetworkResource<WinBackResponse>() {
            override fun createCall(): LiveData<DataResponse<WinBackResponse>> {
                return UserApiManager.getWinBackStatus()
            }
        }.apiResultLiveData
    }

    /**
     * Lists the customer's saved addresses. Unlike the other fetches here, shouldAlwaysFetchData
     * is fixed to false, leaving shouldRefreshData's cache check to decide. The four request
     * arguments pass straight to UserApiManager.
     */
    fun getAllAddresses(
        brandIds: String,
        appVersionCode: Long,
        checkForceUpdate: Boolean = false,
        orderCountNotRequired: Boolean = true
    ): LiveData<DataResponse<List<UserLocation>>> {
        return object : NetworkDbBindingResource<AllAddressesResponse, List<UserLocation>>() {

            // Refresh when nothing is cached or any cached address is not verified
            override fun shouldRefreshData(list: List<UserLocation>?): Boolean {
                return list == null || list.any { it.isVerified != true }
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET ALL ADDRESSES")
            }

            override fun createCall(): LiveData<DataResponse<AllAddressesResponse>> {
                UserExperiorConstant.startTimer("GET ALL ADDRESSES")
                return UserApiManager.getAllAddresses(
                    brandIds,
                    appVersionCode,
                    checkForceUpdate,
                    orderCountNotRequired
                )
            }

            override fun loadFromDb(): LiveData<List<UserLocation>> {
                return UserDbManager.allAddressesLiveData
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return false
            }

            /**
             * Reads the customer row synchronously from the DAO to stamp every returned location
             * with its customerId, using 0 when no customer is stored. A response with null
             * locations is saved as an empty list.
             */
            override fun storeApiResult(allAddressesResponse: AllAddressesResponse) {
                val customerEntity = UserDatabase.instance.userDao().customerEntity
                allAddressesResponse.locations?.forEach {
                    it.customerId = customerEntity?.customerId ?: 0
                }

                UserDbManager.saveAllAddresses(allAddressesResponse.locations ?: emptyList())
            }
        }.resultLiveData
    }

    /**
     * Clears the address rows before the user row, both inside one DbResource body.
     */
    fun clearUser() {
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDatabase.instance.userDao().clearUserAddress()
                UserDatabase.instance.userDao().clearUser()
            }
        }
    }

    /**
     * Saves -1, so isUserLoggedIn and getIsRegistered, which both test userId > 0, report false.
     */
    private fun clearUserId() {
        PreferenceManager.getUserPreference().saveUserId(-1)
    }

    /**
     * Stores -1 as the notification order CRN, replacing any live order's value.
     */
    private fun clearLiveOrderNotifications() {
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(-1)
    }

    fun clearLoginSession() {
        PreferenceManager.getUserPreference().saveLoginSession(0)
    }

    fun clearUserPreference(){
        PreferenceManager.getUserPreference().clear()
    }

    fun clearFilterPreference(){
        PreferenceManager.getFilterPreference().clear()
    }

    /**
     * Wipes user and filter preferences, the cart, the user and order data, and the selected
     * address. Unlike logOut, it does not call clearUserId, clearLoginSession,
     * clearLiveOrderNotifications or clearLoyalty.
     */
    fun clearAllUserData(){
        clearUserPreference()
        clearFilterPreference()
        CartManager.clearAllCart()
        clearUser()
        clearUserOrders()
        clearUserSelectedAddress()
    }

    /**
     * Uploads the stream to Cloudinary with the given params on the network executor. The returned
     * LiveData receives exactly one value: the upload's "url" entry on success, or an ERROR
     * response when the upload throws or yields no url. Nothing is returned synchronously, so
     * callers must observe the LiveData.
     */
    fun uploadProfileImage(params: Map<*, *>, file: InputStream?): LiveData<DataResponse<String>> {
        val dataLiveData = MutableLiveData<DataResponse<String>>()
        AppExecutors().networkIO().execute {
            var imageUrl: String? = null
            try {
                val cloudinary = CloudinaryManager.instance.cloudinary
                val result: Map<*, *> = cloudinary.uploader().upload(file, params)
                if (result.containsKey("url"))
                    imageUrl = result["url"].toString()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block makes sure a value is posted even after a caught exception.
                // postValue is used because this runs off the main thread. An empty url string
                // counts the same as a missing one.
                dataLiveData.postValue(if (TextUtils.isEmpty(imageUrl))
                    DataResponse(DataResponse.Status.ERROR)
                else
                    DataResponse(imageUrl!!))
            }
        }
        return dataLiveData
    }

    fun updateEmail(email : String) {
        UserDbManager.updateEmail(email)
    }

    fun updateUserProfileCompleted(value : Boolean) {
        UserDbManager.updateUserProfileCompleted(value)
    }

    fun updateEmailstatus(status: Int?) {
        UserDbManager.updateEmailStatus(status)
    }

    /**
     * Writes the balance inside a DbResource. The RebelCredits overload in updateCustomerCredits
     * does the same for a credits object.
     */
    fun updateCustomerWalletBalance(balance: Long) {
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDbManager.updateCustomerCredits(balance)
            }
        }
    }

    /**
     * Sends the profile update. On success, storeApiResult saves the caller's customerEntity
     * argument through saveCustomer; the item returned by the API is not written.
     */
    fun updateUser(
        shouldRefreshData: Boolean,
        updateProfileRequest: UpdateProfileRequest,
        customerEntity: CustomerEntity,
        brandIds: String
    ): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<CustomerEntity, CustomerEntity>() {

            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return true
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("UPDATE USER API")
            }

            override fun createCall(): LiveData<DataResponse<CustomerEntity>> {
                UserExperiorConstant.startTimer("UPDATE USER API")
                return UserApiManager.updateUser(updateProfileRequest, brandIds)
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                return UserDbManager.getCustomer()
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }

            override fun storeApiResult(item: CustomerEntity) {
                saveCustomer(customerEntity)
            }
        }.resultLiveData
    }

    /**
     * Deletes the address on the server. There is no cached response to show, so loadFromDb
     * returns a new empty MutableLiveData, and both refresh hooks answer true.
     */
    fun deleteUserAddress(userLocation: UserLocation): LiveData<DataResponse<AddressResponse>> {
        return object : NetworkDbBindingResource<AddressResponse, AddressResponse>() {

            override fun shouldRefreshData(data: AddressResponse?): Boolean {
                return true
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("DELETE USER ADDRESS API")
            }

            override fun createCall(): LiveData<DataResponse<AddressResponse>> {
                UserExperiorConstant.startTimer("DELETE USER ADDRESS API")
                return UserApiManager.deleteUserAddress(AddressRequestAdapter.getDeleteAddressRequest(userLocation))
            }

            override fun loadFromDb(): LiveData<AddressResponse> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE DELETE USER ADDRESS")
                return MutableLiveData()
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun storeApiResult(item: AddressResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE DELETE USER ADDRESS")

                // Only the currently selected address (selected == 1) triggers
                // setUserLocalityAndUpdateCart, which is called before deleteUserAddress removes
                // the row.
                if (userLocation.selected == 1)
                    UserDbManager.setUserLocalityAndUpdateCart(userLocation)

                UserDbManager.deleteUserAddress(userLocation)
            }

        }.resultLiveData
    }

    /**
     * Counts the user's addresses for the store id held in preferences. The query runs inside a
     * DbResource and is delivered with postValue, so the returned LiveData holds no value until
     * that post lands.
     */
    fun getUserAddressesCountByStoreId(): LiveData<Int> {
        val mutableCountLiveData = MutableLiveData<Int>()
            object : DbResource() {
                override fun readOrWriteDb() {
                    val count = UserDbManager.getUserAddressesCountByStoreId(
                        UserManager.userId,
                        UserManager.getUserStoreId()
                    )
                    mutableCountLiveData.postValue(count)
                }
            }
        return mutableCountLiveData
    }

    /**
     * Uses the same user id and preference store id pair as getUserAddressesCountByStoreId,
     * returning the nicknames instead of a count.
     */
    fun getUserAddressesNickNameByStore() : LiveData<List<String>> {
        return UserDbManager.getCustomerAddressNickNameByStore(userId, getUserStoreId())
    }

    /**
     * A network-only pass-through: nothing is cached or saved, and the response goes straight to
     * the caller. inviteAndEarn and forceUpdate below follow the same shape.
     */
    fun verifyUserEmailId(emailId : String): LiveData<DataResponse<UserEmailVerification>> {
        return object : NetworkResource<UserEmailVerification>() {
            override fun createCall(): LiveData<DataResponse<UserEmailVerification>> {
                return UserApiManager.verifyUserEmailId(emailId)
            }
        }.apiResultLiveData
    }

    fun inviteAndEarn(brandIds: String): LiveData<DataResponse<UserReferralCode>> {
        return object : NetworkResource<UserReferralCode>() {
            override fun createCall(): LiveData<DataResponse<UserReferralCode>> {
                return UserApiManager.inviteAndEarn(brandIds)
            }
        }.apiResultLiveData
    }

    fun forceUpdate(appVersion: Long): LiveData<DataResponse<ForceUpdate>>{
        return object : NetworkResource<ForceUpdate>() {
            override fun createCall(): LiveData<DataResponse<ForceUpdate>> {
                return UserApiManager.forceUpdate(appVersion)
            }
        }.apiResultLiveData
    }

    /**
     * customerId, darthVader and brandIds are passed through unchanged. The response is not
     * stored; saveWhatsAppConsent is the separate preference setter.
     */
    fun getWhatsAppConsentHere(
        customerId: String,
        darthVader: String,
        brandIds: String
    ): LiveData<DataResponse<WhatsAppConsentResponse>> {
        return object : NetworkResource<WhatsAppConsentResponse>() {
            override fun createCall(): LiveData<DataResponse<WhatsAppConsentResponse>> {
                return UserApiManager.getWhatsAppConsentHere(customerId, darthVader, brandIds)
            }
        }.apiResultLiveData
    }

    fun setWhatsAppConsent(
        customerId: String,
        darthVader: String,
        consentRequest: ConsentRequest,
        brandIds: String
    ): LiveData<DataResponse<WhatsAppConsentSetResponse>> {
        return object : NetworkResource<WhatsAppConsentSetResponse>() {
            override fun createCall(): LiveData<DataResponse<WhatsAppConsentSetResponse>> {
                return UserApiManager.setWhatsAppConsent(
                    customerId,
                    darthVader,
                    consentRequest,
                    brandIds
                )
            }
        }.apiResultLiveData
    }

    /**
     * Joins flat number, society name, landmark and street with ", ", skipping null or empty
     * parts. A separator is added only when something is already written. Example: flat "12B",
     * society "", landmark "Near Park", street "MG Road" gives "12B, Near Park, MG Road". A null
     * address gives "".
     */
    fun getUserCartCurrentLocationString(userSelectedAddress: UserSelectedAddress?): String {
        val builder = StringBuilder()
        if (userSelectedAddress != null) {
            if (userSelectedAddress.flatNumber != null && !TextUtils.isEmpty(userSelectedAddress.flatNumber)) {
                builder.append(if (userSelectedAddress.flatNumber != null) userSelectedAddress.flatNumber else "")
            }
            if (userSelectedAddress.societyName != null && !TextUtils.isEmpty(userSelectedAddress.societyName)) {
                if (builder.isNotEmpty()) builder.append(", ")
                builder.append(if (userSelectedAddress.societyName != null) userSelectedAddress.societyName else "")
            }
            if (userSelectedAddress.landmark != null && !TextUtils.isEmpty(userSelectedAddress.landmark)) {
                if (builder.isNotEmpty()) builder.append(", ")
                builder.append(if (userSelectedAddress.landmark != null) userSelectedAddress.landmark else "")
            }
            if (userSelectedAddress.street != null && !TextUtils.isEmpty(userSelectedAddress.street)) {
                if (builder.isNotEmpty()) builder.append(", ")
                builder.append(if (userSelectedAddress.street != null) userSelectedAddress.street else "")
            }
        }
        return builder.toString()
    }

    /**
     * Returns the locality name, or "" when the address or its locality is null or empty.
     */
    fun getUserCurrentLocationString(userSelectedAddress: UserSelectedAddress?): String {
        return if (userSelectedAddress?.localityName != null && !TextUtils.isEmpty(userSelectedAddress.localityName))
            userSelectedAddress.localityName!! else ""

    }

    /**
     * Returns a two-item list of title and description, both "" by default. Without a nickname,
     * the title is the locality and the description is the address description. With a nickname,
     * the title is the nickname and the description is the trimmed flat number and society joined
     * by ", ". Example: nickName "Home", flatNumber " 4A ", societyName "Sky Towers" gives
     * ["Home", "4A, Sky Towers"].
     */
    fun getUserCurrentLocationTitleAndDesc(userSelectedAddress: UserSelectedAddress?): List<String> {
        val listTitleDesc = mutableListOf("", "")
        if (userSelectedAddress != null) {
            if(userSelectedAddress.nickName==null){
                if (userSelectedAddress.localityName != null && !TextUtils.isEmpty(userSelectedAddress.localityName)) {
                    listTitleDesc[0] = userSelectedAddress.localityName!!
                }
                if (userSelectedAddress.description != null && !TextUtils.isEmpty(userSelectedAddress.description)) {
                    listTitleDesc[1] = userSelectedAddress.description!!
                }
            }else{
                // A non-null but empty nickname keeps the title "" yet still takes this branch, so
                // locality and description are not used as a fallback.
                if (userSelectedAddress.nickName?.isNotEmpty() == true) {
                    listTitleDesc[0] = userSelectedAddress.nickName!!
                }
                val builder=StringBuilder()
                if(userSelectedAddress.flatNumber?.isNotEmpty() == true){
                    builder.append(userSelectedAddress.flatNumber?.trim { it <= ' ' })
                }
                if(userSelectedAddress.societyName?.isNotEmpty() == true){
                    builder.append(", ")
                    builder.append(userSelectedAddress.societyName?.trim { it <= ' ' })
                }
                listTitleDesc[1] = builder.toString()


            }
        }
        return listTitleDesc
    }

    fun getUserAddressByIdLiveData(userLocationId: Long): LiveData<UserLocation> {
        return UserDbManager.getUserAddressByIdLiveData(userLocationId)
    }

    fun getUserAddressById(userLocationId: Int?): UserLocation? {
        return UserDbManager.getUserAddressById(userLocationId)
    }

    fun isAccessTokenAdded(): Boolean {
        return PreferenceManager.getUserPreference().isAccessTokenAdded
    }

    fun saveTotalOrderCount(input:Int){
        PreferenceManager.getUserPreference().saveTotalOrderCount(input)
    }

    /**
     * Each link getter appends "&source=app" to the stored link, which therefore needs to carry a
     * query string already. Example: a stored "page?lang=en" is returned as
     * "page?lang=en&source=app".
     */
    val aboutUsLink: String
        get() = PreferenceManager.getUserPreference().getAboutusLink() + "&source=app"

    val fAQLink: String
        get() = PreferenceManager.getUserPreference().getFaqLink() + "&source=app"

    val termsAndConditionLink: String
        get() = PreferenceManager.getUserPreference().getTermsLink() + "&source=app"

    /**
     * When no privacy link is stored, a fallback is chosen by a when whose subject is a fixed
     * string, so only its matching branch is taken. "&source=app" is appended to either value.
     */
    val privacyPolicy: String
        get() {
            var privacyUrl = PreferenceManager.getUserPreference().getPrivacyLink()
            if (TextUtils.isEmpty(privacyUrl)) {
                privacyUrl = when ("ovenstory_android") {
                    "behrouz_android" -> "https://www.brand-one.example/privacy?source=app"
                    "ovenstory_android" -> "https://www.brand-two.example/privacy?source=app"
                    "faasos_android" -> "https://www.brand-three.example/privacy?source=app"
                    else -> "https://www.brand-main.example/privacy?source=app"
                }
            }

            return "$privacyUrl&source=app"

        }

    val lastOrderDate: String?
        get() = PreferenceManager.getUserPreference().getLastOrderDate()

    val walletTransactionLink: String
        get() = PreferenceManager.getUserPreference().getWalletTransactionsLink()

    fun getSurePointLink(): String {
        return PreferenceManager.getUserPreference().getSurePointsLink()
    }

    fun getSurePoints(): Long {
        return PreferenceManager.getUserPreference().getSurePoints()
    }

    val totalOrderCount: Int
        get() = PreferenceManager.getUserPreference().getTotalOrderCount()

    fun getOtpAttempt(): Int {
        return PreferenceManager.getUserPreference().otpAttempt
    }

    fun saveOtpAttempt(attempt: Int) {
        PreferenceManager.getUserPreference().saveOtpAttempt(attempt)
    }

    fun getUVSureVideoViewed(): String {
        return PreferenceManager.getUserPreference().videoViewed
    }

    val mobileNo: String
        get() = PreferenceManager.getUserPreference().getMobileNumber()

    val lastSearchStoreLat: Double
        get() = PreferenceManager.getAppPreference().lastSearchStoreLat.toDouble()

    val lastSearchStoreLng: Double
        get() = PreferenceManager.getAppPreference().lastSearchStoreLng.toDouble()

    fun saveExpiredDialogueShownCart(shown : Boolean) {
        PreferenceManager.getUserPreference().saveExpiredDialogueShownCart(shown)
    }

    val expiredDialogueShownCart : Boolean
        get() = PreferenceManager.getUserPreference().expiredDialogueShownCart

    fun saveIsInsideLoginFlow(isInsideLoginFlow : Boolean) {
        PreferenceManager.getUserPreference().saveIsInsideLoginFlow(isInsideLoginFlow)
    }

    fun saveWelcomeDialogueShownCart(shown : Boolean) {
        PreferenceManager.getUserPreference().saveWelcomeDialogShownCart(shown)
    }

    val welcomeDialogueShownCart : Boolean
        get() = PreferenceManager.getUserPreference().welcomeDialogueShownCart

    fun saveJoinPasDialogShownCart(shown : Boolean) {
        PreferenceManager.getUserPreference().saveJoinPasDialogShownCart(shown)
    }

    val joinPassDialogShownCart : Boolean
        get() = PreferenceManager.getUserPreference().joinPassDialogShownCart

    fun saveMMIApiKeys(mmiApiKeys: MMIApiKeys?){
        PreferenceManager.getAppPreference().saveMMIApiKeys(mmiApiKeys)
    }

    fun saveUseMMIFlag(mmiFlag:Int){
        PreferenceManager.getAppPreference().saveUseMMIFlag(mmiFlag)
    }

    fun saveUserSavedAddressCount(size:Int){
        PreferenceManager.getAppPreference().saveAddressCount(size)
    }

    fun getRebelPlusValueFromPrefs() : Int{
        return PreferenceManager.getAppPreference().rebelPlusValueFromPrefs
    }

    /**
     * Two similarly named setters write to different stores. This one uses the app preference,
     * which getRebelPlusValueFromPrefs reads back; saveRebelPlusValueToPref below uses the
     * app-config preference.
     */
    fun saveRebelPlusValueToPrefs(isRebelPlus : Int){
        PreferenceManager.getAppPreference().saveRebelPlusValueToPrefs(isRebelPlus)
    }

    fun saveRebelPlusValueToPref(isRebelPlus: Int){
        PreferenceManager.getAppConfigPreference().saveRebelPlusValueToPref(isRebelPlus)
    }

    fun getIsFirstMilestone():Boolean{
        return PreferenceManager.getUserPreference().isFirstMilestone
    }

    fun saveFirstMilestone(flag:Boolean){
        PreferenceManager.getUserPreference().saveFirstMilestone(flag)
    }

    fun saveStoreNameToPref(userStoreName: String){
        PreferenceManager.getAppPreference().saveUserStoreNameToPref(userStoreName)
    }

    fun saveStoreCityNameToPref(cityName: String){
        PreferenceManager.getAppPreference().saveUserStoreCityNameToPref(cityName)
    }

    /**
     * Only non-null city and locality names are written, so a null field leaves the previously
     * stored value in place.
     */
    fun saveStoreLocation(storeLocation: StoreLocation) {

        storeLocation.cityName?.let { saveStoreCityNameToPref(it) }
        storeLocation.localityName?.let {
            saveStoreLocalityToPref(it)
        }
    }

    fun getUserStoreName(): String {
        return PreferenceManager.getAppPreference().userStoreName
    }

    fun getUserStoreCityName(): String {
        return PreferenceManager.getAppPreference().userStoreCityName
    }

    fun saveStoreLocalityToPref(cityName:String){
        PreferenceManager.getAppPreference().saveStoreLocalityToPref(cityName)
    }

    /**
     * The stored locality may hold two parts joined by the literal "[/]", and only the part before
     * the first separator is returned. Kotlin's split with a String delimiter is literal, not a
     * regex, so "Indiranagar[/]Bengaluru" yields "Indiranagar".
     */
    val userStoreLocality : String
        get() {
            val localityNamePrefs = PreferenceManager.getAppPreference().getLocalityNamePrefs()
            if (localityNamePrefs.contains("[/]"))
                return localityNamePrefs.split("[/]")[0]
            else
                return localityNamePrefs
        }

    fun clearNewUserSession() {
        PreferenceManager.getUserPreference().saveNewUserSession(0)
    }

    fun saveNewUserSession(input: Int) {
        PreferenceManager.getUserPreference().saveNewUserSession(input)
    }

    /**
     * Saving a store id also clears the store-not-found flag, so callers need no separate reset.
     */
    fun saveStoreIdToPref(userStoreId: Long){
        PreferenceManager.getAppPreference().saveUserStoreIdToPref(userStoreId)
        PreferenceManager.getAppPreference().setStoreNotFound(false)
    }

    fun getUserLocations(): LiveData<List<UserLocation>> {
        return UserDbManager.getCustomerAddress(userId)
    }

    fun setFirstLaunchUser(isFirstLaunch:Boolean){
        PreferenceManager.getAppPreference().setFirstLaunchUserStatus(isFirstLaunch)
    }

    fun saveLastSearchStoreLat(lat : Double) {
        PreferenceManager.getAppPreference()
            .saveLastSearchStoreLat(lat.toString())
    }

    fun saveLastSearchStoreLng(lng : Double) {
        PreferenceManager.getAppPreference()
            .saveLastSearchStoreLng(lng.toString())
    }

    fun getLoginSession(): Int {
        return PreferenceManager.getUserPreference().loginSession
    }

    fun saveLoginSession(input: Int) {
        PreferenceManager.getUserPreference().saveLoginSession(input)
    }

    fun saveWhatsAppConsent(consent : Int?){
        PreferenceManager.getUserPreference().saveWhatsAppConsent(consent)
    }
    fun getWhatsAppConsent(): Int {
        return PreferenceManager.getUserPreference().whatsAppConsent
    }

    fun getWinBackStatus(): Boolean {
        return PreferenceManager.getUserPreference().getWinBackStatus()
    }

    fun setWinBackStatus(isWinBack: Boolean) {
        PreferenceManager.getUserPreference().setWinBackStatus(isWinBack)
    }

    /**
     * Logged in means a positive user id. clearUserId's -1, or any id of 0 or below, reads as
     * logged out.
     */
    fun isUserLoggedIn(): Boolean {
        return PreferenceManager.getUserPreference().userId > 0
    }

    /**
     * Order matters for the user id. clearUserPreference empties the user preference store first,
     * then clearUserId writes -1 explicitly, so the id reads as logged out whatever the cleared
     * default is. Cart and loyalty data are wiped last.
     */
    fun logOut() {
        clearUserPreference()
        clearFilterPreference()
        clearUser()
        clearUserOrders()
        clearUserId()
        clearLiveOrderNotifications()
        clearLoginSession()
        CartManager.clearAllCart()
        clearLoyalty()
    }

    // The stored loyalty answer (home's SurePass sheet) is the customer's: deleted as LoyaltySyncWorkManager deletes it.
    private fun clearLoyalty() {
        object : DbResource() {
            override fun readOrWriteDb() {
                LoyaltyDbManager.deleteLoyalty()
            }
        }
    }

    /**
     * Reads the flag that saveDataToPreference writes from the customer's order count, and treats
     * a stored 0 as a first order.
     */
    fun isFirstOrder(): Boolean {
        val first = PreferenceManager.getAppPreference().isFirstOrder()
        return first == 0
    }

    val gPSLng: String?
        get() = PreferenceManager.getAppPreference().getGPSLng()

    val gPSLat: String?
        get() = PreferenceManager.getAppPreference().getGPSLat()

    fun getRfmSegmentId(): String? {
        return PreferenceManager.getUserPreference().userRfmSegmentId
    }

    val userName: String?
        get() = PreferenceManager.getUserPreference().getUserName()

    val oauthToken: String?
        get() = PreferenceManager.getOauthPreference().getOauthToken()

    /**
     * The token counts as expired when no token is stored or the current time is after the stored
     * expiry. For instance, an expiry of 0 millis sits at the epoch and so counts as expired.
     */
    fun getIsTokenExpired(): Boolean {
        val current = Calendar.getInstance()
        val expiry = Calendar.getInstance()
        val oAuthTokenPreference = PreferenceManager.getOauthPreference()
        expiry.setTimeInMillis(oAuthTokenPreference.getOauthTokenExpiryInMillis())
        return (TextUtils.isEmpty(oAuthTokenPreference.getOauthToken()) || current.after(expiry))
    }

    /**
     * Applies the same test as isUserLoggedIn, read through the userId property.
     */
    fun getIsRegistered(): Boolean {
        return userId > 0
    }

    internal val deviceId: String
        get() = PreferenceManager.getAppPreference().getDeviceId()

    /**
     * Falls back to the GCM token from the other app preference when the FCM id is null or empty.
     * The result can still be null or empty when both are missing.
     */
    val fcmId: String?
        get() {
            var fcmId = PreferenceManager.getAppPreference().getFcmId()
            if (TextUtils.isEmpty(fcmId))
                fcmId = PreferenceManager.getFaasosAppPreference().getGcmToken()

            return fcmId
        }

    /**
     * This is the id that isUserLoggedIn, getIsRegistered, the address queries and the
     * extend-token request all read.
     */
    val userId: Int
        get() = PreferenceManager.getUserPreference().userId

    val customer: LiveData<CustomerEntity>
        get() = UserDbManager.getCustomer()

    val firstLaunchStatus:Boolean
        get() = PreferenceManager.getAppPreference().getFirstLaunchUserStatus()

    /**
     * Shared write path for customer data. The database row is written first, then brand
     * sure-points data is updated from the same entity, then user, OAuth and order-count
     * preferences are saved. The whole span is timed and reported to analytics. Callers run it
     * from storeApiResult or processData, not wrapped in a DbResource here.
     */
    internal fun saveCustomer(customerEntity: CustomerEntity) {

        val startTime = BusinessUtils.getCurrentTime()
        UserDbManager.saveCustomerData(customerEntity)
        ProductManager.updateBrandsWithSurePointsData(customerEntity)
        saveDataToPreference(customerEntity)
        val endTime = BusinessUtils.getCurrentTime()
        val totalTimeInMilli = BusinessUtils.getDifference(startTime, endTime )
        SavorEventManager.trackApiResponseTime("INSERT CUSTOMER DETAILS DB", startTime.toString(), endTime.toString(), totalTimeInMilli)

    }

    /**
     * Nothing is saved unless the entity and its id are non-null. With an order count, the
     * first-order flag is saved from it and the new-user session is set: a count of 3 clears the
     * session to 0, while a count of 0 saves 1. A null order count leaves both untouched.
     */
    private fun saveDataToPreference(customerEntity: CustomerEntity?) {
        if (customerEntity?.id != null) {
            PreferenceManager.getUserPreference().saveUserDataToPreference(customerEntity)
            PreferenceManager.getOauthPreference().saveOAuthDataToPreference(customerEntity)
            customerEntity.orderCount?.let { orderCountValue ->
                val orderCount: Int = orderCountValue.toInt()
                PreferenceManager.getAppPreference().saveFirstOrderFlag(orderCount)
                if (orderCount > 0)
                    clearNewUserSession()
                else
                    saveNewUserSession(1)
            }
        }
    }

    fun newUserSession(): Int {
        return PreferenceManager.getUserPreference().newUserSession
    }

    fun getUserStoreId(): Long {
        return PreferenceManager.getAppPreference().userStoreId
    }

    fun getCustomerEntity(): CustomerEntity?{
        return UserDbManager.customerEntity
    }

    /**
     * Fetches wallet info without persisting it. A MediatorLiveData created per call stands in for
     * the database: loadFromDb returns it, and storeApiResult posts the API item into it after
     * sending analytics. Both refresh hooks answer true.
     */
    fun getWalletByCustomer(
        walletInfoRequestBody: GetWalletInfoRequestBody,
        token: String
    ) : LiveData<DataResponse<CustomerWalletInfo>>{

        val mediatorLiveData = MediatorLiveData<CustomerWalletInfo>()

        return object : NetworkDbBindingResource<CustomerWalletInfo, CustomerWalletInfo>() {
            override fun shouldRefreshData(data: CustomerWalletInfo?): Boolean {
                return true
            }

            override fun apiCallSuccess() {}

            override fun createCall(): LiveData<DataResponse<CustomerWalletInfo>> {
                return UserApiManager.getWalletInfo(walletInfoRequestBody, token)
            }

            override fun loadFromDb(): LiveData<CustomerWalletInfo> {
                return mediatorLiveData
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun storeApiResult(item: CustomerWalletInfo) {
                trackWalletInfo(item)
                mediatorLiveData.postValue(item)
            }

        }.resultLiveData
    }

    /**
     * Flattens the wallet response into strings for analytics. Text fields fall back to "NULL",
     * while amounts and balance go through Kotlin's nullable toString, so a missing credited or
     * expiry block yields "null" for its amount.
     */
    private fun trackWalletInfo(customerInfo: CustomerWalletInfo) {

        val creditAmount = customerInfo.creditedData?.txnAmount.toString()
        val itemName = customerInfo.creditedData?.txnType ?: "NULL"
        val itemCategory = customerInfo.creditedData?.remarks ?: "NULL"
        val transactionDate = customerInfo.creditedData?.creditedDate ?: "NULL"
        val descriptions= customerInfo.creditedData?.txnDescription ?: "NULL"
        val expiryDate = customerInfo.expiryData?.expiryDate ?: "NULL"
        val expiryAmount = customerInfo.expiryData?.amount.toString()
        val currentBalance = customerInfo.balance.toString()

        SavorEventManager.trackCustomerWallet(
                creditAmount,
                itemName,
                itemCategory,
                transactionDate,
                descriptions,
                expiryDate,
                expiryAmount,
                currentBalance)
    }

    /**
     * Writes the credits object inside a DbResource, matching the Long overload used by
     * updateCustomerWalletBalance.
     */
    fun updateCustomerCredits(rebelCredits: RebelCredits){
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDbManager.updateCustomerCredits(rebelCredits)
            }
        }
    }

    val countries: LiveData<List<CountryEntity>>
        get() = UserDbManager.countries

    /**
     * The request carries the user id as a string, the device id, LoginManager's current token and
     * a fixed client string.
     */
    private fun getExtendOAuthTokenRequest() : ExtendOauthTokenRequest {
        return ExtendOauthTokenRequest(userId.toString(), deviceId, LoginManager.getOauthToken(), "ovenstory_android")
    }

    /**
     * Stores the new token and its expiry in millis, the same two values that getIsTokenExpired
     * reads.
     */
    private fun saveToOAuthPreference(data:OAuthResponse) {
        val oAuthTokenPreference = PreferenceManager.getOauthPreference()
        oAuthTokenPreference.saveOauthToken(data.accessToken)
        oAuthTokenPreference.saveOauthTokenExpiryInMillis(data.tokenExpiry)
    }

    /**
     * The API LiveData is added as a source of a MediatorLiveData, so its emissions are forwarded,
     * and the token saved, only while the returned LiveData has an active observer. Each emission
     * is re-posted as is, and the token is saved only when that emission carries data.
     */
    fun extendOAuthToken() : LiveData<DataResponse<OAuthResponse>> {

        val mediatorLiveData = MediatorLiveData<DataResponse<OAuthResponse>>()
        val extendOAuthLiveData = UserApiManager.extendOAuthToken(getExtendOAuthTokenRequest())

        mediatorLiveData.addSource(extendOAuthLiveData) { data ->
            mediatorLiveData.postValue(data)
            data.data?.let { saveToOAuthPreference(it) }
        }

        return mediatorLiveData

    }

}
