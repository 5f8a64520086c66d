/*
 * A bottom-anchored dialog asks the user to add an item or continue to pay, and reports the choice
 * to its parent fragment through IndexListener. onCreateView inflates the layout once, reads the
 * theme, sets up the dialog window, binds views, creates the SoftBlockViewModel, logs a view event
 * and only then wires the click handlers. As a result, the ViewModel exists before any handler can
 * use it. onViewCreated then caps the content height and applies theme styling. Every button logs
 * a click label and dismisses the dialog; add item sends index 1, continue sends 0 and close sends
 * nothing.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.IndexListener
import com.minetra.faasos.listener.StateListener
import com.minetra.faasos.viewmodel.cart.eatsure.SoftBlockViewModel
import `in`.ovenstory.R
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

class  BXGXAddItemBottomFragment(
) : BaseDialogFragment() {
    /**
     * Assigned in initViewModel during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bxgxAddItemBottomFragmentViewModel: SoftBlockViewModel
    /**
     * Stays null when the parent fragment is not an IndexListener, so button choices are then not
     * reported. It is cleared again in onDetach.
     */
    private var listener: IndexListener? = null

    companion object {

        /**
         * Arguments go on through the bundle, so the no-argument constructor is enough when the
         * system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): BXGXAddItemBottomFragment {
            val fragment = BXGXAddItemBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.btn_add_item)
    @JvmField
    var btnAddItem: AppCompatButton? = null

    @BindView(R.id.btn_continue)
    @JvmField
    var btnContinue: AppCompatButton? = null

    @BindView(R.id.tv_bxgx_savings_header)
    @JvmField
    var tvBxgxSavingsHeader: AppCompatTextView? = null

    @BindView(R.id.tv_bxgx_savings_desc)
    @JvmField
    var tvBxgxSavingsDesc: AppCompatTextView? = null

    @BindView(R.id.iv_close)
    @JvmField
    var ivClose: AppCompatImageView? = null

    /**
     * The dialog's root container, whose maxHeight onViewCreated caps.
     */
    @BindView(R.id.cl_add_item_dialog)
    @JvmField
    var countryListCl: ConstraintLayout? = null
    private var styleHelper : ThemeStyler? = null
    /**
     * Read from SavorLibraryApplication.themeData at view creation. If it is null, null style
     * values are passed to ThemeStyler.
     */
    var esTheme : ESTheme? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The type check decides whether a listener is kept at all. A parent of any other type
            // leaves it null without an error.
            if (parentFragment is IndexListener) {
                listener = parentFragment as IndexListener?
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CountrySelectionForAppListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Setup runs only when the fragment has no view yet, so inflation, binding and the viewed
        // event happen once per view.
        var view = view
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bxgx_add_item_dialog, container, false)
            esTheme = SavorLibraryApplication.themeData?.theme
            styleHelper = ThemeStyler(requireContext())

            val dialog = getDialog()
            if (dialog != null) {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.setCanceledOnTouchOutside(false)
                // Routes key presses to onDialogKey so that a back press is logged like the close
                // button.
                dialog.setOnKeyListener { di, keyCode, event -> onDialogKey(dialog, di, keyCode, event) }
            }

            ButterKnife.bind(this, view)
            // The ViewModel must exist before the viewed event on the next line and before any
            // click handler runs.
            initViewModel()
            bxgxAddItemBottomFragmentViewModel.trackSoftBlockViewed()
            bindClickListeners()
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Stretches the window across the full screen width, with the height following the
                // content. This is reapplied on each start.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.attributes.gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, on a 2000 px tall display maxHeight becomes 1700.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Caps the dialog content at 85% of the screen height
        countryListCl?.maxHeight = (displayMetrics.heightPixels * 0.85).roundToInt()

        // Styling is skipped if onCreateView did not create the helper. Add item takes the primary
        // CTA style and continue the secondary, the header uses size H1 and the other texts H4.
        styleHelper?.let {
            btnAddItem?.let { btn -> it.applyButtonCta(btn, esTheme?.colors?.btnCTA?.primaryBtnCTA) }
            btnContinue?.let { btn -> it.applyButtonCta(btn, esTheme?.colors?.btnCTA?.secondBtnCTA) }
            btnAddItem?.let { txt -> it.setTextSize(txt, esTheme?.fonts?.fontSizes?.sizeH4) }
            btnContinue?.let { txt -> it.setTextSize(txt, esTheme?.fonts?.fontSizes?.sizeH4) }

            tvBxgxSavingsHeader?.let { txt -> it.setTextSize(txt, esTheme?.fonts?.fontSizes?.sizeH1) }
            tvBxgxSavingsDesc?.let { txt -> it.setTextSize(txt, esTheme?.fonts?.fontSizes?.sizeH4) }
        }
    }

    private fun initViewModel() {
        bxgxAddItemBottomFragmentViewModel = ViewModelProvider(this).get(SoftBlockViewModel::class.java)
    }

    private fun bindClickListeners() {
        ivClose?.setOnClickListener(this::onCloseClicked)
        btnAddItem?.setOnClickListener(this::onAddItemClicked)
        btnContinue?.setOnClickListener(this::onContinueClicked)
    }

    /**
     * The click is logged before the parent is told index 1 and the dialog closes.
     */
    private fun onAddItemClicked(view: View) {
        bxgxAddItemBottomFragmentViewModel.trackSoftBlockButtonClick("ADD ITEM")
        listener?.onIndexChanged(1)
        dismissDialog()
    }

    /**
     * Index 0 tells the parent to go on to payment.
     */
    private fun onContinueClicked(view: View) {
        bxgxAddItemBottomFragmentViewModel.trackSoftBlockButtonClick("CONTINUE TO PAY")
        listener?.onIndexChanged(0)
        dismissDialog()
    }

    /**
     * Closing only logs and dismisses; the listener is not called.
     */
    private fun onCloseClicked(view: View) {
        bxgxAddItemBottomFragmentViewModel.trackSoftBlockButtonClick("CLOSE")
        dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        return "bxgxAddItemDialog"
    }

    /**
     * Acts only on the back key's ACTION_UP and returns true to consume it. Other keys return
     * false and keep their default handling.
     */
    private fun onDialogKey(dialog: Dialog?, dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            bxgxAddItemBottomFragmentViewModel.trackSoftBlockButtonClick("CLOSE")
            dialog?.dismiss()
            return true
        }
        return false
    }
}
