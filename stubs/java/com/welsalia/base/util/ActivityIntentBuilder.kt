// Stand-in for the maker's framework class com.welsalia.base.util.ActivityIntentBuilder (not served
// by any registry): gathers extras and flags, then starts an activity.
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ActivityIntentBuilder(private val activity: Activity) {
    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Float) = apply { extras.putFloat(key, value) }

    fun putExtra(key: String, value: String) = apply { extras.putString(key, value) }

    /** [options] are the activity options of [Activity.startActivity]. */
    fun startActivity(cls: Class<*>, options: Bundle?) =
        activity.startActivity(Intent(activity, cls).putExtras(extras).addFlags(flags), options)

    companion object {
        @JvmStatic
        fun from(activity: Activity) = ActivityIntentBuilder(activity)
    }
}
