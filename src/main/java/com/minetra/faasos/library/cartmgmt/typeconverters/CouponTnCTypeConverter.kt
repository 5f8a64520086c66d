/*
 * Converts a coupon's list of terms-and-conditions strings to JSON text and back with
 * ParsingUtils, in the same way as the customisation group converter.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

/**
 * Room converter that stores a coupon's terms and conditions as one JSON text column.
 */
class CouponTnCTypeConverter {
    @TypeConverter
    fun objectListToString(objects: List<String>?): String {
        // If serialising fails, the error is printed and an empty string is stored.
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<String> {
        // A null column reads back as an empty list rather than null.
        if (data == null) {
            return Collections.emptyList()
        }
        // Text that fails to parse also yields an empty list after the error is printed, so an
        // IOException never reaches Room.
        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<String>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
