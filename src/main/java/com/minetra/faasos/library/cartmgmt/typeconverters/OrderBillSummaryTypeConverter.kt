/*
 * Gives Room the same CartBillSummary list-to-JSON mapping as CartBillSummaryTypeConverter, but as
 * a separate class. ParsingUtils does the work, and JSON errors are printed, not thrown.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class OrderBillSummaryTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<CartBillSummary>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            // If writing fails, the column holds an empty string.
            e.printStackTrace()
            ""
        }

    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<CartBillSummary> {
        if (data == null) {
            return Collections.emptyList()
        }
        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<CartBillSummary>>() {})
        } catch (e: IOException) {
            // Unparseable JSON yields an empty list, matching the null case above.
            e.printStackTrace()
            Collections.emptyList()
        }

    }


}
