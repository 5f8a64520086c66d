/*
 * Hosts the cart screen: it inflates the layout, reads the cart from the view model to set
 * walletOptIn, and passes results and callbacks on to the cart fragment. Activity results go to
 * every fragment in supportFragmentManager and, for the payment request code and three other
 * codes, also to the first child of the primary navigation fragment, where the CartFragment sits.
 * UV Sure video callbacks place either an expanded player or an inline player in frameUVSureVideo,
 * each under its own tag. Releasing the back key reports a back-press event before the default key
 * handling runs.
 */
package com.minetra.faasos.activity.cart

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.fragment.eatsure_fragments.homeui.UVSureVideoExpandFragment
import com.minetra.faasos.fragment.eatsure_fragments.homeui.UVSureVideoFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.PositionListener
import com.minetra.faasos.listener.UvSureListener
import com.minetra.faasos.utils.extension.addFragment
import com.minetra.faasos.utils.extension.hasFragment
import com.minetra.faasos.viewmodel.cart.eatsure.CartViewModel
import `in`.ovenstory.R

class CartActivity : BaseActivity(), UvSureListener, PositionListener {
    /**
     * Public and mutable; it holds true until the cart entity arrives, so anything that reads it
     * earlier sees true.
     */
    var walletOptIn: Boolean = true
    private val viewModel : CartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        // Runs after setContentView, so the view model is first used once the layout exists.
        observeCartEntity()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is reported on key-up, and super still handles the key afterwards.
            viewModel.trackCartPressBack("HOME")
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Besides naming the screen, this value goes into both video bundles built below.
     */
    override fun getScreenName(): String {
        return "CartActivity"
    }

    override fun onNavigationClick() {
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    fun getFirstChildFragment(manager: FragmentManager): Fragment? {
        // Returns null when there is no primary navigation fragment; if that fragment exists but
        // has no children, first() throws NoSuchElementException.
        return manager.primaryNavigationFragment?.childFragmentManager?.fragments?.first()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reaches only fragments added directly to this manager, not fragments nested inside the
        // navigation host.
        for (fragment in supportFragmentManager.fragments)
            fragment.onActivityResult(requestCode, resultCode, data)

        // For these codes the nested cart fragment gets the result through the navigation host,
        // since the loop above does not reach it.
        if(requestCode == CartFragment.PAYMENT_REQUEST || requestCode == 14 || requestCode == 31 || requestCode == 32){
            val fragment  = getFirstChildFragment(supportFragmentManager)
            // Any other first child, such as a different destination, does not receive the result.
            if(fragment != null && fragment is CartFragment) {
                fragment.onActivityResult(requestCode,resultCode,data)
            }
        }
    }

    /** The payment-failed dialog's choice goes to the cart fragment, which opened it. */
    override fun onPositionChanged(count: Int) {
        (getFirstChildFragment(supportFragmentManager) as? CartFragment)?.onPaymentFailedChoice(count)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() runs after the default back handling, so the activity closes even when super
        // only popped a back-stack entry.
        finish()
    }

    companion object {

        fun createIntent(context: Context) : Intent {
            return Intent(context, CartActivity::class.java)
        }
    }

    override fun onUvSureResponse(
        videoLink: String,
        videoId: Long,
        currentPosition: Int,
        uvSureScreen: String
    ) {
        // The deep-link path and screen name go into the bundle so the expanded player knows which
        // screen it was opened from.
        val path = screenDeepLinkPath
        val screenName = getScreenName()
        // The expanded view takes the inline player's place in the same container, under its own tag.
        addFragment(UVSureVideoExpandFragment.newInstance(
            ScreenBundles.buildVideoResumeBundle(videoLink, videoId, currentPosition, path,
                screenName, uvSureScreen)),
            R.id.frameUVSureVideo, "UV SURE VIDEO EXPAND")
    }

    override fun onUvSureRated(
        uvSure: UVSure,
        videoId: Long,
        currentPosition: Int,
        rating: Float,
        uvSureScreen: String
    ) {
        // The inline player comes back only when it is not showing (the expanded view replaced it), so a
        // rating callback that fires again does not restart it.
        if (!hasFragment("UV SURE VIDEO")) {
            // A UVSure with no videoLink adds nothing, so the container stays empty.
            uvSure.videoLink?.let { videoLink ->
                val path = screenDeepLinkPath
                val screenName = getScreenName()
                addFragment(UVSureVideoFragment.newInstance(
                    ScreenBundles.buildVideoPlayerBundle(videoLink, videoId, currentPosition,
                        rating, path, screenName, uvSureScreen)),
                    R.id.frameUVSureVideo, "UV SURE VIDEO")
            }
        }
    }

    fun observeCartEntity(){
        viewModel.getCartEntity().observeOnce { cartEntity: CartEntity? ->
            updateWalletOptIn(cartEntity)
        }
    }

    // Wallet opt-in defaults to true when there is no cart
    private fun updateWalletOptIn(cartEntity: CartEntity?) {
        // For example, a cart whose isWalletOptIn is false sets the field to false.
        walletOptIn = cartEntity?.isWalletOptIn ?: true
    }
}
