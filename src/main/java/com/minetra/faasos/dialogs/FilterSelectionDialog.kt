/*
 * Shows a bottom-anchored sort dialog with four radio options (price low/high and spice low/high),
 * all inside one RadioGroup. onCreateView inflates the layout. setupViews then obtains
 * FilterViewModel and wires the listeners, applyTheme styles the texts and the apply button, and
 * syncRadioSelection checks the button that matches the sort stored in the view model. The group's
 * checked-change callback is the only place that turns a selection into the sortBy/sortMode pair,
 * the tv_sort_value label and the selected or unselected look. Applying saves that pair through
 * the view model, passes the label to the hosting ProductListingActivity and dismisses; resetting
 * clears the group and sets both codes to 1.
 */
package com.minetra.faasos.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.minetra.faasos.activity.home.ProductListingActivity
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.viewmodel.FilterViewModel
import com.minetra.faasos.widget.eatsurebottom.DrawableUtils

import `in`.ovenstory.R

/**
 * Listens to its own apply and reset views and to the sort RadioGroup; the CompoundButton callback
 * belongs to the declared interfaces and has an empty body.
 */
class FilterSelectionDialog : BaseDialogFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Builds an instance with no arguments; all state is loaded later from the theme singleton
         * and from FilterViewModel.
         */
        fun create(): FilterSelectionDialog {
            return FilterSelectionDialog()
        }
    }

    /**
     * Theme snapshot taken once in onCreate. It is null when SavorLibraryApplication has no theme
     * data; then every theme lookup here yields null and the radio tint falls back to the fixed
     * hex color.
     */
    private var theme: ESTheme? = null
    /**
     * Created in onCreate; while it is null, applyTheme does nothing.
     */
    private var themeHelper: ThemeStyler? = null

    /**
     * Swaps the radio's button drawable and tint together, and ignores a null button. A null tint
     * removes any tint, so the unselected drawable shows its own colors. Because of
     * requireContext, it must only run while the fragment is attached, as it does from the view
     * callbacks.
     */
    fun setRadioButtonStyle(rb: RadioButton?, drawableRes: Int, color: ColorStateList?) {
        rb?.setButtonDrawable(DrawableUtils.getDrawable(requireContext(), drawableRes))
        rb?.buttonTintList = color
    }

    /**
     * Reads each view from rootView, so it must run after the layout is inflated; onCreateView
     * calls it right after setupViews. Each missing view is skipped on its own, and a null theme
     * passes null values on to ThemeStyler.
     */
    fun applyTheme() {
        themeHelper?.let { helper ->
            rootView?.findViewById<TextView>(R.id.tv_filter_title)?.let {
                helper.setTextColor(it, theme?.colors?.global?.globalLinks)
            }
            rootView?.findViewById<Button>(R.id.button_apply_filter)?.let {
                helper.applyButtonCta(it, theme?.colors?.btnCTA?.primaryBtnCTA)
            }
            // Same title view as above, looked up again to get the H3 size. The sort labels, radio
            // buttons and reset text use H5, and the apply button uses H4.
            rootView?.findViewById<TextView>(R.id.tv_filter_title)?.let {
                helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH3)
            }
            rootView?.findViewById<TextView>(R.id.tv_sort_by)?.let {
                helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5)
            }
            rootView?.findViewById<TextView>(R.id.tv_sort_value)?.let {
                helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5)
            }
            rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)
                ?.let { helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5) }
            rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)
                ?.let { helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5) }
            rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)
                ?.let { helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5) }
            rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)
                ?.let { helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5) }
            rootView?.findViewById<TextView>(R.id.reset_filter_pref)
                ?.let { helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5) }
            // The apply button gets both the CTA style set above and the H4 size here.
            rootView?.findViewById<Button>(R.id.button_apply_filter)
                ?.let { helper.setTextSize(it, theme?.fonts?.fontSizes?.sizeH4) }
        }
    }

    /**
     * Null until setupViews fetches it. Every call on it uses ?., so tracking, saving and
     * restoring do nothing before then.
     */
    var viewModel : FilterViewModel? = null

    /**
     * Text color for the checked option. It stays 0 until setupViews resolves R.color.black, which
     * is why setupViews runs before any check change.
     */
    private var selectedColor : Int= 0
    /**
     * Text color for the three unchecked options, resolved from R.color.brownish_grey in
     * setupViews.
     */
    private var unselectedColor= 0

    /**
     * Fixed screen name returned for the base dialog class.
     */
    override fun getScreenName(): String {
        return "FILTER"
    }

    /**
     * Receiver of the chosen sort label. It stays null unless the dialog is attached to a
     * ProductListingActivity, and in that case applyFilter skips the notification.
     */
    private var listener: StringListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This assignment compiles only because ProductListingActivity implements StringListener;
        // any other host leaves listener null.
        if (context is ProductListingActivity) {
            listener = context
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {

    }
    /**
     * Maps a checked option to its sort codes and its look. It fires on user taps, and also when
     * syncRadioSelection sets isChecked during onCreateView, because setupViews has already
     * registered this listener. Each branch does four things: copies the option's text into
     * tv_sort_value, sets sortBy and sortMode, gives the checked option selectedColor plus the
     * selected drawable tinted with globalIconColor, and gives the other three unselectedColor
     * plus the plain unselected drawable. Any id not listed, such as after clearCheck, matches no
     * branch and changes nothing.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_button_price_high_to_low -> {
                // While onCreateView is still running, the fragment's view is not set yet, so
                // the label is read through rootView rather than getCachedView.
                rootView?.findViewById<TextView>(R.id.tv_sort_value)?.text =
                    rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.text
                // Price high to low: price code 3 goes in sortBy, and 1 in sortMode so spice
                // sorting is off.
                sortBy = 3
                sortMode = 1
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.setTextColor(
                    selectedColor
                )
                // The tint string comes from the theme, with a fixed hex fallback when the theme
                // has no globalIconColor.
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                // Every other option is reset explicitly, so the look is correct whichever option
                // was checked before.
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
            R.id.radio_button_price_low_to_high -> {
                rootView?.findViewById<TextView>(R.id.tv_sort_value)?.text =
                    rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.text
                // Price low to high: sortBy 2, sortMode 1.
                sortBy = 2
                sortMode = 1
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.setTextColor(
                    selectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
            R.id.radio_button_spice_high_to_low -> {
                rootView?.findViewById<TextView>(R.id.tv_sort_value)?.text =
                    rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.text
                // Spice high to low: the spice code goes into sortMode (5) and sortBy drops to 1,
                // the reverse of the price branches.
                sortMode = 5
                sortBy = 1
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.setTextColor(
                    selectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
            R.id.radio_button_spice_low_to_high -> {
                rootView?.findViewById<TextView>(R.id.tv_sort_value)?.text =
                    rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.text
                // Spice low to high: sortMode 4, sortBy 1.
                sortMode = 4
                sortBy = 1
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.setTextColor(
                    selectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.setTextColor(
                    unselectedColor
                )
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
        }
    }

    /**
     * Only the reset text and the apply button register this fragment as click listener in
     * setupViews; any other id falls through.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.reset_filter_pref -> {
                resetFilter()
            }
            R.id.button_apply_filter -> {
                applyFilter()
            }
        }

    }

    // Sort values: 1 = none; price 2 = low to high, 3 = high to low; spice 4 = low to high, 5 = high to low
    var sortBy = 0
    /**
     * Example: choosing price high to low leaves sortBy=3, sortMode=1, and choosing spice low to
     * high leaves sortBy=1, sortMode=4. Both start at 0 and stay 0 if apply is pressed before any
     * option is checked or reset runs; that 0,0 pair is then what gets saved.
     */
    var sortMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which for a DialogFragment
        // happens after onCreate. STYLE_NO_TITLE drops the title bar and 0 keeps the default
        // theme.
        setStyle(STYLE_NO_TITLE, 0)
        // The theme is read once per instance, so later changes to themeData are not seen until
        // the dialog is recreated.
        theme = SavorLibraryApplication.themeData?.theme
        // requireContext succeeds here because onAttach has already run.
        themeHelper = ThemeStyler(requireContext())
    }

    /**
     * Runs setup in a fixed order: inflate, wire listeners and colors, apply the theme, restore
     * the selection, then track the view. A NullPointerException anywhere in that sequence is
     * printed instead of thrown, and whatever rootView holds at that point is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Clears the dialog window's default background so that only the inflated layout
            // draws.
            dialog?.window?.let { window ->
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Inflated with attachToParent false; DialogFragment adds the view to the dialog
            // itself.
            rootView = inflater.inflate(R.layout.dialog_filter_selection, container, false)
            // setupViews must come before syncRadioSelection: its group listener and colors are
            // what make restoring a saved choice also update the label and the sort codes.
            setupViews()
            // Apply theme to all text and button elements
            applyTheme()
            // Restore the saved sort selection
            syncRadioSelection()
            // Tracking uses screenDeepLinkPath from the base class and is skipped while viewModel
            // is null.
            viewModel?.trackFilterScreenViewed(screenDeepLinkPath)
        }catch (e:NullPointerException){
            e.printStackTrace()
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Done in onStart because the dialog window exists by then. Full width, content height
            // and bottom gravity make the dialog sit along the bottom edge.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Saves first, then tracks, then notifies the host with the label, then dismisses. The label
     * is read through getCachedView, which works here because the fragment's view is set once
     * onCreateView has returned. After a reset the label is empty, so the listener receives an
     * empty string.
     */
    fun applyFilter() {
        viewModel?.saveSortingFilter(sortBy,sortMode)
        viewModel?.trackFilterApplied(screenDeepLinkPath)
        listener?.onStringSelected(
            (getCachedView(R.id.tv_sort_value) as TextView?)?.text.toString())
        dismiss()
    }

    /**
     * Must run after rootView is inflated. It creates the view model for this fragment, registers
     * the click and group listeners, and resolves the two text colors.
     */
    fun setupViews() {
        // Scoped to this fragment, so the instance outlives configuration changes but not the
        // fragment.
        viewModel = ViewModelProviders.of(this).get(FilterViewModel::class.java)
        rootView?.findViewById<Button>(R.id.button_apply_filter)?.setOnClickListener(this)
        // Only the group gets a listener; the individual radio buttons report their changes
        // through it.
        rootView?.findViewById<RadioGroup>(R.id.radio_group_price)
            ?.setOnCheckedChangeListener(this)
        rootView?.findViewById<TextView>(R.id.reset_filter_pref)?.setOnClickListener(this)
        selectedColor = ContextCompat.getColor(requireContext(), R.color.black)
        unselectedColor = ContextCompat.getColor(requireContext(), R.color.brownish_grey)


    }

    /**
     * Clears the group, sets all four drawables back to unselected, empties the label and sets
     * both codes to 1, meaning no sort. Nothing is saved until applyFilter runs.
     */
    fun resetFilter() {
        // clearCheck unchecks every button, but onCheckedChanged has no branch for that case, so
        // the drawables are reset by hand below.
        rootView?.findViewById<RadioGroup>(R.id.radio_group_price)?.clearCheck()
        setRadioButtonStyle(
            rootView?.findViewById(R.id.radio_button_price_low_to_high),
            R.drawable.ic_radiobtn_unselected,
            null
        )
        setRadioButtonStyle(
            rootView?.findViewById(R.id.radio_button_price_high_to_low),
            R.drawable.ic_radiobtn_unselected,
            null
        )
        setRadioButtonStyle(
            rootView?.findViewById(R.id.radio_button_spice_low_to_high),
            R.drawable.ic_radiobtn_unselected,
            null
        )
        setRadioButtonStyle(
            rootView?.findViewById(R.id.radio_button_spice_high_to_low),
            R.drawable.ic_radiobtn_unselected,
            null
        )
        rootView?.findViewById<TextView>(R.id.tv_sort_value)?.text = ""
        // 1 and 1 is the no-sort pair from the code table above sortBy.
        sortBy = 1
        sortMode = 1
        viewModel?.trackFilterCleared(screenDeepLinkPath)
    }

    /**
     * Restores the stored sort when the dialog opens. Price types are tested before spice types,
     * so if both are set the price option wins. Anything else, including a null viewModel,
     * unchecks all four. Setting isChecked on a button inside the group fires onCheckedChanged,
     * which also fills the label, the text colors and sortBy/sortMode.
     */
    fun syncRadioSelection() {
        val priceSortType = viewModel?.getPriceSortType()
        val spiceSortType = viewModel?.getSpiceSortType()
        when {
            // Example: getPriceSortType() returning 2 checks price low to high, and
            // onCheckedChanged then sets sortBy=2, sortMode=1.
            priceSortType == 2 -> {
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.isChecked = true
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
            priceSortType == 3 -> {
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.isChecked = true
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
            // Reached only when the price type is neither 2 nor 3.
            spiceSortType == 4 -> {
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.isChecked = true
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)
                    ?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
            spiceSortType == 5 -> {
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)?.isChecked = true
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_selected,
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor ?: "#4945be"
                        )
                    )
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
            else -> {
                // No match: all four options are unchecked and unselected, the label is not
                // touched, and sortBy/sortMode keep their current values.
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_price_high_to_low)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_price_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_low_to_high)?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_low_to_high),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
                rootView?.findViewById<RadioButton>(R.id.radio_button_spice_high_to_low)
                    ?.isChecked = false
                setRadioButtonStyle(
                    rootView?.findViewById(R.id.radio_button_spice_high_to_low),
                    R.drawable.ic_radiobtn_unselected,
                    null
                )
            }
        }
    }

    /**
     * Inflated layout root, kept apart from the fragment's view property because that property is
     * still null while onCreateView runs; every lookup during setup goes through this field.
     */
    private var rootView: View? = null
    /**
     * Remembers lookups made through getCachedView. It belongs to one view hierarchy, so it is
     * emptied in onDestroyView.
     */
    private val viewCache : MutableMap<Int, View> = LinkedHashMap()

    /**
     * Clearing the cache here means a recreated view never receives views from the previous
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns a cached view, or looks it up in the fragment's view and caches the hit. A miss, or
     * any call while view is null, returns null and is not cached, so the lookup is retried next
     * time.
     */
    private fun getCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: view?.findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
