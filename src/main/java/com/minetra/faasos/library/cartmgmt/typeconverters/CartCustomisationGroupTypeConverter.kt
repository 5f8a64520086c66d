/*
 * Turns a cart item's customisation groups into JSON text through ParsingUtils and reads them back
 * with the same mapper, so the text written is the text later parsed.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

/**
 * Room converter that stores a cart item's customisation groups as one JSON text column.
 */
class CartCustomisationGroupTypeConverter {
    @TypeConverter
    fun objectListToString(objects: List<CartCustomisationGroup>?): String {
        // If serialising fails, the error is printed and an empty string is stored instead of
        // throwing.
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<CartCustomisationGroup> {
        // A null column reads back as an empty list, so callers never receive null.
        if (data == null) {
            return Collections.emptyList()
        }
        return try {
            // The anonymous TypeReference keeps the element type at runtime, so Jackson builds
            // CartCustomisationGroup objects rather than maps.
            ParsingUtils.readValue(data, object : TypeReference<List<CartCustomisationGroup>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
