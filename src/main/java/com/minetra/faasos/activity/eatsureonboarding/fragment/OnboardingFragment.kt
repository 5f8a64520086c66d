/*
 * Renders one onboarding page whose index, written into the arguments by newInstance, is read back
 * into position in onCreate. onViewCreated makes the image square at screen width, then chooses by
 * exact build flavor which image view is visible and which image and title arrays position
 * indexes. Any other flavor plays a Lottie animation on API levels above 25 and shows a static
 * drawable otherwise. In every case the title gets a trademark drawable appended, then the theme's
 * text colour and H1 size.
 */
package com.minetra.faasos.activity.eatsureonboarding.fragment

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.minetra.faasos.constants.SliderPositionConstants
import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import `in`.ovenstory.BuildConfig
import `in`.ovenstory.R

class OnboardingFragment : BaseFragment() {
    override fun getScreenName() : String {
        return "onBoarding"
    }

    override fun getContainerId() : Int {
        return 0
    }

    /**
     * Indexes every array below, so it must stay within 0..2 for the three-entry arrays. It stays
     * 0 when the fragment has no arguments.
     */
    var position : Int = 0
    private var theme : ESTheme? = null
    private var helper : ThemeStyler? = null
    /**
     * Used only in the default flavor branch, paired by index with lottieRawIds and
     * lottieImageIds.
     */
    private val titleIds = intArrayOf(
        R.string.onboaringtext_one,
        R.string.onboaringtext_two,
        R.string.onboaringtext_three
    )
    private val titleIdsOs = intArrayOf(
        R.string.onboaringtext_one_os,
        R.string.onboaringtext_two_os,
        R.string.onboaringtext_three_os
    )
    private val titleIdsBb = intArrayOf(
        R.string.onboaringtext_one_bb,
        R.string.onboaringtext_two_bb,
        R.string.onboaringtext_three_bb
    )
    /**
     * Has four entries, like faasosImageIds, but only the positions the pager asks for are ever
     * shown.
     */
    private val titleIdsFaasos = intArrayOf(
        R.string.onboaringtext_one_faasos,
        R.string.onboaringtext_two_faasos,
        R.string.onboaringtext_three_faasos,
        R.string.onboaringtext_four_faasos
    )

    private val lottieRawIds = intArrayOf(
        R.raw.lottie_ob_screen1,
        R.raw.lottie_ob_screen2,
        R.raw.lottie_ob_screen3
    )

    private val lottieImageIds = intArrayOf(
        R.drawable.ic_lottie_1,
        R.drawable.ic_lottie_2,
        R.drawable.ic_lottie_3
    )

    private val osImageIds = intArrayOf(
        R.drawable.ic_onboard_os_screen1,
        R.drawable.ic_onboard_os_screen2,
        R.drawable.ic_onboard_os_screen3
    )

    private val bbImageIds = intArrayOf(
        R.drawable.ic_onboard_bb_screen1,
        R.drawable.ic_onboard_bb_screen2,
        R.drawable.ic_onboard_bb_screen3
    )

    private val faasosImageIds = intArrayOf(
        R.drawable.faasos_ob_1,
        R.drawable.faasos_ob_2,
        R.drawable.faasos_ob_3,
        R.drawable.faasos_ob_4
    )

