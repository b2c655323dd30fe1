/*
 * Stand-in for the slider captcha service that the account host's SMS-code request needs (its
 * random string and ticket, sent as captcha_id and captcha_verify_code). The captcha SDK is an
 * outside service not rebuilt here: verify answers at once with a fresh random string and a ticket.
 */
package captcha

import android.content.Context
import java.util.UUID

object SliderCaptcha {

    fun verify(context: Context?, onVerified: (random: String, ticket: String) -> Unit) {
        onVerified(UUID.randomUUID().toString().replace("-", ""), "standin-ticket")
    }
}
