/*
 * Background worker that refreshes the master loyalty program and clears locally stored loyalty
 * data when that fetch reports an error. doWork hops to the main thread, observes one response,
 * and on ERROR runs the database delete on the IO dispatcher.
 */
package com.minetra.faasos.library.loyaltymgmt

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyDbManager
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.observeOnceForApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoyaltySyncWorkManager(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // LiveData observers must be registered on the main thread, hence the hop away from the
        // worker thread.
        AppExecutors().mainThread().execute {
            LoyaltyManager.getMasterLoyaltyProgram().observeOnceForApi {
                it.let { dataResponse->
                    if (dataResponse != null && dataResponse.status == DataResponse.Status.ERROR) {
                        // Delete loyalty data from local DB when the request fails
                        GlobalScope.launch(Dispatchers.IO) {
                            LoyaltyDbManager.deleteLoyalty()
                        }
                    }
                }
            }
        }
        // Returned without waiting for the observed response, so a failed fetch still reports
        // success to WorkManager.
        return Result.success()
    }
}
