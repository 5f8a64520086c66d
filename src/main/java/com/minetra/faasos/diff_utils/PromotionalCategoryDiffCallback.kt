/*
 * Compares two lists of promotional category rows for RecyclerView's DiffUtil. Rows are the same
 * item when their category ids are equal, with a null id matching only another null id. Their
 * contents are unchanged when each old product or combo has a counterpart of the same type at the
 * same index of the new row with an equal quantity. A new row with more items is rejected by the
 * size check, while a shorter one is caught in the per-item loop.
 */
package com.minetra.faasos.diff_utils

import androidx.recyclerview.widget.DiffUtil
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import java.util.ArrayList

class PromotionalCategoryDiffCallback(private val oldCategoryMapper: MutableList<PromotionalCategoryProductsMapper>, private val newCategoryMapper: MutableList<PromotionalCategoryProductsMapper>) : DiffUtil.Callback() {


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldCategoryMapper[oldItemPosition].category?.id == newCategoryMapper[newItemPosition].category?.id)
    }

    override fun areContentsTheSame(oldItemPosition:Int, newItemPosition:Int):Boolean{
        var ifContentsAreEqual=true
        // The old row at oldItemPosition is paired with the new row at newItemPosition.
        for(i in oldItemPosition..oldItemPosition){

            val oldList:MutableList<Any>?=oldCategoryMapper.get(i).categoryProductNCombos

            // A new position past the end of the new list leaves this list empty, so the size
            // check passes and any item in the old row then fails at get in the loop.
            var newList:MutableList<Any>?=ArrayList()
            if(newItemPosition<newCategoryMapper.size){
                newList = newCategoryMapper.get(newItemPosition).categoryProductNCombos
            }

            // Only a longer new row is rejected here. A shorter one falls through: with 3 old and
            // 2 new items, get(2) throws and the catch returns false.
            if((newList?.size ?: 0) > (oldList?.size ?: 0)){
                return false
            }

            // A null old list skips the loop, so the row counts as unchanged.
            oldList?.forEachIndexed { index, obj1 ->
                // A missing counterpart in the new list counts as changed
                ifContentsAreEqual = false
                try {

                    // A null new list yields a null newObj, which reaches the final branch and
                    // gives false.
                    val newObj=newList?.get(index)
                    // Only quantity is compared. Other fields of a product or combo may differ
                    // while the row still counts as unchanged.
                    ifContentsAreEqual = if (obj1 is CategoryProduct && newObj is CategoryProduct) {
                        obj1.quantity==newObj.quantity
                    }else if (obj1 is CategoryCombo && newObj is CategoryCombo) {
                        obj1.quantity==newObj.quantity

                    }else{
                        false
                    }

                    if(!ifContentsAreEqual){
                        return ifContentsAreEqual
                    }
                } catch (e: Exception) {

                    // An out-of-range index from a shorter new row lands here with the flag
                    // already false.
                    return ifContentsAreEqual
                }

            }

        }

        // True when no item differed and the new row holds no extra items.
        return ifContentsAreEqual

    }


    override fun getNewListSize() = newCategoryMapper.size

    override fun getOldListSize() = oldCategoryMapper.size

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
