package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupProduct

/**
 * A sure points break-up brand with its products (rows of the same parent brand id).
 */
class SurePointBrandProductMapper {
    var surePointBreakupBrand: SurePointBreakupBrand? = null
    var surePointBreakupProducts: List<SurePointBreakupProduct>? = null
}
