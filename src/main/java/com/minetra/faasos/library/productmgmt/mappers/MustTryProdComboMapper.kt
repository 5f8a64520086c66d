package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.productmgmt.model.format.MustTrySection

/**
 * This is mapper class that helps to filter mustTry items by veg filter and sort them based on sequence
 * or based on price/spice
 */
class MustTryProdComboMapper {

    var mustTrySection: MustTrySection? = null
    var mustTryProduct: MutableList<MustTryProduct> = mutableListOf()
    var mustTryCombo: MutableList<MustTryCombo> = mutableListOf()

    inner class CommonMustTryItem {
        var mustTryItem: Any = Any()
        var mustTryItemSequence: Int = 0
    }

    /**
     * Filter products from section according to vegetarian/non-vegetarian filter
     */
    private fun filterProductCollection(mustTryProducts: MutableList<MustTryProduct>): MutableList<MustTryProduct> {
        var mustTryProdList = mustTryProducts
        when (FilterManager.getVegFilter()) {
            // Vegetarian only
            2 -> {
                mustTryProdList = mustTryProdList.filter { it.vegProduct == 1 }.toMutableList()
            }
            // Non-vegetarian only
            3 -> {
                mustTryProdList = mustTryProdList.filter { it.vegProduct == 0 }.toMutableList()
            }
        }

        return mustTryProdList
    }

    /**
     * Filter combos from section according to vegetarian/non-vegetarian filter
     */
    fun filterComboCollection(mustTryCombos: MutableList<MustTryCombo>): MutableList<MustTryCombo> {
        var mustTryComboList = mustTryCombos
        when (FilterManager.getVegFilter()) {
            // Vegetarian only
            2 -> {
                mustTryComboList = mustTryComboList.filter { it.vegCombo == 1 }.toMutableList()
            }
            // Non-vegetarian only
            3 -> {
                mustTryComboList = mustTryComboList.filter { it.vegCombo == 0 }.toMutableList()
            }
        }

        return mustTryComboList
    }

    val getAllMustTryItems: ArrayList<Any>
        get() {
            val mustTryProdCombos = arrayListOf<Any>()
            val mustTryProdAndCombos = mutableListOf<CommonMustTryItem>()

            val filteredMustTryProduct = filterProductCollection(mustTryProduct)

            //Have a common model class that carries both product and combo with sequences
            filteredMustTryProduct.forEach {
                val commonMustTryItem = CommonMustTryItem()
                commonMustTryItem.mustTryItem = it
                commonMustTryItem.mustTryItemSequence = it.sequence ?: 0
                mustTryProdAndCombos.add(commonMustTryItem)
            }

            val filteredMustTryCombo = filterComboCollection(mustTryCombo)

            filteredMustTryCombo.forEach {
                val commonMustTryItem = CommonMustTryItem()
                commonMustTryItem.mustTryItem = it
                commonMustTryItem.mustTryItemSequence = it.sequence ?: 0
                mustTryProdAndCombos.add(commonMustTryItem)
            }

            //Sort the items after adding combos and products to common model class list
            val sortedMustTryProdAndCombo = mustTryProdAndCombos.sortedBy { it.mustTryItemSequence }
            sortedMustTryProdAndCombo.forEach {
                mustTryProdCombos.add(it.mustTryItem)
            }

            val mustTryItemList: ArrayList<Any>

            val priceSorted = FilterManager.getPriceSortType()
            val spiceSorted = FilterManager.getSpiceSortType()

            when {
                //If no sort is chosen we need to retain existing list which get sorted as per sequence
                priceSorted == 1 && spiceSorted == 1 -> {
                    mustTryItemList = FilterManager.sortAfterFilterMustTry(mustTryProdCombos, false)
                }
                else -> {
                    val sortedCommonCombos = FilterManager.sortComboProductList(mustTryProdCombos, priceSorted, spiceSorted)
                    mustTryItemList = FilterManager.sortAfterFilterMustTry(sortedCommonCombos, true)
                }
            }

            return mustTryItemList
        }


}
