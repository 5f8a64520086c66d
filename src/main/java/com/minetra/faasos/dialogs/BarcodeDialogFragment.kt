/*
 * Shows an order's barcode image in a centered dialog with share, download and close controls. The
 * order number comes from the "order_crn" argument. Once the view exists, the buttons are wired
 * and the order details are observed. Each emission stores the barcode URL and loads it into the
 * image view. Share and download read that stored URL rather than the image on screen, and the
 * close control routes through the host's ClickListener.
 */
package com.minetra.faasos.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.launcher.CommonDialogs
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.listener.BitmapListener as BitmapLoadListener
import com.minetra.faasos.listener.ClickListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.MediaFileUtils
import com.minetra.faasos.utils.setSafeClickListener
import com.minetra.faasos.viewmodel.OrderDetailsViewModel
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import `in`.ovenstory.R
import kotlin.jvm.JvmStatic

class BarcodeDialogFragment : BaseDialogFragment() {

    private lateinit var mActivity: Activity
    private var listener: ClickListener? = null

    private val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this)[OrderDetailsViewModel::class.java]
    }

    /**
     * Bundle.getInt gives 0 when arguments exist but lack the key, and null only when there are no
     * arguments.
     */
    private val orderCrn: Int? by lazy {
        arguments?.getInt("order_crn")
    }

    /**
     * Barcode image URL from the latest order details; each emission overwrites it, so a null
     * response field clears it and share and download then skip.
     */
    private var barcode: String? = ""
    /**
     * Id of the last enqueued download, passed back into MediaFileUtils on the next download and
     * replaced by its return value.
     */
    private var downloadId: Long? = null

    fun resetState() {
        // No state to reset
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ClickListener; the cast throws otherwise and the attach
        // fails.
        mActivity = context as Activity
        listener = context as ClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_barcode_dialog, container, false)
    }

    /**
     * The window is ready by onStart, so it is set up here: full width, content height,
     * transparent background so only the layout's own shape shows, centered, with the dialog
     * animation.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    /**
     * Runs after onViewCreated, so the inflated view already sits in its parent, which gets the
     * dimmed background and 16dp start and end margins. The parent's params must be FrameLayout
     * params or the cast throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val parentLayout = view?.parent as View
        parentLayout.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.black_90_opacity
            )
        )

        val resources = resources
        val params = (view?.parent as View).layoutParams as FrameLayout.LayoutParams
        params.marginStart = resources.getDimensionPixelSize(R.dimen.dp_16)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_16)
        (view?.parent as View).layoutParams = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
    }

    /**
     * Observation is bound to viewLifecycleOwner and stops with the view. The bitmap is applied
     * through the fragment's current view, so one arriving after the view is gone is dropped.
     */
    private fun observeBarcode() {
        viewModel.getOrderDetails((orderCrn)).observe(viewLifecycleOwner) { orderDetails ->
            barcode = orderDetails.orderDetailsResponse?.orderBarcode
            barcode?.let {
                ImageLoader.loadBitmap(mActivity, it, object : BitmapLoadListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        this@BarcodeDialogFragment.view?.findViewById<ProportionateRoundedCornerImageView>(
                            R.id.ivOrderBarcode
                        )
                            ?.setImageBitmap(bitmap)
                    }
                })
            }
        }
    }

    /**
     * Uses requireView, so it must run after the view exists; it also starts observeBarcode last.
     */
    private fun setupClickListeners() {
        // Share button
        val tvBarcodeShare = requireView().findViewById<AppCompatTextView>(R.id.tvBarcodeShare)
        tvBarcodeShare.setSafeClickListener {
            shareBarcodeImage()
        }

        // Download button
        val tvBarcodeDownload =
            requireView().findViewById<TextView>(R.id.tvBarcodeDownload)
        tvBarcodeDownload.setSafeClickListener {
            // Download goes through the permission check instead of calling saveBarcode directly.
            saveBarcodeWithPermissionCheck()
        }

        // Close button
        val ivCloseBarcode = requireView().findViewById<AppCompatImageView>(R.id.ivCloseBarcode)
        ivCloseBarcode.setSafeClickListener {
            closeDialog()
        }

        observeBarcode()
    }

    /**
     * The positive action opens the app's settings screen, and the negative one only dismisses.
     */
    fun requestStoragePermission() {
        CommonDialogs.showStoragePermissionDialog(
            mActivity,
            { dialog, _ ->
                ScreenLauncher.openAppSettings(mActivity)
            },
            { dialog, _ ->
                dialog?.dismiss()
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the request code and grant results to onStoragePermissionResult.
        onStoragePermissionResult(requestCode, grantResults)
    }

    /**
     * The file name is the order number joined to the barcode string, so crn 1234 gives "1234_"
     * followed by that string. The title text embeds the same number.
     */
    fun saveBarcode() {
        barcode?.let { url ->
            val fileName =
                "${orderCrn.toString()}_${getString(R.string.barcode)}"
            val toastMessage = getString(R.string.download_barcode_message, orderCrn)
            downloadId = MediaFileUtils.enqueueDownload(
                context = mActivity,
                downloadUrl = url,
                fileName = fileName,
                downloadId = downloadId,
                title = toastMessage
            )
        }
    }

    /**
     * Loads the bitmap again from the URL, caches it as "order_barcode" and shares that file's
     * path; a failed cache write passes a null path to shareFile.
     */
    private fun shareBarcodeImage() {
        barcode?.let { barcode ->
            ImageLoader.loadBitmap(
                mActivity,
                barcode,
                object : BitmapLoadListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        val file =
                            MediaFileUtils.saveBitmapToCache(mActivity, bitmap, "order_barcode")
                        MediaFileUtils.shareFile(mActivity, file?.absolutePath)
                    }
                }
            )
        }
    }

    private fun closeDialog() {
        // The host is notified before the dialog is dismissed.
        listener?.onClick2()
        this.dismiss()
    }

    override fun getScreenName(): String = "BARCODE DIALOG"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): BarcodeDialogFragment {
            // The bundle should carry the "order_crn" int that orderCrn reads.
            return BarcodeDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
