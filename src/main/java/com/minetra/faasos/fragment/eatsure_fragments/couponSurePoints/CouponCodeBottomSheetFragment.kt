/*
 * A bottom-sheet dialog where the user types a coupon code and submits it to the hosting activity.
 * The activity-scoped ManualCouponViewModel links the two sides: the sheet reads the cart from it
 * to reject duplicates, and it watches its message stream for results. A code is rejected if it
 * equals the already-applied code or a cart coupon display name. Otherwise the trimmed code goes
 * to the FlagListener while a loader replaces the button label. A later message either dismisses
 * the sheet, is ignored as the "null" marker, or is shown as a red error, and every outcome
 * restores the Apply label in a disabled state.
 */
package com.minetra.faasos.fragment.eatsure_fragments.couponSurePoints

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.minetra.faasos.activity.offer.CouponOfferActivity
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CouponWidgetData
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.FlagListener
import com.minetra.faasos.viewmodel.cart.ManualCouponViewModel
import `in`.ovenstory.R

class CouponCodeBottomSheetFragment : BaseDialogFragment() {

    /**
     * Assigned in initViewModel, which onCreateView calls before setupViews, because setupViews
     * and the click handlers read it and a lateinit read before assignment throws.
     */
    lateinit var couponCodeBottomDialogViewModel: ManualCouponViewModel

