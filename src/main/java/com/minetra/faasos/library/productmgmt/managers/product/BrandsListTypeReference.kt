/*
 * Keeps Brand as the element type so Jackson can read a JSON array into a List of Brand.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.fasterxml.jackson.core.type.TypeReference

class BrandsListTypeReference : TypeReference<List<Brand>>()
