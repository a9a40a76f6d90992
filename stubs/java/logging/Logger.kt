// Stand-in for the maker's logging.Logger (not served by any registry): writes to android.util.Log.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(msg: String) {
        Log.i("Logger", msg)
    }
}
