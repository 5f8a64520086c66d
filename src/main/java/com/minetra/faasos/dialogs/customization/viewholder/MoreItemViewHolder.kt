/*
 * Binds the row that shows how many more options there are, for a product or a set customisation.
 * It sets the count text, applies theme sizing and styling, and on tap forwards the customisation
 * and the row's current adapter position to CustomisationListener.onSetProductCustomised.
 */
package com.minetra.faasos.dialogs.customization.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.CustomisationListener
import `in`.ovenstory.R

class MoreItemViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)
    fun bindProduct(
        productCustomisation: ProductCustomisation,
        customisationSelectionListener: CustomisationListener,
        isEnabled: Boolean
    ) {
        // The count is productSize minus 5; for example, productSize 8 shows 3. The isEnabled
        // parameter is not read.
        val count = productCustomisation.productSize - 5
        itemView.findViewById<AppCompatTextView>(R.id.tv_more_item).text =
            itemView.context.getString(R.string.more_item, count)
        styler.setTextSize(
            itemView.findViewById(R.id.tv_more_item),
            theme?.fonts?.fontSizes?.sizeH5
        )

        // Only the product variant sets the themed background and end icon, and it looks the text
        // view up again for each styler call.
        styler.setBackgroundHex(
            itemView.findViewById(R.id.tv_more_item),
            theme?.colors?.btnCTA?.secondBtnCTA?.secondBtnBg
        )

        styler.applyEndIcon(
            itemView.findViewById(R.id.tv_more_item),
            R.drawable.ic_add_one_down,
            theme?.colors?.global?.globalIconColor,
            theme?.colors?.global?.globalLinks
        )
        // adapterPosition is read when the tap happens, not at bind time, so it reflects the row's
        // position after any later list changes.
        itemView.setOnClickListener {
            customisationSelectionListener.onSetProductCustomised(
                productCustomisation,
                null,
                adapterPosition
            )
        }
    }

    /**
     * Sets only the count text and its size; it applies no background or end icon.
     */
    fun bindSet(
        productCustomisation: SetProductCustomisation,
        customisationSelectionListener: CustomisationListener,
        isEnabled: Boolean
    ) {
        val count = productCustomisation.productSize - 5
        itemView.findViewById<AppCompatTextView>(R.id.tv_more_item).text =
            itemView.context.getString(R.string.more_item, count)


        styler.setTextSize(
            itemView.findViewById(R.id.tv_more_item),
            theme?.fonts?.fontSizes?.sizeH5
        )

        itemView.setOnClickListener {
            // The set is passed in the second argument slot with null first, the reverse of
            // bindProduct.
            customisationSelectionListener.onSetProductCustomised(
                null,
                productCustomisation,
                adapterPosition
            )
        }
    }
}
