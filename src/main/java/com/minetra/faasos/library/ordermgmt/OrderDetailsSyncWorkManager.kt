/*
 * WorkManager worker that reads an order_crn from its input data and starts a fetch of that
 * order's summary and driver details through OrderTrackManager, observing the result once on the
 * main thread and ignoring it.
 */
package com.minetra.faasos.library.ordermgmt

import android.content.Context

import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.observeOnceForApi

class OrderDetailsSyncWorkManager(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * The fetch is posted to the main thread, and success is returned right after posting, without
     * waiting for the request.
     */
    override fun doWork(): Result {
        AppExecutors().mainThread().execute {
            val orderCrn = inputData.getInt("order_crn", -1)
            // -1 is the default for a missing key, so work enqueued without order_crn does
            // nothing.
            if (orderCrn != -1) {
                OrderTrackManager.getOrderSummaryDriverDetail(orderCrn).observeOnceForApi()
                { _ ->
                }
            }
        }
        return Result.success()
    }
}
