/*
 * Flattens customisation groups into one list in which each group object is followed by its own
 * items, and tags each item in place with a selection type, its group's item count and whether it
 * sits past the fifth slot.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.lifecycle.MutableLiveData

import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper

object CustomisationFlattener {

    init {
        // Unused live data instance created when the object loads
        MutableLiveData<Any>()
    }

    fun flattenGroups(groups: List<CustomisationGroupMapper>?): ArrayList<Any> {
        val out = ArrayList<Any>()
        // A null group list yields an empty list.
        groups?.forEach { customisation ->
            out.add(customisation.groupWithCustomisation)
            customisation.groupWithCustomisation.productCustomisations.forEachIndexed { index, innerItem ->
                innerItem.selectionType = if (customisation.groupWithCustomisation.minSelection == 1 && customisation.groupWithCustomisation.maxSelection == 1) 2 else 3
                innerItem.productSize = customisation.groupWithCustomisation.productCustomisations.size
                // The index is zero-based, so the sixth item onward (index 5 and up) gets true.
                innerItem.moreItemView = index > 4
                out.add(innerItem)
            }
        }
        return out
    }
}
