/*
 * Binds a HomeCollections item into a grid cell, and any other data type leaves the view
 * untouched. The name is split across two lines by splitTitleLines. The image is grayscaled when
 * isNetworkClosed is true and cleared of its filter otherwise. A click passes the collection's
 * deeplink to the listener.
 */
package com.minetra.faasos.viewholder.home.eatsure

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.HomeCollections
import com.minetra.faasos.listener.eatsure_listener.GridCardListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import kotlin.math.abs

class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Breaks the title into two lines at the space nearest to its middle.
    fun splitTitleLines(string: String) : String {
        var out = string
        // A single word gets a trailing newline so the title still takes two lines.
        if (string.split(" ").size == 1){
            out += "\n"
            return out
        }
        // With exactly two words, the only space becomes the line break.
        if (string.split(" ").size == 2){
            out = string.replace(" ", "\n")
            return out
        }

        // Example: for "Best Pizza In Town" the length is 18 and the middle is 9. Spaces sit at 4,
        // 10 and 13, giving distances 5, 1 and 4, so the split lands at 10 and yields "Best Pizza"
        // over "In Town".
        val middleCharIndex = string.length/2
        val spaceIndexes : MutableList<Int> = ArrayList()

        var index = string.indexOf(" ", 0)
        while (index >= 0) {
            spaceIndexes.add(index)
            index = string.indexOf(" ", index + 1)
        }
        val diff : MutableList<Int> = ArrayList()
        for(space in spaceIndexes.indices){
            diff.add(abs(spaceIndexes[space] - middleCharIndex))
        }
        // When two spaces are equally close, indexOf picks the earliest one.
        val spaceIndex = spaceIndexes[diff.indexOf(diff.minOrNull())]
        val first = string.substring(0, spaceIndex)
        val second = string.substring(spaceIndex + 1)

        return "$first\n$second"
    }

    fun bind(data: Any?, listener: GridCardListener?, isNetworkClosed: Boolean) {
        val theme = SavorLibraryApplication.themeData?.theme
        val helper = ThemeStyler(itemView.context)
        when (data) {
            is HomeCollections -> {
                helper.setTextSize(itemView.findViewById(R.id.tvGridCollectionName), theme?.fonts?.fontSizes?.sizeH5)
                with(itemView) {
                    ImageLoader.loadDefault(context, data.imageUrl, itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivGridCollectionLogo))

                    data.name?.let {
                        itemView.findViewById<AppCompatTextView>(R.id.tvGridCollectionName).text = splitTitleLines(it)
                    }

                    setOnClickListener {
                        // A null deeplink is passed on as an empty string.
                        listener?.onGridTitleChanged(data.deeplink ?: "")
                    }
                    // The filter is set on both branches because a reused cell may still hold the
                    // previous item's grayscale.
                    if (isNetworkClosed) {
                        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivGridCollectionLogo).setGrayscale()
                    } else {
                        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivGridCollectionLogo).resetImageFilter()
                    }
                    // The tag is "collection_" followed by the id, and a null id gives
                    // "collection_null".
                    tag = "collection_" + data.collectionId
                }
            }
            else -> return
        }
    }
}
