/*
 * Stores a list of FeatureTag objects as JSON text in one Room column and reads it back, using
 * ParsingUtils in both directions.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class FeatureTagTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<FeatureTag>?): String {
        if (objects == null) return ""

        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            // A list that cannot be serialized is stored as empty text. stringToObjectList then
            // reads that text as null, not as an empty list.
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<FeatureTag>? {
        if (data == null || data.isEmpty()) {
            return null
        }

        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<FeatureTag>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
