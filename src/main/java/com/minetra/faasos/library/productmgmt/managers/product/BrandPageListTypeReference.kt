/*
 * Lets Jackson deserialize a JSON array into a List of Brand.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.fasterxml.jackson.core.type.TypeReference

class BrandPageListTypeReference : TypeReference<List<Brand>>()
