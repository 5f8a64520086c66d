/*
 * Gives Jackson the full List<DeliveryData> type, which erasure would otherwise hide, so JSON
 * arrays deserialize as typed lists.
 */
package com.minetra.faasos.library.ordermgmt.managers

import com.minetra.faasos.library.ordermgmt.model.tracking.DeliveryData
import com.fasterxml.jackson.core.type.TypeReference

class DeliveryDataTypeReference : TypeReference<List<DeliveryData>>()
