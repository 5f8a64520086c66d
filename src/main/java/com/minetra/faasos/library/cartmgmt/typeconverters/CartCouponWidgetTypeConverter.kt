/*
 * Maps a list of CouponWidgetData to and from a JSON string so Room can keep it in one column.
 * Both directions go through ParsingUtils, and neither lets a JSON error escape.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CouponWidgetData
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class CartCouponWidgetTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<CouponWidgetData>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            // Serialisation errors are printed, and the column gets an empty string.
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<CouponWidgetData> {
        if (data == null) {
            return Collections.emptyList<CouponWidgetData>()
        }
        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<CouponWidgetData>>() {})
        } catch (e: IOException) {
            // Malformed JSON, like a null column, yields an empty list.
            e.printStackTrace()
            Collections.emptyList<CouponWidgetData>()
        }
    }
}
