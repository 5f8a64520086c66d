/*
 * Shows a bottom-anchored "pass expired" dialog that is not cancelled by touching outside it. On
 * view creation it reads the SOURCE argument, tracks the display and records that it was shown,
 * using a separate record for the CART source. Texts and theme styling come from the view model's
 * loyalty dialog data. The close icon only dismisses, while the about link first hands
 * ExpiredSheetWalletObserver to the customer data. SOURCE survives recreation via
 * onSaveInstanceState and is put back into arguments in onCreateView, before onViewCreated reads
 * it.
 */
package com.minetra.faasos.dialogs.loyalty

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.viewmodel.loyalty.ExpiredDialogViewModel
import `in`.ovenstory.R

class SurePassExpiredBottomSheet : BaseDialogFragment() {
  private var theme: ESTheme? = null
  private var helper: ThemeStyler? = null
  internal var source: String = ""
  /**
   * Created on first access and scoped to this fragment, so the observer, click handlers and
   * ExpiredSheetWalletObserver all use one instance.
   */
  internal val viewModel: ExpiredDialogViewModel by lazy {
    ViewModelProviders.of(this).get(ExpiredDialogViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog is created, which is why it is called in onCreate.
    setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
    theme = SavorLibraryApplication.themeData?.theme
    helper = ThemeStyler(requireContext())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view: View = inflater.inflate(R.layout.sure_pass_expired_bottom_sheet, container, false)
    dialog?.apply {
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      window?.setGravity(Gravity.BOTTOM)
    }
    dialog?.setCanceledOnTouchOutside(false)
    // Replacing arguments with the saved bundle lets onViewCreated read the restored SOURCE key
    // the same way as on first launch.
    if (savedInstanceState != null) arguments = savedInstanceState
    return view
  }

  override fun onStart() {
    super.onStart()
    // Layout is applied in onStart, once the dialog window is shown: full width, content height,
    // pinned to the bottom.
    dialog?.window?.apply {
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      attributes.gravity = Gravity.BOTTOM
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("SOURCE", source)
  }

  override fun getScreenName(): String = "surePassExpiredBottomSheetScreen"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Missing arguments or a missing key yield an empty string, which then counts as a non-CART
    // source.
    source = arguments?.getString("SOURCE", "").orEmpty()
    viewModel.trackExpiredDialog(source, screenDeepLinkPath, false)
    if (source == "CART") {
      viewModel.saveExpiredDialogueShownCart()
    } else {
      viewModel.saveExpiredDialogueShown()
    }

    // Null dialog data leaves the layout's default texts and styling unchanged.
    viewModel.getLoyaltyDialogData().observeOnce(this) {
      if (it != null) {
        helper?.apply {
          val tvAbout = requireView().findViewById<AppCompatTextView>(R.id.tv_sure_squad_expired_about)
          setTextColor(tvAbout, theme?.colors?.global?.globalLinks)
          setTextSize(
            requireView().findViewById<AppCompatTextView>(R.id.tv_sure_squad_expired_title),
            theme?.fonts?.fontSizes?.sizeH1
          )
          setTextSize(
            requireView().findViewById<AppCompatTextView>(R.id.tv_sure_squad_expired_subtitle),
            theme?.fonts?.fontSizes?.sizeH4
          )
          setTextSize(tvAbout, theme?.fonts?.fontSizes?.sizeH4)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_sure_squad_expired_title).text =
          it.dialogTitle
        requireView().findViewById<AppCompatTextView>(R.id.tv_sure_squad_expired_subtitle).text =
          it.dialogSubTitle
        // Link tags are stripped, so "Know <link>more</link>" shows as "Know more". A null CTA
        // text sets null.
        requireView().findViewById<AppCompatTextView>(R.id.tv_sure_squad_expired_about).text =
          it.dialogCtaText?.replace("<link>", "")?.replace("</link>", "")
      }
    }

    requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
      viewModel.trackExpiredDialog(source ?: "NOT AVAILABLE", screenDeepLinkPath, false)
      dismiss()
    }
    requireView().findViewById<AppCompatTextView>(R.id.tv_sure_squad_expired_about).setOnClickListener {
      // The web view opens only if customer data carrying a wallet balance reaches the observer.
      // Otherwise the tap just tracks and dismisses.
      viewModel.getCustomer().observeOnce(this, ExpiredSheetWalletObserver(this)::onChanged)
      viewModel.trackExpiredDialog(source ?: "NOT AVAILABLE", screenDeepLinkPath, false)
      dismiss()
    }
  }

  companion object {
    /**
     * The args bundle should hold the SOURCE string. Without it, the sheet acts as a non-CART
     * source.
     */
    fun newInstance(args: Bundle?): SurePassExpiredBottomSheet =
      SurePassExpiredBottomSheet().apply {
        arguments = args
      }
  }
}
