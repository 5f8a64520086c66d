package com.minetra.faasos.library.cartmgmt.typeconverters

/**
 * Room type converter held by ProductDao_Impl; none of its queries converts through it.
 */
class CouponTnCTypeConverter
