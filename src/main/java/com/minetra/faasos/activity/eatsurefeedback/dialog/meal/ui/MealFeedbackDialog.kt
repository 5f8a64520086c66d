/*
 * Shows a bottom-anchored meal feedback dialog: the user rates the food on five icons, picks
 * problem subcategories from a two-column grid, types a complaint, and the results go to
 * MealFeedbackViewModel. onCreate sets the style, theme and view model, and onCreateView then
 * reads "rating" and "dialogList" from the arguments or saved state, builds the grid, styles the
 * views, draws the icons and wires the clicks. The rating field is the shared state: it starts
 * from the arguments, changes when icons one to three are tapped, and is written into each "Food"
 * brand feedback on skip or continue. initViewModel has to run before setupFeedbackList, and
 * onCreate makes sure of that.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.meal.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.activity.eatsurefeedback.dialog.meal.adapter.MealFeedbackAdapter
import com.minetra.faasos.activity.eatsurefeedback.dialog.meal.viewmodel.MealFeedbackViewModel
import com.minetra.faasos.activity.eatsurefeedback.listener.FeedbackOptionListener
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ImageLoader

import `in`.ovenstory.R

/**
 * Acts as the click listener for the skip and continue buttons, and is passed as the
 * FeedbackOptionListener to MealFeedbackAdapter so subcategory taps come back to
 * onSubcategorySelected.
 */
class MealFeedbackDialog : BaseDialogFragment(), View.OnClickListener, FeedbackOptionListener  {

    /**
     * Assigned in initViewModel from onCreate, so any method that uses it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mealDialogViewModel: MealFeedbackViewModel
    /**
     * Starts from the "rating" argument, becomes 1f, 2f or 3f when icons one to three are tapped,
     * and is put back into the saved state so it survives recreation.
     */
    private var rating: Float? = null
    /**
     * Deserialised from "dialogList". While it is null, no grid is built and both skip and
     * continue save nothing.
     */
    private var feedbackList: List<OrderFeedbackMapper>? = null
    private var feedbackMapper: OrderFeedbackMapper? = null
    private var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null

    companion object {

        /**
         * The bundle becomes the arguments. onCreateView expects a Float under "rating" and a
         * serializable List<OrderFeedbackMapper> under "dialogList".
         */
        fun newInstance(bundle: Bundle): MealFeedbackDialog {
            return MealFeedbackDialog().apply {
                arguments = bundle
            }
        }
    }

    fun bindActionButtons(view: View) {
        setActionClickListeners(view)
    }

