/*
 * Shows an update prompt as a full-width dialog anchored to the bottom of the screen, with a
 * transparent window background so only the inflated layout is visible. The listener comes from
 * the parent fragment in onAttach. Click handlers are bound in onViewCreated, once the view
 * exists, through a per-instance view map. That map is emptied in onDestroyView, so a recreated
 * view is looked up afresh rather than served stale references.
 */
package com.minetra.faasos.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.listener.eatsure_listener.RetryListener as AppUpdateBottomListener
import `in`.ovenstory.R

/**
 * Bottom sheet offering an app update. Install taps go to the parent fragment's listener; close
 * and dismiss both end in dismiss().
 */
class AppUpdateBottomSheetFragment : BaseDialogFragment() {
    /**
     * Stays null when the parent fragment does not implement the listener, and install taps then
     * do nothing.
     */
    private var updateListener : AppUpdateBottomListener? = null
    private val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = AppUpdateBottomSheetFragment()
            .apply {
                arguments = bundle
            }
    }
    /**
     * Only the parent fragment is checked, not the host activity; a parent of another type leaves
     * the listener unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? AppUpdateBottomListener)?.let { updateListener = it }
    }

    override fun getScreenName(): String {
        return "APP UPDATE DIALOG"
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so sizing here takes effect: MATCH_PARENT width,
        // WRAP_CONTENT height and BOTTOM gravity make it sit like a sheet.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.gravity = Gravity.BOTTOM
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.layout_app_version_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    /**
     * The casts assume the layout has these ids with these widget types; if an id is absent,
     * getCachedView returns null and the cast throws.
     */
    private fun setupClickListeners() {
        (getCachedView(R.id.iv_close) as AppCompatImageView).setOnClickListener(::onCloseClicked)
        (getCachedView(R.id.tv_install_update) as AppCompatTextView).setOnClickListener(::onInstallClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onInstallClicked(view: View) {
        updateListener?.onRetry()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        cachedViews.clear()
    }

    // Looks up views once and keeps them until the view is destroyed
    fun getCachedView(id: Int): View? {
        cachedViews[id]?.let { return it }
        // Returns null without storing anything when the view is not created yet or the id is
        // absent, so a later call looks again.
        val found = view?.findViewById<View>(id) ?: return null
        cachedViews[id] = found
        return found
    }
}
