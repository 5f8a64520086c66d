/*
 * Serializes a list of Ingredients to JSON for one Room text column and reads it back. The
 * TypeReference tells Jackson the element type, which erasure would otherwise hide.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class IngredientTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<Ingredients>?): String {
        if (objects == null) return ""

        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<Ingredients>? {
        if (data == null || data.isEmpty()) {
            return null
        }

        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<Ingredients>>() {})
        } catch (e: IOException) {
            // Unreadable stored text gives an empty list, not null, so a caller sees null only
            // when no value was stored.
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
