/*
 * Lets Room keep a list of CouponInfoData in one text column. It writes the list as JSON through
 * ParsingUtils and reads it back the same way.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfoData
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

/**
 * Room converter that stores a coupon group's coupons as one JSON text column.
 */
class CouponInfoDataTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<CouponInfoData>?): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): MutableList<CouponInfoData> {
        // A null column reads back as an empty mutable list and never as null.
        if (data == null) {
            return arrayListOf()
        }
        return try {
            // The anonymous TypeReference keeps the element type at run time, so items come back
            // as CouponInfoData and not as maps.
            ParsingUtils.readValue(data, object : TypeReference<MutableList<CouponInfoData>>() {})
        } catch (e: IOException) {
            // Text that fails to parse also yields an empty mutable list, after the stack trace is
            // printed.
            e.printStackTrace()
            arrayListOf()
        }
    }
}
