/*
 * Shows the popup that confirms a SurePass claim, built entirely from the fragment's argument
 * bundle. onCreate picks the slide style and reads the theme. onCreateView inflates the layout
 * over a transparent window, and onViewCreated fills the content, then applies theme text sizes.
 * setupContent logs a viewed event, tints the pass graphics, swaps an icon into the subtitle and
 * starts an auto-dismiss timer. Both the timer and the close button lead to a dismissal guarded in
 * dismissDialog.
 */
package com.minetra.faasos.dialogs.loyalty

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.viewmodel.loyalty.ActivatedPopupViewModel
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.fragment_surepass_dialog.view.*
import kotlinx.coroutines.launch

class SurePassClaimDialog : BaseDialogFragment() {
    var esTheme: ESTheme? = null
    private var textStyler: ThemeStyler? = null
    /**
     * Created on first access, which happens in setupContent, so the view model is scoped to this
     * fragment.
     */
    private val viewModel: ActivatedPopupViewModel by lazy {
        ViewModelProviders.of(this).get(ActivatedPopupViewModel::class.java)
    }
    /**
     * requireContext is safe here because onCreate runs only after the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super. onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogSlideAnim)
        esTheme = SavorLibraryApplication.themeData?.theme
        textStyler = ThemeStyler(requireContext())
    }
    companion object {
        fun newInstance(bundle: Bundle?): SurePassClaimDialog {
            return SurePassClaimDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun getScreenName() = "surePassClaimScreen"

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the fragment already has a view, it is returned as is instead of inflating a second
        // one.
        var rootView = view
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_surepass_dialog, container, false)
            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                // Clears the window background so only the layout's own shapes are drawn around
                // the content.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(view)
        // Runs after setupContent, so the theme sizes apply to the text it has just set. A null
        // theme size is passed on as null.
        textStyler?.let {
            it.setTextSize(view.tv_sp_activated,esTheme?.fonts?.fontSizes?.sizeH2)
            it.setTextSize(view.tv_activated_desc,esTheme?.fonts?.fontSizes?.sizeH5)
            it.setTextSize(view.tv_benefit,esTheme?.fonts?.fontSizes?.sizeH4)
        }
    }

    private fun setupContent(view: View) {
        // Without arguments, nothing is shown or tracked. Missing int or long keys read as 0, and
        // missing strings read as null.
        if (arguments != null) {
            val title = requireArguments().getString("dialog_title")
            val subTitle = requireArguments().getString("dialog_sub_title")
            val duration = requireArguments().getInt("duration")
            val strBottom = requireArguments().getString("dialog_bottom_text")
            val backgroundColor = requireArguments().getString("dialog_background_color")

            val strokeColor = requireArguments().getString("dialog_stroke_color")
            val source = requireArguments().getString("SOURCE")
            val activeSureMilestoneId = requireArguments().getInt("active_milestones_id")
            val surePointsRedeemed = requireArguments().getInt("sure_point_redeemed")
            val savorWallet = requireArguments().getLong("wallet_balance")

            // A null source is reported as "NOT AVAILABLE". The redeemed points and the wallet
            // balance are sent as strings.
            viewModel.trackActivatedPopupViewed(
                source ?: "NOT AVAILABLE",
                screenDeepLinkPath,
                activeSureMilestoneId,
                viewModel.isFirstMilestone(),
                surePointsRedeemed.toString(),
                savorWallet.toString()
            )

            // Tints the pass image only when its drawable is a ShapeDrawable, GradientDrawable or
            // ColorDrawable; other drawable types keep their colour. Color.parseColor throws on a
            // string it cannot read, such as a missing leading '#'.
            if(!TextUtils.isEmpty(backgroundColor)) {
                val bgColor: Int = Color.parseColor(backgroundColor)
                val svgDrawable: Drawable = view.iv_sure_pass.drawable

                when (svgDrawable) {
                    is ShapeDrawable -> {
                        val shapeDrawable: ShapeDrawable = svgDrawable
                        shapeDrawable.paint.color = bgColor
                    }
                    is GradientDrawable -> {
                        val gradientDrawable: GradientDrawable = svgDrawable
                        gradientDrawable.setColor(bgColor)
                    }
                    is ColorDrawable -> {
                        val colorDrawable: ColorDrawable = svgDrawable
                        colorDrawable.color = bgColor
                    }
                }
            }

            if (!TextUtils.isEmpty(strokeColor)){
                val background = view.iv_pass_stroke.background
                // The stroke is redrawn 2 pixels wide only when the background is a
                // GradientDrawable; any other background is left untouched.
                if (background is GradientDrawable) {
                    val strokeColorValue = ColorStateList.valueOf(Color.parseColor(strokeColor))
                    background.setStroke(2, strokeColorValue)
                    view.iv_pass_stroke.background = background
                }
            }

            view.tv_sp_activated.text = title
            // Replaces only the first "%%sp_icon_url%%" with a sized icon span. For example, "Earn
            // %%sp_icon_url%% back" becomes "Earn " + icon + " back". A subtitle without the
            // marker is shown unchanged, and a null subtitle clears the text.
            view.tv_activated_desc.text = subTitle?.let {
                val spannableText = SpannableTextBuilder()
                val pIndex = subTitle.indexOf("%%sp_icon_url%%")
                if (pIndex < 0) return@let subTitle
                val beforeIcon = subTitle.substring(0, pIndex)
                spannableText.appendText(beforeIcon)
                val spanBuilder = SpanBuilder(requireContext())
                spanBuilder.addSizedDrawable(
                    R.drawable.sp_icon_21dp,
                    resources.getDimensionPixelSize(R.dimen.dp_10)
                )
                spannableText.appendSpanned(" ", spanBuilder)
                val afterIcon = subTitle.substring(pIndex + "%%sp_icon_url%%".length, subTitle.length)
                spannableText.appendText(afterIcon)
                spannableText.build()
            }
            // If SurePass is assigned for just one day, show "day" instead of "days"
            val strDays: String = if(duration == 1) "$duration day"
            else if (duration > 1) "$duration days" else ""
            // A duration of 0, which is also what a missing key gives, or any negative value
            // leaves the days text empty.
            view.tv_days.text = strDays
            view.tv_benefit.text = strBottom
        }
        // The close listener and the timer are set even when arguments are null, so the popup can
        // always be closed.
        view.ivCloseSureDialog.setOnClickListener { onCloseClicked(it) }
        // The timer is tied to the fragment lifecycle, so it is cancelled if the fragment is
        // destroyed first. The timer dismisses through dismissAfterDelay, the close button through
        // dismissDialog.
        lifecycleScope.launch {
            dismissAfterDelay(this@SurePassClaimDialog)
        }
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    /**
     * Dismisses only while the fragment is still added to an activity, so a call after detach does
     * nothing.
     */
    override fun dismissDialog() {
        if (activity != null && isAdded) dismiss()
    }
}
