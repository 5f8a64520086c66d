/*
 * Binds one cart bill row into a recycled RecyclerView item, using either a CartBillSummary or a
 * BillBreakUpData. Both bind methods write to the same views: the title text, the bill icon, the
 * struck-through slashed price, the description and the price. Because a holder is reused, each
 * bind sets or hides every view again so nothing is left over from the previous row. Descriptions
 * go through parseLinks, which turns <link>…</link> markup into tappable spans that pass a value
 * to the caller's callback.
 */
package com.minetra.faasos.viewholder.cart

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.bills.BillBreakUpData
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class TaxChargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is created, so a later change to the application's theme data is
     * not seen by an existing holder.
     */
    val theme : ESTheme? = SavorLibraryApplication.themeData?.theme
    private val themeStyler : ThemeStyler = ThemeStyler(itemView.context)


   /**
    * Builds the title line from the title (14sp, black) followed by the subtitle (12sp, grey); a
    * null title or subtitle becomes an empty string. The row is tappable only when data has at
    * least one entry, and a tap passes the same summary back to itemClick.
    */
   fun bindTaxCharge(taxChargeDetails: CartBillSummary, itemClick: (CartBillSummary) -> Unit, linkItemClick: (String) -> Unit){
       val currencySymbol = taxChargeDetails.currencySymbol
       val builder = SpannableTextBuilder()
       val title = taxChargeDetails.title ?: ""
       builder.appendSpanned(title, SpanBuilder(itemView.context).apply {
           addAbsoluteSize(R.dimen.sp_14)
           addForegroundColor(R.color.pure_black)
       })

       val subTitle = taxChargeDetails.subTitle ?: ""
       builder.appendWord(subTitle, SpanBuilder(itemView.context).apply {
           addAbsoluteSize(R.dimen.sp_12)
           addForegroundColor(R.color.brownish_grey)
       })

       // Clears any listener left by an earlier binding of this reused holder, so a row without
       // data does not fire the previous row's click.
       itemView.setOnClickListener(null)
       itemView.isClickable = false
       taxChargeDetails.data?.let {
           if(it.isNotEmpty()){

               // Two plain spaces, then a single-space span that carries the arrow drawable, sized
               // 4dp wide and 8dp high in both branches.
               builder.appendText("  ")
               builder.appendSpanned(" ", SpanBuilder(itemView.context).apply {
                   // The theme icon colour tints the arrow only if it is non-empty and, once
                   // trimmed, starts with "#"; otherwise the arrow is drawn untinted.
                   if(!theme?.colors?.global?.globalIconColor.isNullOrEmpty()
                       && theme?.colors?.global?.globalIconColor?.trim()?.startsWith("#") == true)
                       addDrawableWithOptionalTint(R.drawable.ic_arrow_blue,
                           itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4),
                           itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                           theme?.colors?.global?.globalIconColor?.trim()
                       )
                   else
                       addDrawableWithBounds(
                           R.drawable.ic_arrow_blue,
                           itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4),
                           itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
                       )
               })

               // Setting a listener makes the view clickable again, which undoes the isClickable =
               // false above.
               itemView.setOnClickListener {
                   itemClick(taxChargeDetails)
               }
           }
       }

       itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).text = builder.build()

       if(!taxChargeDetails.icon.isNullOrEmpty()){
           // An icon makes the image visible and gives the title a 4dp start margin; without one
           // the margin is reset to zero so a recycled row does not keep the old offset.
           itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBill).visibility = View.VISIBLE
           val params : ViewGroup.MarginLayoutParams = itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams as ViewGroup.MarginLayoutParams
           params.setMargins(itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4),0,0,0)
           itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams = params
       }else{
           val params : ViewGroup.MarginLayoutParams = itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams as ViewGroup.MarginLayoutParams
           params.setMargins(0,0,0,0)
           itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams = params
           itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBill).visibility = View.GONE
       }

       // Hidden first so that a null slashedPrice leaves the view hidden rather than showing the
       // previous row's value.
       itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility = View.GONE
       taxChargeDetails.slashedPrice?.let {
           // Only a positive value is shown; zero or a negative value keeps it hidden. The value
           // is prefixed with the currency symbol and struck through.
           if (it.toFloat() > 0.0) {
               itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility = View.VISIBLE
               itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).setTextWithSymbol(currencySymbol + BusinessUtils.getFloatWithPrecision(taxChargeDetails.slashedPrice, 0))
               ViewUtils.applyStrikeThrough(itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice))
           } else {
               itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility = View.GONE
           }
       }

       if (!taxChargeDetails.description.isNullOrEmpty()){
           itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).text = parseLinks(taxChargeDetails.description ?: "",linkItemClick).build()
           // Without LinkMovementMethod, the clickable spans built by parseLinks would not receive
           // taps.
           itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).movementMethod = LinkMovementMethod.getInstance()
           itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).visibility = View.VISIBLE
       }else{
           itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).visibility = View.GONE
       }

       itemView.findViewById<RupeeTextView>(R.id.tvTaxPrice).setTextWithSymbol(currencySymbol + BusinessUtils.getFloatWithPrecision(taxChargeDetails.price, 0))
   }



    /**
     * Fills the same views as bindTaxCharge but never sets a click listener. It also loads the
     * icon image itself and uses an 8dp title margin instead of 4dp.
     */
    fun bindBillBreakUp(billBreakUpData: BillBreakUpData, linkItemClick: (String) -> Unit){
        val currencySymbol = billBreakUpData.currencySymbol
        val builder = SpannableTextBuilder()
        val title = billBreakUpData.title ?: ""
        // The title is split on "**". Part 1 uses the regular font and part 2 the light font. For
        // example, "**Delivery** fee" splits into "", "Delivery" and " fee", so "Delivery" is
        // regular and " fee" is light. Text before the first marker, or after a third marker, is
        // not shown.
        if(title.contains("**")){
            try{
                val  split = title.split("**")
                builder.appendSpanned(split[1], SpanBuilder(itemView.context).apply {
                    addRegularFont()
                })

                builder.appendSpanned(split[2], SpanBuilder(itemView.context).apply {
                    addLightFont()
                })
            }catch (e : Exception){
                e.printStackTrace()
            }
        }else{
            builder.appendSpanned(title, SpanBuilder(itemView.context).apply {

                addAbsoluteSize(R.dimen.sp_14)
                addForegroundColor(R.color.pure_black)
            })
        }

        val subTitle = billBreakUpData.subTitle ?: ""
        val spannableAbsSize = SpanBuilder(itemView.context).apply {
            addAbsoluteSize(R.dimen.sp_12)
            addForegroundColor(R.color.brownish_grey)
        }
        // The subtitle is appended in both branches, including when the bold-split failed.
        builder.appendWord(subTitle, spannableAbsSize)

        itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).text = builder.build()

        if(!billBreakUpData.icon.isNullOrEmpty()){
            ImageLoader.loadDefault(itemView.context, billBreakUpData.icon, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBill))
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBill).visibility = View.VISIBLE
            val params : ViewGroup.MarginLayoutParams = itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),0,0,0)
            itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams = params
        }else{
            val params : ViewGroup.MarginLayoutParams = itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0,0,0,0)
            itemView.findViewById<AppCompatTextView>(R.id.tvTaxTitle).layoutParams = params
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBill).visibility = View.GONE
        }

        itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility = View.GONE
        billBreakUpData.slashedPrice?.let {
            if (it.toFloat() > 0.0) {
                itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).setTextWithSymbol(currencySymbol + BusinessUtils.getFloatWithPrecision(billBreakUpData.slashedPrice, 0))
                ViewUtils.applyStrikeThrough(itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice))
            } else {
                itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility = View.GONE
            }
        }

        if (!billBreakUpData.description.isNullOrEmpty()){
            itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).text = parseLinks(billBreakUpData.description?:"",linkItemClick).build()
            itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).movementMethod = LinkMovementMethod.getInstance()
            itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).visibility = View.VISIBLE
        }else{
            itemView.findViewById<AppCompatTextView>(R.id.tvTaxDescription).visibility = View.GONE
        }

        itemView.findViewById<RupeeTextView>(R.id.tvTaxPrice).setTextWithSymbol(currencySymbol + BusinessUtils.getFloatWithPrecision(billBreakUpData.price, 0))
    }

    // Links are written as <link>label$deeplink</link>
    fun parseLinks(text: String, function: (String) -> Unit): SpannableTextBuilder {
        // Index just past the previous closing tag, where the next plain segment starts.
        var last = 0
        val builder = SpannableTextBuilder()
        // The lazy group stops at the first closing tag, so several links in one string are
        // matched separately. A dot does not match a line break, so a link body cannot span lines.
        val pattern = "<link>(.*?)</link>"
        val regex = Regex(pattern)
        val matches = regex.findAll(text)
        for (match in matches) {
            val start = match.range.first
            // range.last is inclusive, so end is the index just past "</link>".
            val end = match.range.last + 1
            val subtext = text.substring(last, start)
            builder.appendText(subtext)
            val linkText = text.substring(start + 6, match.range.last - 7 + 1)
            // Part 0 is the visible label and part 1 is passed to the click callback. A link body
            // without "$" shows its label and does nothing on tap.
            val linkValues = linkText.split("$")
            // Only parts 0 and 1 are used; anything after a second "$" is ignored.
            val linkView = linkValues[0]
            val spannableLinkTypeface = SpanBuilder(itemView.context).apply {
                addClickable { linkValues.getOrNull(1)?.let { function(it) } }
                addDefaultTypeface()
                addUnderlineDrawable(R.color.primary_blue, R.color.white)
                addSpan(33)
            }
            builder.appendWord(linkView, spannableLinkTypeface)
            println("Deeplink:::" + linkValues.getOrNull(1))
            // Advancing past the closing tag keeps the markup out of the next plain segment.
            last = end
        }

        // Appends whatever follows the last link. If there are no matches this is the whole text.
        val subtext = text.substring(last)
        builder.appendText(subtext)
        return builder
    }





}
