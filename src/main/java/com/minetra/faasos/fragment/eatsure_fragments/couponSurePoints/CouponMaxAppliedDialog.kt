/*
 * A centred confirmation dialog that shows two savings amounts from its arguments and asks the
 * user to choose between two buttons. The "no" button reports onTextCleared("") and the "yes"
 * button reports onTextEntered("") to the host activity's TextInputListener, and both then dismiss
 * the dialog. Outside touches do not close it, and it dismisses itself whenever it is paused.
 */
package com.minetra.faasos.fragment.eatsure_fragments.couponSurePoints

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.listener.TextInputListener
import `in`.ovenstory.R

class CouponMaxAppliedDialog : BaseDialogFragment() {
    /**
     * Null when the host activity does not implement TextInputListener. The buttons then only
     * dismiss, and no choice is reported.
     */
    private var listener: TextInputListener? = null

    companion object {
        fun newInstance(bundle: Bundle?): CouponMaxAppliedDialog {
            val fragment = CouponMaxAppliedDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenName(): String {
        return "couponCodeMaxDialog"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is TextInputListener) {
            listener = activity as TextInputListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_coupon_max_confirm_dialog, container, false)
        dialog?.let { dialogInstance ->
            dialogInstance.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogInstance.window?.setWindowAnimations(R.style.DialogAnimation)
        }
        // Only outside touches are blocked. The dialog can still be closed without either
        // callback, as onPause does.
        dialog?.setCanceledOnTouchOutside(false)

        bindSavingsText(view)

        view.findViewById<AppCompatButton>(R.id.btn_no_go_back).setOnClickListener {
            onCancelClicked(this, it)
        }

        view.findViewById<AppCompatTextView>(R.id.btn_yes_switch).setOnClickListener {
            onConfirmClicked(this, it)
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        // Because of this, the dialog never survives the app going to the background, and no
        // listener method is called in that case.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialogInstance ->
            if (dialogInstance.window != null) {
                dialogInstance.window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // With centre gravity, x and y offset the window 100 pixels from the centre on
                // each axis.
                dialogInstance.window?.attributes = dialogInstance.window?.attributes?.apply {
                    val layoutParams = this
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    layoutParams.x = 100
                    layoutParams.y = 100
                }
            }
        }
    }

    private fun bindSavingsText(view: View) {
        // A missing key yields 0 for that amount. The existing savings fill the first placeholder
        // and the new savings the second.
        val existingSavings = arguments?.getInt("existing_coupon_savings", 0)
        val yourSavings = arguments?.getInt("new_coupon_savings", 0)

        view.findViewById<AppCompatTextView>(R.id.tv_switch_desc).text =
            resources.getString(R.string.max_dialog_description, existingSavings, yourSavings)
    }

    private fun onCancelClicked(dialog: CouponMaxAppliedDialog, v: View) {
        dialog.listener?.onTextCleared("")
        // Both handlers call dismiss only while the fragment is not detached.
        if (!dialog.isDetached)
            dialog.dismiss()
    }

    private fun onConfirmClicked(dialog: CouponMaxAppliedDialog, v: View) {
        dialog.listener?.onTextEntered("")
        if (!dialog.isDetached)
            dialog.dismiss()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
