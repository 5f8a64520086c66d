/*
 * Room converter that turns a list of DeliveryNotes into a JSON string and back with ParsingUtils.
 * Failures are printed to the stack trace and replaced by an empty value.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.ordermgmt.model.details.DeliveryNotes
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class DeliveryNotesTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<DeliveryNotes>):String{
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }

    }

    @TypeConverter
    fun stringToObjectList(data:String?): List<DeliveryNotes>{
        // A missing value is read as an empty list.
        if (data == null) {
            return Collections.emptyList()
        }

        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<DeliveryNotes>>() {})
        } catch (e: IOException) {
            // Bad JSON is treated the same as a missing value and gives an empty list.
            e.printStackTrace()
            Collections.emptyList()
        }
    }


}
