/*
 * Stand-in for the user centre's revoke-account screen (com.zalnevan.uc), which is not rebuilt
 * here: sign-in services are out of reach. It revokes nothing and closes.
 */
package com.zalnevan.uc.revoke

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class JBUserCenterRevokeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
