/*
 * Reads the coupon-applied status from the cart database and posts true to the given mediator when
 * that status is a non-empty string.
 */
package com.minetra.faasos.library.cartmgmt.managers

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.minetra.faasos.library.network.datahelper.DbResource

/**
 * Db Resource to get coupon status
 */

internal class CouponAppliedDbResource(private val mediatorLiveData: MediatorLiveData<Boolean >)  : DbResource() {
    override fun readOrWriteDb() {
        val couponStatus = CartDbManager.getCouponAppliedStatus()
        // A null status and an empty string both count as no coupon applied.
        val couponApplied = !TextUtils.isEmpty(couponStatus)
        mediatorLiveData.postValue(couponApplied)
    }

}
