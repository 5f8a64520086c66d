/*
 * Checks that each product type converter turns a list into text and back without loss, and that
 * null and empty text map to each other. The generic helper roundTrip writes a list, reads the
 * text back, writes the result again and compares the two texts, then checks the null case. One
 * test runs it over every converter with a sample list, and another checks what malformed text
 * reads as.
 */
package com.minetra.faasos.product

import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.minetra.faasos.library.productmgmt.model.PromoTag
import com.minetra.faasos.library.productmgmt.model.collections.SafetyMessage
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.format.Banner
import com.minetra.faasos.library.productmgmt.model.format.OpeningHour
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation
import com.minetra.faasos.library.productmgmt.typeconverters.*
import com.minetra.faasos.library.utils.ParsingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeConverterTest {

    /**
     * Texts are compared rather than lists, so the model classes need no equals. The check passes
     * only if ParsingUtils.writeValueAsString writes the read-back list exactly as the converter's
     * own writer wrote the original.
     */
    private fun <T> roundTrip(write: (List<T>?) -> String, read: (String?) -> List<T>?, value: List<T>) {
        val text = write(value)
        // For example, listOf(2, 7) is written, read back and written again; a field dropped or
        // renamed on reading makes the second text differ.
        assertEquals(text, ParsingUtils.writeValueAsString(read(text)))
        // null is stored as "" and "" reads back as null
        assertEquals("", write(null))
        assertNull(read(""))
    }

    @Test
    fun eachConverterRoundTripsItsList() {
        roundTrip(BannerTypeConverter()::objectListToString, BannerTypeConverter()::stringToObjectList, listOf(Banner()))
        roundTrip(CollectionComboSetTypeConverter()::objectListToString, CollectionComboSetTypeConverter()::stringToObjectList,
            listOf(CollectionComboSet().apply { setId = 4; name = "Mains"; similarSets = listOf(CollectionComboSet().apply { setId = 5 }) }))
        roundTrip(FeatureTagTypeConverter()::objectListToString, FeatureTagTypeConverter()::stringToObjectList, listOf(FeatureTag()))
        // This converter's writer is objectToString, not objectListToString as on the others.
        roundTrip(FreeListingPositionTypeConverter()::objectToString, FreeListingPositionTypeConverter()::stringToObjectList, listOf(2, 7))
        roundTrip(IconsTypeConverter()::objectListToString, IconsTypeConverter()::stringToObjectList, listOf("a.png", "b.png"))
        roundTrip(IngredientTypeConverter()::objectListToString, IngredientTypeConverter()::stringToObjectList,
            listOf(Ingredients().apply { name = "Paneer"; imageUrl = "p.png" }))
        roundTrip(NutritionalInformationTypeConverter()::objectListToString, NutritionalInformationTypeConverter()::stringToObjectList,
            listOf(NutritionalInformation().apply { name = "Protein"; value = "12"; unit = "g" }))
        roundTrip(OpeningHourTypeConverter()::objectListToString, OpeningHourTypeConverter()::stringToObjectList, listOf(OpeningHour()))
        roundTrip(PromoTagTypeConverter()::objectListToString, PromoTagTypeConverter()::stringToObjectList, listOf(PromoTag()))
        roundTrip(SafetySectionTypeConverter()::objectListToString, SafetySectionTypeConverter()::stringToObjectList,
            listOf(SafetyMessage().apply { title = "Safe"; message = "Sealed" }))
        roundTrip(SimilarSetIdsTypeConverter()::objectListToString, SimilarSetIdsTypeConverter()::stringToObjectList, listOf(1, 3))
        roundTrip(TagsTypeConverter()::objectListToString, TagsTypeConverter()::stringToObjectList, listOf("spicy", "new"))
    }

    @Test
    fun unreadableTextGivesAnEmptyList() {
        // Unreadable text gives an empty list, not null and not an exception, whereas "" reads
        // back as null in roundTrip.
        assertEquals(emptyList<String>(), TagsTypeConverter().stringToObjectList("{not json"))
    }
}
