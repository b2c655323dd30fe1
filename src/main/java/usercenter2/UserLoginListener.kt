/*
 * Login, logout and reset callbacks that UserCenterManager calls on each registered listener;
 * every method defaults to doing nothing.
 */
package usercenter2

import android.os.Bundle

import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile

interface UserLoginListener {

    fun onUserLogin(accountProfile: AccountProfile, token: AccountToken, extra: Bundle? = null) {}

    fun onUserLogout() {}

    fun onUserReset() {}

}
