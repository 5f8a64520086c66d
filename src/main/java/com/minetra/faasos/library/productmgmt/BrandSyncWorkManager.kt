/*
 * Runs as a WorkManager worker that refreshes brand storefront data and, in D2C builds, fetches
 * brand info for the current store. doWork posts all of this to the main-thread executor and
 * returns success at once, so the result never reflects whether the requests succeeded. The brand
 * id sent with the brand info request comes from the stored Rebel Plus preference.
 */
package com.minetra.faasos.library.productmgmt

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetra.faasos.library.BuildConfig
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.observeOnceForApi

class BrandSyncWorkManager (context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // The requests are started inside the posted block, so they run after doWork has already
        // returned.
        AppExecutors().mainThread().execute {
            // POS value sent with the brand info request depends on Rebel Plus membership
            val rebelPlusPosValue =
                if (UserManager.getRebelPlusValueFromPrefs() == 1) BuildConfig.REBEL_PLUS_BRAND_ID else BuildConfig.BRAND_ID

            ProductManager.updateBrandStorefrontData().observeOnceForApi {
            }

            // The EatSure brand info request is made only when the D2C flag is set, using the
            // current store id.
            if (Constants.isD2CApp) {
                ProductManager.getEatSureBrandInfo(StoreManager.getCurrentStoreId(),rebelPlusPosValue).observeOnceForApi {

                }
            }
        }
        // This is reached without waiting for either request.
        return Result.success()
    }
}
