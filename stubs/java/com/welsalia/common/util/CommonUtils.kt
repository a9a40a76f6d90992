// Stand-in for the maker's framework class com.welsalia.common.util.CommonUtils (not served by any
// registry): the two entries the framework gives for 我的 (关于我们: name and version; 应用权限: the
// system's page of this app).
package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

object CommonUtils {
    class MineEntry(val title: String, val action: (Context) -> Unit)

    @JvmStatic
    fun mineFirstEntry() = MineEntry("关于我们") { context ->
        val label = context.applicationInfo.loadLabel(context.packageManager)
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        Toast.makeText(context, "$label $version", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun mineSecondEntry() = MineEntry("应用权限") { context ->
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
