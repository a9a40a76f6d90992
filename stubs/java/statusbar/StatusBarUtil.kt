// Stand-in for the maker's statusbar.StatusBarUtil (not served by any registry): sets the status
// bar's colour and whether its icons are dark.
package statusbar

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun setStatusBarDarkFont(activity: Activity, dark: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
