/*
 * Writes a list of SafetyMessage objects as JSON through ParsingUtils so Room can keep it in one
 * text column, and reads the typed list back from that text.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.collections.SafetyMessage
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class SafetySectionTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<SafetyMessage>?): String {
        if (objects == null) return ""

        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<SafetyMessage>? {
        if (data == null || data.isEmpty()) {
            return null
        }

        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<SafetyMessage>>() {})
        } catch (e: IOException) {
            // A parse failure is printed and turned into an empty list, so a bad column does not
            // abort the row being loaded.
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
