/*
 * Stand-in for the user centre's profile screen (com.zalnevan.uc), which is not rebuilt here:
 * sign-in services are out of reach. start() opens it with its two flags; it shows nothing and
 * closes.
 */
package com.zalnevan.uc.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dordenia.common.utils.AppUtils2

class JBUserCenterProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        const val EXTRA_SHOW_REVOKE = "extra_show_revoke"
        const val EXTRA_SHOW_LOGOUT = "extra_show_logout"

        fun start(context: Context?, showRevoke: Boolean, showLogout: Boolean) {
            val ctx = context ?: return
            val intent = Intent(ctx, JBUserCenterProfileActivity::class.java)
                .putExtra(EXTRA_SHOW_REVOKE, showRevoke)
                .putExtra(EXTRA_SHOW_LOGOUT, showLogout)
            AppUtils2.startActivitySafely(ctx, intent)
        }
    }
}
