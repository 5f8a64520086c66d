package com.minetra.faasos.library.cartmgmt.model.cartresponse

/**
 * The cart's payment types as the API lists them.
 */
class Payments : ArrayList<CartChildrenPaymentTypes>()
