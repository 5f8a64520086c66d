/*
 * Asks the user to enable notifications in a full-width dialog anchored to the bottom. The
 * "variant" argument set in create picks its title, subtitle and hero image. The theme helper and
 * theming data are captured in onCreateView, before onViewCreated uses them to style the two
 * buttons. Clicks are reported to the parent fragment only when it implements
 * NotificationPermissionListener.
 */
package com.minetra.faasos.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import `in`.ovenstory.R

class NotificationPermissionRequestDialog : BaseDialogFragment() {

    private var themeHelper: ThemeStyler? = null
    private var themingInfo: ESThemingInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_notification_permission_request, container, false
        )
        // Touching outside cancels the dialog without any listener callback.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)

        themeHelper = ThemeStyler(requireContext())
        themingInfo = SavorLibraryApplication.themeData
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Gravity is set again after setLayout, which keeps the dialog on the bottom edge.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<AppCompatTextView>(R.id.tv_title)
        val subtitle = view.findViewById<AppCompatTextView>(R.id.tv_subtitle)
        val btnEnable = view.findViewById<AppCompatButton>(R.id.btn_enable)
        val btnNotNow = view.findViewById<AppCompatButton>(R.id.btn_not_now)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val ivHero = view.findViewById<AppCompatImageView>(R.id.iv_hero)
        // Primary CTA colors go on Enable and secondary ones on Not now; a missing link in the
        // theme chain passes null.
        themeHelper?.apply {
            applyButtonCta(btnEnable, themingInfo?.theme?.colors?.btnCTA?.primaryBtnCTA)
            applyButtonCta(btnNotNow, themingInfo?.theme?.colors?.btnCTA?.secondBtnCTA)
        }

        // Variants map out of letter order: ONBOARDING uses the a strings, DELIVERY the b strings
        // and DEEPLINK the c strings.
        val titleResId = when (variant) {
            "ONBOARDING" -> R.string.pnp_request_dialog_variant_a_title
            "DEEPLINK" -> R.string.pnp_request_dialog_variant_c_title
            "DELIVERY" -> R.string.pnp_request_dialog_variant_b_title
            else -> -1
        }
        val subtitleResId = when (variant) {
            "ONBOARDING" -> R.string.pnp_request_dialog_variant_a_subtitle
            "DEEPLINK" -> R.string.pnp_request_dialog_variant_c_subtitle
            "DELIVERY" -> R.string.pnp_request_dialog_variant_b_subtitle
            else -> -1
        }
        // ONBOARDING and DEEPLINK share the a hero image, and only DELIVERY uses b.
        val heroResId = when (variant) {
            "ONBOARDING" -> R.drawable.ic_pnpr_hero_a
            "DEEPLINK" -> R.drawable.ic_pnpr_hero_a
            "DELIVERY" -> R.drawable.ic_pnpr_hero_b
            else -> -1
        }

        title.text = getString(titleResId)
        subtitle.text = getString(subtitleResId)
        ivHero.setImageDrawable(ContextCompat.getDrawable(requireContext(), heroResId))

        // Each button reports its variant before the dialog is dismissed.
        btnEnable.setOnClickListener {
            getListener()?.onEnableRequested(variant)
            this@NotificationPermissionRequestDialog.dismiss()
        }

        btnNotNow.setOnClickListener {
            getListener()?.onNotNowRequested(variant)
            this@NotificationPermissionRequestDialog.dismiss()
        }

        ivClose.setOnClickListener {
            getListener()?.onCloseRequested(variant)
            this@NotificationPermissionRequestDialog.dismiss()
        }
    }

    private fun getListener(): NotificationPermissionListener? {
        // Only the parent fragment is consulted. If it does not implement the listener, clicks
        // only dismiss.
        return parentFragment as? NotificationPermissionListener
    }

    override fun getScreenName(): String = "notificationPermissionRequestDialog"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Storing the variant in the arguments lets it survive fragment recreation.
         */
        fun create(variant: String): NotificationPermissionRequestDialog {
            val fragment = NotificationPermissionRequestDialog()
            fragment.arguments = Bundle().apply {
                putString("variant", variant)
            }
            return fragment
        }
    }

    /**
     * Read from the arguments on each access; orEmpty keeps the callbacks receiving a non-null
     * String.
     */
    private val variant: String
        get() = arguments?.getString("variant").orEmpty()

    /**
     * The three callbacks match the Enable, Not now and close controls.
     */
    interface NotificationPermissionListener {
        fun onEnableRequested(variant: String)
        fun onNotNowRequested(variant: String)
        fun onCloseRequested(variant: String)
    }

}
