/*
 * Base for fragments that inflate one layout and then keep it. The root view is inflated only on
 * the first onCreateView and returned again after that, so trackScreen runs once per fragment
 * instance. The subclass supplies the view model type, and the view model is created lazily and
 * scoped to this fragment. A holder lifecycle owner stands in for the view lifecycle; it is
 * started in onCreate and destroyed in onDestroy.
 */
package com.minetra.faasos.fragment.eatsure_fragments.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.constants.ShareChannel
import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.utils.LifecycleOwnerHolder
import com.minetra.faasos.viewmodel.AppViewModel

abstract class NavigationFragment<V : BaseViewModel> : BaseFragment() {

    private val lifecycleOwner = LifecycleOwnerHolder()

    val viewModel: V by lazy { ViewModelProvider(this).get(getViewModelClass()) }

    val navigationViewModel: AppViewModel by lazy { ViewModelProvider(this).get(AppViewModel::class.java) }

    /**
     * Observers bound to this owner live from onCreate to onDestroy instead of following the view,
     * which is kept when the view is recreated.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = lifecycleOwner

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<V>

    private lateinit var mActivity : FragmentActivity

    private var mRootView : View? = null

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    val hostActivity : FragmentActivity
        // Throws if read before onAttach, or if no activity was present then.
        get() = if(::mActivity.isInitialized) mActivity else throw UninitializedPropertyAccessException("lateinit property mActivity has not been initialized")

    /**
     * Throws until onCreateView has stored the inflated layout.
     */
    val rootView : View
        get() = if(mRootView!=null) mRootView as View else throw UninitializedPropertyAccessException("lateinit property rootView has not been initialized")

    fun setHostActivity(mActivity: FragmentActivity) {
        this.mActivity=mActivity
    }

    fun setRootView(rootView: View) {
        this.mRootView=rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays unset if no activity is attached, and hostActivity then throws.
        activity?.let {
            setHostActivity(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        println("${getScreenName()} On Create")
        navigationViewModel.logScreen(getScreenName())

        lifecycleOwner.ensureRegistry()
        lifecycleOwner.dispatchStart()
    }

    /**
     * Inflates with attachToRoot false, because the container adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView?.let {
            return mRootView
        } ?: run {
            setRootView(inflater.inflate(getLayoutId(), container, false))
            trackScreen()
            println("${getScreenName()} ViewsCreated")
            return mRootView
        }
    }

    abstract fun trackScreen()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()

        println("${getScreenName()} On Destroy")
        lifecycleOwner.dispatchDestroy()

    }

    /**
     * Opens the home screen on the cart tab and passes this screen's deep link path; nothing
     * happens when the fragment has no context.
     */
    fun openCart(){
        val bundle = ScreenBundles.buildHomeTabBundle(
            source = "VIEW_CART",
            screenDeeplinkPath = screenDeepLinkPath,
            currentHomeTabPosition = ShareChannel.BottomNavTab.CART.position
        )
        context?.let { ScreenLauncher.launchScreen("homeScreen", it, bundle) }
    }
}
