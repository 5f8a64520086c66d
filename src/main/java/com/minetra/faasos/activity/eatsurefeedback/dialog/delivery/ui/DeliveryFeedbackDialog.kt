/*
 * A bottom-anchored dialog that collects delivery feedback after an order is rated. onCreate sets
 * the style, reads the app theme and creates the view model. onCreateView then reads a rating and
 * a serialized list of feedback mappers from the arguments, asks the view model for the delivery
 * entry, and fills its question, sorted subcategory list and comment watcher. It also applies
 * theme colours and sizes and wires the rating icons and buttons. Subcategory taps and non-empty
 * comment edits are saved through the view model as they happen; Continue additionally tracks the
 * selected subcategory names before dismissing.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.ui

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.adapter.DeliveryFeedbackAdapter
import com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.viewmodel.DeliveryFeedbackViewModel
import com.minetra.faasos.activity.eatsurefeedback.listener.FeedbackOptionListener
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.CharacterLimitWatcher
import `in`.ovenstory.R
import java.util.ArrayList

/**
 * Acts as the click listener for the skip and continue buttons, and as the FeedbackOptionListener
 * the subcategory adapter calls back into.
 */
class DeliveryFeedbackDialog : BaseDialogFragment(), View.OnClickListener, FeedbackOptionListener {

    /**
     * Assigned in onCreate by initViewModel; setupFeedbackContent reads it during onCreateView, so
     * that order must hold or a lateinit access error is thrown.
     */
    private lateinit var deliveryFeedbackViewModel: DeliveryFeedbackViewModel
    /**
     * Seeded from the "rating" argument and overwritten by taps on icons one to three. It is only
     * read when a comment is saved, so a tap with no later typing is not stored.
     */
    private var rating: Float? = null
    /**
     * The delivery entry that the view model picked from feedbackMappers in setupFeedbackContent;
     * null until then or if nothing matched.
     */
    var feedbackMapper: OrderFeedbackMapper? = null

    private var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The full list read from "dialogList"; submitSelectedSubcategories derives the delivery entry
     * from it again at submit time.
     */
    var feedbackMappers: List<OrderFeedbackMapper>? = null
    /**
     * Length and line limits handed to CharacterLimitWatcher for the comment field.
     */
    private val maxLength = 200
    private val maxLines = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        // If no theme data is loaded this stays null, and every theming call in onCreateView then
        // receives null values.
        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(requireContext())
        // Must run here rather than in onCreateView, because setupFeedbackContent uses the view
        // model while the view is being built.
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val deliveryFeedbackView: View = inflater.inflate(R.layout.feedback_delivery_dialog, container, false)
        setStyle(STYLE_NO_TITLE, 0)
        // Gives the dialog window a white background and anchors it to the bottom; onStart sets
        // the size and final gravity again.
        dialog?.apply {
            window?.let { dialogWindow ->
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                window?.setGravity(Gravity.BOTTOM)
            }
        }

        // When a saved state holds the "rating" key it replaces the arguments, so the "rating"
        // and "dialogList" keys below are read from that bundle instead.
        savedInstanceState?.takeIf { it.containsKey("rating") }?.let { arguments = it }

        arguments?.run {
            // Bundle.getFloat returns 0f when the key is absent, so rating is non-null whenever
            // arguments exist.
            rating = getFloat("rating")
            // Without "dialogList" no question, subcategory list or comment watcher is set up, and
            // the screen shows only the layout defaults.
            if (getSerializable("dialogList") != null) {
                feedbackMappers = getSerializable("dialogList") as List<OrderFeedbackMapper>
                feedbackMappers?.let {
                    setupFeedbackContent(it, deliveryFeedbackView)
                }
            }
        }

        themeHelper?.let { theme ->
            with(theme) {
                val ibSkip: ImageButton = deliveryFeedbackView.findViewById(R.id.ibSkip)
                setTintColor(ibSkip, this@DeliveryFeedbackDialog.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText)
                val clOne: ConstraintLayout = deliveryFeedbackView.findViewById(R.id.cl_one)
                setBackgroundHex(clOne, this@DeliveryFeedbackDialog.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg)
                val tvFeedbackDidYouEnjoy: TextView = deliveryFeedbackView.findViewById(R.id.tvFeedbackDidYouEnjoy)
                setTextColor(tvFeedbackDidYouEnjoy, this@DeliveryFeedbackDialog.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText)
                val btnContinueFeedback: Button = deliveryFeedbackView.findViewById(R.id.btnContinueFeedback)
                applyButtonCta(btnContinueFeedback, this@DeliveryFeedbackDialog.theme?.colors?.btnCTA?.primaryBtnCTA)
                setTextSize(tvFeedbackDidYouEnjoy, this@DeliveryFeedbackDialog.theme?.fonts?.fontSizes?.sizeH6)
                val tvFeedbackTellUsWhatWentWrong: TextView = deliveryFeedbackView.findViewById(R.id.tvFeedbackTellUsWhatWentWrong)
                setTextSize(tvFeedbackTellUsWhatWentWrong, this@DeliveryFeedbackDialog.theme?.fonts?.fontSizes?.sizeH5)
                val textView4: TextView = deliveryFeedbackView.findViewById(R.id.textView4)
                setTextSize(textView4, this@DeliveryFeedbackDialog.theme?.fonts?.fontSizes?.sizeH5)
                val textView5: TextView = deliveryFeedbackView.findViewById(R.id.textView5)
                setTextSize(textView5, this@DeliveryFeedbackDialog.theme?.fonts?.fontSizes?.sizeH6)
                val etFeedback: EditText = deliveryFeedbackView.findViewById(R.id.etFeedbackDelivery)
                setTextSize(etFeedback, this@DeliveryFeedbackDialog.theme?.fonts?.fontSizes?.sizeH6)
                setTextSize(btnContinueFeedback, this@DeliveryFeedbackDialog.theme?.fonts?.fontSizes?.sizeH5)
            }
        }
        // A missing rating becomes 0f, which matches no branch in updateRatingStars, so the icons
        // keep their layout defaults.
        setupRatingViews(deliveryFeedbackView, rating)
        setupViews(deliveryFeedbackView)

