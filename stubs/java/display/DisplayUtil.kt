// Stand-in for the maker's display.DisplayUtil (not served by any registry): lays the page out
// under a transparent status bar.
package display

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object DisplayUtil {
    @JvmStatic
    fun setupWindow(activity: Activity) = WindowCompat.setDecorFitsSystemWindows(activity.window, false)

    @JvmStatic
    fun setupStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
