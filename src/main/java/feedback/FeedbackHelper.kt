/*
 * A singleton front that passes feedback-screen settings on to FeedbackManager and starts
 * FeedbackMainActivity. Most setters forward a value only when it is present, so a missing value
 * leaves the earlier one in place. Title, description, user id and contact also drop empty
 * strings, but the location, push id, city and WeChat setters forward an empty string and let it
 * replace the stored value. Mode and theme are always forwarded. openFeedback only starts the
 * activity and stores nothing itself.
 */
package feedback

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import com.zalnevan.feedback.activity.FeedbackMainActivity
import com.dordenia.common.utils.AppUtils2

object FeedbackHelper {

    fun setTitle(title: String?) {
        if(!title.isNullOrEmpty()) {
            FeedbackManager.setTitle(title)
        }
    }

    fun setDesc(desc: String?) {
        if(!desc.isNullOrEmpty()) {
            FeedbackManager.setDesc(desc)
        }
    }

    fun setUserId(userId: String?) {
        if(!userId.isNullOrEmpty()) {
            FeedbackManager.setUserId(userId)
        }
    }

    /**
     * Each argument is forwarded on its own, so callers can pass just the fields that changed;
     * this overlaps setLocation and the single-field setters below.
     */
    fun setUserInfo(gpsArea: String?, geo: String?, weChatNumber: String? = null,
                    pushRegisterId: String? = null, userAddedCities: String? = null) {
        gpsArea?.let {
            FeedbackManager.setGpsArea(gpsArea)
        }
        geo?.let {
            FeedbackManager.setGeo(geo)
        }
        weChatNumber?.let {
            FeedbackManager.setWeChatNumber(weChatNumber)
        }
        pushRegisterId?.let {
            FeedbackManager.setPushRegisterId(pushRegisterId)
        }
        userAddedCities?.let {
            FeedbackManager.setUserAddedCities(userAddedCities)
        }
    }

    fun setContact(contact: String?) {
        if(!contact.isNullOrEmpty()) {
            FeedbackManager.setContact(contact)
        }
    }

    /**
     * A null context returns silently, and the launch goes through AppUtils2.startActivitySafely
     * instead of calling startActivity directly.
     */
    fun openFeedback(context: Context?) {
        if (null == context) {
            return
        }
        val intent = Intent(context, FeedbackMainActivity::class.java)
        AppUtils2.startActivitySafely(context, intent)
    }

    fun setLocation(gpsArea: String?, geo: String?) {
        gpsArea?.let {
            FeedbackManager.setGpsArea(gpsArea)
        }
        geo?.let {
            FeedbackManager.setGeo(geo)
        }
    }

    fun setPushRegisterId(pushRegisterId: String?) {
        pushRegisterId?.let {
            FeedbackManager.setPushRegisterId(pushRegisterId)
        }
    }

    fun setMode(mode: Int) {
        FeedbackManager.setMode(mode)
    }

    fun setUserAddedCities(userAddedCities: String?) {
        userAddedCities?.let {
            FeedbackManager.setUserAddedCities(userAddedCities)
        }
    }

    fun setTheme(@ColorInt theme: Int) {
        FeedbackManager.setTheme(theme)
    }

    fun setWeChatNumber(weChatNumber: String?) {
        weChatNumber?.let {
            FeedbackManager.setWeChatNumber(weChatNumber)
        }
    }

    const val STATE_ON = 1
    const val STATE_OFF = 0
}
