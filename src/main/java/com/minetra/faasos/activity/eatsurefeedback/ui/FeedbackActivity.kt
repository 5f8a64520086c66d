/*
 * Collects a food rating, a delivery rating and either UV points or promise-tag feedback for one
 * order, and submits them through FeedbackViewModel. The order number and source come from the
 * intent on a fresh start and from saved state on recreation. A NOTIFICATION source first checks
 * the stored feedback status; otherwise order details load, then the feedback tags, which fill
 * orderFeedbackList, the shared list that every rating handler writes into. Rating taps push
 * changes through the view model, and submit is enabled once both a food and a delivery rating are
 * picked. After a successful submit the screen opens the Play in-app review for high ratings, or
 * returns to its caller or to home, depending on the source.
 */
package com.minetra.faasos.activity.eatsurefeedback.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurefeedback.adapter.DeliveryBrandsAdapter
import com.minetra.faasos.activity.eatsurefeedback.adapter.EatsureFeedbackAdapter
import com.minetra.faasos.activity.eatsurefeedback.listener.FeedbackOptionListener
import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.activity.eatsurefeedback.model.OthersModel
import com.minetra.faasos.activity.eatsurefeedback.viewmodel.FeedbackViewModel
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.feedbackuvpoints.UVRatingBar
import com.minetra.faasos.widget.feedbackuvpoints.UvPointsListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_feedback.*
import java.util.ArrayList

/**
 * Implements the option, points and UV listeners itself, so the adapters and the UV rating bar
 * call straight back into this activity.
 */
class FeedbackActivity : BaseActivity(), View.OnClickListener, FeedbackOptionListener, OnSurePointsListener,UvPointsListener {



    /**
     * Name of the screen that opened feedback; it decides the NOTIFICATION start path and where
     * the user goes after submit.
     */
    private  var source: String = ""
    /**
     * Order being rated; a value of zero or less makes setupViews close the screen.
     */
    private  var orderCrn: Int = 0
    /**
     * Changed only by onPointsChanged: +1 for a point of 1 and -1 for a point of 0.
     */
    private var selectedCount=0

    /**
     * Last value from the UV rating bar; submitUvPoints reports it only when it is non-zero.
     */
    private var uvPoints: Int = 0

    /**
     * The "uv_sure" entry, looked up again on each UV change.
     */
    private var uvMapper: OrderFeedbackMapper?=null
    /**
     * Promise feedback entry set by showPromiseQuestions; comments from the Others box are written
     * into it.
     */
    private var sureFeedback: OrderBrandFeedback?=null
    lateinit var feedbackViewModel:FeedbackViewModel
    var totalRating: Int = 0

    var currentBrandName: String = ""

    /**
     * Feedback entries from the tags call. The rating handlers, the dialogs and the submit click
     * all read this list, so they do nothing until loadFeedbackTags succeeds.
     */
    private var orderFeedbackList: List<OrderFeedbackMapper>?=null
    private var promiseMapper: OrderFeedbackMapper?=null

    lateinit var manager: ReviewManager
    var reviewInfo: ReviewInfo?=null
    /**
     * foodDialogRating and deliveryDialogRating hold the last tapped value, always 1-5. foodRating
     * and deliveryChoice gate the submit button. deliveryRating is filled only from the mapper
     * when submit is tapped.
     */
    var deliveryDialogRating:Int=0
    var foodDialogRating:Int=0
    var foodRating: Int? = 0
    var deliveryChoice:Int?=0
    var deliveryRating: Int? = 0
    private var theme: ESTheme? = null
    private var buttonStyler: ThemeStyler? = null

    /**
     * Theme taken from the application theme data in onCreate; it may be null, and every styling
     * call copes with that through safe calls.
     */
    fun getEsTheme(): ESTheme? = theme

