package com.minetra.faasos.library.cartmgmt

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.observeOnceForApi

/**
 * The cart sync that CartManager.syncAndUpdateCartWithWorkManager schedules: it sends the local
 * cart to the server without validation, so the server keeps the same cart. The answer is not
 * stored: the local cart stays as it is until a validating update replaces it.
 */
class CartSyncWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppExecutors().mainThread().execute {
            CartManager.updateCart(needValidate = false, filterInActive = false).observeOnceForApi {
            }
        }
        return Result.success()
    }
}
