/*
 * Wraps one shared Jackson ObjectMapper, with the Kotlin module registered, that every JSON read
 * and write here goes through. Parse failures reach the caller as Jackson's exceptions.
 */
package com.minetra.faasos.library.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/**
 * JSON reading and writing with Jackson. Unknown keys are skipped.
 */
object ParsingUtils {

    /**
     * Built once, when the object is first used. It is shared, so changing its configuration
     * changes every caller's parsing.
     */
    val objMapper: ObjectMapper = configureObjectMapper()

    fun configureObjectMapper(): ObjectMapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun <T> readValue(json: String, valueType: Class<T>): T = objMapper.readValue(json, valueType)

    fun <T> readValue(json: String, valueType: TypeReference<T>): T = objMapper.readValue(json, valueType)

    fun writeValueAsString(value: Any?): String = objMapper.writeValueAsString(value)

    /**
     * Binds a tree that was already parsed to T without reading text again.
     */
    fun <T> objectrReaderFor(valueType: TypeReference<T>, node: JsonNode?): T =
        objMapper.readerFor(valueType).readValue(node)

    /**
     * A value that is not a number reads as 0.
     */
    fun parseToInt(value: String?): Int = value?.toIntOrNull() ?: 0
}
