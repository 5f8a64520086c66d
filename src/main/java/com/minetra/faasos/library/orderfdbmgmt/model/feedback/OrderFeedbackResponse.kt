/*
 * A response type with no fields; Jackson ignores every property.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class OrderFeedbackResponse
