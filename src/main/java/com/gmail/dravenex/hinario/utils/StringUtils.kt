/*
 * Text helpers for HTML wrapping, positive-number checks, accent folding for lowercase comparison
 * and SHA-256 hex digests.
 */
package com.gmail.dravenex.hinario.utils

import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StringUtils {

    private val TAG = "HinoUtils"

    fun wrapInHtml(conteudo: String?): String {
        // A null argument is concatenated as the text null, giving <html><body>null</body></html>.
        return "<html><body>" + conteudo + "</body></html>"
    }

    fun isPositiveNumber(numero: String): Boolean {
        try {
            // Any parse failure, such as empty text, letters or a value beyond Int range, gives
            // false, as do 0 and negatives; "+5" gives true.
            if (Integer.parseInt(numero) > 0)
                return true
        } catch (e: Exception) {
        }

        return false
    }

    fun removeAccents(txt: String?): String {
        var txt = txt
        // Lowercasing first means only the lowercase accented letters below need mapping; letters
        // not listed, such as ü, stay. A null input throws.
        txt = txt!!.toLowerCase()
        txt = txt.replace("á".toRegex(), "a")
        txt = txt.replace("é".toRegex(), "e")
        txt = txt.replace("í".toRegex(), "i")
        txt = txt.replace("ó".toRegex(), "o")
        txt = txt.replace("â".toRegex(), "a")
        txt = txt.replace("ê".toRegex(), "e")
        txt = txt.replace("ç".toRegex(), "c")
        txt = txt.replace("ã".toRegex(), "a")
        txt = txt.replace("õ".toRegex(), "o")
        txt = txt.replace("ẽ".toRegex(), "e")
        txt = txt.replace("ú".toRegex(), "u")
        txt = txt.replace("ñ".toRegex(), "n")
        return txt
    }

    fun sha256Hex(source: String): String? {
        var sha256 = ByteArray(0)
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val buffer = source.toByteArray(Charsets.UTF_8)
            sha256 = md.digest(buffer)
        } catch (e: NoSuchAlgorithmException) {
            Log.wtf("HinoUtil", "Can't calculate SHA-256")
            return null
        }
        val sb = StringBuilder()
        for (i in sha256.indices) {
            // A negative byte is sign-extended, so -1 gives ffffffff and the last two digits ff
            // are kept; 10 gives a, padded to 0a, for 64 digits in all.
            val hex = Integer.toHexString(sha256[i].toInt())
            if (hex.length == 1) {
                sb.append("0").append(hex[hex.length - 1])
            } else {
                sb.append(hex.substring(hex.length - 2))
            }
        }
        return sb.toString()
    }
}
