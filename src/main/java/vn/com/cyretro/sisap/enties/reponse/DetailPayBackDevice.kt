/*
 * Pairs four quantities of returned, damaged, lost and consumed devices with four matching
 * NumberInput fields set after construction.
 */
package vn.com.cyretro.sisap.enties.reponse

import com.google.gson.annotations.SerializedName

/**
 * IsConsumption is the only constructor property without a SerializedName annotation.
 */
class DetailPayBackDevice(
    @SerializedName("QuantityReturn") var quantityReturn: Float? = null,
    @SerializedName("NumberOfDamage") var numberOfDamage: Float? = null,
    @SerializedName("NumberOfLost") var numberOfLost: Float? = null,
    @SerializedName("NumberOfConsumed") var numberOfConsumed: Float? = null,
    var IsConsumption: Boolean? = null
) {
    /**
     * The NumberInput fields are not constructor parameters, so each new instance starts with them
     * null.
     */
    @SerializedName("NumberInputQuantityReturn") var numberInputQuantityReturn: Float? = null
    @SerializedName("NumberInputOfDamage") var numberInputOfDamage: Float? = null
    @SerializedName("NumberInputOfLost") var numberInputOfLost: Float? = null
    @SerializedName("NumberInputOfConsumed") var numberInputOfConsumed: Float? = null
}
