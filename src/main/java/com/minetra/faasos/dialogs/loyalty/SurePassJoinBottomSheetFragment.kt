/*
 * Runs a bottom-sheet dialog that offers a pass to join. onViewCreated loads the theme and styler.
 * setupFromArguments then reads the source, records tracking and the shown flag, and binds the
 * loyalty dialog data through bindDialogData. Binding fills the title and a spanned subtitle with
 * an icon and tappable links. When plan data exists, it also inflates a stub that holds the styled
 * plan card, a benefits list and the join button. Tapping join calls joinPass, whose LiveData
 * shows a loader and then either opens the claim dialog, refreshes the parent and dismisses, or
 * reports the error; the source field steers cart-specific texts and flags throughout.
 */
package com.minetra.faasos.dialogs.loyalty

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyPlanData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.adapter.home.eatsure.SurePassBenefitAdapter
import com.minetra.faasos.listener.RefreshListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.loyalty.JoinPassViewModel
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class SurePassJoinBottomSheetFragment: BaseDialogFragment() {

    /**
     * Resolved lazily on first use and scoped to this fragment, so every call here shares one view
     * model instance while the fragment lives.
     */
    internal val viewModel: JoinPassViewModel by lazy {
        ViewModelProvider(this)[JoinPassViewModel::class.java]
    }

    /**
     * Created in onViewCreated before binding. While it is null, the inflated plan card keeps its
     * layout text sizes and button style.
     */
    private var helper: ThemeStyler? = null
    /**
     * Read from the application in onViewCreated. A null theme passes null sizes and colours to
     * the styler.
     */
    private var theme:ESTheme? = null
    /**
     * Set in onAttach only when the parent fragment implements RefreshListener, and cleared in
     * onDetach. The refresh after a successful join therefore reaches only such a parent.
     */
    private var listener: RefreshListener? = null

    /**
     * Holds the SOURCE argument. The value CART selects the cart shown flag, the cart block texts
     * and the cart tag text.
     */
    internal var source: String = ""

    companion object {
        /**
         * The bundle becomes the fragment arguments. A null bundle, or one without SOURCE, leaves
         * source empty and gives the non-cart behaviour.
         */
        fun newInstance(bundle: Bundle?) = SurePassJoinBottomSheetFragment().apply {
            arguments = bundle
        }
    }

    private fun setupFromArguments(view: View) {
        // Source is assigned first because the tracking call, the shown flag below and
        // bindDialogData all read it.
        source = arguments?.getString("SOURCE", "") ?: ""
        viewModel.trackActivatedMilestoneDialog(source, screenDeepLinkPath,false)
        if (source == "CART") {
            viewModel.saveJoinPassDialogShownCart()
        } else {
            viewModel.saveJoinPassDialogShown()
        }
        viewModel.getLoyaltyDialogData().observeOnce(this) { data  ->
            bindDialogData(view, data)
        }
    }

    /**
     * Fills the sheet from one LoyaltyDialogData. The header texts are always set; the plan card
     * is built only when loyaltyPlanData is present.
     */
    private fun bindDialogData(
        view: View,
        data: LoyaltyDialogData
    ) {
        with(view) {
            val titleView = findViewById<AppCompatTextView>(R.id.tvJoinPassDialogTitle)
            titleView.text = data.dialogTitle

            val descView = findViewById<AppCompatTextView>(R.id.tvJoinPassDialogDesc)
            // A null subtitle sets the text to null. Otherwise the subtitle is split at the first
            // icon token and at each link tag. For example, "Get %%sp_icon_url%% pass
            // <link>T&C</link> now" yields "Get ", an icon span, " pass ", a clickable "T&C" and "
            // now".
            descView.text = data.dialogSubTitle?.let { subtitle ->
                val iconToken = "%%sp_icon_url%%"
                val waypoints = subtitle
                val spanBuilder = SpannableTextBuilder()

                // The icon token is replaced by a tinted icon
                val iconIndex = waypoints.indexOf(iconToken)
                // Only the first token is replaced. Copying resumes just past it, so the token
                // itself never shows and link tags are expected after it. With no token, copying
                // starts at 0.
                var textStart = if (iconIndex >= 0) iconIndex + iconToken.length else 0

                // Find all <link> tags
                val linkRegex = Regex("<link>(.*?)</link>")
                val matches = linkRegex.findAll(waypoints)

                if (iconIndex >= 0) {
                    // Append text before icon
                    spanBuilder.appendText(waypoints.substring(0, iconIndex))
                    // Create icon span using SpanBuilder
                    val span = SpanBuilder(requireContext()).apply {
                        addTintedDrawable(
                            R.drawable.sp_icon_black_10dp,
                            this@SurePassJoinBottomSheetFragment.resources.getDimensionPixelSize(R.dimen.dp_10),
                            R.color.white
                        )
                    }
                    spanBuilder.appendSpanned(" ", span) // Use a space as placeholder for the icon
                }

                for (result in matches) {
                    // Both ends are inclusive: in the example the pair spans 25..40. The link text
                    // skips the six characters of <link> and stops before the seven of </link>,
                    // giving substring(31, 34), which is T&C; copying then resumes at 41.
                    val start = result.range.first
                    val end = result.range.last

                    // Append text before the link
                    spanBuilder.appendText(waypoints.substring(textStart, start))

                    // Extract link text (remove <link> and </link> tags)
                    val linkText = waypoints.substring(start + 6, end - 7 + 1)

                    // Create clickable span
                    val clickableSpanBuilder = SpanBuilder(requireContext()).apply {
                        // Every link in the subtitle gets the same click target, built from this
                        // fragment.
                        addClickable(JoinSheetObserverRegistrar(this@SurePassJoinBottomSheetFragment))
                        addForegroundColor(R.color.white)
                        addUnderline()
                        addSpan(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    spanBuilder.appendWord(linkText, clickableSpanBuilder)

                    // Update text start index
                    textStart = end + 1
                }

                // Append any remaining text after the last link
                spanBuilder.appendText(waypoints.substring(textStart))

                // Build the final SpannableString
                spanBuilder.build()
            }
            // Without this movement method, the clickable spans are drawn but ignore taps.
            descView.movementMethod = LinkMovementMethod.getInstance()

            val feeView = findViewById<AppCompatTextView>(R.id.tvJoiningFee)
            feeView.text = data.bottomDesc

            val planData = data.loyaltyPlanData
            // With no plan data, the stub stays uninflated, so there is no join button and no
            // benefits list.
            if (planData != null) {

                val stub = findViewById<ViewStub>(R.id.eligibleViewStub)
                // ViewStub.inflate replaces the stub in the hierarchy, so this binding can run
                // only once per view. A second call would not find the stub.
                val inflatedView = stub.inflate()
                // Styling runs on the freshly inflated card before its texts are set, and only
                // when the styler exists.
                helper?.let {
                    it.applyButtonCta(inflatedView.findViewById(R.id.btnJoinSurePass),theme?.colors?.btnCTA?.primaryBtnCTA)
                    it.setTextSize(inflatedView.findViewById(R.id.tvEligiblePassTitle),theme?.fonts?.fontSizes?.sizeH3)
                    it.setTextSize(inflatedView.findViewById(R.id.tvEligiblePassDesc),theme?.fonts?.fontSizes?.sizeH5)
                    it.setTextSize(inflatedView.findViewById(R.id.btnJoinSurePass),theme?.fonts?.fontSizes?.sizeH5)
                    it.setTextSize(inflatedView.findViewById(R.id.tvBenefitTag),theme?.fonts?.fontSizes?.sizeH6)
                }

                // From the cart, a non-empty cartBlockSubTitle switches both texts to the cart
                // block pair. An empty or null one falls back to the plan texts, as every other
                // source does.
                if (source == "CART") {
                    if (data.cartBlockSubTitle.isNullOrEmpty()) {
                        inflatedView.findViewById<AppCompatTextView>(R.id.tvEligiblePassTitle).text = planData.planTitle
                        inflatedView.findViewById<AppCompatTextView>(R.id.tvEligiblePassDesc).text = planData.planSubTitle
                    } else {
                        inflatedView.findViewById<AppCompatTextView>(R.id.tvEligiblePassTitle).text = data.cartBlockTitle
                        inflatedView.findViewById<AppCompatTextView>(R.id.tvEligiblePassDesc).text = data.cartBlockSubTitle
                    }
                } else {
                    inflatedView.findViewById<AppCompatTextView>(R.id.tvEligiblePassTitle).text = planData.planTitle
                    inflatedView.findViewById<AppCompatTextView>(R.id.tvEligiblePassDesc).text = planData.planSubTitle
                }

               planData.uiMetaData?.backgroundColorTop?.let {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException on strings it cannot read.
                    val color  = Color.parseColor(it)
                    val background = inflatedView.findViewById<AppCompatImageView>(R.id.eligibleSurePassLayout).background

                    // Only shape, gradient and plain colour backgrounds are recoloured. Any other
                    // drawable type keeps its colour.
                    when (background) {
                        is ShapeDrawable -> {
                            background.paint.color = color
                        }
                        is GradientDrawable -> {
                            background.setColor(color)
                        }
                        is ColorDrawable -> {
                            background.color = color
                        }
                    }
                }
                val borderColor = planData.uiMetaData?.borderColor
                // A null or empty border colour leaves the stroke view as laid out.
                if (!borderColor.isNullOrEmpty()) {
                    val gradientDrawable = inflatedView.findViewById<AppCompatImageView>(R.id.joinPassStroke).background
                    if (gradientDrawable is GradientDrawable) {
                        // The stroke width of 2 is in pixels, so its visible thickness varies with
                        // screen density.
                        gradientDrawable.setStroke(2, ColorStateList.valueOf(Color.parseColor(borderColor)))
                        inflatedView.findViewById<AppCompatImageView>(R.id.joinPassStroke).background = gradientDrawable
                    }
                }

                inflatedView.findViewById<AppCompatButton>(R.id.btnJoinSurePass).text = planData.ctaText
                // The click captures planData and data from this binding, so the join uses the
                // plan shown on screen.
                inflatedView.findViewById<AppCompatButton>(R.id.btnJoinSurePass).setOnClickListener { onJoinClicked(planData, data, it)}

                // A malformed gradient colour only prints a stack trace here. The default gradient
                // stays, and the benefits setup below still runs.
                try {
                    planData.uiMetaData?.bottomGradient?.let { bottomGradient ->
                        val imageView = inflatedView.findViewById<AppCompatImageView>(R.id.ivEligiblePassSubBottom)

                        // Get the default background (the LayerDrawable)
                        val defaultBackground = imageView.background as? LayerDrawable
                        // Target the second layer (index 1) which has the gradient shape
                        defaultBackground?.let { layerDrawable ->
                            val gradientDrawable = layerDrawable.getDrawable(1) as? GradientDrawable
                            gradientDrawable?.let { gradient ->
                                val startColor = bottomGradient.startColor
                                val endColor = bottomGradient.endColor

                                // Both colours must be present. If either is null or empty, the
                                // image view is left untouched.
                                if (!startColor.isNullOrEmpty() && !endColor.isNullOrEmpty()) {
                                    // Colours without a leading # keep the existing gradient
                                    // colours, though the drawable is still reassigned and
                                    // redrawn. For example, #FFAA00 with red changes nothing.
                                    if (startColor.trim().startsWith("#") && endColor.trim().startsWith("#")) {
                                        val startColorInt = Color.parseColor(startColor.trim())
                                        val endColorInt = Color.parseColor(endColor.trim())
                                        gradient.colors = intArrayOf(startColorInt, endColorInt)
                                    }

                                    // Set the modified gradient drawable back to the ImageView
                                    imageView.background = gradient
                                    imageView.invalidate()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val benefitsRecyclerView = inflatedView.findViewById<RecyclerView>(R.id.rvEligiblePassBenefit)
                // Benefits are always shown in eligible mode here. The list fills when the
                // benefits LiveData emits.
                setupBenefits(benefitsRecyclerView, true)
                // The tag uses the cart text for the CART source and the general tag text
                // otherwise; either may be null.
                inflatedView.findViewById<AppCompatTextView>(R.id.tvBenefitTag).text = if(source == "CART") data.cartBenefitsTagText else data.benefitsTagText
                // A null plan name is checked as an empty string. A false result gives the silver
                // tag background.
                if (viewModel.isGoldPass(planData.planName?:"")) {
                    inflatedView.findViewById<AppCompatTextView>(R.id.tvBenefitTag).setBackgroundResource(R.drawable.sure_pass_eligible_gold_tag_bg)
                } else {
                    inflatedView.findViewById<AppCompatTextView>(R.id.tvBenefitTag).setBackgroundResource(R.drawable.sure_pass_eligible_silver_tag_bg)
                }
            }
        }
    }

    /**
     * Starts the join for the plan on screen; with a null plan name the tap does nothing. joinPass
     * uses the dialog's wallet balance only for error tracking.
     */
    private fun onJoinClicked(
        planData: LoyaltyPlanData,
        data: LoyaltyDialogData,
        view: View
    ) {
        planData.planName?.let { joinPass(it,data.walletBalance) }
    }

    /**
     * Tracks the close with the flag set to true, unlike the false passed during setup, then
     * dismisses.
     */
    private fun onCloseClicked(view: View) {
        viewModel.trackActivatedMilestoneDialog(source, screenDeepLinkPath, true)
        dismiss()
    }

    /**
     * Uses a horizontal list with a new adapter on each call. The observer drops every observer
     * this fragment has on the benefits LiveData after the first value, so later emissions do not
     * reach the adapter.
     */
    fun setupBenefits(rvBenefits: RecyclerView, isEligible: Boolean) {
        val rvAdapter = SurePassBenefitAdapter(isEligible)
        rvBenefits.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvBenefits.adapter = rvAdapter
        val loyaltyBenefits = viewModel.getLoyaltyBenefits()
        loyaltyBenefits.observe(this, EligibleBenefitsObserver(loyaltyBenefits, this, rvAdapter))
    }

    /**
     * The listener is optional. A parent that does not implement RefreshListener, or no parent at
     * all, leaves it null, and the refresh after joining is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            parentFragment
                ?.let {
                    if (it is RefreshListener) {
                        listener = it
                    }
                }

        } catch (e: ClassCastException) {
            throw ClassCastException(("$context must implement SurePassActivateClickListener"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window gets a transparent background and bottom gravity, so only the layout's own
        // background shows, anchored at the bottom. A null dialog skips this step.
        val view = inflater.inflate(R.layout.element_surepass_join_bottom_sheet, container, false)

        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setGravity(Gravity.BOTTOM)
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The size is applied here, after super.onStart has shown the dialog. This makes the sheet
     * span the full width and wrap its content at the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                attributes.gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theme and styler are set before setupFromArguments, because bindDialogData reads both
        // from its data callback.
        theme = SavorLibraryApplication.themeData?.theme
        helper = ThemeStyler(requireContext())

        setupFromArguments(view)

        // Header sizes are applied here. The plan card's sizes are applied separately when its
        // stub inflates.
        helper?.let {
            it.setTextSize(view.findViewById(R.id.tvJoinPassDialogTitle),theme?.fonts?.fontSizes?.sizeH2)
            it.setTextSize(view.findViewById(R.id.tvJoinPassDialogDesc),theme?.fonts?.fontSizes?.sizeH5)
            it.setTextSize(view.findViewById(R.id.tvJoiningFee),theme?.fonts?.fontSizes?.sizeH6)
        }

        // The close icon tracks the dismissal before dismissing.
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {onCloseClicked(it) }
    }

    /**
     * Each call adds an observer on the LiveData returned by viewModel.joinPass. The observer
     * stays through loading and is removed on success or error. walletBalance is used only in
     * error tracking; a success tracks the balance from the response instead.
     */
    fun joinPass(planName: String,walletBalance: Long) {
        val liveData = viewModel.joinPass(planName)
        liveData.observe(this, object : Observer<DataResponse<*>?> {
            override fun onChanged(datasResponse: DataResponse<*>?) {
                if (datasResponse == null) return
                when (datasResponse.status) {
                    // Loading shows the loader; success and error both dismiss it.
                    DataResponse.Status.LOADING -> {
                        ViewUtils.setLoading(requireContext(),false)
                    }
                    DataResponse.Status.SUCCESS -> {
                        // Removing the observer first keeps a later emission from repeating the
                        // claim dialog and tracking.
                        liveData.removeObservers(this@SurePassJoinBottomSheetFragment)
                        ViewUtils.dismissLoading()
                        val response = datasResponse.data as JoinPassResponse?
                        response?.let { resp ->
                            resp.activateDialogueData?.let { data ->
                                var balance = 0L
                                // Balance stays 0 when the response carries no updated wallet
                                // balance, and the view model balance is then left alone.
                                data.updateWalletBalance?.let {
                                    balance = it.toLong()
                                    viewModel.updateWalletBalance(it.toLong())
                                }
                                // The sync runs whether or not a new balance arrived.
                                viewModel.syncLoyaltyData()

                                //track join pass click
                                val planId = data.planData?.planId?.toString() ?: "NOT AVAILABLE"
                                // Missing plan fields are tracked as NOT AVAILABLE, while the
                                // claim dialog below receives 0 or an empty string for them.
                                val fee = data.planData?.fee?.toString() ?: "NOT AVAILABLE"
                                val walletBalance = data.updateWalletBalance?.toString() ?: "NOT AVAILABLE"

                                viewModel.trackJoinPassClick(planId, false, fee, walletBalance,true, "HOME",screenDeepLinkPath)

                                // Show the SurePassClaimDialog
                                val dialogTitle = data.title
                                val dialogSubTitle = data.subTitle
                                val dialogBottomText = data.bottomText
                                val planId1 = data.planData?.planId ?: 0
                                val fee1 = data.planData?.fee ?: 0
                                val durationDays =  data.planData?.duration ?: 0
                                val backgroundColor =  data.planData?.uiMetaData?.backgroundColor ?: ""
                                val borderColor = data.planData?.uiMetaData?.borderColor ?: ""

                                // The claim dialog gets the response's title, texts, plan id, fee,
                                // duration, colours and updated balance. It also gets this
                                // screen's name and deep link path.
                                val dialogArgs = ScreenBundles.buildDialogBundle(dialogTitle,dialogSubTitle,durationDays,dialogBottomText,backgroundColor,borderColor,planId1,false,fee1,balance,getScreenName(),screenDeepLinkPath)

                                DialogFragmentLauncher.showDialogFragment(
                                    requireActivity().supportFragmentManager,
                                    "SurePassClaimDialog",
                                    dialogArgs
                                )

                                // Tracked with the true flag, as on close, before this sheet is
                                // dismissed.
                                viewModel.trackActivatedMilestoneDialog(source, screenDeepLinkPath,true)

                                // Dismissal happens only when the response has activation data.
                                // Otherwise the sheet stays open, but the refresh below still
                                // fires.
                                dismiss()
                            }
                        }
                        // Runs after every success, with or without activation data. It reaches
                        // only a RefreshListener parent captured in onAttach.
                        listener?.onRefresh()
                    }
                    DataResponse.Status.ERROR -> {
                        liveData.removeObservers(this@SurePassJoinBottomSheetFragment)
                        ViewUtils.dismissLoading()
                        // A null error response skips handleError. The failed join is still
                        // tracked, with plan and fee as NOT AVAILABLE and the balance passed into
                        // this call.
                        datasResponse.errorResponse?.let { handleError(it) }
                        viewModel.trackJoinPassClick("NOT AVAILABLE", false, "NOT AVAILABLE", walletBalance.toString(), false, "HOME",screenDeepLinkPath)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Also sent in the claim dialog bundle after a successful join.
     */
    override fun getScreenName(): String {
        return "surePassJoinBottomSheetScreen"
    }
}
