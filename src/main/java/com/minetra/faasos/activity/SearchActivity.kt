/*
 * Hosts the search screen, which SearchParentFragment supplies using the launching intent's
 * extras. onCreate lays the content out behind a transparent status bar and records the activity
 * in a static instance field. It also re-reads the cart quantity whenever a cart refresh event is
 * emitted. getActivity exposes that instance until onDestroy clears it, and createIntent builds
 * the launch intent.
 */
package com.minetra.faasos.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.fragment.eatsure_fragments.search.SearchParentFragment
import com.minetra.faasos.helper.ThemeStyler

import `in`.ovenstory.R

class SearchActivity : BaseNavigationActivity() {
    override fun getScreenName(): String = "SEARCH"

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun usesCart(): Boolean {
        return true
    }

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        if (Build.VERSION.SDK_INT >= 19) {
            val decor = window.decorView
            // These flags let the layout extend under the status bar, which the next lines make
            // transparent.
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        val themeStyler = ThemeStyler(this)
        themeStyler.applyStatusBar(window, "#00000000")
        instance = this
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        CartRefreshEvents.cartRefreshed().observe(this, Observer<Boolean> {
            observeCartQuantity()
        })
        // On recreation, the fragment manager restores the existing fragment, so adding it again
        // here would create a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainerView,
                    SearchParentFragment.newInstance(intent.extras))
                commit() }
        }
    }

    override fun onDestroy() {
        // The identity check stops an older instance, destroyed after a newer one started, from
        // clearing the newer reference.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        private var instance: Activity? = null
        fun createIntent(context: Context?): Intent {
            return Intent(context, SearchActivity::class.java)
        }

        fun getActivity(): Activity? {
            return instance
        }
    }
}
