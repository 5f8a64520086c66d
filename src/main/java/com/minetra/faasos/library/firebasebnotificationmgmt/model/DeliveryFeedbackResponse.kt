/*
 * Response with no properties; ignoreUnknown lets Jackson map any JSON object body to it without
 * failing.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class DeliveryFeedbackResponse
