/*
 * Shows a closable notice about sure points earned at signup, where tapping the notice or its
 * login button opens the login screen. Arguments drive the content: the points count is formatted
 * into the title, SOURCE is passed on to the login screen, and two flags toggle the login button
 * and the close icon. The host activity is taken as the listener on attach. It is told through
 * onReset when the close icon removes this fragment via the activity's fragment manager.
 */
package com.minetra.faasos.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.listener.ResetListener as NotificationListener
import com.minetra.faasos.utils.ViewUtils
import `in`.ovenstory.R

class SurePointNotificationFragment : BaseFragment(), View.OnClickListener {
    /**
     * Cleared in onDetach so the fragment holds no activity reference after detaching.
     */
    private var listener: NotificationListener? = null
    /**
     * Set in onAttach; setupViews and closeFragment read it, so they need the fragment to have
     * been attached.
     */
    private lateinit var mActivity: FragmentActivity
    private val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    override fun getScreenName(): String {
        return "FEEDBACK NOTIFICATION"
    }

    override fun getContainerId(): Int {
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_surepoint_notifcation, container, false)
    }

    private fun onOrderStatusClicked(source: String, view: View) {
        openLogin(source)
    }

    private fun onLoginClicked(source: String, view: View) {
        openLogin(source)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun closeFragment() {
        listener?.onReset()
        // Removes only this fragment, after the listener has been notified.
        mActivity.supportFragmentManager.beginTransaction().apply {
            remove(this@SurePointNotificationFragment)
            commit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { mActivity = it  }
        // The cast throws if the host activity does not implement the listener.
        listener = activity as NotificationListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivCloseSurePoints) {
            closeFragment()
        }
    }

    /**
     * Only the close icon is routed through onClick; the notice and the login button get lambdas
     * that carry the source.
     */
    private fun setupViews() {
        // Handling the click listeners
        arrayOf(getCachedView(R.id.ivCloseSurePoints)!!).apply {
        ViewUtils.setOnClickListeners(this@SurePointNotificationFragment, *this) }
        // Null when there are no arguments; a bundle without the key gives 0.
        val surePoints = arguments?.getInt("signup_sure_points")
        val text = ViewUtils.toSpanned(mActivity, resources.getString(R.string.sure_points_notification_title, surePoints))
        // Falls back to HOME both when the key is absent and when there are no arguments.
        val source = arguments?.getString("SOURCE", "HOME") ?: "HOME"
        val showLogInButton = arguments?.getBoolean("show_log_in_button", false) ?: false
        // No arguments at all give true, while a bundle without the key gives false.
        val showCrossIcon = arguments?.getBoolean("cancelable", false) ?: true
        (getCachedView(R.id.ivCloseSurePoints) as AppCompatImageView).visibility = if (showCrossIcon) View.VISIBLE else View.GONE
        (getCachedView(R.id.btnLogInBottomBar) as Button).visibility = if (showLogInButton) View.VISIBLE else View.GONE
        (getCachedView(R.id.rlOrderStatusParent) as ConstraintLayout).setOnClickListener { onOrderStatusClicked(source, it) }
        (getCachedView(R.id.btnLogInBottomBar) as Button).setOnClickListener { onLoginClicked(source, it) }
        (getCachedView(R.id.tv_notification_title) as TextView).text = text
    }
    fun openLogin(source: String) {
        // Pairs the source with this screen's deep link path, then launches the screen registered
        // as loginScreen with that bundle.
        val screenParams = ScreenBundles.buildSourcePathOnlyBundle(source , getScreenDeepLinkPath());
        ScreenLauncher.launchScreen("loginScreen",requireContext() ,screenParams)
    }

    fun clearViews() {
        cachedViews.clear()
    }

    // Looks up views once and keeps them until the view is destroyed
    fun getCachedView(id: Int): View? {
        cachedViews[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        cachedViews[id] = found
        return found
    }
}
