package com.minetra.faasos.library.cartmgmt.surepoints.models.response

/**
 * Room type converter held by ProductDao_Impl; none of its queries converts through it.
 */
class ProductDetailsTypeConverter
