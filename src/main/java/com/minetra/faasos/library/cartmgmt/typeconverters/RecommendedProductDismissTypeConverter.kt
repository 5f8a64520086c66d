/*
 * Saves a list of Int values in Room as a JSON array string and parses it back, using ParsingUtils
 * in both directions.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

class RecommendedProductDismissTypeConverter {

    @TypeConverter
    fun objectListToString(data: List<Int>): String {
        return try {
            // A list such as 3 and 7 becomes a JSON array of those two numbers; a write error
            // stores an empty string instead.
            ParsingUtils.writeValueAsString(data)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<Int>{
        if (data == null) {
            return emptyList()
        }
        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<Int>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }

    }
}
