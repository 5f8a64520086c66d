/*
 * Shows a bottom-anchored dialog for an address that cannot be served, set up by three arguments
 * from newInstance: an address id, whether a choose-address button shows, and whether the user may
 * dismiss the sheet. Button clicks go to the parent fragment when it implements
 * AddressSheetListener, and then the sheet dismisses itself. When the id is positive, the view
 * model's live data for that address fills a card with a nickname icon, the address text and the
 * phone number. Text sizes, icon colours and button styling come from the theme held by
 * SavorLibraryApplication.
 */
package com.minetra.faasos.activity.address.eatsureaddresslist.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.minetra.faasos.activity.address.eatsureaddresslist.viewmodel.UserAddressViewModel
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import `in`.ovenstory.R

class AddressNotServiceableSheet : BaseDialogFragment() {
    private lateinit var viewModel: UserAddressViewModel
    private var listener: AddressSheetListener? = null

    interface AddressSheetListener {
        fun onChooseAddress()
        fun onAddAddress()
    }

    override fun getScreenName() = "addressNotServiceableSheet"

    companion object {
        fun newInstance(userLocationId: Int?, canChooseAddress: Boolean, canDismiss: Boolean): AddressNotServiceableSheet {
            return AddressNotServiceableSheet().apply {
                arguments = Bundle().apply {
                    // A null id is stored as 0, which the sheet reads as having no address: the
                    // card stays hidden and no lookup runs.
                    putInt("user_location_id", userLocationId ?: 0)
                    putBoolean("can_choose_address", canChooseAddress)
                    putBoolean("can_dismiss", canDismiss)
                }
            }
        }
    }

    /**
     * These getters read the arguments on each access. The fallback applies only when no arguments
     * bundle is set, because getBoolean and getInt return false or 0 for a missing key.
     */
    private val canDismiss: Boolean
        get() = arguments?.getBoolean("can_dismiss") ?: true

    private val canChooseAddress: Boolean
        get() = arguments?.getBoolean("can_choose_address") ?: false

    private val userLocationId: Int
        get() = arguments?.getInt("user_location_id") ?: 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked. If it does not implement the interface, listener
        // stays null and the buttons just dismiss the sheet.
        listener = parentFragment as? AddressSheetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this dialog fragment, so each sheet instance gets its own.
        viewModel = ViewModelProviders.of(this).get(UserAddressViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.sheet_address_not_serviceable, container, false)


        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Touching outside the sheet and pressing back both follow canDismiss. The close icon is
        // also hidden in onViewCreated, so a sheet that cannot be dismissed can only be left
        // through the choose-address button or the bottom view.
        dialog?.setCanceledOnTouchOutside(canDismiss)
        isCancelable = canDismiss


        return v
    }

    override fun onStart() {
        super.onStart()
        // The window is laid out again after the dialog is shown, at full width with its height
        // wrapping the content.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.gravity = Gravity.BOTTOM
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.iv_close).visibility = if(canDismiss) View.VISIBLE else View.GONE

        requireView().findViewById<CardView>(R.id.cv_address).visibility = if(userLocationId > 0) View.VISIBLE else View.GONE

        requireView().findViewById<AppCompatTextView>(R.id.btn_choose_address).visibility =  if (canChooseAddress) View.VISIBLE else View.GONE


        requireView().findViewById<AppCompatTextView>(R.id.btn_choose_address).setOnClickListener(::onChooseAddressClicked)
        // The add-address action is wired to bottom_view; btn_add_address is only styled here.
        requireView().findViewById<View>(R.id.bottom_view).setOnClickListener(::onBottomViewClicked)
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(::onCloseClicked)

        val theme = SavorLibraryApplication.themeData?.theme

        val themeStyler =  ThemeStyler(requireContext())


        themeStyler.setTextSize(requireView().findViewById<AppCompatTextView>(R.id.btn_add_address),
            theme?.fonts?.fontSizes?.sizeH5)

        themeStyler.applyStartIcon(requireView().findViewById<AppCompatTextView>(R.id.btn_add_address), R.drawable.ic_add_address_cart,
            theme?.colors?.global?.globalIconColor, theme?.colors?.global?.globalLinks)

        themeStyler.applyButtonCta(requireView().findViewById<AppCompatTextView>(R.id.address_details),
            theme?.colors?.btnCTA?.secondBtnCTA)


        if(userLocationId > 0) {
            // Each emission rebuilds the address card from the latest UserLocation.
            viewModel.getAddressLiveData(userLocationId.toLong()).observe(this) { it1 ->
                // Set address view
                var addressDetails: String
                // Parts are trimmed and joined with ", ". For example, flatNumber " 12B ",
                // societyName "Green Park" and a null landmark give "12B, Green Park". An empty
                // flatNumber with a society name gives text that starts with ", ".
                val builder = StringBuilder()

                if (!it1.flatNumber.isNullOrEmpty())
                    builder.append(it1.flatNumber!!.trim())

                if (!it1.societyName.isNullOrEmpty())
                    builder.append(", " + it1.societyName!!.trim())

                if (!it1.landmark.isNullOrEmpty())
                    builder.append(", " + it1.landmark!!.trim())
                addressDetails = builder.toString()


                // Without a nickname, the tag icon and title are not set and keep their layout
                // defaults.
                if (it1.nickName != null) {
                    val addressLogo: Drawable? = getAddressTagDrawable(it1)
                    requireView().findViewById<AppCompatImageView>(R.id.address_tag)
                        .setImageDrawable(addressLogo)
                    requireView().findViewById<AppCompatTextView>(R.id.address_title).text =
                        it1.nickName?.lowercase()
                }

                themeStyler.setTextSize(requireView().findViewById<AppCompatTextView>(R.id.address_title),
                    theme?.fonts?.fontSizes?.sizeH5)

                themeStyler.setTextSize(requireView().findViewById<AppCompatTextView>(R.id.address_details),
                    theme?.fonts?.fontSizes?.sizeH5)

                requireView().findViewById<AppCompatTextView>(R.id.address_details).text =
                    addressDetails
                requireView().findViewById<AppCompatTextView>(R.id.address_phone).text =
                    it1.phoneNumber
            }
        }
    }

    /**
     * The match is case-sensitive, so a nickname of "home" gets the "other" icon; it is
     * lower-cased only for display.
     */
    private fun getAddressTagDrawable(it: UserLocation) = ContextCompat.getDrawable(requireContext(), when {
        it.nickName.equals("Home", false) -> {
            R.drawable.ic_home_address_circle_yellow
        }

        it.nickName.equals("Work", false) -> {
            R.drawable.ic_work_address_circle_yellow
        }

        else -> {
            R.drawable.ic_other_address_circle_yellow
        }
    })

    private fun onChooseAddressClicked(v: View) {
        // The listener runs before dismiss, while the sheet is still attached.
        listener?.onChooseAddress()
        dismiss()
    }

    private fun onBottomViewClicked(v: View) {
        listener?.onAddAddress()
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
