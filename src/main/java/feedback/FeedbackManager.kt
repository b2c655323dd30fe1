package feedback

/**
 * What the feedback screens send along with a user's feedback: the page texts, who is writing
 * (user id, contact, WeChat number, push id), where (GPS area, geo, added cities), the mode and the
 * theme of the screens. FeedbackHelper fills it; the feedback screen reads it.
 */
object FeedbackManager {

    private var mTitle: String? = null
    private var mDesc: String? = null
    private var mUserId: String? = null
    private var mGpsArea: String? = null
    private var mGeo: String? = null
    private var mWeChatNumber: String? = null
    private var mPushRegisterId: String? = null
    private var mUserAddedCities: String? = null
    private var mContact: String? = null
    private var mMode: Int = 0
    private var mTheme: Int = 0

    fun getTitle(): String? = mTitle

    fun setTitle(title: String?) { mTitle = title }

    fun getDesc(): String? = mDesc

    fun setDesc(desc: String?) { mDesc = desc }

    fun getUserId(): String? = mUserId

    fun setUserId(userId: String?) { mUserId = userId }

    fun getGpsArea(): String? = mGpsArea

    fun setGpsArea(gpsArea: String?) { mGpsArea = gpsArea }

    fun getGeo(): String? = mGeo

    fun setGeo(geo: String?) { mGeo = geo }

    fun getWeChatNumber(): String? = mWeChatNumber

    fun setWeChatNumber(weChatNumber: String?) { mWeChatNumber = weChatNumber }

    fun getPushRegisterId(): String? = mPushRegisterId

    fun setPushRegisterId(pushRegisterId: String?) { mPushRegisterId = pushRegisterId }

    fun getUserAddedCities(): String? = mUserAddedCities

    fun setUserAddedCities(userAddedCities: String?) { mUserAddedCities = userAddedCities }

    fun getContact(): String? = mContact

    fun setContact(contact: String?) { mContact = contact }

    fun getMode(): Int = mMode

    fun setMode(mode: Int) { mMode = mode }

    fun getTheme(): Int = mTheme

    fun setTheme(theme: Int) { mTheme = theme }
}
