/*
 * Puts the LiveData query for brandId into the caller's reference holder, with no default
 * fallback, unlike loadBrandIntoRef.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.productmgmt.model.format.Brand
import kotlin.jvm.internal.Ref

internal suspend fun loadBrandLiveDataIntoRef(
    brandLd: Ref.ObjectRef<LiveData<Brand>?>,
    brandId: Int
) {
    brandLd.element = ProductDbManager.getBrandLDByBrandId(brandId)

}
