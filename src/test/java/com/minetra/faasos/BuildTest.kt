/*
 * Parses a cart bill summary from JSON with Jackson and the Kotlin module, and checks that the
 * amounts and the break-up entries land on the model's price fields.
 */
package com.minetra.faasos

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun billSummaryParsesWithItsBreakUp() {
        // Unknown JSON fields are ignored instead of failing the parse.
        val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build()).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val bill = mapper.readValue(
            """{"amount":120.5,"title":"Total","strike_through_amount":150,"data":[{"amount":20,"key":"tax"}]}""",
            CartBillSummary::class.java
        )
        // The JSON "amount" field is expected to land on price, and "strike_through_amount" on
        // slashedPrice.
        assertEquals(120.5f, bill.price)
        // The integer 150 is read into the float field as 150f.
        assertEquals(150f, bill.slashedPrice)
        assertEquals("tax", bill.data!![0].key)
        assertEquals(20f, bill.data!![0].price)
    }
}
