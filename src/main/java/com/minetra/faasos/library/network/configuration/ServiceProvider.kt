package com.minetra.faasos.library.network.configuration

import com.minetra.faasos.library.location.api.LocationApiService
import com.minetra.faasos.library.onboarding.api.OnBoardingApiService
import com.minetra.faasos.library.storemgmt.api.StoreApiService
import com.minetra.faasos.library.usermgmt.api.UserApiService
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.productmgmt.api.ProductApiService
import com.minetra.faasos.library.cartmgmt.api.CartApiService
import com.minetra.faasos.library.payment.api.PaymentApiService
import com.minetra.faasos.library.firebasebnotificationmgmt.api.DeliveryFeedbackApiService
import com.minetra.faasos.library.loyaltymgmt.api.LoyaltyApiService
import com.minetra.faasos.library.orderfdbmgmt.api.OrderFeedbackApiService
import com.minetra.faasos.library.ordermgmt.api.OrderApiService
import com.minetra.faasos.library.searchmgmt.api.SearchApiService
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.ParsingUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds the Retrofit services. Every service method takes its full URL (@Url); bodies are read
 * and written with Jackson. When the system property savor.server is set (e.g.
 * http://127.0.0.1:8765) each request goes to that server instead, with its path and query kept
 * and its original host in the X-Original-Host header. A saved customer token goes along as the
 * darthvader header.
 */
object ServiceProvider {

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                // The logged-in customer's token goes with each call under the name the app's URLs and
                // bodies give it; the loyalty call names no customer otherwise. A sign-out leaves the token
                // stored, so a guest's calls carry none.
                val token = PreferenceManager.getOauthPreference().oauthToken?.takeIf { UserManager.isUserLoggedIn() }
                val request = chain.request().let { if (token.isNullOrEmpty()) it else it.newBuilder().header("darthvader", token).build() }
                val server = System.getProperty("savor.server")
                if (server.isNullOrEmpty()) {
                    chain.proceed(request)
                } else {
                    val serverUrl = server.toHttpUrl()
                    val url = request.url.newBuilder()
                        .scheme(serverUrl.scheme).host(serverUrl.host).port(serverUrl.port).build()
                    chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url.host).build())
                }
            })
            .build()
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(client)
            .addConverterFactory(JacksonConverterFactory.create(ParsingUtils.objMapper))
            .addCallAdapterFactory(LiveDataCallAdapter.Factory())
            .build()
    }

    val productApiService: ProductApiService by lazy { retrofit.create(ProductApiService::class.java) }

    val userApiService: UserApiService by lazy { retrofit.create(UserApiService::class.java) }

    val storeApiService: StoreApiService by lazy { retrofit.create(StoreApiService::class.java) }

    private val locationService: LocationApiService by lazy { retrofit.create(LocationApiService::class.java) }

    fun getLocationApiService(): LocationApiService = locationService

    private val onBoardingApiService: OnBoardingApiService by lazy { retrofit.create(OnBoardingApiService::class.java) }

    fun getOnBoardingService(): OnBoardingApiService = onBoardingApiService
    fun getPaymentService(): PaymentApiService = retrofit.create(PaymentApiService::class.java)
    fun getCartService(): CartApiService = retrofit.create(CartApiService::class.java)
    val orderService: OrderApiService by lazy { retrofit.create(OrderApiService::class.java) }

    val orderFeedbackService: OrderFeedbackApiService by lazy { retrofit.create(OrderFeedbackApiService::class.java) }

    val deliveryFeedbackService: DeliveryFeedbackApiService by lazy { retrofit.create(DeliveryFeedbackApiService::class.java) }

    val loyaltyApiService: LoyaltyApiService by lazy { retrofit.create(LoyaltyApiService::class.java) }

    val searchApiService: SearchApiService by lazy { retrofit.create(SearchApiService::class.java) }
}
