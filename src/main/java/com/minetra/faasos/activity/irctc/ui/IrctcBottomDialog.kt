/*
 * Shows a bottom-anchored confirmation dialog that reads "from_cart" and "threshold" from its
 * arguments and reports the user's choice to a parent fragment implementing ExpandListener. By
 * default it offers continue, cancel and close, and the user can dismiss it by back press or an
 * outside touch; continue then calls onExpand. When "from_cart" is true it cannot be cancelled,
 * hides cancel and close, relabels continue, and builds a styled message around the threshold
 * text; continue then calls onCollapse. onCreateView reads the arguments and wires the views,
 * onViewCreated caps the container height, and onStart stretches the window to full width.
 */
package com.minetra.faasos.activity.irctc.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.listener.ExpandListener
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlin.math.roundToInt

class IrctcBottomDialog: BaseDialogFragment(), View.OnClickListener{

    private var listener: ExpandListener? = null
    private var fromCart:Boolean=false
    private var threshold:String = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the parent fragment implements ExpandListener; when it
        // doesn't, continue just dismisses.
        if(parentFragment is ExpandListener){
            listener = parentFragment as ExpandListener
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tvContinue->{
                // The listener call below runs even when this check skips dismissal, so the parent
                // still hears the choice.
                if(isDetached.not())
                {
                    dismissDialog()
                }
                // fromCart is filled in onCreateView, so before the view exists this reads false.
                if(isFromCart()){
                    listener?.onCollapse()
                }else{
                    listener?.onExpand()
                }
            }
            R.id.tvCancel ->{
                dismissDialog()
            }
            R.id.iv_close_exit_dialog ->{
                dismissDialog()
            }
        }
    }

    companion object {

        /**
         * With a null bundle both arguments keep their defaults and the dialog opens in the
         * default mode.
         */
        fun newInstance(bundle: Bundle?) = IrctcBottomDialog().apply {

            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.irctc_exit_confirm_dialog_layout,container,false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        view.findViewById<AppCompatTextView>(R.id.tvContinue).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tvCancel).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.iv_close_exit_dialog).setOnClickListener(this)
        // The containsKey guard leaves fromCart false when the key is absent.
        if(arguments!=null && arguments?.containsKey("from_cart") == true){
            fromCart = (arguments?.getBoolean("from_cart",false) ?: false)
        }
        if(arguments!=null && arguments?.containsKey("threshold") == true){
            threshold = (arguments?.getString("threshold","") ?: "")
        }
        // Default mode keeps the cancelable, touch-outside setup made above.
        if(fromCart.not()){
            return view
        }
        // Cart mode overrides that setup, so continue is the only way out of the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        view.findViewById<AppCompatImageView>(R.id.iv_close_exit_dialog).visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.tvCancel).visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.tvContinue).text = getString(R.string.back_to_station_list)
        view.findViewById<AppCompatTextView>(R.id.tvDialogTitle).text = getString(R.string.sorry)
        // The message is built from three pieces: the text before the threshold, the threshold in
        // bold, and the cutoff text, all in the same colour.
        val spannableTextBuilder = SpannableTextBuilder()
        spannableTextBuilder.appendWord(getString(R.string.sorry_dialog_msg), context?.let {
            SpanBuilder(it).apply {
                addBlackFont()
                addForegroundColor(R.color.brownish_grey)
            }
        })
        // threshold is empty when the argument was not supplied.
        spannableTextBuilder.appendWord(threshold, context?.let {
            SpanBuilder(it).apply {
                addBoldFont()
                addForegroundColor(R.color.brownish_grey)
            }
        })
        spannableTextBuilder.appendWord(getString(R.string.irctct_cutout_time_msg), context?.let {
            SpanBuilder(it).apply {
                addBlackFont()
                addForegroundColor(R.color.brownish_grey)
            }
        })
        view.findViewById<AppCompatTextView>(R.id.tvDialogMsg).text = spannableTextBuilder.build()
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window spans the full width, wraps its content height and stays pinned to the
            // bottom.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.gravity = Gravity.BOTTOM
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container height is capped at 85% of the screen height, so a 2000 px display gives a
        // maximum of 1700 px.
        val displayMetrics = DisplayMetrics().also {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(it)
        }

        (findCachedView(R.id.parentViewCartContainer) as ConstraintLayout).maxHeight = (displayMetrics.heightPixels*0.85).roundToInt()
    }

    fun isFromCart() = fromCart

    override fun getScreenName(): String {
        return "addressListScreen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops views from the destroyed hierarchy, so a recreated view is looked up
        // fresh.
        clearViewCache()
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun findCachedView(id: Int): View? {
        // A lookup that finds no view returns null before getOrPut stores anything, so misses are
        // never cached.
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

}
