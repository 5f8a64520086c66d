package com.minetra.faasos.library.orderfdbmgmt.mapper

import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import java.io.Serializable

/**
 * A stored feedback section with the tags whose parentOrderId is its orderId. Handed to the
 * feedback dialogs in a Bundle, hence Serializable.
 */
class OrderFeedbackMapper(
    var orderBrandFeedback: OrderBrandFeedback? = null,
    var orderFeedbackSubcategoryList: MutableList<OrderFeedbackSubcategory>? = null
) : Serializable
