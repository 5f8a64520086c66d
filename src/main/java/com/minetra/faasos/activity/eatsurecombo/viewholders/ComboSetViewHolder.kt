/*
 * Binds one combo-set row in a RecyclerView from a CollectionComboSetMapper: it fills the
 * description, image, title and selection state, wires the edit and add buttons to a
 * ComboProductInfoListener, and greys the row out when it is dimmed or switched off. An unselected
 * set shows its title, in which words wrapped in "$" markers are grouped and bolded. A selected
 * set shows its product name split across two text views and turns its connector lines green. Each
 * bind appends the row's adapter position to selectedPositions and posts that list to
 * ExpandedPositionsHolder.expandedPositions. Connector lines are then hidden at the first and last
 * rows.
 */
package com.minetra.faasos.activity.eatsurecombo.viewholders

import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.ComboProductInfoListener
import com.minetra.faasos.activity.eatsurecombo.utils.ExpandedPositionsHolder
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class ComboSetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each bind appends the current position here, and nothing in this class removes entries. A
     * holder that is bound more than once therefore carries its earlier positions and any repeats
     * in the list it posts.
     */
    var selectedPositions = arrayListOf<Int>()

    /**
     * comboSetSize is used only to detect the last row, and dimOutItem forces the disabled
     * styling. When collectionComboSet is null, only the top and bottom connector visibility is
     * updated.
     */
    fun bind(
        metaData: CollectionComboSetMapper,
        listener: ComboProductInfoListener,
        comboSetSize: Int,
        dimOutItem : Boolean
    ) {
        val collectionComboSet = metaData.collectionComboSet
        if (collectionComboSet != null) {

            // Both a null and an empty description fall back to the select_any_1_item string
            // resource.
            if (collectionComboSet.setProductDescription.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).text = itemView.context.getString(R.string.select_any_1_item)
            } else {
                itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).text = collectionComboSet.setProductDescription
            }

            // With no set image, the small icon view is shown and loads iconUrl. Otherwise the
            // icon is hidden and setImageUrl is loaded into the rounded background view instead.
            if (collectionComboSet.setImageUrl.isNullOrEmpty()) {
                itemView.findViewById<AppCompatImageView>(R.id.ivComboSetImage).visibility = View.VISIBLE
                ImageLoader.loadDefault(itemView.context, collectionComboSet.iconUrl ?: "", itemView.findViewById<AppCompatImageView>(R.id.ivComboSetImage))
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.ivComboSetImage).visibility = View.GONE
                ImageLoader.loadDefault(itemView.context, collectionComboSet.setImageUrl ?: "", itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImageBg))
            }

            // The unselected layout is used only when both setSelected and setAllSetSelected are
            // false; either flag being true takes the selected branch.
            if (!collectionComboSet.setSelected && !collectionComboSet.setAllSetSelected) {
                itemView.findViewById<AppCompatImageView>(R.id.iv_combo_selected).visibility = View.GONE
                itemView.findViewById<View>(R.id.view_vertical_combo_bottom).visibility = View.GONE
                itemView.findViewById<View>(R.id.view_vertical_combo_bottom).background = ResourcesCompat.getDrawable(itemView.resources, R.color.gray80, null)
                itemView.findViewById<View>(R.id.view_vertical_combo_top).background = ResourcesCompat.getDrawable(itemView.resources, R.color.gray80, null)

                val builderTitle = SpannableTextBuilder()
                // setTitle is asserted non-null here, so a null title in this branch throws.
                val powerWords = collectionComboSet.setTitle!!
                if (powerWords.contains("$")) {
                    // Tokens come from splitting the trimmed title on single spaces. For "Pick
                    // $Any One$ Wrap": "Pick" is appended in black font, "$Any" opens a group,
                    // "One$" closes it so the stripped group text is appended in bold, and "Wrap"
                    // is appended in black font.
                    val pwArray: Array<String> = collectionComboSet.setTitle!!.trim().split(Regex(" ")).toTypedArray()
                    var builderPowerWords = SpannableTextBuilder()
                    for (str in pwArray) {
                        // A plain token is written directly only while no "$" group is open. Once
                        // a group is open, every token is buffered until one ends with "$". A
                        // token such as "$x$" opens and closes a group at once. If a group is
                        // never closed, its buffered words never reach builderTitle.
                        if (!str.startsWith("$") && !str.endsWith("$") && builderPowerWords.build().isEmpty()) {
                            val builder = SpanBuilder(itemView.context)
                            builder.addBlackFont()
                            builderTitle.appendWord(str, builder)
                            continue
                        } else {
                            builderPowerWords.appendSpanned(str.replace("$", ""), null)
                            if (str.endsWith("$")) {
                                val macroText = builderPowerWords.build()
                                val builderStr = SpanBuilder(itemView.context)
                                builderStr.addBoldFont()
                                builderTitle.appendWord(macroText, builderStr)
                                // The buffer is reset after each flush, so the next plain token
                                // passes the isEmpty check again.
                                builderPowerWords = SpannableTextBuilder()
                                continue
                            }
                        }
                    }
                } else {
                    // A title without "$" is appended as plain text with no font span.
                    builderTitle.appendText("${collectionComboSet.setTitle}")
                }

                itemView.findViewById<TextView>(R.id.tvComboProductName).text = builderTitle.build().trim()

                // Unselected rows show the add button and clear any leading drawable left on the
                // name view from an earlier selected bind of this holder.
                itemView.findViewById<TextView>(R.id.btn_combo_edit_parent).visibility = View.GONE
                itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvComboProductName).setCompoundDrawables(null, null, null, null)
            } else {
                // The two leading spaces are removed by trim() when splitting below. They are kept
                // in the final text set on tvComboProductName when the name has three or fewer words.
                val builder = SpannableStringBuilder("  " + collectionComboSet.name)
                itemView.findViewById<TextView>(R.id.btn_combo_edit_parent).visibility = View.VISIBLE
                itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).visibility = View.GONE

                // Only setProductType 1 gets ic_veg_icon; any other value, including null, gets
                // ic_non_veg_icon.
                if (collectionComboSet.setProductType == 1) {
                    itemView.findViewById<TextView>(R.id.tvComboProductName).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_veg_icon, 0, 0, 0)
                } else {
                    itemView.findViewById<TextView>(R.id.tvComboProductName).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_non_veg_icon, 0, 0, 0)
                }
                val str = builder.trim()
                // Runs of spaces inside the name produce empty tokens, and those count toward
                // size.
                val pwArray = str.split(Regex(" ")).toTypedArray()
                val size = pwArray.size
                var powerWords = ""
                // Example: for "Paneer Tikka Roll Large", size is 4, so tvComboProductName gets
                // "Paneer Tikka Roll" and the sub-text gets "Large " with a trailing space.
                if (size > 3) {
                    powerWords = "${pwArray[0]} ${pwArray[1]} ${pwArray[2]}"
                    itemView.findViewById<TextView>(R.id.tvComboProductName).setText(powerWords, TextView.BufferType.SPANNABLE)
                    itemView.findViewById<TextView>(R.id.tvComboProductNameSubText).visibility = View.VISIBLE
                    powerWords = ""
                    for (i in 3 until size) {
                        powerWords += "${pwArray[i]} "
                    }
                    itemView.findViewById<TextView>(R.id.tvComboProductNameSubText).text = powerWords
                } else {
                    itemView.findViewById<TextView>(R.id.tvComboProductNameSubText).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvComboProductName).text = builder.trim()
                }
                // The fade-in restarts on every bind of a selected row, including rebinds caused
                // by scrolling.
                itemView.findViewById<AppCompatImageView>(R.id.iv_combo_selected).visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_fade_in)
                itemView.findViewById<AppCompatImageView>(R.id.iv_combo_selected).startAnimation(animation)
                itemView.findViewById<View>(R.id.view_vertical_combo_bottom).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.view_vertical_combo_bottom).background = ResourcesCompat.getDrawable(itemView.resources, R.color.green, null)
                itemView.findViewById<View>(R.id.view_vertical_combo_top).background = ResourcesCompat.getDrawable(itemView.resources, R.color.green, null)
                // For three or fewer words, this replaces the name text set above with the full name.
                if (size <= 3) itemView.findViewById<TextView>(R.id.tvComboProductName).setText(builder, TextView.BufferType.SPANNABLE)

                if (itemView.findViewById<AppCompatImageView>(R.id.iv_combo_selected).visibility != View.VISIBLE) {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_combo_selected).visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_fade_in)
                    itemView.findViewById<AppCompatImageView>(R.id.iv_combo_selected).startAnimation(animation)
                }
            }

            // The customisation background is cleared in both branches.
            itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).background = null

            // The position is read at bind time. If the holder is not bound to an adapter,
            // RecyclerView reports NO_POSITION (-1), and that value would be added.
            selectedPositions.add(bindingAdapterPosition)
            ExpandedPositionsHolder.expandedPositions.postValue(selectedPositions)

            // The edit button reports to the listener with true and the add button with false.
            // Both read bindingAdapterPosition when clicked, not when bound.
            itemView.findViewById<TextView>(R.id.btn_combo_edit_parent).setOnClickListener {
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImageBg).apply {
                    listener.onProductImageBound(this@ComboSetViewHolder.bindingAdapterPosition, this, collectionComboSet.iconUrl ?: "",
                        true)
                }
            }

            itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).setOnClickListener {
                // click animate
                val tapAnimator = TapAnimator(itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent))
                tapAnimator.setFromScale(0.9f)
                tapAnimator.setToScale(0.9f)
                tapAnimator.setDuration(200)
                // The listener call is delayed until the tap animation ends, after the 200 ms
                // duration set above.
                tapAnimator.animationListener = object : TapAnimationListener{
                    override fun onAnimationEnd() {
                        itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImageBg).apply {
                            listener.onProductImageBound(this@ComboSetViewHolder.bindingAdapterPosition, this, collectionComboSet.iconUrl ?: "", false)
                        }
                    }
                }
                tapAnimator.start()

            }

            // A row is enabled only when it is not dimmed and switchedOff is not 1; a null
            // switchedOff counts as enabled. This block resets every colour and enabled flag that
            // the else branch changes, so recycled holders lose stale greying.
            if (!dimOutItem && collectionComboSet.switchedOff != 1) {
                itemView.findViewById<AppCompatImageView>(R.id.ivComboSetImage).clearColorFilter()
                itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).isEnabled = true
                itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).setBackgroundColor(ContextCompat.getColor(itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).context, R.color.primary_blue))
                itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).context, R.color.combo_title_text_color))
                itemView.findViewById<TextView>(R.id.tvComboProductName).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).context, R.color.combo_title_text_color))

            } else {
                // setGrayscale applies to the small icon view only. The rounded background image
                // is not greyed here.
                itemView.findViewById<AppCompatImageView>(R.id.ivComboSetImage).setGrayscale()
                itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).isEnabled = false
                itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).context, R.color.brownish_grey))
                itemView.findViewById<TextView>(R.id.tvComboProductName).setTextColor(ContextCompat.getColor(itemView.findViewById<TextView>(R.id.tvComboProductCustomisation).context, R.color.brownish_grey))
                itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).setBackgroundColor(ContextCompat.getColor(itemView.findViewById<AppCompatButton>(R.id.btn_combo_add_parent).context, R.color.btn_disable_clr))
            }
        }

        // This runs even when collectionComboSet is null, and it overrides the bottom visibility
        // set in the branches above. Example: with comboSetSize 3, row 0 hides the top line and
        // row 2 hides the bottom line. With comboSetSize 1, both lines are hidden.
        if (bindingAdapterPosition == 0) {
            itemView.findViewById<View>(R.id.view_vertical_combo_top).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.view_vertical_combo_top).visibility = View.VISIBLE
        }

        if (bindingAdapterPosition == comboSetSize - 1) {
            itemView.findViewById<View>(R.id.view_vertical_combo_bottom).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.view_vertical_combo_bottom).visibility = View.VISIBLE
        }
    }

}
