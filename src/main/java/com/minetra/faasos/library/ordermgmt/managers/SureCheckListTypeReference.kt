/*
 * Jackson type token for reading a JSON array as CheckListData entries.
 */
package com.minetra.faasos.library.ordermgmt.managers

import com.minetra.faasos.library.ordermgmt.model.tracking.CheckListData
import com.fasterxml.jackson.core.type.TypeReference

class SureCheckListTypeReference : TypeReference<List<CheckListData>>()
