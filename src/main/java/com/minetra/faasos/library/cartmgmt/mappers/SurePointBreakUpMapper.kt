package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointsBreakup

/**
 * The stored sure points break-up with its brands and their products.
 */
class SurePointBreakUpMapper {
    var surePointsBreakup: SurePointsBreakup? = null
    var surePointBrandProductMappers: List<SurePointBrandProductMapper>? = null
}
