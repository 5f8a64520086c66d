/*
 * Holds, as plain mutable properties, the pieces a home page is built from: category and
 * promotional category mappers, a grid card mapper, banners, cuisines, events, brands, top bar
 * data, an irctc block and a reorder section. The class has no logic of its own, so whatever fills
 * and reads it decides when each part is set.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.library.productmgmt.model.format.HomeTopBarData
import com.minetra.faasos.library.productmgmt.model.format.IrctcHomeContent
import com.minetra.faasos.library.productmgmt.model.format.PromotionalBanner
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeSection
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections

/**
 * Mapper class for how various section should appear on home page
 */
class PageSectionsForEatSureMapper {
    /**
     * The only property that starts non-null, with a fresh PageSections for each mapper.
     */
    var pageSections = PageSections()

    /**
     * Every property from here down starts as null, so readers must handle a section that was
     * never set.
     */
    var categoryList: List<CategoryProductsMapper>? = null
    var promotionalCategoryList: List<PromotionalCategoryProductsMapper>? = null
    var gridCardResponse: GridCardProdComboMapper? = null
    var promotionalBanner: PromotionalBanner? = null
    var bannerEatSureList: List<BannerEatSure>? = null
    var cuisineList: List<Cuisine>? = null
    var eventsMissionList: List<EventMission>? = null
    var brandList: List<Brand>? = null
    var homeTopBarData: HomeTopBarData? = null
    var irctc: IrctcHomeContent? = null
    var reorderHome: ReorderHomeSection? = null
}