    /**
     * Theme and styler are captured before the view exists. The theme may be null, in which case
     * null colour and size values reach the styler in onViewCreated.
     */
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        theme = SavorLibraryApplication.themeData?.theme
        helper = ThemeStyler(requireContext())
        // Without arguments position keeps its default of 0, so the first page's content is shown.
        if (arguments != null) {
            position =
                requireArguments().getInt(SliderPositionConstants.sliderPositionKey)
        }
    }

    override fun onCreateView(
        inflater : LayoutInflater ,
        container : ViewGroup? ,
        savedInstanceState : Bundle?
    ) : View? {
        return inflater.inflate(R.layout.fragment_onboarding , container , false)
    }

    override fun onViewCreated(view : View , savedInstanceState : Bundle?) {
        super.onViewCreated(view , savedInstanceState)
        // Resources.getSystem() gives the device display metrics rather than this fragment's
        // window. On a 1080 px wide screen the image becomes 1080 by 1080.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        view.findViewById<AppCompatImageView>(R.id.ivOnboarding).layoutParams.width =
            screenWidth
        view.findViewById<AppCompatImageView>(R.id.ivOnboarding).layoutParams.height =
            screenWidth

        // Baseline state: animation hidden and plain image shown. The branches below override it
        // per flavor.
        view.findViewById<LottieAnimationView>(R.id.lottie_ob_image_animation).visibility =
            View.GONE
        view.findViewById<AppCompatImageView>(R.id.ivOnboarding).visibility = View.VISIBLE

        // Each brand flavor shows its own onboarding images and texts
        if (BuildConfig.FLAVOR == "faasosTest" || BuildConfig.FLAVOR == "faasosLive") {
            // Brand flavors swap the plain image for the rounded image view and load that brand's
            // drawable at the same position.
            view.findViewById<AppCompatImageView>(R.id.ivOnboarding).visibility =
                View.GONE
            view.findViewById<ProportionateRoundedCornerImageView>(
                R.id.ivOnboardingD2c).visibility = View.VISIBLE
            view.findViewById<ProportionateRoundedCornerImageView>(
                R.id.ivOnboardingD2c).setImageResource(faasosImageIds[position])
            // appendTrademark receives the title text and a trademark drawable, and the result is
            // what the text view shows.
            view.findViewById<TextView>(R.id.tvOnboardingText)
                .setText(ViewUtils.appendTrademark(activity ,
                    getString(titleIdsFaasos[position]) ,
                    requireActivity().getDrawable(R.drawable.ic_sure_tm_large)))
        } else if (BuildConfig.FLAVOR == "behrouzTest" || BuildConfig.FLAVOR == "behrouzLive") {
            view.findViewById<AppCompatImageView>(R.id.ivOnboarding).visibility =
                View.GONE
            view.findViewById<ProportionateRoundedCornerImageView>(R.id.ivOnboardingD2c).visibility =
                View.VISIBLE
            view.findViewById<ProportionateRoundedCornerImageView>(R.id.ivOnboardingD2c).setImageResource(
                bbImageIds[position])
            view.findViewById<TextView>(R.id.tvOnboardingText)
                .setText(ViewUtils.appendTrademark(activity ,
                    getString(titleIdsBb[position]) ,
                    requireActivity().getDrawable(R.drawable.ic_sure_tm_large)))
        } else if (BuildConfig.FLAVOR == "overstoryTest" || BuildConfig.FLAVOR == "overstoryLive") {
            view.findViewById<AppCompatImageView>(R.id.ivOnboarding).visibility =
                View.GONE
            view.findViewById<ProportionateRoundedCornerImageView>(R.id.ivOnboardingD2c).visibility =
                View.VISIBLE
            view.findViewById<ProportionateRoundedCornerImageView>(R.id.ivOnboardingD2c).setImageResource(
                osImageIds[position])
            view.findViewById<TextView>(R.id.tvOnboardingText)
                .setText(ViewUtils.appendTrademark(activity ,
                    getString(titleIdsOs[position]) ,
                    requireActivity().getDrawable(R.drawable.ic_sure_tm_large)))
        } else {
            // SDK_INT above 25 means API 26 and newer play the animation. API 25 and older show
            // the matching drawable from lottieImageIds at the same index instead.
            val currentSevenDayVersion = Build.VERSION.SDK_INT
            if (currentSevenDayVersion > 25) {
                view.findViewById<AppCompatImageView>(R.id.ivOnboarding).visibility =
                    View.GONE
                view.findViewById<ProportionateRoundedCornerImageView>(
                    R.id.ivOnboardingD2c).visibility = View.GONE
                view.findViewById<LottieAnimationView>(R.id.lottie_ob_image_animation).visibility =
                    View.VISIBLE
                view.findViewById<LottieAnimationView>(R.id.lottie_ob_image_animation).setAnimation(
                    lottieRawIds[position])
                // Playback starts each time the view is created, so returning to the page restarts
                // the animation.
                view.findViewById<LottieAnimationView>(R.id.lottie_ob_image_animation).playAnimation()
            } else {
                view.findViewById<LottieAnimationView>(R.id.lottie_ob_image_animation).visibility =
                    View.GONE
                view.findViewById<AppCompatImageView>(R.id.ivOnboarding).visibility =
                    View.VISIBLE
                view.findViewById<ProportionateRoundedCornerImageView>(
                    R.id.ivOnboardingD2c).visibility = View.GONE
                view.findViewById<AppCompatImageView>(R.id.ivOnboarding).setImageResource(
                    lottieImageIds[position])
            }

            // The title is set after either visual branch, so the text is the same whether the
            // animation or the static image is shown.
            view.findViewById<TextView>(R.id.tvOnboardingText)
                .setText(ViewUtils.appendTrademark(activity ,
                    getString(titleIds[position]) ,
                    requireActivity().getDrawable(R.drawable.ic_sure_tm_large)))
        }

        // Styling runs after every branch, so all flavors get the theme's primary text colour and
        // H1 size. If helper is null, the text keeps its layout styling.
        helper?.setTextColor(view.findViewById<TextView>(R.id.tvOnboardingText), theme?.colors?.global?.globalPrimaryText)
        helper?.setTextSize(view.findViewById<TextView>(R.id.tvOnboardingText),
            theme?.fonts?.fontSizes?.sizeH1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Always returns a new fragment despite the nullable type. The position travels in the
         * arguments bundle, which the framework restores when the fragment is recreated.
         */
        fun newInstance(position : Int) : Fragment? {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putInt(SliderPositionConstants.sliderPositionKey , position)
            fragment.arguments = args
            return fragment
        }
    }
}
