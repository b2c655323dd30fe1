package com.elravia.scanner.splash

import android.view.LayoutInflater
import android.view.View
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiSplashActivity
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.databinding.ScannerActivitySplashBinding
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.splash.novice.NoviceGuideFragment
import privacy.ProtocolDialogController
import startup.StartupRunner

/**
 * The launcher: privacy dialogs first, the novice guide on first launch, then the home tab.
 */
class ScannerSplashActivity : KiiSplashActivity<ScannerActivitySplashBinding>(),
    NoviceGuideFragment.OnNoviceGuideListener {

    private var firstLaunch = false

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivitySplashBinding {
        return ScannerActivitySplashBinding.inflate(inflater)
    }

    override fun onFirstLaunch() {
        firstLaunch = true
    }

    override fun loadData() {
        val controller = ProtocolDialogController()
        controller.setListener(object : ProtocolDialogController.ProtocolListener {
            override fun onAgreed() {
                StartupRunner.onPrivacyAgreed()
                afterPrivacy()
            }

            override fun onDeclined() {
                finish()
            }
        })
        controller.showIfNeeded(this)
    }

    private fun afterPrivacy() {
        if (firstLaunch) {
            getBinding().fragmentContainer.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                .replace(getBinding().fragmentContainer.id, NoviceGuideFragment())
                .commitAllowingStateLoss()
        } else {
            showSplashAdvertise()
        }
    }

    override fun onNoviceGuideFinished() {
        openHome()
    }

    /**
     * The splash ad slots show only when the server enables them and the user is not a member;
     * no splash ad provider is configured (AdSlotRegistry has no splash slot ids), so the home tab
     * follows.
     */
    private fun showSplashAdvertise() {
        val adAllowed = (ServerConfig.isAdvertiseSplashEnabled() || ServerConfig.isAdvertiseSplash2Enabled()) &&
            !UserSessionManager.isVipActive()
        getBinding().adverContainer.visibility = if (adAllowed) View.VISIBLE else View.GONE
        openHome()
    }

    private fun openHome() {
        ScannerTabPageActivity.start(this, ScannerHomeTabTypes.TAB_TYPE_HOME)
        finish()
    }
}
