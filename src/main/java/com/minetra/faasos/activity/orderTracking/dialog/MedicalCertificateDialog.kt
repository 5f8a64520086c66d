/*
 * Shows a staff medical certificate image in a full-screen dialog anchored to the bottom. Callers
 * build it through newInstance with a bundle whose "staffMedicalImage" string is read in
 * onViewCreated, stored through setImageUrl and then loaded into a TouchImageView. The close
 * button dismisses the dialog. Views looked up by id are cached in savedViews, and onDestroyView
 * empties that cache so a recreated view hierarchy never reuses views from the old one.
 */
package com.minetra.faasos.activity.orderTracking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.TouchImageView
import `in`.ovenstory.R

class MedicalCertificateDialog : DialogFragment() {

    private var imageUrl: String? = null

    companion object {

        fun newInstance(bundle: Bundle): MedicalCertificateDialog {
            val fragment = MedicalCertificateDialog()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onCloseButtonClick(dialog: MedicalCertificateDialog, view: View) {
            dialog.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.staff_certificate_image_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its size and gravity are set here rather than
        // in onCreateView.
        val dialog: Dialog? = this.dialog
        dialog?.window?.apply {
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Must run before loadImage, which reads imageUrl; a missing key yields the given
            // default instead of null.
            setImageUrl(it.getString("staffMedicalImage", ""))
        }
        loadImage(view)
        getCachedView(R.id.ivCloseDialog).apply {
            (this as ImageButton).setOnClickListener {
                onCloseButtonClick(this@MedicalCertificateDialog, it)
            }
        }

    }

    fun setImageUrl(url: String?) {
        this.imageUrl = url
    }

    private fun loadImage(view: View) {
        imageUrl?.let {
            // Skipped entirely while imageUrl is null, for example when the fragment was created
            // without arguments.
            ImageLoader.loadDefault(requireContext(), it, view.findViewById<TouchImageView>(R.id.ivMedicalCertificate))
        }
    }

    private val savedViews = mutableMapOf<Int, View>()

    fun clearViews() {
        savedViews.clear()
    }

    // Looks the view up once in the fragment's view and caches it by id
    fun getCachedView(viewId: Int): View? {
        if (!savedViews.containsKey(viewId)) {
            val view = view?.findViewById<View>(viewId)
            if (view != null) {
                savedViews[viewId] = view
            } else {
                // A miss is not cached, so a later call for the same id retries the lookup.
                return null
            }
        }
        return savedViews[viewId]!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
