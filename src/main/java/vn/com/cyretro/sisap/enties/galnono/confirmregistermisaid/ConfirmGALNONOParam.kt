/*
 * Pairs a code with a user name under Gson keys Code and UserName.
 */
package vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid

import com.google.gson.annotations.SerializedName

class ConfirmGALNONOParam {


    @SerializedName("Code") var code: String? = null

    @SerializedName("UserName") var userName: String? = null

}
