/*
 * Shows a bottom-sheet dialog that offers a loyalty pass and lets the user join it. When the view
 * is created, it records that the welcome dialog was shown, then fills the sheet from the view
 * model's loyalty dialog data: a title, a subtitle with clickable link spans and an inline icon,
 * the fee, and a plan card inflated from a stub with server colors and a benefits list. The join
 * button calls joinPass, which observes the view model's join request and, on success, opens the
 * claim dialog and dismisses this sheet. Theme data read in onCreate sets the font sizes later
 * used by populateDialog.
 */
package com.minetra.faasos.dialogs.loyalty

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.adapter.home.eatsure.SurePassBenefitAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.loyalty.SurePassViewModel
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.sure_pass_bonus_bottom_sheet.*

class SurePassWelcomeBonusBottomSheet : BaseDialogFragment() {

    // Created lazily on first use and scoped to this fragment, so every call in populateDialog,
    // joinPass and setupBenefitsList goes to the same view model instance.
    internal val viewModel by lazy { ViewModelProviders.of(this).get(SurePassViewModel::class.java) }

    // Both fields are set in onCreate. populateDialog reads them through safe calls, so a missing
    // theme passes null sizes to setTextSize.
    private var theme: ESTheme? = null
    private var textSizeHelper: ThemeStyler? = null

