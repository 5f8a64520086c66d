package com.minetra.faasos.library.orderfdbmgmt.model.feedback

/**
 * Whether an order's feedback was given (1) or skipped (2); keyed by the order crn.
 */
class OrderFeedbackEntity {
    var orderCrnDbId: Int = 0
    var feedbackStatus: Int = 0
}