    companion object {
        /**
         * Builds a bare intent. Callers add "order_crn", "SOURCE" and optionally "food_rating",
         * which readIntentExtras and autoSelectRating read.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FeedbackActivity::class.java)
        }
    }
    override fun getScreenName(): String {
        // Used as screenName in tracking, in the rating dialog bundles and as previousScreenName
        // when going home.
        return "feedbackScreen"
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        val themeData = SavorLibraryApplication.themeData
        theme = themeData?.theme
        buttonStyler = ThemeStyler(this)

        // Starts the submit button in the deactivated CTA colour; updateSubmitButton switches it
        // once both ratings are set.
        buttonStyler?.let { styler ->
            styler.applyButtonCta(
                btnSubmitFeedback,
                getEsTheme()?.colors?.btnCTA?.primaryDeactive
            )

            styler.setTextSize(tvFeedbackText, getEsTheme()?.fonts?.fontSizes?.sizeH2)

            styler.setTextSize(mealQuestion, getEsTheme()?.fonts?.fontSizes?.sizeH5)
            styler.setTextSize(deliveryQuestion, getEsTheme()?.fonts?.fontSizes?.sizeH5)
            styler.setTextSize(uvQuestion, getEsTheme()?.fonts?.fontSizes?.sizeH5)
            styler.setTextSize(promiseQuestions, getEsTheme()?.fonts?.fontSizes?.sizeH5)

            styler.setTextSize(btnSubmitFeedback, getEsTheme()?.fonts?.fontSizes?.sizeH5)

        }

        // Must run before setupViews and the tracking calls, because the lateinit
        // feedbackViewModel is used by all of them.
        initViewModel()
        // Intent extras are read only on a fresh start. On recreation, orderCrn and source are
        // taken from the saved state instead.
        if (savedInstanceState == null) {
            readIntentExtras()
            setupViews()
        } else {
            orderCrn = savedInstanceState.getInt("order_crn", -1)
            source = savedInstanceState.getString("SOURCE") ?: ""
            setupViews()
        }


        trackScreen()
        // Asks for review info at start-up, so it is usually ready by the time launchInAppReview
        // needs it after submit.
        initReviewFlow()
        feedbackViewModel.trackScreenView(screenName, FeedbackActivity::class.java.simpleName)

    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the same key that onSaveInstanceState writes. onCreate has already restored it, so
        // this only sets it again after the views exist.
        orderCrn = savedInstanceState.getInt("order_crn", -1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match the ones read in onCreate; without them a recreated screen would read
        // orderCrn as -1 and close.
        outState.putInt("order_crn", orderCrn)
        outState.putString("SOURCE", source)
    }
    override fun onSubcategorySelected(subcategory: OrderFeedbackSubcategory, position: Int) {
        feedbackViewModel.updateSubcategory(subcategory)
    }

    /**
     * Clears any typed Others comment before the chosen tag is recorded.
     */
    override fun onSubcategoryClicked(item: OrderFeedbackSubcategory) {
        sureFeedback?.comment = ""
        feedbackViewModel.updateSubcategory(item)
    }

    override fun onOthersTextSubmitted(feedback: String) {
            saveComment(feedback)
    }

    /**
     * The request runs asynchronously. reviewInfo stays null until it succeeds, and
     * launchInAppReview then skips straight to navigation.
     */
    fun initReviewFlow() {
        manager = ReviewManagerFactory.create(this)
        val reviewTask = manager.requestReviewFlow()
        reviewTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                feedbackViewModel.trackInAppReviewError("In App ReviewFlow failed to start", "NULL")
            }
        }

    }
    fun trackScreen() {
        feedbackViewModel.trackFeedbackScreen(source,orderCrn,screenDeepLinkPath)
    }

    /**
     * Only the back arrow is wired to this listener, and it closes the screen without setting a
     * result.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }

    /**
     * Rating click handlers are attached before any data loads. Until orderFeedbackList is filled,
     * a tap only changes icons and the button state.
     */
    private fun setupViews() {
        setBackClickListener()
        setupStatusBar()
        setupFoodRatingClicks()
        setupDeliveryRatingClicks()
        // An order number of zero or less, for example a missing "order_crn" extra read as 0,
        // closes the screen with no result.
        if (orderCrn <= 0) { finishScreen(false) }
        // A NOTIFICATION source first checks whether feedback is still wanted; every other source
        // loads the order straight away.
        if (source== "NOTIFICATION") {
            observeFeedbackStatus()
        }
        else {
            loadOrderDetails(orderCrn)
        }

    }

    private fun setBackClickListener() {
        ivBack.setOnClickListener(this)
    }

    /**
     * Success binds the brand strip and header, then chains into loadFeedbackTags with the parent
     * store, so the tags call always comes after the order details. Statuses other than SUCCESS
     * and ERROR are ignored.
     */
    fun loadOrderDetails(orderCrn: Int) {
        showLoader()
        feedbackViewModel.getOrderDetails(orderCrn).observe(this) { response ->
            response?.let {
                when (it.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                        hideProgress()
                        bindBrands(it.data?.orderBrands)
                        it.data?.let { bindOrderDetails(it) }
                        loadFeedbackTags(it.data?.orderDetailsResponse?.orderParentStore)
                        UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                    }

                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                        hideProgress()
                        it.errorResponse?.let { handleError(it) }
                        UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                    }
                    else -> return@observe
                }
            }
        }
    }

    /**
     * The tags call gets the order number and the store id, which may be null when the order
     * details have no parent store.
     */
    fun loadFeedbackTags(store: OrderStore?) {
        showLoader()
        feedbackViewModel.getOrderFeedbackTags(orderCrn, store?.id).observe(this) {
            it?.let {
                when (it.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                        hideProgress()

                        // The submit listener is set here, but it reads orderFeedbackList when
                        // tapped, not the list passed in.
                        it.data?.let {
                            setupSubmitClick(it)
                        }
                        // The list must be stored before autoSelectRating, because the simulated
                        // rating click writes into orderFeedbackList.
                        setFeedbackList(it.data)
                        it.data?.let { list ->
                            bindQuestions(list)
                            // A "uv_sure" entry means the UV points block is shown; without one
                            // the promise tags are shown. Never both.
                            val uvSurePromise = list.firstOrNull {
                                it.orderBrandFeedback?.name == "uv_sure"
                            }
                            uvSurePromise?.let {
                                showUvPoints(it)
                            }?:run {
                                showPromiseQuestions(list)
                            }
                        }
                        // Runs after the list is bound, so a "food_rating" extra from the caller
                        // can pre-select a star and save it.
                        autoSelectRating()
                        UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                    }

                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                        hideProgress()
                        // Opens the error screen and closes this one only when an error body is
                        // present; an ERROR with no body just hides the loader.
                        it.errorResponse?.let { error ->
                            ScreenLauncher.launchScreen(
                                this,
                                ScreenBundles.buildErrorScreenBundle(
                                    error.errorScreenType,
                                    screenDeepLinkPath
                                )
                            )
                            finishScreen(false)
                        }
                        UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                    }
                    else -> {}
                }
            }
        }
    }


     /**
      * Copies the entries into an ArrayList<Any> for the dialog bundle. The dialog uses the
      * "feedbackDialog" tag; the meal dialog uses "mealDialog".
      */
     fun showDeliveryDialog(defaultRating: Float, orderFeedbackList: List<OrderFeedbackMapper>) {
        val dialogList: ArrayList<Any> = ArrayList()
        dialogList.addAll(orderFeedbackList)

        val screenType = screenDeepLinkPath
        val bundle = ScreenBundles.buildRatingDialogBundle(screenName, defaultRating, dialogList, screenType)
        DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "feedbackDialog", bundle)
    }

    fun showMealDialog(defaultRating: Float, orderFeedbackList: List<OrderFeedbackMapper>) {
        val dialogList: ArrayList<Any> = ArrayList()
        dialogList.addAll(orderFeedbackList)

        val screenType = screenDeepLinkPath
        val bundle = ScreenBundles.buildRatingDialogBundle(screenName, defaultRating, dialogList, screenType)
        DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "mealDialog", bundle)
    }
    /**
     * Observers are removed on the first emission, so the status is checked once. A status other
     * than 2 sends the user home with a refresh; a status of 2 or no stored entity loads the
     * order.
     */
    fun observeFeedbackStatus() {
        val observeFeedback = feedbackViewModel.getOrderFeedbackStatus(orderCrn)
        observeFeedback.observe(this, Observer<OrderFeedbackEntity> {
            observeFeedback.removeObservers(this)
            it?.let { orderFeedbackEntity ->
                if (orderFeedbackEntity.feedbackStatus != 2) {
                    EatSureSingleton.previousScreenName = screenName

                    ScreenLauncher.launchScreen(
                        "homeScreen",
                        this,
                        ScreenBundles.buildRefreshHomeBundle("TAB", screenDeepLinkPath, true)
                    )
                }
                else {
                    loadOrderDetails(orderCrn)
                }
            }?:run {
                loadOrderDetails(orderCrn)
            }
        })
    }

    /**
     * A missing "order_crn" reads as 0, which setupViews treats as invalid.
     */
    fun readIntentExtras() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras

            bundle?.let { bundle ->

                    orderCrn = bundle.getInt("order_crn")
                    source = bundle.getString("SOURCE", null)

            }
        }
    }

    /**
     * "splashScreen" and "orderSummaryScreen" finish with RESULT_OK. "orderListingScreen" also
     * returns the order number. Any other path leaves the screen open.
     */
    fun navigateAfterReview(screenPath: String) {
        when (screenPath) {
            "splashScreen" -> finishScreen(true)
            "orderSummaryScreen" -> finishScreen(true)
            "orderListingScreen" -> {
                val intent = Intent()
                intent.putExtra("order_crn", orderCrn)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Passing false finishes without setting a result, so the caller gets the default cancelled
     * result.
     */
    private fun finishScreen(result: Boolean) {
        if (result) {
            setResult(Activity.RESULT_OK)
        }
        finish()

    }

    private fun hideProgress() {
        ViewUtils.hideProgressDialog()
    }

    /**
     * The extra defaults to foodDialogRating, which is 0 on first load. A value of 1-5 clicks the
     * matching star only while foodRating is still 0; any other value does nothing. For example,
     * an extra of 4 runs ratingFour's handler, which sets foodRating to 4 and saves it to each
     * non-Delivery entry without opening the meal dialog.
     */
    fun autoSelectRating() {
        val autoSelectRating=intent.getIntExtra("food_rating",foodDialogRating)
        if(autoSelectRating>0){
            if (foodRating!=null && foodRating == 0)
            when(autoSelectRating){
                1->{
                    ratingOne.performClick()
                }
                2->{
                    ratingTwo.performClick()
                }
                3->{
                    ratingThree.performClick()
                }
                4->{
                    ratingFour.performClick()
                }
                5->{
                    ratingFive.performClick()
                }

            }

        }

    }

    /**
     * Shows the "uv_sure" question and registers this activity, so bar changes arrive in
     * onUvPointsChanged.
     */
    fun showUvPoints(mapper: OrderFeedbackMapper) {
        layout_uv_points.visibility=View.VISIBLE
        layout_uv_points.findViewById<TextView>(R.id.uvQuestion).text=mapper.orderBrandFeedback?.question
       layout_uv_points.findViewById<UVRatingBar>(R.id.uvRatingBar).updateListener(this)
    }

    /**
     * Writes the points into the "uv_sure" entry and pushes it through the view model. uvPoints is
     * updated even when the list is still null, so submitUvPoints still needs uvMapper to be set.
     */
    override fun onUvPointsChanged(points: Int) {
        orderFeedbackList?.let { list ->
            uvMapper =
                list.firstOrNull {
                    it.orderBrandFeedback?.name == "uv_sure"
                }
            uvMapper?.orderBrandFeedback?.uvPoints= points
            feedbackViewModel.updateOrderBrandFeedback(uvMapper?.orderBrandFeedback)
        }
        uvPoints=points


    }

    /**
     * The view model picks the promise entry. Its tags are given to the view model and to the
     * list, followed by a trailing OthersModel labelled Others for free-text feedback.
     */
    fun showPromiseQuestions(list: List<OrderFeedbackMapper>) {
        layout_sure_promises.visibility=View.VISIBLE
        promiseMapper =
            feedbackViewModel.getSurePromiseMapper(list)
        promiseQuestions.text = promiseMapper?.orderBrandFeedback?.question

        promiseMapper?.orderFeedbackSubcategoryList?.let {
            if (it.size > 0) {
                val subcategoryList: MutableList<OrderFeedbackSubcategory> =
                    promiseMapper?.orderFeedbackSubcategoryList?: mutableListOf()
                feedbackViewModel.setSubcategoryList(subcategoryList)
                val item = OthersModel()
                item.value=getString(R.string.Others)
                val orderFeedbackList: ArrayList<Any> = ArrayList()
                orderFeedbackList.addAll(subcategoryList)
                orderFeedbackList.add(item)
                // The adapter is created once; a later call does not replace the rows already
                // shown.
                if (rvEatsure.adapter == null) {
                    rvEatsure.layoutManager = LinearLayoutManager(this)
                    rvEatsure.adapter = EatsureFeedbackAdapter(orderFeedbackList, this)
                }

                promiseMapper?.orderBrandFeedback?.let {
                    sureFeedback=promiseMapper?.orderBrandFeedback

                }
            }
        }
    }

    /**
     * Comments are kept only when the promise entry is named "sure_promise"; otherwise the text is
     * dropped.
     */
    fun saveComment(feedback: String) {
        if(sureFeedback?.name== "sure_promise") {
        sureFeedback?.comment=feedback
        saveFeedback(sureFeedback)
    }}

    fun saveFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        feedbackViewModel.updateOrderBrandFeedback(orderBrandFeedback)
    }

    fun setFeedbackList(list: List<OrderFeedbackMapper>?) {
        orderFeedbackList = list
    }

    private fun showLoader() {
        ViewUtils.showProgressDialog(this, true)
    }

    /**
     * Replaces a translucent status bar with a solid very-light-grey one drawn by the window.
     */
    fun setupStatusBar() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.very_light_grey)
    }

    /**
     * Each star fills the icons below it, loads the selected star's own image through ImageLoader
     * and resets the ones above. Stars 1-3 also open the meal dialog with that value as its
     * default rating; stars 4 and 5 only save the rating.
     */
    private fun setupFoodRatingClicks() {
        ratingOne.setOnClickListener {
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_one,ratingOne)
            ratingTwo.setImageResource(R.drawable.ic_rating_two)
            ratingThree.setImageResource(R.drawable.ic_rating_three)
            ratingFour.setImageResource(R.drawable.ic_rating_four)
            ratingFive.setImageResource(R.drawable.ic_rating_five)

            foodDialogRating=1
            foodRating=1
            orderFeedbackList?.let {
                showMealDialog(foodDialogRating.toFloat(),it)
            }
            updateFoodRating(foodDialogRating)
            updateSubmitButton()


        }

        ratingTwo.setOnClickListener {
            ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_two,ratingTwo)
            ratingThree.setImageResource(R.drawable.ic_rating_three)
            ratingFour.setImageResource(R.drawable.ic_rating_four)
            ratingFive.setImageResource(R.drawable.ic_rating_five)

            foodDialogRating=2
            foodRating=2
            orderFeedbackList?.let { showMealDialog(foodDialogRating.toFloat(),it) }
            updateFoodRating(foodDialogRating)
            updateSubmitButton()

        }

        ratingThree.setOnClickListener {
            ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
            ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_three,ratingThree)
            ratingFour.setImageResource(R.drawable.ic_rating_four)
            ratingFive.setImageResource(R.drawable.ic_rating_five)

            foodDialogRating=3
            foodRating=3
            orderFeedbackList?.let { showMealDialog(foodDialogRating.toFloat(),it) }
            updateFoodRating(foodDialogRating)
            updateSubmitButton()
        }

        ratingFour.setOnClickListener {
            ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
            ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
            ratingThree.setImageResource(R.drawable.ic_rating_three_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_four,ratingFour)
            ratingFive.setImageResource(R.drawable.ic_rating_five)
            foodDialogRating=4
            foodRating=4
            updateFoodRating(foodDialogRating)
            updateSubmitButton()
        }

        ratingFive.setOnClickListener {
            ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
            ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
            ratingThree.setImageResource(R.drawable.ic_rating_three_filled)
            ratingFour.setImageResource(R.drawable.ic_rating_four_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_five,ratingFive)
            foodDialogRating=5
            foodRating=5
            updateFoodRating(foodDialogRating)
            updateSubmitButton()
        }
    }

    /**
     * The rating is written to every entry whose name is not "Delivery", so besides "Food" any
     * other entries in the list also get it, and each one is saved through the view model.
     */
    fun updateFoodRating(updateFoodRating: Int) {
            orderFeedbackList?.let { list->
                list.forEach {
                    if(it.orderBrandFeedback?.name!="Delivery"){
                        it.orderBrandFeedback?.rating=updateFoodRating
                        saveFeedback(it.orderBrandFeedback)

                    }

                }


            } }

    /**
     * Mirrors the food stars: stars 1-3 open the delivery dialog and stars 4-5 do not.
     * deliveryChoice is set for the submit button; deliveryRating is not touched here.
     */
    private fun setupDeliveryRatingClicks() {
        ratingOneDel.setOnClickListener {
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_one,ratingOneDel)
            ratingTwoDel.setImageResource(R.drawable.ic_rating_two)
            ratingThreeDel.setImageResource(R.drawable.ic_rating_three)
            ratingFourDel.setImageResource(R.drawable.ic_rating_four)
            ratingFiveDel.setImageResource(R.drawable.ic_rating_five)

            deliveryDialogRating=1
            deliveryChoice=1

            orderFeedbackList?.let { showDeliveryDialog(deliveryDialogRating.toFloat(),it) }

            updateDeliveryRating(deliveryDialogRating)
            updateSubmitButton()
        }

        ratingTwoDel.setOnClickListener {
            ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_two,ratingTwoDel)
            ratingThreeDel.setImageResource(R.drawable.ic_rating_three)
            ratingFourDel.setImageResource(R.drawable.ic_rating_four)
            ratingFiveDel.setImageResource(R.drawable.ic_rating_five)

            deliveryDialogRating=2
            deliveryChoice=2

            orderFeedbackList?.let { showDeliveryDialog(deliveryDialogRating.toFloat(),it) }
            updateDeliveryRating(deliveryDialogRating)
            updateSubmitButton()

        }

        ratingThreeDel.setOnClickListener {
            ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
            ratingTwoDel.setImageResource(R.drawable.ic_rating_two_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_three,ratingThreeDel)
            ratingFourDel.setImageResource(R.drawable.ic_rating_four)
            ratingFiveDel.setImageResource(R.drawable.ic_rating_five)

            deliveryDialogRating=3
            deliveryChoice=3

            orderFeedbackList?.let { showDeliveryDialog(deliveryDialogRating.toFloat(),it) }
            updateDeliveryRating(deliveryDialogRating)
            updateSubmitButton()
        }

        ratingFourDel.setOnClickListener {
            ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
            ratingTwoDel.setImageResource(R.drawable.ic_rating_two_filled)
            ratingThreeDel.setImageResource(R.drawable.ic_rating_three_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_four,ratingFourDel)
            ratingFiveDel.setImageResource(R.drawable.ic_rating_five)
            deliveryDialogRating=4
            deliveryChoice=4

            updateDeliveryRating(deliveryDialogRating)
            updateSubmitButton()
        }

        ratingFiveDel.setOnClickListener {
            ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
            ratingTwoDel.setImageResource(R.drawable.ic_rating_two_filled)
            ratingThreeDel.setImageResource(R.drawable.ic_rating_three_filled)
            ratingFourDel.setImageResource(R.drawable.ic_rating_four_filled)
            ImageLoader.loadResourceFromActivity(this,R.drawable.ic_em_five,ratingFiveDel)
            deliveryDialogRating=5
            deliveryChoice=5
            updateDeliveryRating(deliveryDialogRating)
            updateSubmitButton()
        }
    }

    /**
     * A choice of 0 is ignored. The view model picks the delivery entry, and it is updated only
     * when its name is exactly "Delivery".
     */
    fun updateDeliveryRating(choice: Int) {

        if (choice == 0) return

        orderFeedbackList?.let{
            feedbackViewModel.getDeliveryFeedbackMapper(it)?.let { mapper ->
            if(mapper.orderBrandFeedback?.name =="Delivery"){
               updateDeliveryFeedbackRating(mapper.orderBrandFeedback,choice)

            }
        }

        }
    }

    fun updateDeliveryFeedbackRating(feedbackItem: OrderBrandFeedback?,value: Int) {
        feedbackItem?.let { feedbackItem->
            feedbackItem.rating=value
            feedbackViewModel.updateOrderBrandFeedback(feedbackItem)
        }

    }

    override fun onCountChanged(count: Int) {
        // No implementation required
    }

    /**
     * Values other than 0 and 1 leave the count unchanged, but the submit button is refreshed
     * either way.
     */
    override fun onPointsChanged(newPoints: Int) {
        when(newPoints){
            1->{
                selectedCount++
            }
            0->{
                selectedCount--

            }
        }
        updateSubmitButton()

    }

    /**
     * Only records tracking, and only when a "uv_sure" entry was touched and the last points were
     * non-zero. The points themselves reach the server through the saved feedback entry.
     */
    fun submitUvPoints() {
        if(uvMapper!=null && uvPoints!=0){

        feedbackViewModel.trackUvPointsSubmit(uvPoints.toString())
        }
    }

    /**
     * Ratings are captured before the request, and null counts as 0. Win-back is set when either
     * rating is 3 or less; for example, food 5 with delivery 2 sets it to true. The three listed
     * sources then open the in-app review only when both ratings are 4 or more and otherwise
     * return. Any other source, NOTIFICATION included, goes to the refreshed home tab.
     */
    fun submitFeedback() {
        val submitFoodRating = foodRating ?: 0
        val submitdriverRating = deliveryRating ?: 0
        showLoader()
        feedbackViewModel.submitOrderFeedback(source, orderCrn, screenDeepLinkPath)
            .observe(this) { response ->
                response?.let { response ->

                    when (response.status) {
                        DataResponse.Status.SUCCESS -> {
                            UserExperiorConstant.startTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")
                            UserManager.setWinBackStatus(submitFoodRating <=
                                    3 || submitdriverRating <=3)
                            hideProgress()
                            submitUvPoints()
                            when(source){
                                "splashScreen"->{
                                    if(submitFoodRating >= 4 && submitdriverRating>= 4)
                                        launchInAppReview("splashScreen")
                                    else finishScreen(true)
                                }
                                "orderSummaryScreen"->{
                                    if(submitFoodRating >= 4 && submitdriverRating>= 4)
                                        launchInAppReview("orderSummaryScreen")
                                    else finishScreen(true)
                                }

                                "orderListingScreen"->{
                                    if(submitFoodRating >= 4 && submitdriverRating>= 4)
                                        launchInAppReview("orderListingScreen")
                                    else{
                                        val intent = Intent()
                                        intent.putExtra("order_crn", orderCrn)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()}

                                }
                                else->{
                                    EatSureSingleton.previousScreenName = screenName

                                    ScreenLauncher.launchScreen(
                                        "homeScreen",
                                        this@FeedbackActivity,
                                        ScreenBundles.buildRefreshHomeBundle(
                                            "TAB",
                                            screenDeepLinkPath,
                                            true
                                        )
                                    )
                                }
                            }


                            UserExperiorConstant.endTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")
                        }

                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")
                            hideProgress()
                            handleError(response.errorResponse)
                            UserExperiorConstant.endTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")

                        }
                        else -> {
                        }
                    }
                }
            }
    }

    /**
     * The header reads as the orderid string followed by "#" and the order number; the amount is
     * the currency symbol joined directly to the payable amount.
     */
    private fun bindOrderDetails(mapper: OrderBrandMapper) {
        tvOrderId.text =
            StringBuilder(getString(R.string.orderid).plus("#")).append(mapper.orderDetails?.orderCrn)
        tvOrderTime.text = DateUtils.convertDate(mapper.orderDetails.actualOrderDateTime)
        tvPayableAmount.text =
            StringBuilder(mapper.orderDetails.currencySymbol.plus(mapper.orderDetails.payableAmount))
    }

    /**
     * A null brand list shows an empty horizontal strip.
     */
    private fun bindBrands(brands: List<OrderBrandProductMapper>?) {
        rvBrands.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvBrands.adapter = DeliveryBrandsAdapter(brands ?: arrayListOf())
        rvBrands.adapter?.notifyDataSetChanged()
    }

    /**
     * Uses the first entry named "Delivery" or "Food" for each heading; if no entry matches, that
     * heading keeps its layout text.
     */
    private fun bindQuestions(feedbackList: List<OrderFeedbackMapper>) {
        feedbackList.firstOrNull { it.orderBrandFeedback?.name == "Delivery" }?.let {
            deliveryQuestion.text = it.orderBrandFeedback?.question
        }

        feedbackList.firstOrNull { it.orderBrandFeedback?.name == "Food" }?.let {
            mealQuestion.text = it.orderBrandFeedback?.question
        }
    }

    /**
     * Every route ends in navigateAfterReview: after the flow completes or fails, straight away
     * when reviewInfo is still null, and when launching throws. Each outcome is also tracked.
     */
    fun launchInAppReview(screenPath: String) {
        try {
            reviewInfo?.let {
                val flow = manager.launchReviewFlow(this, it)
                flow.addOnFailureListener {
                    navigateAfterReview(screenPath)
                    feedbackViewModel.trackInAppReviewError(
                        "In App ReviewFlow failed with exception",
                        it.message ?: "NULL"
                    ) }
                flow.addOnCompleteListener {
                    feedbackViewModel.trackInAppReviewSuccess()

                    navigateAfterReview(screenPath)
                }
            }?:run {
                feedbackViewModel.trackInAppReviewError("In App ReviewFlow failed reviewinfo null", "NULL")
                navigateAfterReview(screenPath)
            }
        } catch (ex: Exception) {
            feedbackViewModel.trackInAppReviewError("In App ReviewFlow failed before start with exception", ex.message ?: "NULL")
            navigateAfterReview(screenPath)


        }
    }

    /**
     * The list argument is not read; the ratings are taken from orderFeedbackList when tapped. The
     * "Food" and "Delivery" entries replace foodRating and deliveryRating, so submitFeedback uses
     * the stored ratings, not the tapped star values.
     */
    fun setupSubmitClick(list: List<OrderFeedbackMapper>) {
        btnSubmitFeedback.setOnClickListener{
            orderFeedbackList?.let { feedbackList ->
                feedbackList.forEach {mapper->
                 currentBrandName = if(!mapper.orderBrandFeedback?.name.isNullOrEmpty()) mapper.orderBrandFeedback?.name  ?:""
                     else ""

                    when(currentBrandName){
                        "Food"->{
                            foodRating = mapper.orderBrandFeedback?.rating
                        }
                        "Delivery"->{
                            deliveryRating = mapper.orderBrandFeedback?.rating

                        }
                    }
                    totalRating+=foodRating?:0
                }
                submitFeedback()
                feedbackViewModel.trackFeedbackSubmit(feedbackList)
            }
        }
    }


    /**
     * Enabled only when both foodRating and deliveryChoice are above 0. For example, food 3 with
     * no delivery choice keeps it disabled and shows the deactivated colour.
     */
    fun updateSubmitButton() {

        btnSubmitFeedback.isEnabled = (foodRating ?: 0) > 0 && (deliveryChoice ?: 0) > 0
        if (btnSubmitFeedback.isEnabled) {
            buttonStyler?.applyButtonCta(
                btnSubmitFeedback,
                theme?.colors?.btnCTA?.primaryBtnCTA
            )
        } else
            buttonStyler?.applyButtonCta(
                btnSubmitFeedback,
                theme?.colors?.btnCTA?.primaryDeactive
            )

    }

    /**
     * Scoped to this activity, so the same view model outlives recreation and keeps the feedback
     * entries already updated.
     */
    fun initViewModel() {
        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
    }
}
