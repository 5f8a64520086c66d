package com.minetra.faasos.library.utils.extension

import com.minetra.faasos.library.ordermgmt.model.tracking.UVSureBagData
import com.minetra.faasos.library.utils.ParsingUtils

/**
 * Reads a tracking screen's data, as the JSON parser left it, into the model its type names:
 * 10 is the UV sure bag data. Any other type gives null.
 */
object JacksonDeserializer {

    fun deserializeJackson(type: Int, data: LinkedHashMap<String, Any>): Any? = when (type) {
        10 -> ParsingUtils.objMapper.convertValue(data, UVSureBagData::class.java)
        else -> null
    }
}