    /**
     * Only the integer part counts, so 2.7f becomes 2: icon one gets its filled drawable and
     * ic_em_two is loaded into icon two. Icons above the chosen one keep their inflated drawables,
     * and any value other than 1, 2 or 3 (0, 4, 5) changes nothing.
     */
    fun showRatingStars(view: View, ratingValue: Float) {
        when (ratingValue.toInt()) {
            1 -> {
                val imageView = view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(
                    R.id.ratingOne)
                ImageLoader.loadResourceFromFragment(this, R.drawable.ic_em_one, imageView)
            }
            2 -> {
                view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingOne).setImageResource(R.drawable.ic_rating_one_filled)
                val imageView = view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(
                    R.id.ratingTwo)
                ImageLoader.loadResourceFromFragment(this, R.drawable.ic_em_two, imageView)
            }
            3 -> {
                view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingOne).setImageResource(R.drawable.ic_rating_one_filled)
                view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingTwo)
                    .setImageResource(R.drawable.ic_rating_two_filled)
                val imageView = view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(
                    R.id.ratingThree)
                ImageLoader.loadResourceFromFragment(this, R.drawable.ic_em_three, imageView)
            }
        }
    }

    /**
     * The !! throws if the list is null, and onCreateView calls this only after checking that
     * "dialogList" is present. The question text falls back to an empty string.
     */
    fun setupFeedbackList(feedbackList: List<OrderFeedbackMapper>?, view: View) {
        feedbackMapper = mealDialogViewModel.fetchMealFeedback(feedbackList!!)

        view.findViewById<TextView>(R.id.tvFeedbackDidYouEnjoy).text = feedbackMapper?.orderBrandFeedback?.question ?: ""

        // A null subcategory list counts as size 0, so the grid is set up only when there is at
        // least one subcategory.
        if (feedbackMapper?.orderFeedbackSubcategoryList?.size ?: 0 > 0) {
            val subcategoryList = feedbackMapper!!.orderFeedbackSubcategoryList!!
            // Sorting happens before the adapter is built, so the grid shows the sorted order. The
            // cast below needs the list to actually be an ArrayList, or it throws
            // ClassCastException.
            mealDialogViewModel.sortSubcategories(subcategoryList)
            val rv = view.findViewById<RecyclerView>(R.id.rvFeedbackMeal)
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.adapter = MealFeedbackAdapter(
                subcategoryList as ArrayList<OrderFeedbackSubcategory>, this)
        }
    }

    fun initViewModel() {
        mealDialogViewModel =
            ViewModelProviders.of(this).get(MealFeedbackViewModel::class.java)
    }

    fun saveBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        mealDialogViewModel.saveBrandFeedback(orderBrandFeedback)
    }

    /**
     * For every entry whose brand feedback is named "Food", writes the complaint text and the
     * integer rating (2.0f becomes 2, and null stays null), then saves it through the view model.
     * The dialog closes only when feedbackList is non-null.
     */
    fun submitComplaintAndContinue() {
        if (feedbackList != null) {
            for (feedback in feedbackList!!.indices) {
                if (feedbackList!![feedback].orderBrandFeedback?.name == "Food" && feedbackList!![feedback].orderBrandFeedback?.name != "Delivery") {
                    feedbackList!![feedback].orderBrandFeedback?.comment = view?.findViewById<EditText>(R.id.edMealComplaint)!!.text.toString()
                    feedbackList!![feedback].orderBrandFeedback?.rating = rating?.toInt()
                    saveBrandFeedback(feedbackList!![feedback].orderBrandFeedback)
                }
            }
            dismiss()
        }
    }

    fun setActionClickListeners(view: View) {
        view.findViewById<ImageButton>(R.id.ibSkip).setOnClickListener(this)
        view.findViewById<Button>(R.id.btnContinueFeedbackMeal).setOnClickListener(this)
    }

    /**
     * A rating of exactly 0, such as a missing "rating" argument with no icon tapped, saves
     * nothing. A null rating passes this check and stores a null rating.
     */
    fun saveRatingOnSkip() {
        if (rating != null && rating!!.toInt() == 0) {
            return
        }

        if (feedbackList != null) {
            for (feedback in feedbackList!!.indices) {
                if (feedbackList!![feedback].orderBrandFeedback?.name == "Food" && feedbackList!![feedback].orderBrandFeedback?.name != "Delivery") {
                    feedbackList!![feedback].orderBrandFeedback?.rating = rating?.toInt()
                    saveBrandFeedback(feedbackList!![feedback].orderBrandFeedback)
                }
            }
        }
    }

    /**
     * A null view is ignored. A null rating is drawn as 0, which leaves every icon as inflated.
     */
    fun setupRatingView(view: View?, rating: Float?){
        view?.let {
            showRatingStars(it, rating ?: 0F)
            setRatingClickListeners(it)
        }
    }

    /**
     * Calls fetchMealFeedback again instead of reusing feedbackMapper. It joins the names of
     * subcategories whose selectedStatus is 1 with bare commas, so selecting "Taste" then
     * "Portion" gives "Taste,Portion". trackBadRating is called only when at least one is
     * selected.
     */
    fun submitSelectedSubcategories() {
        val orderFeedbackMapper: OrderFeedbackMapper? = feedbackList?.let {
            mealDialogViewModel.fetchMealFeedback(
                it
            )
        }

        val badRatingSubcategories: StringBuilder = StringBuilder()

        orderFeedbackMapper?.orderFeedbackSubcategoryList?.let {
            for (subCategory in it) {

                if (subCategory.selectedStatus == 1) {

                    if (badRatingSubcategories.isEmpty()) {
                        badRatingSubcategories.append(subCategory.subcategoryName)
                    } else {
                        badRatingSubcategories.append(",${subCategory.subcategoryName}")
                    }
                }
            }

            if (badRatingSubcategories.isNotEmpty()) {

                mealDialogViewModel.trackBadRating(badRatingSubcategories.toString())
            }
        }
    }

    /**
     * The position argument is not used; only the subcategory goes to the view model.
     */
    override fun onSubcategorySelected(subcategory: OrderFeedbackSubcategory, i: Int) {
        mealDialogViewModel.saveSubcategory(orderFeedbackSubcategory = subcategory)
    }

    /**
     * Tapping icon N, for N from 1 to 3, draws the icons below it filled, loads the emphasised
     * drawable into icon N, resets the icons above it to outline drawables and sets rating to N.
     * Icons four and five set no rating and close the dialog straight away, so the skip-path save
     * does not run for them.
     */
    fun setRatingClickListeners(view: View) {

        view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingOne).setOnClickListener {

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingOne)
                .let {
                    ImageLoader.loadResourceFromFragment(this, R.drawable.ic_em_one, it)
                }

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingTwo)
                .setImageResource(R.drawable.ic_rating_two)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingThree)
                .setImageResource(R.drawable.ic_rating_three)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFour)
                .setImageResource(R.drawable.ic_rating_four)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFive)
                .setImageResource(R.drawable.ic_rating_five)

            // Only the in-memory rating changes here; it reaches the view model later, on skip or
            // continue.
            rating = 1.0f
        }
        view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingTwo).setOnClickListener {

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingOne)
                .setImageResource(R.drawable.ic_rating_one_filled)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingTwo)
                .let {
                    ImageLoader.loadResourceFromFragment(this, R.drawable.ic_em_two, it)
                }

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingThree)
                .setImageResource(R.drawable.ic_rating_three)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFour)
                .setImageResource(R.drawable.ic_rating_four)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFive)
                .setImageResource(R.drawable.ic_rating_five)

            rating = 2.0f
        }
        view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingThree).setOnClickListener {

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingOne)
                .setImageResource(R.drawable.ic_rating_one_filled)
            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingTwo)
                .setImageResource(R.drawable.ic_rating_two_filled)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingThree)
                .let {
                    ImageLoader.loadResourceFromFragment(this, R.drawable.ic_em_three, it)
                }

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFour)
                .setImageResource(R.drawable.ic_rating_four)

            view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFive)
                .setImageResource(R.drawable.ic_rating_five)

            rating = 3.0f
        }
        view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFour).setOnClickListener {
            dismissDialog()
        }
        view.findViewById<View>(R.id.ratingFood).findViewById<ImageView>(R.id.ratingFive).setOnClickListener {
            dismissDialog()
        }
    }

    /**
     * setStyle runs before the dialog is created, so the untitled slide style takes effect. The
     * theme is read once here and used in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)

        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(requireContext())

        initViewModel()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned view is attached by the dialog fragment
        // itself.
        val view: View = inflater.inflate(R.layout.feedback_meal_dialog, container, false)

        if (dialog!!.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }

        // When the fragment is recreated, the saved state replaces the arguments. Because
        // onSaveInstanceState copies the arguments plus the latest rating, a tapped rating is
        // restored instead of the original one.
        savedInstanceState?.let {
            arguments = it
        }

        arguments?.apply {
            // Bundle.getFloat returns 0f when "rating" is missing.
            this@MealFeedbackDialog.rating = getFloat("rating")

            if (getSerializable("dialogList") != null) {
                @Suppress("UNCHECKED_CAST")
                feedbackList = (getSerializable("dialogList") as List<OrderFeedbackMapper>)

                // The freshly inflated view is passed in, because requireView would fail before
                // onCreateView returns.
                setupFeedbackList(feedbackList, view ?: requireView())
            }
        }

        // Theme colours and sizes may be null when no theme data is loaded; they are passed to
        // ThemeStyler as they are.
        themeHelper?.run {
            setTintColor(view.findViewById<ImageButton>(R.id.ibSkip), theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText)
            setBackgroundHex(view.findViewById<ConstraintLayout>(R.id.cl_one), theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg)
            setTextColor(view.findViewById<TextView>(R.id.tvFeedbackDidYouEnjoy), theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText)
            applyButtonCta(view.findViewById<Button>(R.id.btnContinueFeedbackMeal), theme?.colors?.btnCTA?.primaryBtnCTA)
            setTextSize(view.findViewById<TextView>(R.id.tvFeedbackDidYouEnjoy), theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(view.findViewById<TextView>(R.id.tvFeedbackTellUsWhatWentWrong), theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(view.findViewById<TextView>(R.id.textView4), theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(view.findViewById<TextView>(R.id.textView5), theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(view.findViewById<EditText>(R.id.edMealComplaint), theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(view.findViewById<Button>(R.id.btnContinueFeedbackMeal), theme?.fonts?.fontSizes?.sizeH5)
        }

        // The icons are drawn after the grid and the theme styling, from the rating just read from
        // the arguments.
        setupRatingView(view, rating)
        view?.let {
            bindActionButtons(it)
        }

        return view
    }

    /**
     * The window size is set in onStart because the window is laid out by then. Assigning the
     * attributes back to the window is what makes the gravity and offset changes take effect.
     */
    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.attributes?.gravity = Gravity.BOTTOM
            window?.attributes?.x = 100
            window?.attributes?.y = 100
            window?.attributes = window?.attributes
        }
    }

    override fun getScreenName(): String? {
        return "feedbackScreen"
    }

    override fun onCountChanged(i: Int) {

    }

    /**
     * Skip saves the rating and then closes the dialog. Continue saves the complaint and closes
     * the dialog first, then reports the selected subcategories.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ibSkip -> {
                saveRatingOnSkip()
                dismissDialog()
            }

            R.id.btnContinueFeedbackMeal -> {
                submitComplaintAndContinue()
                submitSelectedSubcategories()
            }
        }
    }

    /**
     * The arguments are copied first, so the current rating then overwrites their "rating" entry
     * in the saved bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.let { outState.putAll(it) }
        rating?.let { outState.putFloat("rating", it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
