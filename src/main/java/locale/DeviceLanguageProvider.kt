/*
 * Reports the language code of the device's default locale each time it is read.
 */
package locale

import com.gmail.dravenex.hinario.songs.HinoNovoContract
import java.util.Locale

class DeviceLanguageProvider : HinoNovoContract.LanguageProvider {
    override val language: String
        get() = Locale.getDefault().language
}
