package span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import privacy.AgreementLinks

/**
 * The clickable agreement title in a login or purchase agreement line: [type] 0 opens the user
 * agreement, 1 the privacy policy, 2 the member (VIP) agreement.
 */
class ProtocolClickSpan(private val type: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (type) {
            0 -> AgreementLinks.openUserAgreement()
            1 -> AgreementLinks.openPrivacyPolicy()
            2 -> AgreementLinks.openVipAgreement()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#227CFE")
        ds.isUnderlineText = false
    }
}
