package com.minetra.faasos.diff_utils

import androidx.recyclerview.widget.DiffUtil
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import java.util.ArrayList

/**
 * Compares category rows by category id, and a row's contents by the quantity of each product or
 * combo it holds, item by item in order.
 */
class CategoryProductsDiffCallback(private val oldCategoryMapper: MutableList<CategoryProductsMapper>, private val newCategoryMapper: MutableList<CategoryProductsMapper>) : DiffUtil.Callback() {


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two rows whose category is null match each other, since null == null is true.
        return (oldCategoryMapper[oldItemPosition].category?.id == newCategoryMapper[newItemPosition].category?.id)
    }


    override fun areContentsTheSame(oldItemPosition:Int, newItemPosition:Int):Boolean{
        var ifContentsAreEqual=true
        // The scan covers only the old row at oldItemPosition and pairs it with the new row at
        // newItemPosition.
        for(i in oldItemPosition..oldItemPosition){

            val oldList:MutableList<Any>?=oldCategoryMapper.get(i).categoryProductNCombos

            // A new position past the end of the new list is compared against an empty list, so any
            // item the old row holds makes the result false.
            var newList:MutableList<Any>?=ArrayList()
            if(newItemPosition<newCategoryMapper.size){
                newList = newCategoryMapper.get(newItemPosition).categoryProductNCombos
            }
            if((oldList?.size ?: 0) != (newList?.size ?: 0)){
                return false
            }

            oldList?.forEachIndexed { index, obj1 ->
                // A missing counterpart in the new list counts as changed
                ifContentsAreEqual = false
                try {

                    val newObj=newList?.get(index)
                    // Only same-kind pairs are compared, and only by quantity; a product facing a
                    // combo or a null counts as changed.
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

                    // Any exception, such as an index past the new list's end, returns false
                    // because the flag was cleared before the try.
                    return ifContentsAreEqual
                }

            }

        }

        // True only when the old row matched the new row, including when neither held items.
        return ifContentsAreEqual

    }

    override fun getNewListSize() = newCategoryMapper.size

    override fun getOldListSize() = oldCategoryMapper.size

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
