// Stand-in for the maker's preload.SplashAdPreloader (not served by any registry): the ad stand-in
// loads nothing; each preload request is logged.
package preload

import android.app.Application
import logging.Logger

object SplashAdPreloader {
    @JvmStatic
    fun preload(app: Application, placementId: String) = Logger.log("ad preload asked: $placementId")
}
