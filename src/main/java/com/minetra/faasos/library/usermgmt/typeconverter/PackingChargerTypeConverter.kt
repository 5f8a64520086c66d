/*
 * Room converter that stores a PackagingCharge as a JSON text column through ParsingUtils and
 * parses it back on read.
 */
package com.minetra.faasos.library.usermgmt.typeconverter

import androidx.room.TypeConverter
import com.minetra.faasos.library.usermgmt.model.uvsure.PackagingCharge
import com.minetra.faasos.library.utils.ParsingUtils
import java.io.IOException

class PackingChargerTypeConverter {

    @TypeConverter
    fun objectToString(packagingCharge: PackagingCharge?): String? {
        if (packagingCharge == null) return null
        return ParsingUtils.writeValueAsString(packagingCharge)
    }

    @TypeConverter
    fun stringToObject(data: String?): PackagingCharge? {
        // Null text and empty text both read back as null, just as objectToString writes null for
        // a null charge.
        if (data == null || data.isEmpty()) return null
        return try {
            ParsingUtils.readValue(data, PackagingCharge::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
