/*
 * Provides the home collection menu list as LiveData, taken directly from ProductManager with no
 * changes.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper

class HomeCollectionMenuViewModel : ViewModel() {

    fun getCollectionMenuList(): LiveData<List<ProductMenuMapper>> = ProductManager.getCollectionMenuList()

}
