/*
 * Turns a list of freebie products into JSON text and back through ParsingUtils; failures in
 * either direction are printed and a fallback value is returned instead of an exception.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

/**
 * Room converter that stores a coupon's freebie products as one JSON text column.
 */
class ProductDetailsTypeConverter {
    @TypeConverter
    fun objectListToString(objects: List<FreeBieproduct>?): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<FreeBieproduct> {
        // A null column reads as an empty list, so readers never get null.
        if (data == null) {
            return Collections.emptyList()
        }
        return try {
            // The anonymous TypeReference keeps the element type at runtime, so Jackson builds
            // FreeBieproduct objects rather than plain maps.
            ParsingUtils.readValue(data, object : TypeReference<List<FreeBieproduct>>() {})
        } catch (e: IOException) {
            // Malformed JSON also yields an empty list; the printed trace is the only sign of it.
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
