/*
 * Stand-in for the user centre's login screen (com.zalnevan.uc, SMS / WeChat login against the
 * account host), which is not rebuilt here: sign-in services are out of reach. It reports
 * "not logged in" to the pending login request and closes.
 */
package com.zalnevan.uc.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginLauncher

class JBUserCenterLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginLauncher.finishLogin(false, "未登录")
        finish()
    }
}
