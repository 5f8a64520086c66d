/*
 * Has no fields, so with unknown keys ignored any JSON object maps to it.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class StorePdt