    companion object {
        /**
         * The bundle becomes the fragment's arguments, and onViewCreated reads its "SOURCE" key.
         */
        fun newInstance(args: Bundle?): SurePassWelcomeBonusBottomSheet {
            return SurePassWelcomeBonusBottomSheet().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        theme = SavorLibraryApplication.themeData?.theme
        textSizeHelper = ThemeStyler(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own shape show, and the sheet is
        // pinned to the bottom of the screen.
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setGravity(Gravity.BOTTOM)
        }
        val view = inflater.inflate(R.layout.sure_pass_bonus_bottom_sheet, container, false)
        // Touches outside the sheet do not close it, so the iv_close button wired in onViewCreated
        // is the visible way to dismiss.
        dialog?.setCanceledOnTouchOutside(false)
        // After recreation, the saved state bundle replaces the arguments, so the SOURCE lookup in
        // onViewCreated reads from that bundle.
        savedInstanceState?.let { savedInstanceState ->
            arguments =
                savedInstanceState
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The layout is set in onStart, once the dialog window exists, so the sheet spans the
            // full width and is as tall as its content.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            attributes.gravity = Gravity.BOTTOM
        }
    }

    // Does nothing when the data is null. It runs in three steps: it styles the text views, builds
    // the subtitle span by span, and then, only if plan data exists, inflates and colors the plan
    // card.
    private fun populateDialog(rootView: View, loyaltyDialogData: LoyaltyDialogData?) {
        loyaltyDialogData?.run {

            textSizeHelper?.apply {
                setTextSize(
                    welcomeTagTV, theme?.fonts?.fontSizes?.sizeH5
                )

                setTextSize(
                    surePointTv, theme?.fonts?.fontSizes?.sizeH1
                )

                setTextSize(
                    bonusBenefitTV, theme?.fonts?.fontSizes?.sizeH5
                )
            }

            welcomeTagTV.text = this.dialogTitle

            // A null subtitle is treated as empty, so none of the link or token branches below
            // append any text.
            val bonusBenefitText: String = this.dialogSubTitle ?: ""

            val spBuilder = SpannableTextBuilder()
            // The subtitle is parsed as plain text with <link>…</link> segments, followed by the
            // %%sp_icon_url%% token that is replaced by an icon. For "Get <link>terms</link> bonus
            // %%sp_icon_url%% 50" the output is "Get ", a clickable "terms", " bonus ", the icon,
            // and " 50".
            val pattern = "<link>(.*?)</link>".toRegex()
            
            val spToken = "%%sp_icon_url%%"
            val spIndex = bonusBenefitText.indexOf(spToken)
            val spLength = spToken.length
            // In the example, the token starts at 29 and is 15 characters long, so the text after
            // it begins at 44.
            val afterTokenIndex = spIndex + spLength
            
            // Handle links
            var index = 0
            pattern.findAll(bonusBenefitText).forEach { match ->
                val matchStart = match.range.first
                val matchEnd = match.range.last + 1
                // These are the lengths of "<link>" and "</link>", used to strip the tags from
                // each match.
                val openTagLength = 6
                val closeTagLength = 7
                // Every link gets its own span, built with the same clickable handler from this
                // fragment and drawn blue and underlined.
                val span = SpanBuilder(requireContext()).apply {
                    addClickable(WelcomeBonusObserverRegistrar(this@SurePassWelcomeBonusBottomSheet))
                    addForegroundColor(R.color.primary_blue)
                    addUnderline()
                    addSpan(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (matchStart < bonusBenefitText.length && index < bonusBenefitText.length){
                    // This is the plain text between the end of the previous match and this tag.
                    // In the example it is substring(0, 4) = "Get ".
                    val leadingText = bonusBenefitText.substring(index, matchStart)
                    spBuilder.appendText(leadingText)
                }
                if(match.range.last - closeTagLength + 1 < bonusBenefitText.length &&
                    matchStart + openTagLength < bonusBenefitText.length) {
                    // This is the exclusive end of the inner text, found by stepping back over the
                    // closing tag. In the example, 21 − 7 + 1 = 15, so substring(10, 15) =
                    // "terms".
                    val matchText = match.range.last - closeTagLength + 1
                    val groupText = bonusBenefitText.substring(matchStart + openTagLength, matchText)
                    spBuilder.appendWord(groupText, span)
                }
                // The index moves past the closing tag, so the next leading text starts there. In
                // the example it becomes 22.
                index = matchEnd
            }
            val trailingText: String
            // This appends the text between the last link and the token, only when that text lies
            // before the token. In the example it is substring(22, 29) = " bonus ".
            if (spIndex < bonusBenefitText.length && index <= spIndex) {
                trailingText = bonusBenefitText.substring(index, spIndex)
                spBuilder.appendText(trailingText)
            }
            val spanSP = SpanBuilder(requireContext()).apply {
                addTintedDrawable(R.drawable.sp_icon_black_10dp, resources.getDimensionPixelSize(R.dimen.dp_10), R.color.pure_black)
            }
            // The tinted 10dp icon is drawn over a single space character.
            spBuilder.appendSpanned(" ", spanSP)
            
            try {
                val secondText: String
                // This appends everything after the token. In the example it is substring(44) = "
                // 50".
                if (afterTokenIndex < bonusBenefitText.length) {
                    secondText = bonusBenefitText.substring(afterTokenIndex, bonusBenefitText.length)
                    spBuilder.appendText(secondText)
                }
            } catch (_: Exception) {
            }

            bonusBenefitTV.text = spBuilder.build()

            // Without a LinkMovementMethod, the clickable spans in the subtitle would not receive
            // taps.
            bonusBenefitTV.movementMethod = LinkMovementMethod.getInstance()
            rootView.findViewById<AppCompatTextView>(R.id.tvJoiningFee).text = this.bottomDesc
            loyaltyDialogData.loyaltyPlanData?.run {

                // The fee is shown large in the primary font at sp_40, followed by the sure_points
                // string in the medium font at sp_22.
                surePointTv.text = SpannableTextBuilder().apply {
                    appendSpanned(
                        this@run.fee.toString(), SpanBuilder(requireContext()).apply {
                            addPrimaryFont()
                            addAbsoluteSize(R.dimen.sp_40)
                        }
                    )

                    appendWord(
                        getString(R.string.sure_points), SpanBuilder(requireContext()).apply {
                            addMediumFont()
                            addAbsoluteSize(R.dimen.sp_22)
                        }
                    )
                }.build()
                // A ViewStub can be inflated only once, so populateDialog must not run twice on
                // the same view.
                val stub = rootView.findViewById<ViewStub>(R.id.eligibleViewStub)
                val inflatedView = stub.inflate()

                val uiMetaData = this.uiMetaData
                uiMetaData?.backgroundColorTop?.let { colorString ->
                    val color = android.graphics.Color.parseColor(colorString)
                    val drawable = inflatedView.findViewById<AppCompatImageView>(R.id.eligibleSurePassLayout).background
                    // The top color is applied according to the background's drawable type. Any
                    // other drawable type keeps its original color.
                    when (drawable) {
                        is android.graphics.drawable.ShapeDrawable -> {
                            drawable.paint.color = color
                        }
                        is android.graphics.drawable.GradientDrawable -> {
                            drawable.setColor(color)
                        }
                        is android.graphics.drawable.ColorDrawable -> {
                            drawable.color = color
                        }
                        else -> {
                        }
                    }
                }

                uiMetaData?.borderColor?.let { borderColor ->
                    if (borderColor.isNotEmpty()) {
                        val background = inflatedView.findViewById<AppCompatImageView>(R.id.joinPassStroke).background
                        if (background is android.graphics.drawable.GradientDrawable) {
                            val borderColorState = android.content.res.ColorStateList.valueOf(
                                Color.parseColor(borderColor)
                            )
                            background.setStroke(2, borderColorState)
                            inflatedView.findViewById<AppCompatImageView>(R.id.joinPassStroke).background = background
                        }
                    }
                }

                inflatedView.findViewById<AppCompatButton>(R.id.btnJoinSurePass).text = this.ctaText
                inflatedView.findViewById<AppCompatButton>(R.id.btnJoinSurePass).setOnClickListener {
                    // If the plan name is null, tapping the button does nothing.
                    this.planName?.let {
                        joinPass(
                            it
                        )
                    }
                }

                // runCatching wraps the whole block, so a bad color string or a missing layer 1 in
                // the LayerDrawable is only printed and does not crash the dialog.
                uiMetaData?.bottomGradient?.runCatching {
                    val drawable = inflatedView.findViewById<AppCompatImageView>(R.id.ivEligiblePassSubBottom).background
                    val layerDrawable = drawable as? android.graphics.drawable.LayerDrawable
                    val gradientDrawable = layerDrawable?.getDrawable(1) as? android.graphics.drawable.GradientDrawable
                    
                    // Copying the receiver's properties into local values lets the null checks
                    // below smart-cast them to non-null strings.
                    val startColor = startColor
                    val endColor = endColor
                    if (!startColor.isNullOrEmpty() && !endColor.isNullOrEmpty()) {
                        gradientDrawable?.run {
                            // Colors are applied only when both are hex values; the layer is set as background either way
                            if (startColor.trim().startsWith("#") && endColor.trim().startsWith("#")) {
                                val colors = intArrayOf(
                                    Color.parseColor(startColor.trim()),
                                    Color.parseColor(endColor.trim())
                                )
                                setColors(colors)
                            }
                            inflatedView.findViewById<AppCompatImageView>(R.id.ivEligiblePassSubBottom).background = this
                            inflatedView.findViewById<AppCompatImageView>(R.id.ivEligiblePassSubBottom).invalidate()
                        }
                    }
                }?.onFailure {
                    it.printStackTrace()
                }
                // Passing true enables benefit details in the adapter. The list is filled later,
                // when setupBenefitsList's LiveData emits.
                setupBenefitsList(inflatedView.findViewById(R.id.rvEligiblePassBenefit), true)

                inflatedView.findViewById<AppCompatTextView>(R.id.tvBenefitTag).apply {
                    text = loyaltyDialogData.benefitsTagText
                    // A null plan name is checked as an empty string. The result selects the gold
                    // or the silver tag background.
                    if (viewModel.isGoldPass(this@run.planName ?: "")) {
                        setBackgroundResource(R.drawable.sure_pass_eligible_gold_tag_bg)
                    } else {
                        setBackgroundResource(R.drawable.sure_pass_eligible_silver_tag_bg)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A SOURCE of "CART" records the cart-specific shown flag, and any other or missing value
        // records the general one. The flag is saved on every onViewCreated, before any data
        // loads.
        if (arguments?.getString("SOURCE") == "CART") {
            viewModel.saveWelcomeDialogueShownCart()
        } else {
            viewModel.saveWelcomeDialogueShown()
        }
        viewModel.getLoyaltyDialogData().observeOnce(this) { loyaltyDialogData ->
            populateDialog(view, loyaltyDialogData)
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private fun joinPass(planName: String) {

        // The result is cast to a generic response, and on success its data is cast to
        // JoinPassResponse. Each tap starts a new request and a new observation.
        val liveResponse: LiveData<DataResponse<Any>> =
            viewModel.joinPass(planName) as LiveData<DataResponse<Any>>

        liveResponse.observe(this, Observer { result ->
            result?.let { response ->
                when (response.status) {
                    DataResponse.Status.LOADING -> {
                        ViewUtils.showProgress(requireContext(), false)
                    }

                    DataResponse.Status.SUCCESS -> {
                        // Observers are removed on a final status, so a later emission cannot
                        // repeat the claim flow.
                        liveResponse.removeObservers(this)
                        ViewUtils.hideProgress()
                        (response.data as? JoinPassResponse)?.activateDialogueData?.run {
                            // When updateWalletBalance is absent, 0 is passed in the claim bundle
                            // and the view model's balance is left unchanged.
                            var walletBalanceAfterTransaction: Long = 0
                            updateWalletBalance?.let {
                                walletBalanceAfterTransaction = it.toLong()
                                viewModel.updateWalletBalance(it.toLong())
                            }
                            viewModel.syncLoyaltyData()


                            // Missing plan fields fall back to 0 or an empty string in the bundle.
                            val bundle = ScreenBundles.buildDialogBundle(
                                title,
                                subTitle,
                                planData?.duration ?: 0,
                                bottomText,
                                planData?.uiMetaData?.backgroundColor ?: "",
                                planData?.uiMetaData?.borderColor ?: "",
                                planData?.planId ?: 0,
                                false,
                                planData?.fee ?: 0,
                                walletBalanceAfterTransaction,
                                screenName,
                                screenDeepLinkPath
                            )

                            // The claim dialog is shown through the activity's fragment manager
                            // before this sheet dismisses, so it does not depend on this fragment.
                            DialogFragmentLauncher.showDialogFragment(requireActivity().supportFragmentManager, "SurePassClaimDialog", bundle)

                            dismiss()
                        }
                    }

                    DataResponse.Status.ERROR -> {
                        liveResponse.removeObservers(this)


                        ViewUtils.hideProgress()
                        // If errorResponse is null, the only effect is that the progress indicator
                        // is hidden.
                        response.errorResponse?.run {
                            handleError(this)
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    // This sets up a horizontal list whose adapter stays empty until the benefits LiveData emits.
    private fun setupBenefitsList(recyclerView: RecyclerView, enableBenefitDetails: Boolean) {
        val adapter = SurePassBenefitAdapter(enableBenefitDetails)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        val list = viewModel.getLoyaltyBenefits()
        list.observe(
            this@SurePassWelcomeBonusBottomSheet,
            ListObserver(list, this@SurePassWelcomeBonusBottomSheet, adapter)
        )
    }

    override fun getScreenName(): String = "surePassWelcomeBonusBottomSheetScreen"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Handles only the first value it receives. It removes every observer this fragment registered
    // on that LiveData, and a value that is not a list is ignored after detaching.
    class ListObserver<T>(
        private val liveData: LiveData<T>,
        private val fragment: SurePassWelcomeBonusBottomSheet,
        private val adapter: SurePassBenefitAdapter
    ) : Observer<T> {
        override fun onChanged(t: T) {
            liveData.removeObservers(fragment)
            (t as? List<SurePassBenefit>)?.let {
                adapter.updateBenefits(it)
            }
        }
    }
}
