/*
 * Jackson type token that lets a mapper read JSON into a PusherModel.
 */
package com.minetra.faasos.library.ordermgmt.managers

import com.minetra.faasos.library.ordermgmt.model.tracking.PusherModel
import com.fasterxml.jackson.core.type.TypeReference

class PusherModelTypeReference : TypeReference<PusherModel>()
