/*
 * String helpers for UTF-8 Base64 encoding and decoding, email checks against a fixed pattern,
 * blank checks, and lenient Gson parsing into a class or a full generic type. Null input gives an
 * empty string, null or false instead of throwing. Both parsers swallow any exception and return
 * null.
 */
package vn.com.cyretro.sisap.utils.extensions

import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.regex.Pattern

val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
)

fun String?.encodeToBase64(): String {
    if (this == null) {
        return ""
    }
    val bytes = toByteArray(Charsets.UTF_8)
    // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

fun String?.decodeFromBase64(): String? {
    if (this == null) {
        return null
    }
    return String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
}

fun String?.isValidEmail(): Boolean {
    return !this.isNullOrEmpty() && EMAIL_ADDRESS_PATTERN.matcher(this).matches()
}

inline fun <reified T> String?.toDataObject(): T? {
    var t: T? = null
    if (this.isNullOrEmpty()) {
        return null
    }
    try {
        t = GsonBuilder().setLenient().create().fromJson(this, T::class.java)
    } catch (e: Exception) {
        // invalid JSON yields null
    }
    return t
}

fun String?.isNullOrEmptyOrBlankValue(): Boolean{
    return this.isNullOrEmpty() || this.isNullOrBlank()
}

inline fun <reified T> String?.toGenericObject(): T? {
    var t: T? = null
    if ((this == null) || this.isEmpty()) {
        return null
    }
    try {
        // The anonymous TypeToken subclass keeps T's type arguments, such as List<Item>, which
        // toDataObject's T::class.java would lose.
        val type1: Type = object : TypeToken<T?>() {}.type
        t = GsonBuilder().setLenient().create().fromJson(this, type1)
    } catch (e: Exception) {
        // invalid JSON yields null
    }
    return t
}
