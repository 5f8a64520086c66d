/*
 * Activity drawn as a full-width window pinned to the bottom of the screen. On creation it puts
 * the customisation-not-available bottom sheet into flFragmentContainer, and each time it starts
 * it slides that container up. Tapping the container behaves like back. Back pops the fragment
 * back stack when it holds more than one entry and otherwise finishes the activity.
 */
package com.minetra.faasos.activity.eatsurereorder.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProviders
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurereorder.viewmodel.ReorderViewModel
import com.minetra.faasos.fragment.eatsure_fragments.reorder.CustomisationNotAavailableBottomSheetFragment
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_reorder.*

class ReorderActivity : BaseActivity(), View.OnClickListener {
    private val reorderDataList: ArrayList<ReorderData> = arrayListOf()

    private lateinit var reviewSubmitViewModel: ReorderViewModel

    companion object {

        /**
         * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing instance in the task
         * instead of stacking another copy on top.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ReorderActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }

    override fun getScreenName(): String {
        return "reorderScreen"
    }

    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.ic_cancel)
    }

    override fun onNavigationClick() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reorder)
        // Matching the parent's width and wrapping the content's height, together with bottom
        // gravity, makes the window look like a sheet.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
        initViewModel()
        readOrderCrnFromIntent()
        setupClickListeners()

        // This adds the first back stack entry, so the count is 1 after onCreate.
        showCustomisationNotAvailableSheet()
    }

    override fun onStart() {
        super.onStart()
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_up_animation)
        // Runs on every onStart, including a return from the background, not only on first
        // creation.
        flFragmentContainer.startAnimation(animation)
    }

    private fun initViewModel() {
        // Scoped to this activity, so it is kept across configuration changes.
        reviewSubmitViewModel = ViewModelProviders.of(this).get(ReorderViewModel::class.java)
    }


    private fun setupClickListeners() {
        // onClick sends taps on the container to onBackPressed.
        flFragmentContainer.setOnClickListener(this)
    }

    fun showCustomisationNotAvailableSheet() {
        val customisationNotAvailableBottomSheetFragment = CustomisationNotAavailableBottomSheetFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replacing the container and adding to the back stack under a fixed name; each further
        // call pushes one more entry.
        fragmentTransaction.replace(R.id.flFragmentContainer, customisationNotAvailableBottomSheetFragment)
        fragmentTransaction.addToBackStack("CustomisationNotAvailableBottomSheetFragment")
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        supportFragmentManager?.let {
            // If the container holds no fragment, the elvis branch below finishes the activity.
            val fragment = supportFragmentManager.findFragmentById(R.id.flFragmentContainer)
            fragment?.fragmentManager?.let {
                // With only the sheet from onCreate, the count is 1, so back finishes the activity
                // instead of popping to an empty container.
                if (fragment.fragmentManager?.backStackEntryCount!! > 1) {
                    fragment.fragmentManager!!.popBackStack()
                } else {
                    finish()

                }
            } ?: run {
                finish()

            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap on the container takes the same path as pressing back.
            R.id.flFragmentContainer -> {
                onBackPressed()
            }
        }
    }

    private fun readOrderCrnFromIntent() {
        intent?.extras?.getInt("order_crn", -1)?.let { orderCrn -> }
    }

}
