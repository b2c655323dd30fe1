/*
 * Stand-in for the user centre's bind-phone screen (com.zalnevan.uc), which is not rebuilt here:
 * sign-in services are out of reach. It binds nothing and closes.
 */
package com.zalnevan.uc.phone

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class JBUserCenterBindPhoneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
