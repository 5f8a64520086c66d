/*
 * Sets the caller's reference holder to the brand-mapper LiveData held by CartDbManager, replacing
 * whatever it held before.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import kotlin.jvm.internal.Ref

fun loadCartBrandProducts(brandProdMapp: Ref.ObjectRef<LiveData<List<CartBrandMapper>>>) {
    brandProdMapp.element = CartDbManager.brandMappers
}
