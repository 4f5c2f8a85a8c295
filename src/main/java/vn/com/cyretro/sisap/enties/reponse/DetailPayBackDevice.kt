package vn.com.cyretro.sisap.enties.reponse

/**
 * Constructor holds the stored quantities; the NumberInput fields below hold separately entered
 * values and start null.
 */
class DetailPayBackDevice(
    var QuantityReturn: Float? = null,
    var NumberOfDamage: Float? = null,
    var NumberOfLost: Float? = null,
    var NumberOfConsumed: Float? = null,
    var IsConsumption: Boolean? = null
) {
    var NumberInputQuantityReturn: Float? = null
    var NumberInputOfDamage: Float? = null
    var NumberInputOfLost: Float? = null
    var NumberInputOfConsumed: Float? = null
}
