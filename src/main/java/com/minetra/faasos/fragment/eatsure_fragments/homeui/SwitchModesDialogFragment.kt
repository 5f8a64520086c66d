/*
 * Shows a confirmation dialog asking whether to switch modes, styled from the application's theme
 * data, and reports the user's choice to a SwitchModeListener. At attach time the parent fragment
 * becomes the listener if it implements the interface; otherwise the public field keeps any value
 * assigned to it. onCreateView builds and styles the view and wires both buttons, and each button
 * notifies the listener before dismissing. The dialog also dismisses itself whenever it pauses.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.SwitchModeListener
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.fragment_switch_mode_dialog.view.*

class SwitchModesDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(bundle: Bundle?) = SwitchModesDialogFragment().apply {
            arguments = bundle
        }
    }

    var listener: SwitchModeListener? = null

    var textStyler: ThemeStyler? = null
    private var theme: ESTheme? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When the parent is null or does not implement SwitchModeListener, any listener set
        // beforehand is kept.
        parentFragment.let {
            if (it is SwitchModeListener) {
                listener = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_switch_mode_dialog, container, false)
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setWindowAnimations(R.style.DialogAnimation)
        }
        // A tap outside does not close the dialog, so only the two buttons end it.
        dialog?.setCanceledOnTouchOutside(false)
        // The theme may be null; null sizes and colors are then passed on to the styler, with
        // primary_blue given as the fallback color for the go-back text.
        theme = SavorLibraryApplication.themeData?.theme
        textStyler = ThemeStyler(requireContext())

        textStyler?.apply {
            setTextSize(view.tv_switch_header, theme?.fonts?.fontSizes?.sizeH1)
            setTextSize(view.tv_switch_desc, theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(view.btn_no_go_back, theme?.fonts?.fontSizes?.sizeH4)
            setTextSize(view.btn_yes_switch, theme?.fonts?.fontSizes?.sizeH4)

            setTextColor(view.btn_no_go_back, theme?.colors?.global?.globalLinks, R.color.primary_blue)
            applyButtonCta(view.btn_yes_switch, theme?.colors?.btnCTA?.primaryBtnCTA)
        }

        view.btn_no_go_back.setOnClickListener {
            onCancelClicked(it)
        }

        view.btn_yes_switch.setOnClickListener {
            onSwitchClicked(it)
        }
        return view
    }

    private fun onSwitchClicked(view: View) {
        // Passes false to the listener, and dismissal is skipped once the fragment is detached.
        listener?.onSwitchModeSelection(false)
        if(!isDetached){
            dismissDialog()
        }
    }

    private fun onCancelClicked(view: View) {
        listener?.onSwitchModeDismissed()
        if(!isDetached){
            dismissDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here means the dialog never outlives a pause of its host.
        dismissDialog()
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            if (window != null) {
                // The window is sized and centered here, on each start, instead of in
                // onCreateView.
                window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                val wlp = window?.attributes
                wlp?.apply {
                    gravity = Gravity.CENTER
                    x = 100
                    y = 100
                }
                window?.attributes = wlp
            }
        }
    }

    override fun getScreenName(): String {
        return "switchModeDialogScreen"
    }

    // Returns null until onCreateView has read the theme.
    fun getEsTheme(): ESTheme? {
        return theme
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear Cache reference
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    val viewCache = mutableMapOf<Int, View>()
}
