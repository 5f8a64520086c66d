/*
 * Tests order feedback in three layers: questions stored per brand in the feedback database and
 * rated there, the feedback adapters' tag taps on real RecyclerViews, and feedback sent through
 * OrderFeedbackManager and DeliveryNotificationManager to the server ServerTest provides. The
 * database tests store the order first and its questions second, off the main thread, then read
 * back through LiveData with awaitValue. The server tests place an order with a Customer and move
 * its status on by reading it, since each read advances it one step.
 */
package com.minetra.faasos.order

import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.core.type.TypeReference
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.adapter.DeliveryFeedbackAdapter
import com.minetra.faasos.activity.eatsurefeedback.adapter.EatsureFeedbackAdapter
import com.minetra.faasos.activity.eatsurefeedback.dialog.meal.adapter.MealFeedbackAdapter
import com.minetra.faasos.activity.eatsurefeedback.listener.FeedbackOptionListener
import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.activity.eatsurefeedback.viewmodel.FeedbackViewModel
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.database.OrderFeedbackDatabase
import com.minetra.faasos.library.firebasebnotificationmgmt.manager.DeliveryNotificationManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackDbManager
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.utils.ParsingUtils
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.concurrent.thread

/**
 * An order's feedback: its questions stored per brand and rated, the meal feedback sent through
 * OrderFeedbackManager and the delivery answer through DeliveryNotificationManager, to the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class OrderFeedbackTest : ServerTest() {

    /**
     * Both databases are set up before any manager touches them; the feedback sections are built
     * per brand of the stored order, so the order database is needed as well.
     */
    init {
        OrderDatabase.initOrderDatabase(ApplicationProvider.getApplicationContext())
        OrderFeedbackDatabase.initOrderFeedbackDatabase(ApplicationProvider.getApplicationContext())
    }

    /**
     * Runs the block on a new thread and joins it, so the stores run off the main thread and have
     * finished when this returns.
     */
    private fun offMainThread(block: () -> Unit) = thread { block() }.join()

    /**
     * Order 101 with two brands, order ids 1010 and 1011 for brand ids 1 and 2; the section keys
     * in the first test derive from these.
     */
    private val order = ParsingUtils.readValue(
        """{"order_crn":101,"parent_order_id":100,"status":"Delivered","created_at":"2024-01-01 10:00","brands":[
           {"order_id":1010,"brand_id":1,"brand_name":"Rolls"},{"order_id":1011,"brand_id":2,"brand_name":"Bowls"}]}""",
        OrderDetailsResponse::class.java)

    /**
     * Three questions, each with its tags as subcategories: a food one, the delivery one and the
     * sure_promise one.
     */
    private val questions: List<OrderBrandFeedback> = ParsingUtils.readValue(
        """[{"name":"Food","question":"How was the food?","subcategory":[{"id":1,"name":"Cold"},{"id":2,"name":"Bland"}]},
            {"name":"Delivery","question":"How was the delivery?","subcategory":[{"id":5,"name":"Late"}]},
            {"name":"sure_promise","question":"Were the promises kept?","subcategory":[{"id":27,"name":"Sealed"}]}]""",
        object : TypeReference<List<OrderBrandFeedback>>() {})

    @Test
    fun questionsAreStoredPerBrandAndRatingsSetTheirStatus() {
        offMainThread {
            OrderDbManager.storeOrderDetails(order)
            OrderFeedbackDbManager.storeOrderFeedbackTags(101, questions)
        }

        val sections = OrderFeedbackDbManager.getOrderFeedbackTags(101).awaitValue()!!
            .associateBy { it.orderBrandFeedback!!.orderId }
        // A food section per brand (keyed order id + brand id), the delivery section (keyed by the crn), the sure promise one.
        assertEquals(setOf(1011, 1013, 101, 200000123), sections.keys)
        // Bowls has order id 1011 and brand id 2, so its food section key is 1011 + 2 = 1013;
        // Rolls gives 1010 + 1 = 1011.
        assertEquals("Bowls", sections[1013]!!.orderBrandFeedback!!.brandName)
        // Each brand's food section gets its own copy of the food tags, in the order they were
        // given.
        assertEquals(listOf("Cold", "Bland"), sections[1011]!!.orderFeedbackSubcategoryList!!.map { it.subcategoryName })
        // The delivery section, keyed by crn 101, holds only its own tag, Late with id 5.
        assertEquals(listOf(5), sections[101]!!.orderFeedbackSubcategoryList!!.map { it.subCategoryFeedbackId })

        // A good food rating drops its comment and tags; a bad one keeps them. A zero delivery rating marks the feedback skipped.
        OrderFeedbackDbManager.saveOrderBrandFeedback(sections[1011]!!.orderBrandFeedback!!.apply { rating = 5; comment = "Great" })
        OrderFeedbackDbManager.saveOrderBrandFeedback(sections[1013]!!.orderBrandFeedback!!.apply { rating = 2; comment = "Cold rice" })
        OrderFeedbackDbManager.saveOrderBrandFeedback(sections[101]!!.orderBrandFeedback!!.apply { rating = 0 })

        // The predicate waits for the status these three saves lead to, not the first value the
        // LiveData emits.
        assertEquals(2, OrderFeedbackDbManager.getFeedBackStatusByCrn(101).awaitValue { it == 2 })
        // Waits for a list that shows the rating-5 save, so the reads below see the stored
        // ratings.
        val rated = OrderFeedbackDbManager.getOrderFeedbackTags(101)
            .awaitValue { list -> list?.any { it.orderBrandFeedback!!.rating == 5 } == true }!!
            .associateBy { it.orderBrandFeedback!!.orderId }
        // The rating-5 section lost its "Great" comment and both food tags, while the rating-2
        // section below kept its comment and its two tags.
        assertEquals("", rated[1011]!!.orderBrandFeedback!!.comment)
        assertEquals(0, rated[1011]!!.orderFeedbackSubcategoryList!!.size)
        assertEquals("Cold rice", rated[1013]!!.orderBrandFeedback!!.comment)
        assertEquals(2, rated[1013]!!.orderFeedbackSubcategoryList!!.size)
    }

    @Test
    fun uvSureTagsAreStoredUnderTheUvSureSection() {
        // A uv_sure question on its own, to check which section its tags are filed under.
        val uvSure: List<OrderBrandFeedback> = ParsingUtils.readValue(
            """[{"name":"uv_sure","question":"Was it sealed?","subcategory":[{"id":31,"name":"Sealed"}]}]""",
            object : TypeReference<List<OrderBrandFeedback>>() {})
        offMainThread {
            OrderDbManager.storeOrderDetails(order)
            OrderFeedbackDbManager.storeOrderFeedbackTags(101, uvSure)
        }

        val sections = OrderFeedbackDbManager.getOrderFeedbackTags(101).awaitValue()!!
            .associateBy { it.orderBrandFeedback!!.orderId }
        // The uv_sure tag is read back under the section keyed 2000000000, not under a brand's key
        // or the crn.
        assertEquals(listOf("Sealed"), sections[2000000000]!!.orderFeedbackSubcategoryList!!.map { it.subcategoryName })
    }

    @Test
    fun aTappedMealOrDeliveryTagReportsItsOwnRow() {
        // The theme is set before setup, so the views the adapters inflate resolve the app's theme
        // attributes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val tapped = mutableListOf<Pair<String?, Int>>()
        val listener = object : FeedbackOptionListener {
            override fun onSubcategorySelected(subcategory: OrderFeedbackSubcategory, position: Int) { tapped.add(subcategory.subcategoryName to position) }
            override fun onCountChanged(count: Int) {}
        }
        // A factory, so each adapter gets its own fresh list of three tags.
        val tags = { ArrayList(listOf("Cold", "Bland", "Late").map { OrderFeedbackSubcategory().apply { subcategoryName = it } }) }
        // Both adapters share one listener, and each tap records the tag name and adapter position
        // of its row, so two taps on each adapter give four entries.
        for (adapter in listOf(MealFeedbackAdapter(tags(), listener), DeliveryFeedbackAdapter(tags(), listener))) {
            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
            activity.setContentView(list)
            // Idling the main looper lets the RecyclerView lay out its rows, so the view holders
            // at positions 0 and 2 exist.
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        }
        assertEquals(listOf("Cold" to 0, "Late" to 2, "Cold" to 0, "Late" to 2), tapped)
    }

    @Test
    fun aTickedSurePromiseTagStaysTickedWhenScrolledBackAndATapClearsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Sixty tags, so that scrolling to position 59 and back makes row 0 be bound again.
        val tags = ArrayList((1..60).map { n -> OrderFeedbackSubcategory().apply { subCategoryFeedbackId = n; subcategoryName = "Tag $n" } })
        // The model holds the list, and the listener routes each tap to updateSubcategory;
        // onPointsChanged adds 1 for a count of 1 and takes 1 away otherwise.
        val model = FeedbackViewModel().apply { setSubcategoryList(tags) }
        var points = 0
        val listener = object : OnSurePointsListener {
            override fun onSubcategoryClicked(subcategory: OrderFeedbackSubcategory) = model.updateSubcategory(subcategory)
            override fun onPointsChanged(count: Int) { points += if (count == 1) 1 else -1 }
            override fun onOthersTextSubmitted(text: String) {}
        }
        // The adapter gets its own ArrayList of the same tag objects, so a tick made through it
        // shows in tags.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = EatsureFeedbackAdapter(ArrayList<Any>(tags), listener) }
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        // Ticking row 0 sets its status to 1 and raises points to 1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The screen's next load from the store hands the model fresh copies of the tags.
        model.setSubcategoryList(tags.map { t -> OrderFeedbackSubcategory().apply { subCategoryFeedbackId = t.subCategoryFeedbackId; selectedStatus = t.selectedStatus } }.toMutableList())
        // Scrolls to the end and back, so row 0 is bound again after the model was handed fresh
        // copies.
        for (position in listOf(59, 0)) { list.scrollToPosition(position); ShadowLooper.idleMainLooper() }
        val box = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cbEatsurePoints)
        // The checkbox, the original tag object and the points all still show the single tick.
        assertEquals(listOf(true, 1, 1), listOf(box.isChecked, tags[0].selectedStatus, points))
        // A second tap on the same row clears the tick and takes the point back.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(false, 0, 0), listOf(box.isChecked, tags[0].selectedStatus, points))
    }

    @Test
    fun mealFeedbackIsSentAndTheServersAnswersAreStored() {
        val customer = Customer(server, "9876511001")
        val crn = customer.placeOrder()
        // As in OrderTrackingTest's status list, five reads take the order from created to
        // out_for_delivery, and the sixth read below returns it delivered.
        repeat(5) { customer.readOrder(crn) }
        // The delivered order is stored so that its feedback questions can be attached to its
        // brands.
        val delivered = ParsingUtils.objMapper.treeToValue(customer.readOrder(crn), OrderDetailsResponse::class.java)
        offMainThread { OrderDbManager.storeOrderDetails(delivered) }

        // The question objects fetched here are edited in place below, then passed as they are to
        // submitOrderFeedback.
        val questions = OrderFeedbackManager.getOrderFeedbackTags(crn, 101).await().data!!
        val food = OrderFeedbackManager.getOrderMealFeedback(questions)!!
        assertEquals(listOf("Taste", "Portion size", "Packaging"), food.orderFeedbackSubcategoryList!!.map { it.subcategoryName })
        // Ticks the second food tag, Portion size.
        food.orderFeedbackSubcategoryList!![1].selectedStatus = 1
        food.orderBrandFeedback!!.apply { rating = 2; comment = "Too little" }
        OrderFeedbackManager.getOrderDeliveryFeedback(questions)!!.orderBrandFeedback!!.rating = 5

        assertEquals(DataResponse.Status.SUCCESS, OrderFeedbackManager.submitOrderFeedback(crn, questions).await().status)

        // Asked again, the server sends the questions with the answers it keeps; they are stored with them.
        val answered = OrderFeedbackManager.getOrderFeedbackTags(crn, 101).await().data!!
        // Read from the second fetch, the rating and comment the server kept for the food
        // question.
        val storedFood = OrderFeedbackManager.getOrderMealFeedback(answered)!!.orderBrandFeedback!!
        assertEquals(listOf(2, "Too little"), listOf(storedFood.rating, storedFood.comment))
    }

    @Test
    fun deliveryFeedbackIsTakenOnlyOnceTheOrderIsDelivered() {
        val customer = Customer(server, "9876511002")
        val crn = customer.placeOrder()
        // The same request is sent twice, before and after delivery.
        val request = DeliveryNotificationManager.getSubmitOrderDeliveryFeedbackRequest(crn.toString(), true, crn, "100")
        // The LiveData reports LOADING first, so waiting past it gives the server's answer: an
        // error with code 400, because the order is still only created.
        val notYet = DeliveryNotificationManager.submitDeliveryFeedback(request).awaitValue { it?.status != DataResponse.Status.LOADING }!!
        assertEquals(400, notYet.errorCode)

        // Six reads take the order to delivered, after which the same request succeeds.
        repeat(6) { customer.readOrder(crn) }
        val sent = DeliveryNotificationManager.submitDeliveryFeedback(request).awaitValue { it?.status != DataResponse.Status.LOADING }!!
        assertEquals(DataResponse.Status.NETWORK_FETCH_SUCCESS, sent.status)
    }
}
