/*
 * Shows a floating location card in the host's location container. Arguments read in onCreate fill
 * plain fields. onViewCreated logs a fallback event chosen by the stored dialog source, styles the
 * inflated layout from the app theme, then binds text and click listeners. isDefault picks one of
 * two card modes: an image loaded from url with a composed subtitle, or the location id with an
 * optional description. Tapping the change-location text tracks the tap and opens the search
 * screen, and the cancel icon removes this fragment in its own transaction.
 */
package com.minetra.faasos.widget.taptargetview

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerViewGroup
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class FloatingTargetDialog : BaseFragment(), View.OnClickListener {

    override fun getContainerId(): Int {
        return R.id.locationFragContainer
    }

    override fun getScreenName(): String {
        return "HOME"
    }

    private val viewModel: FloatingTargetViewModel by viewModels()

    /**
     * These fields start empty or false, so with no arguments bundle or a missing key the card
     * binds empty text instead of failing.
     */
    var userLocationId: String = ""
    var userLocationDesc: String = ""
    var titleMsg: String = ""
    var titleSubMsg: String = ""
    var isDefault: Boolean = false
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userLocationId = it.getString("user_location_id_key", "")
            userLocationDesc = it.getString("user_location_desc_id_key", "")
            titleMsg = it.getString("title_msg", "")
            titleSubMsg = it.getString("title_sub_msg", "")
            isDefault = it.getBoolean("is_default", false)
            url = it.getString("url", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_floating_target, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these three exact strings log an event, and any other value, null included, logs
        // nothing. Each branch calls getFloatingDialogSource again, so preferences may be read up
        // to three times.
        if (viewModel.getFloatingDialogSource() == "SNF") {
            viewModel.trackSnfFallbackToHome()
        } else if (viewModel.getFloatingDialogSource() == "GPS") {
            viewModel.trackGpsFallbackToHome()
        } else if (viewModel.getFloatingDialogSource() == "NO GPS") {
            this.viewModel.trackNoLocPermissionFallbackToHome()
        }
        val theme = SavorLibraryApplication.themeData?.theme
        context?.let {
            ThemeStyler(it).apply {
                // This shadows the method parameter with the fragment's root view, which inside
                // onViewCreated is the same inflated layout.
                val view = requireView()
                //Background Setup
                theme?.colors?.global?.globalIconColor?.takeIf { it.isNotEmpty() }?.let { iconColorValue ->
                    if (iconColorValue.trim().startsWith("#")) {
                        val prcDialogParent =
                            view.findViewById<ProportionateRoundedCornerViewGroup>(R.id.prcDialogParent)
                        // The tint is applied only for a non-empty colour that starts with "#" and parses;
                        // otherwise the layout's own background stays.
                        runCatching { Color.parseColor(iconColorValue.trim()) }.getOrNull()?.let {
                            prcDialogParent?.backgroundTintList = ColorStateList.valueOf(it)
                        }
                    }
                }

                //Tint Color setup
                setTintColor(view.findViewById(R.id.iv_location_icon_floating), theme?.colors?.global?.globalFloatText)
                setTintColor(view.findViewById(R.id.ivCancelTargetView), theme?.colors?.global?.globalFloatText)

                //Text view setup
                setTextColor(view.findViewById(R.id.tvCurrentLocation), theme?.colors?.global?.globalFloatText)
                setTextColor(view.findViewById(R.id.tvCurrentLocationDesc), theme?.colors?.global?.globalFloatText)
                setTextColor(view.findViewById(R.id.tvLocationDescription), theme?.colors?.global?.globalFloatText)
                applyButtonCta(view.findViewById(R.id.tvChangeLocation), theme?.colors?.btnCTA?.secondBtnCTA)

                setTextSize(view.findViewById(R.id.tvCurrentLocation), theme?.fonts?.fontSizes?.sizeH3)
                setTextSize(view.findViewById(R.id.tvCurrentLocationDesc), theme?.fonts?.fontSizes?.sizeH5)
                setTextSize(view.findViewById(R.id.tvLocationDescription), theme?.fonts?.fontSizes?.sizeH5)
                setTextSize(view.findViewById(R.id.tvChangeLocation), theme?.fonts?.fontSizes?.sizeH6)
            }
        }

        // Binding runs even when context is null and styling was skipped, because it only needs
        // the view.
        bindLocationViews(view)
        bindClickListeners(view)
    }

    private fun bindLocationViews(view: View) {
        // In default mode, titleSubMsg "Deliver here" and userLocationId "Sector 5" give the
        // subtitle "Deliver here\nLocation Sector 5". The visibility of tvCurrentLocationDesc is
        // left as the layout sets it.
        if (isDefault) {
            // ic_pin_negative is passed to the image loader as the placeholder for the image at
            // url.
            requireView().findViewById<AppCompatImageView>(R.id.iv_location_icon_floating).let { iv ->
                ImageLoader.loadImageWithPlaceholder(
                    iv.context,
                    url,
                    iv,
                    R.drawable.ic_pin_negative
                )
            }
            val subtext = SpannableTextBuilder().apply {
                appendText(titleSubMsg)
                appendText(StringBuilder("\n").append("Location").append(" ").append(userLocationId).toString())
            }

            view.findViewById<TextView>(R.id.tvCurrentLocation).text = titleMsg
            view.findViewById<TextView>(R.id.tvLocationDescription).text = subtext.build()
        } else {
            view.findViewById<TextView>(R.id.tvCurrentLocation).text = userLocationId

            // An empty description sets GONE so the view takes no space. The else branch sets
            // VISIBLE explicitly so the view is shown even if it was hidden before.
            if (userLocationDesc.isEmpty()) {
                view.findViewById<TextView>(R.id.tvCurrentLocationDesc).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.tvCurrentLocationDesc).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvCurrentLocationDesc).text = userLocationDesc
            }
        }
    }

    private fun bindClickListeners(view: View) {
        // Both views share this fragment as their listener, and onClick tells them apart by view
        // id.
        view.findViewById<TextView>(R.id.tvChangeLocation).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.ivCancelTargetView).setOnClickListener(this)
    }

    private fun openSearchLocation() {
        // The same screenDeepLinkPath goes into the analytics event and into the bundle for the
        // search screen, which also carries this screen's name "HOME".
        viewModel.trackChangeLocationClicked(screenDeepLinkPath)
        ScreenLauncher.launchScreen(
            "searchLocationScreen",
            requireActivity(),
            ScreenBundles.buildFromScreenBundle(
                screenDeepLinkPath,
                getScreenName()
            )
        )
    }

    private fun closeDialog() {
        // Only this fragment is removed. If the fragment is detached and activity is null, the
        // chain stops and nothing happens. commit() is asynchronous, so the view stays until the
        // transaction runs.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clicks are matched on R.id values, so the ids used in bindClickListeners must resolve to
     * the same ids or clicks are ignored.
     */
    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.ivCancelTargetView -> {
                closeDialog()
            }

            R.id.tvChangeLocation -> {
                openSearchLocation()
            }
        }
    }

    companion object {

        /**
         * Arguments set here are read in onCreate, under the keys user_location_id_key,
         * user_location_desc_id_key, title_msg, title_sub_msg, is_default and url. Because they
         * are stored as fragment arguments, they are kept when the fragment is recreated.
         */
        fun newInstance(args: Bundle?): FloatingTargetDialog {
            val fragment = FloatingTargetDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
