/*
 * Keeps the element type so Jackson can read a JSON array into a List of EventMission.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.fasterxml.jackson.core.type.TypeReference

class EventMissionListTypeReference:TypeReference<List<EventMission>>()