        return deliveryFeedbackView
    }


    // Shows the rating passed in: filled icons up to the rating, an animated emoji on the chosen one.
    private fun updateRatingStars(view: View, rating: Float) {
        // toInt truncates, so 2.7 takes the 2 branch: the first icon is filled and the emoji
        // appears on the second. Values of 0, 4 or more match no branch.
        when (rating.toInt()) {
            1 -> ImageLoader
                .loadResourceFromFragment(this, R.drawable.ic_em_one, view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel))

            2 -> {
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
                ImageLoader
                    .loadResourceFromFragment(this, R.drawable.ic_em_two, view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel))
            }

            3 -> {
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setImageResource(R.drawable.ic_rating_two_filled)
                ImageLoader
                    .loadResourceFromFragment(this, R.drawable.ic_em_three, view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel))
            }
        }
    }

    /**
     * Each of icons one to three fills the icons before it, puts the emoji on itself, resets later
     * icons to outlines and stores its number in rating. For example, tapping two fills one, shows
     * the emoji on two, outlines three to five and sets rating to 2f.
     */
    private fun setupRatingClickListeners(view: View) {
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setOnClickListener {
            ImageLoader
                .loadResourceFromFragment(this, R.drawable.ic_em_one, view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel))
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setImageResource(R.drawable.ic_rating_two)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).setImageResource(R.drawable.ic_rating_three)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setImageResource(R.drawable.ic_rating_four)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setImageResource(R.drawable.ic_rating_five)
            rating = 1f
        }

        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setOnClickListener {
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
            ImageLoader
                .loadResourceFromFragment(this, R.drawable.ic_em_two, view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel))
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).setImageResource(R.drawable.ic_rating_three)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setImageResource(R.drawable.ic_rating_four)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setImageResource(R.drawable.ic_rating_five)
            rating = 2f
        }

        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).setOnClickListener {
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setImageResource(R.drawable.ic_rating_two_filled)
            ImageLoader
                .loadResourceFromFragment(this, R.drawable.ic_em_three, view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel))
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setImageResource(R.drawable.ic_rating_four)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setImageResource(R.drawable.ic_rating_five)
            rating = 3f
        }

        // A good rating needs no delivery feedback, so the dialog just closes.
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setOnClickListener {
            dismiss()
        }
    }


    private fun setupFeedbackContent(feedbackMappers: List<OrderFeedbackMapper>, feedbackView: View) {
        // The view model chooses the delivery entry from the list. If it returns null, the
        // question is empty and the count below is 0.
        feedbackMapper = deliveryFeedbackViewModel.fetchDeliveryFeedback(feedbackMappers)

        val tvFeedbackDidYouEnjoy = feedbackView.findViewById<TextView>(R.id.tvFeedbackDidYouEnjoy)
        val text = feedbackMapper?.orderBrandFeedback?.question.orEmpty()
        tvFeedbackDidYouEnjoy.text = text
        // With no subcategories, neither the list nor the comment watcher is set up.
        val feedbackSubcategoryCount = feedbackMapper?.orderFeedbackSubcategoryList?.size ?: 0

        if (feedbackSubcategoryCount > 0) {
            val sortedFeedbackSubcategoryList: MutableList<OrderFeedbackSubcategory> = feedbackMapper?.orderFeedbackSubcategoryList
                ?: ArrayList<OrderFeedbackSubcategory>()

            // Sorts the same list object that is then handed to the adapter, so the adapter shows
            // whatever order this call leaves.
            deliveryFeedbackViewModel.sortSubcategories(sortedFeedbackSubcategoryList)

            feedbackView.findViewById<RecyclerView>(R.id.rvFeedbackDelivery).apply {
                layoutManager = LinearLayoutManager(context)

                // The dialog is passed as the listener, so row selections arrive in
                // onSubcategorySelected.
                val deliveryAdapter = DeliveryFeedbackAdapter(
                    sortedFeedbackSubcategoryList as ArrayList<OrderFeedbackSubcategory>,
                    this@DeliveryFeedbackDialog
                )

                adapter = deliveryAdapter
            }

            // The comment is only watched when a brand feedback exists and there is at least one
            // subcategory; otherwise typing is never saved.
            if (feedbackMapper?.orderBrandFeedback != null) {
                setupCommentWatcher(feedbackMapper?.orderBrandFeedback, feedbackView)
            }
        }
    }


    private fun initViewModel() {
        deliveryFeedbackViewModel = ViewModelProvider(this).get(DeliveryFeedbackViewModel::class.java)

    }

    
    private fun saveFeedback(feedbackMapper: OrderBrandFeedback) {
        deliveryFeedbackViewModel.saveBrandFeedback(feedbackMapper)
    }


    /**
     * Only an entry whose name is exactly "Delivery" is updated; any other name is ignored without
     * saving. Each save copies the current rating, so 0f becomes 0 and a null rating stays null.
     */
    private fun updateFeedbackComment(feedbackMapper: OrderBrandFeedback?, s: String) {
        feedbackMapper?.let {
            if (it.name == "Delivery") {
                it.rating = rating?.toInt()
                it.comment = s
                saveFeedback(it)
            }
        }
    }

    private fun setupCommentWatcher(feedbackMapper: OrderBrandFeedback?, view: View) {
        // A fresh watcher is created on every call and is observed for the fragment's lifecycle.
        val watcher = CharacterLimitWatcher(maxLength, maxLines)
        view.findViewById<EditText>(R.id.etFeedbackDelivery).addTextChangedListener(watcher)
        // Empty text is filtered out, so clearing the field leaves the last non-empty comment
        // saved.
        watcher.textLiveData().observe(this, Observer { text ->
            text?.takeIf { it.isNotEmpty() }?.let {
                updateFeedbackComment(feedbackMapper, it)
            }
        })
    }

    private fun setupButtonListeners(view: View) {
        view.findViewById<ImageButton>(R.id.ibSkip).setOnClickListener(this)
        view.findViewById<Button>(R.id.btnContinueFeedback).setOnClickListener(this)
    }

    // Reports the selected subcategory names as one comma-separated string.
    private fun submitSelectedSubcategories() {
        // Looks up the delivery entry again from the full list, and counts only subcategories
        // whose selectedStatus is 1. For example, two selected names A and B produce "A,B".
        val feedbackMapper = feedbackMappers?.let { deliveryFeedbackViewModel.fetchDeliveryFeedback(it) }
        val emptyString = StringBuilder()

        feedbackMapper?.orderFeedbackSubcategoryList?.forEach {
            if (it.selectedStatus == 1) {
                if (emptyString.isEmpty()) emptyString.append(it.subcategoryName)
                else emptyString.append("," + it.subcategoryName)
            }
        }

        // Nothing is tracked when no subcategory is selected or when feedbackMappers is null.
        if (emptyString.isNotEmpty()) {
            deliveryFeedbackViewModel.trackBadRating(emptyString.toString())
        }
    }

    /**
     * Clicks from any other view id are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ibSkip -> dismiss()

            R.id.btnContinueFeedback -> {
                // Tracking runs before dismiss().
                submitSelectedSubcategories()
                dismiss()
            }
        }
    }

    /**
     * Only wires the skip and continue buttons; the rating icons are wired separately in
     * setupRatingViews.
     */
    fun setupViews(view: View) {
        setupButtonListeners(view)
    }

    /**
     * A null view skips both steps. The stars are drawn before the listeners are attached.
     */
    private fun setupRatingViews(feedbackView: View?, rating: Float?) {
        feedbackView?.run {
            updateRatingStars(this, rating ?: 0f)
            setupRatingClickListeners(this)
        }
    }


    /**
     * Makes the window fill the screen and anchors it to the bottom with offsets of 100. Writing
     * the attributes back is what makes the window apply the changed gravity and offsets.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val params = dialog?.window?.attributes
        if (dialog?.window != null) {
            params?.gravity = Gravity.BOTTOM
            params?.x = 100
            params?.y = 100
            dialog.window?.attributes = params
        }
    }

    /**
     * Screen name reported through BaseDialogFragment.
     */
    override fun getScreenName(): String = "feedbackScreen"

    /**
     * Count changes from the adapter need no handling here.
     */
    override fun onCountChanged(position: Int) {}

    /**
     * Each selection is saved immediately, whether or not Continue is pressed later.
     */
    override fun onSubcategorySelected(item: OrderFeedbackSubcategory, position: Int) {
        deliveryFeedbackViewModel.saveSubcategory(item)
    }


    /**
     * Clears the view cache once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        /**
         * The bundle is expected to carry a "rating" float and a serializable "dialogList". A null
         * bundle leaves rating null and shows no feedback content.
         */
        fun newInstance(bundle: Bundle?): DeliveryFeedbackDialog {
            val deliveryFeedbackDialog = DeliveryFeedbackDialog()
            deliveryFeedbackDialog.arguments = bundle
            return deliveryFeedbackDialog
        }
    }
}
