package com.minetra.faasos.library.utils.extension

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo

/**
 * Reads coupons_with_best_promotion, which comes as one coupon or a list of them: the first coupon
 * is kept; an empty list gives null.
 */
class BrandCouponInfoDeserializer : JsonDeserializer<BrandCouponInfo?>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): BrandCouponInfo? {
        val node = parser.codec.readTree<JsonNode>(parser)
        val coupon = if (node.isArray) node.firstOrNull() else node
        return coupon?.let { parser.codec.treeToValue(it, BrandCouponInfo::class.java) }
    }
}