    /**
     * Read from the "applied_coupon_code" argument and left empty when there are no arguments or
     * the key is absent. onApplyClicked compares it, trimmed and ignoring case, with the typed
     * code.
     */
    var appliedCouponCode: String = ""
    /**
     * Stays null when the host activity does not implement FlagListener, in which case
     * applyCouponToCart shows the loader but sends the code nowhere.
     */
    private var listener: FlagListener? = null

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): CouponCodeBottomSheetFragment =
            CouponCodeBottomSheetFragment().apply {
                arguments = args
            }
    }

    override fun getScreenName() = "couponCodeBottomSheet"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is FlagListener) {
            listener = activity as FlagListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated and wired only when getView() is null, so listeners and the
        // message observer are attached only on that path.
        var rootView = view
        if (rootView == null) {
            rootView = inflater.inflate(
                R.layout.layout_enter_coupon_code_dialog,
                container, false
            )
            // The transparent window background lets the layout's own drawable give the sheet its
            // shape, and bottom gravity anchors it to the screen edge.
            if (dialog?.window != null) {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }
            dialog?.setCanceledOnTouchOutside(true)
            initViewModel()
            setupViews(rootView)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // Runs on every start, so the sheet always spans the full width and is only as tall as
            // its content.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.BOTTOM

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        // setupViews forces the keyboard open, so cancelling by back press or outside touch has to
        // hide it explicitly.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(
            view?.findViewById<AppCompatEditText>(R.id.edt_coupon_code)?.windowToken, 0
        )
        super.onCancel(dialog)
    }

    private fun initViewModel() {
        // Scoping to the activity gives this sheet the same instance the activity uses, which is
        // how the activity's messages reach getMessage().
        couponCodeBottomDialogViewModel = ViewModelProvider(requireActivity()).get(ManualCouponViewModel::class.java)
    }

    private fun setupViews(rootView: View) {
        arguments?.let { arguments ->
            appliedCouponCode = arguments.getString("applied_coupon_code") ?: ""
        }
        rootView.let {
            couponCodeBottomDialogViewModel.trackManualCouponScreen(getScreenPath())
            val edtCoupon = it.findViewById<AppCompatEditText>(R.id.edt_coupon_code)
            // The focus request and the forced keyboard let the user type at once. The same imm is
            // later passed to the close and apply handlers.
            edtCoupon.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            // INVISIBLE keeps the error row's space at open, whereas the text watcher and
            // setApplyButtonState use GONE.
            rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)!!.text =
                ""
            rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)!!.visibility =
                View.INVISIBLE
            it.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
                hideKeyboardAndDismiss(imm, rootView, this, it)
            }

            it.findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)
                .setOnClickListener {
                    onApplyClicked(rootView, this, imm, it)
                }

            it.findViewById<AppCompatEditText>(R.id.edt_coupon_code)
                .addTextChangedListener(object : TextWatcher {
                    // Whitespace-only text counts as empty, so "   " keeps Apply disabled and the
                    // clear icon hidden.
                    override fun afterTextChanged(editable: Editable?) {
                        val text = editable.toString().trim()
                        if (text.isEmpty()) {
                            setApplyButtonState(false, rootView)
                        } else {
                            setApplyButtonState(true, rootView)
                        }
                    }

                    override fun beforeTextChanged(
                        cs: CharSequence?, start: Int, count: Int,
                        after: Int
                    ) {
                    }

                    // Repeats the enable check on each change with a hand-written trim. The locals
                    // cs and start shadow the parameters, so the callback's own start position is
                    // never used.
                    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                        var cs = cs
                        var str = cs.toString()
                        var start = 0
                        // For empty text end is -1, the loop is skipped, and subSequence(0, 0)
                        // yields an empty string.
                        var end = str.length - 1
                        var isCharInvalid = false
                        // trims characters up to and including the space from both ends
                        while (start <= end) {
                            // Characters with code 32 or less count as blank. The first phase
                            // advances start to the first other character, and the second moves
                            // end back to the last one. For " AB1 ", start stops at 1 and end at
                            // 3.
                            val value = str[if (!isCharInvalid) start else end].code <= 32
                            if (!isCharInvalid) {
                                if (!value) {
                                    isCharInvalid = true
                                } else {
                                    start++
                                }
                            } else if (!value) {
                                break
                            } else {
                                end--
                            }
                        }
                        // end + 1 is needed because subSequence excludes its end index, so " AB1 "
                        // becomes "AB1".
                        str = str.subSequence(start, end + 1).toString()
                        cs = str
                        if (TextUtils.isEmpty(cs.toString())) {
                            setApplyButtonState(false, rootView)
                            // An error left from a failed apply is hidden once the field is
                            // emptied.
                            requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg).visibility = View.GONE

                        } else {
                            setApplyButtonState(true, rootView)
                        }
                    }
                })

            it.findViewById<AppCompatImageView>(R.id.iv_clear_coupon_code).setOnClickListener {
                onClearTextClicked(this, rootView, it)
            }
            // Posting the "null" marker before observing replaces any message left on the shared
            // view model. Otherwise the value delivered when observation starts could immediately
            // dismiss the sheet or show an old error.
            couponCodeBottomDialogViewModel.postMessage("null")
            couponCodeBottomDialogViewModel.getMessage().observe(this@CouponCodeBottomSheetFragment, Observer {
                onErrorMessageChanged(this, it)
            })
        }
    }

    /**
     * Called only after the code passes the duplicate checks. The loader stays visible until a
     * message reaches showCouponError, which hides it again.
     */
    private fun applyCouponToCart(rootView: View?) {
        rootView?.findViewById<LottieAnimationView>(R.id.lottie_apply_coupon)?.visibility =
            View.VISIBLE
        rootView?.findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)!!.text = ""

        // The second argument is always true. The code is reread from the field and trimmed, not
        // taken from the check in onApplyClicked.
        listener?.onFlagChanged(requireView().findViewById<AppCompatEditText>((R.id.edt_coupon_code)).text.toString().trim(),true)

        // This also re-enables Apply, so it is disabled again while the loader is shown.
        resetErrorState()
        rootView.findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)?.setEnabled(false)
    }

    /**
     * Shows the duplicate message only for a non-empty code, in the saving_sheet colour. The
     * loader is hidden and the Apply label restored in every case. The button is left disabled,
     * and editing the text re-enables it through the watcher.
     */
    private fun showSameCouponError(code: String) {
        if (code.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)
                .setText(resources.getString(R.string.same_coupon_msg, code))
            requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)
                .setTextColor(
                    ContextCompat.getColor(
                        activity as CouponOfferActivity,
                        R.color.saving_sheet
                    )
                )
        }
        requireView().findViewById<LottieAnimationView>(R.id.lottie_apply_coupon).visibility =
            View.GONE
        requireView().findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)!! .setEnabled(false)
        requireView().findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)!!
            .setText(resources.getString(R.string.ca_apply_label))
        requireView().findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)!!
            .setBackgroundResource(R.drawable.bg_disabled_4dp_radius)
    }

    /**
     * Empty or null messages skip straight to the reset at the end. "dismiss" closes the sheet,
     * and "null" is the marker posted in setupViews, which leaves the current error untouched. Any
     * other text is shown in red with a red field border.
     */
    private fun showCouponError(errorMsg: String?) {

        if (errorMsg != null && errorMsg.isNotEmpty()) {
            if (errorMsg.equals("dismiss")) {
                dismiss()
            } else {
                if (errorMsg.equals("null")) {

                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)
                        .setText(errorMsg)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg).setVisibility(View.VISIBLE)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)
                        .setTextColor(
                            ContextCompat.getColor(
                                activity as CouponOfferActivity,
                                R.color.red_berry
                            )
                        )
                    requireView().findViewById<ConstraintLayout>((R.id.cl_coupon_code))
                        .setBackgroundResource((R.drawable.bg_rounded_white_red_8px))
                }

            }
        }
        // This runs for every message, so the loader is hidden and Apply is disabled until the
        // user edits the code.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_apply_coupon)
            .setVisibility(View.GONE)
        requireView().findViewById<AppCompatButton>(R.id.btn_apply_coupon_code).setEnabled(false)
        requireView().findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)
            .setText(resources.getString(R.string.ca_apply_label))
        requireView().findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)
            .setBackgroundResource(R.drawable.bg_disabled_4dp_radius)
    }

    /**
     * Enabling also clears the error text and restores the normal field border, so typing after a
     * failed apply removes the old error. Disabling leaves any error in place.
     */
    private fun setApplyButtonState(isApplyButtonEnable: Boolean, rootView: View?) {
        if (isApplyButtonEnable) {
            rootView?.findViewById<AppCompatImageView>(R.id.iv_clear_coupon_code)?.visibility =
                View.VISIBLE
            rootView?.findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)?.setEnabled(true)
            rootView?.findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)
                ?.setBackgroundResource(R.drawable.btn_bg_rounded_primary_blue)
            rootView?.findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)!!.text =
                ""
            rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)?.setVisibility(View.GONE)
            rootView.findViewById<ConstraintLayout>((R.id.cl_coupon_code))
                ?.setBackgroundResource((R.drawable.bg_edittext))
        } else {
            rootView?.findViewById<AppCompatImageView>(R.id.iv_clear_coupon_code)?.visibility =
                View.GONE
            rootView?.findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)?.setEnabled(false)
            rootView?.findViewById<AppCompatButton>(R.id.btn_apply_coupon_code)
                ?.setBackgroundResource(R.drawable.bg_disabled_4dp_radius)
        }
    }

    /**
     * Enables Apply whatever the field holds. applyCouponToCart disables it again right after, and
     * in onClearTextClicked the following setText("") triggers the watcher, which disables it.
     */
    private fun resetErrorState() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg)!!.text = ""
        requireView().findViewById<AppCompatTextView>(R.id.tv_coupon_code_error_msg).setVisibility(View.INVISIBLE)
        requireView().findViewById<ConstraintLayout>((R.id.cl_coupon_code))
            .setBackgroundResource((R.drawable.bg_edittext))
        requireView().findViewById<AppCompatButton>(R.id.btn_apply_coupon_code).setEnabled(true)
    }

    /**
     * Hides the keyboard with the edit field's window token before dismissing, mirroring onCancel
     * for the close icon.
     */
    private fun hideKeyboardAndDismiss(imm: InputMethodManager?, rootView: View, couponCodeBottomSheetDialog: CouponCodeBottomSheetFragment, view: View) {
        imm?.hideSoftInputFromWindow(
            rootView.findViewById<AppCompatEditText>(R.id.edt_coupon_code)?.windowToken, 0
        )
        couponCodeBottomSheetDialog.dismiss()
    }

    private fun onApplyClicked(rootView: View, couponCodeBottomSheetDialog: CouponCodeBottomSheetFragment, imm: InputMethodManager?, btnApplyCouponCode: View) {
        val couponCode =
            rootView.findViewById<AppCompatEditText>(R.id.edt_coupon_code)!!.text.toString()
                .trim()
        // A blank field does nothing. A code equal to appliedCouponCode after trimming, ignoring
        // case, is rejected. For example, applied "save10" against typed " SAVE10 " shows the
        // error with "save10".
        if (couponCode.isNotEmpty()) {
            if (couponCodeBottomSheetDialog.appliedCouponCode.trim()
                    .equals(couponCode, ignoreCase = true)
            ) {
                showSameCouponError(appliedCouponCode)
            } else {
                // The decision continues in onCouponCodeConfirmed with the cart entity delivered
                // here.
                couponCodeBottomSheetDialog.couponCodeBottomDialogViewModel.getCartEntity().observeOnce(couponCodeBottomSheetDialog) {
                    onCouponCodeConfirmed(imm, rootView, couponCodeBottomSheetDialog, it)
                }
            }
        }
    }

    /**
     * A null cart skips the widget check and applies directly. Otherwise any widget whose
     * displayName, with spaces removed, equals the typed code ignoring case triggers the duplicate
     * error. For example, "SAVE 20" matches a typed "save20".
     */
    private fun onCouponCodeConfirmed(imm: InputMethodManager?, rootView: View, couponCodeBottomSheetDialog: CouponCodeBottomSheetFragment, it: CartEntity?) {
        if (it != null) {
            val list = it.couponWidgetData
            // The list is only tested for emptiness, so one match is enough to block the apply.
            val couponData: MutableList<CouponWidgetData> = java.util.ArrayList()
            for (couponWidgetData in list) {
                if (couponWidgetData.displayName.replace(
                        " ",
                        ""
                    ).equals(
                        rootView.findViewById<AppCompatEditText>(R.id.edt_coupon_code)
                        !!.text.toString().trim(), ignoreCase = true
                    )
                ) {
                    couponData.add(couponWidgetData)
                }
            }
            if (!couponData.isEmpty()) {
                couponCodeBottomSheetDialog.showSameCouponError(
                    rootView.findViewById<AppCompatEditText>(
                        R.id.edt_coupon_code
                    ).text.toString().trim())
            } else {
                imm?.hideSoftInputFromWindow(
                    rootView.findViewById<AppCompatEditText>(
                        R.id.edt_coupon_code
                    ).windowToken, 0
                )
                couponCodeBottomSheetDialog.applyCouponToCart(rootView)
            }
        } else {
            imm?.hideSoftInputFromWindow(
                rootView.findViewById<AppCompatEditText>(
                    R.id.edt_coupon_code
                )?.windowToken, 0
            )
            couponCodeBottomSheetDialog.applyCouponToCart(rootView)
        }
    }

    private fun onClearTextClicked(couponCodeBottomSheetDialog: CouponCodeBottomSheetFragment, rootView: View, v: View?) {
        // Ordering matters: resetErrorState enables Apply first, then clearing the text fires the
        // watchers, which disable it again and hide the clear icon.
        couponCodeBottomSheetDialog.resetErrorState()
        rootView.findViewById<AppCompatEditText>(R.id.edt_coupon_code)?.setText("")
    }


    private fun onErrorMessageChanged(
        couponCodeBottomSheetDialog: CouponCodeBottomSheetFragment,
        errorMessage: String?
    ) {
        // Empty strings are dropped here, so only non-empty messages, including the "dismiss" and
        // "null" markers, reach showCouponError.
        if(errorMessage!!.isNotEmpty())
        couponCodeBottomSheetDialog.showCouponError(errorMessage)
    }
}
