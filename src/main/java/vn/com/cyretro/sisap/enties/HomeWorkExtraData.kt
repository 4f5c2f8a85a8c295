/*
 * Both members are Serializable too, so the wrapper can be serialized whole.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

class HomeWorkExtraData : Serializable {
    val HomeWork: HomeWorkData? = null
    val Data: HomeWorkDataSimple? = null
}
