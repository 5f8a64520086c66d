/*
 * Maps each delivery mode between a numeric id, a display label and the name the API uses, and
 * looks modes up from either form.
 */
package com.minetra.faasos.library.cartmgmt.enums

enum class DeliveryModeEnum(val typeIdentifierInt: Int ,val typeIdentifierString: String, val deliveryTypeApiName: String) {
    DELIVER_NOW(1, "Deliver Now", "delivery"),
    DELIVER_LATER(2, "Deliver Later", "delivery"),
    PICK_UP(3, "Pick Up", "pickup"),
    IRCTC(4, "IRCTC", "irctc"),
    NOT_SELECTED(-1, "NONE", "none");

    companion object{
        fun getDeliveryModeEnumObject(enumId : Int) : DeliveryModeEnum?{
            for(deliveryModeEnum in values()){
                if(deliveryModeEnum.typeIdentifierInt == enumId ){
                    return deliveryModeEnum
                }
            }
            return null
        }

        /**
         * Matches the API name or the display label, and null or unknown input gives null. Because
         * values() is in declaration order, "delivery" always returns DELIVER_NOW, never
         * DELIVER_LATER.
         */
        fun getDeliveryModeEnumObject(deliveryType : String?) : DeliveryModeEnum?{
            for(deliveryModeEnum in values()){
                if(deliveryModeEnum.deliveryTypeApiName == deliveryType || deliveryModeEnum.typeIdentifierString == deliveryType  ){
                    return deliveryModeEnum
                }
            }
            return null
        }
    }

}
