/*
 * Shows a bottom-anchored dialog where the user types cooking instructions and hands the saved
 * text back to the parent fragment. The dialog is created through newInstance, which stores the
 * bundle's "cooking_inst" value. onAttach picks up the parent as a TextListener, and onCreateView
 * inflates and themes the layout, then calls initViews to prefill the field and wire the buttons.
 * onStart stretches the window to full width. The keyboard is forced open on creation and hidden
 * on close, save or cancel.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getDrawable
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.listener.TextListener
import `in`.ovenstory.R

class CookingInstructionsBottomSheetFragment:BaseDialogFragment() {
    /**
     * Stays null unless the parent fragment implements TextListener; then Save only dismisses and
     * delivers nothing.
     */
    private var listener: TextListener? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) =
                CookingInstructionsBottomSheetFragment().apply {
                    // A null bundle leaves arguments null, so initViews receives null and the
                    // field starts empty.
                    arguments = bundle
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked; a hosting activity that implements TextListener is
        // never used.
        if (parentFragment is TextListener) {
            listener = parentFragment as TextListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and drops only the title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back presses and outside touches end here instead of in the close or save listeners, so
        // the keyboard opened by initViews is hidden here as well.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        super.onCancel(dialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An already created view is returned as is, so initViews and the theming run only on the
        // first inflation.
        return if (view != null) {
            view
        } else {
            val fragmentLayout = inflater.inflate(R.layout.layout_add_cooking_instruction, container, false)
            if (dialog?.window != null) {
                // A transparent window background lets the layout's own background show at the
                // bottom edge.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }

            dialog?.setCanceledOnTouchOutside(true)
            val bundle = arguments
            initViews(fragmentLayout , bundle?.getString("cooking_inst"))
            val theme = SavorLibraryApplication.themeData?.theme
            var themeStyler = ThemeStyler(requireContext())
            themeStyler.applyButtonCta(fragmentLayout.findViewById<AppCompatButton>(R.id.btn_save_cook_inst), theme?.colors?.btnCTA?.primaryBtnCTA)
            themeStyler.setTextSize(fragmentLayout.findViewById<AppCompatTextView>(R.id.tv_cooking_instruction), theme?.fonts?.fontSizes?.sizeH2)
            themeStyler.setTextSize(fragmentLayout.findViewById<AppCompatTextView>(R.id.tv_sp_inst_1), theme?.fonts?.fontSizes?.sizeH5)
            themeStyler.setTextSize(fragmentLayout.findViewById<AppCompatTextView>(R.id.tv_sp_inst_2), theme?.fonts?.fontSizes?.sizeH6)
            themeStyler.setTextSize(fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst), theme?.fonts?.fontSizes?.sizeH5)
            themeStyler.setTextSize(fragmentLayout.findViewById<AppCompatButton>(R.id.btn_save_cook_inst), theme?.fonts?.fontSizes?.sizeH5)

            fragmentLayout

        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied in onStart because the dialog window is shown by then; the layout then
        // spans full width and wraps its height.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                // Full width, height wraps the content, anchored at the bottom
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                window.attributes.gravity = Gravity.BOTTOM
            }
        }
    }


    fun initViews(fragmentLayout: View, cooking_inst: String?) {
        // The edit text takes focus before the keyboard is forced open, so typed input lands in
        // it.
        fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        fragmentLayout.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            if (imm != null) {
                imm?.hideSoftInputFromWindow(fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).windowToken, 0)
            }
            dismiss()
        }
        fragmentLayout.findViewById<AppCompatImageView>(R.id.iv_clear_inst).setOnClickListener {
            fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).setText("")
        }

        // Text containing the hint string is treated as no instruction and clears the field. Other
        // text, such as "less spicy", is shown with the cursor at 10 (its end), and Save is
        // enabled with the blue background. Null or empty input leaves the button as the layout
        // defines it.
        if(cooking_inst !=null && cooking_inst.isNotEmpty()) {
            if(cooking_inst.contains(getString(R.string.cooking_instruction_hint))) {
                fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).setText("")
            } else {
                fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).setText(cooking_inst)
                // set the cursor at the end of the text
                fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).setSelection(fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).text?.length?: 0)

                fragmentLayout.findViewById<AppCompatButton>(R.id.btn_save_cook_inst).isEnabled = true
                fragmentLayout.findViewById<AppCompatButton>(R.id.btn_save_cook_inst).setBackground(getDrawable(fragmentLayout.context, R.drawable.btn_bg_rounded_primary_blue))

            }
        }
        // The current text is sent even when empty, then the keyboard is hidden and the dialog
        // dismissed.
        fragmentLayout.findViewById<AppCompatButton>(R.id.btn_save_cook_inst).setOnClickListener {
            if (listener != null) {
                listener!!.onTextChanged(fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).text.toString())
            }
            if (imm != null) {
                imm?.hideSoftInputFromWindow(fragmentLayout.findViewById<AppCompatEditText>(R.id.edt_cooking_inst).windowToken, 0)
            }
            dismiss()
        }
    }

    override fun getScreenName(): String {
        // Fixed name reported to BaseDialogFragment for this dialog.
        return "WRITE COOKING INSTRUCTIONS DIALOG"
    }
    override fun onDestroyView() {
        // Only delegates; no view references are kept here to release.
        super.onDestroyView()
    }


}
