// Stand-in for the maker's sign-in session session.UserSession (not served by any registry): holds the
// signed-in user and token in memory. Nobody is signed in; only a test's own signIn call signs a user in.
package session

import android.content.Context
import com.welsalia.common.data.bean.User

data class AuthTokenInfo(val access_token: String)

object UserSession {
    var user: User? = null
        private set
    private var token: AuthTokenInfo? = null
    private val listeners = mutableListOf<(User?) -> Unit>()

    @JvmStatic
    fun getAuthTokenInfo(context: Context): AuthTokenInfo? = token

    @JvmStatic
    fun addUserUpdateListener(listener: (User?) -> Unit) {
        listeners += listener
    }

    @JvmStatic
    fun removeUserUpdateListener(listener: (User?) -> Unit) {
        listeners -= listener
    }

    @JvmStatic
    fun signIn(context: Context, user: User, accessToken: String) {
        this.user = user
        token = AuthTokenInfo(accessToken)
        notifyListeners()
    }

    @JvmStatic
    fun signOut(context: Context) {
        user = null
        token = null
        notifyListeners()
    }

    private fun notifyListeners() = listeners.toList().forEach { it(user) }
}
