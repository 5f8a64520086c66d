/*
 * Jackson type token for reading a JSON array as a QualityCheck list.
 */
package com.minetra.faasos.library.ordermgmt.managers

import com.minetra.faasos.library.ordermgmt.model.tracking.QualityCheck
import com.fasterxml.jackson.core.type.TypeReference

class QualityCheckTypeReference : TypeReference<List<QualityCheck>>()
