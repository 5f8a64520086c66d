package com.minetra.faasos.library.storemgmt.model.store

/**
 * The store's licence row shown after the products.
 */
class FssaiNumber(
    val fssaiNo: String?,
    val phoneNumber: String?,
    val disclaimer: String?,
    val storeLocation: StoreLocation?
)
