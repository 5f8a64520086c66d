/*
 * Keeps a list of integer ids as JSON text in a Room column and parses it back. A null list is
 * written as empty text, and empty text reads back as null.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class SimilarSetIdsTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<Int>?): String {
        if (objects == null) return ""

        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<Int>? {
        if (data == null || data.isEmpty()) {
            return null
        }

        return try {
            // Malformed text lands in the catch below and yields an empty list rather than null.
            ParsingUtils.readValue(data, object : TypeReference<List<Int>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
