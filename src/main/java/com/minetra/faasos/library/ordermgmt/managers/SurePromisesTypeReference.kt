/*
 * Jackson type token for reading a JSON array as PromiseData entries.
 */
package com.minetra.faasos.library.ordermgmt.managers

import com.minetra.faasos.library.ordermgmt.model.tracking.PromiseData
import com.fasterxml.jackson.core.type.TypeReference

class SurePromisesTypeReference : TypeReference<List<PromiseData>>()
