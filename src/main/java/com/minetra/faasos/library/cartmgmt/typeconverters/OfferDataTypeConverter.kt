/*
 * Stores a nullable list of ProductOfferData as a JSON string for Room. Here null survives the
 * round trip: a null list is written as an empty string, and an empty or null string reads back as
 * null.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.ProductOfferData
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class OfferDataTypeConverter {


    @TypeConverter
    fun objectListToString(objects: List<ProductOfferData>?): String{
        if (objects == null) return ""

        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }

    }

    @TypeConverter
    fun stringToObjectList(data:String?): List<ProductOfferData>?{
        if (data == null || data.isEmpty()) {
            return null
        }

        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<ProductOfferData>>() {})
        } catch (e: IOException) {
            // A parse error returns an empty list, not null, so it looks the same as a stored
            // empty list.
            e.printStackTrace()
            Collections.emptyList()
        }
    }

}
