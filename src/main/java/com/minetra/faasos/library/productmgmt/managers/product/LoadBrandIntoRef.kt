/*
 * Writes the stored brand for brandId into the caller's reference, falling back to a default
 * Brand() when none is found, so element ends non-null.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.productmgmt.model.format.Brand
import kotlin.jvm.internal.Ref

internal suspend fun  loadBrandIntoRef(brand: Ref.ObjectRef<Brand?>, brandId: Int){
    brand.element = ProductDbManager.getBrandByBrandId(brandId)?: Brand()
}
