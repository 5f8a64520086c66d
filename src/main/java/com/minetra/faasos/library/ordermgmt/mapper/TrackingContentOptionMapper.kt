/*
 * Holds one mutable PageSections value, starting from a default instance.
 */
package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections

class TrackingContentOptionMapper{

    var contentOption: PageSections = PageSections()

}
