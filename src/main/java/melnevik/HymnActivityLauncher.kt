/*
 * Specializes IntentBuilder for AbrirHinoActivity by passing the given context and that activity's
 * class.
 */
package melnevik

import android.content.Context
import com.gmail.dravenex.hinario.open.hymn.AbrirHinoActivity
import com.gmail.dravenex.hinario.utils.IntentBuilder

class HymnActivityLauncher(context: Context) : IntentBuilder<AbrirHinoActivity>(
    context,
    AbrirHinoActivity::class.java
)
