/*
 * Holds one shared instance of the HTTP interface for the user account endpoints, built on first
 * request and reused after that. Callers get it through getService and call its methods, each of
 * which returns an RxJava Observable of the parsed response body. Sign-in and SMS-code calls send
 * their form fields from a caller-built map. Calls tied to an account instead pass the account id
 * as a query parameter and carry the Auth annotation.
 */
package app.usercenter.api

import annotation.Auth
import com.zalnevan.uc.objects.JBUserAvatarResult
import com.zalnevan.uc.objects.JBUserCommonResult
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import app.net.request.ApiServices
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import io.reactivex.Observable

object UserApiProvider {

    /**
     * Volatile makes the instance written inside the lock visible to threads that read it in the
     * unlocked first check, so they do not see a stale null.
     */
    @Volatile
    private var service: UserService? = null

    // Lazily creates the service once, using double-checked locking.
    fun getService(): UserService {
        // Fast path: once the service exists, no thread takes the lock again.
        if (service == null) {
            synchronized(this) {
                // Checked again because another thread may have built the service while this one
                // waited for the lock, so createPrimaryService runs at most once.
                if (service == null) {
                    service = ApiServices.createPrimaryService(UserService::class.java)
                }
            }
        }
        // The assertion cannot fail here, since the field was just set and nothing shown ever
        // resets it to null.
        return service!!
    }

    /**
     * Method annotations supply the endpoint and encoding. Each FieldMap entry becomes one form
     * field, and each Query value is appended to the URL.
     */
    interface UserService {

        /**
         * Shares its endpoint with getUserProfile, but takes the Authorization value as an
         * explicit header instead of an account id. Retrofit leaves out a header whose value is
         * null.
         */
        @POST("https://user.accounts.example/api/user")
        fun getProfileByToken(@Header("Authorization") authorization: String?): Observable<AccountProfile>

        @POST("https://user.accounts.example/api/user")
        @Auth
        fun getUserProfile(@Query("accountId") accountId: String): Observable<AccountProfile>

        @POST("https://user.accounts.example/api/v2/login/wechat")
        @FormUrlEncoded
        fun loginWithWechat(@FieldMap params: Map<String, String>): Observable<AccountToken>

        @POST("https://user.accounts.example/api/v2/login/onekey")
        @FormUrlEncoded
        fun loginWithOneKey(@FieldMap params: Map<String, String>): Observable<AccountToken>

        @POST("https://user.accounts.example/api/v2/login/sms")
        @FormUrlEncoded
        fun loginWithSms(@FieldMap params: Map<String, String>): Observable<AccountToken>

        @POST("https://user.accounts.example/api/logout")
        @Auth
        fun logout(@Query("accountId") accountId: String): Observable<JBUserCommonResult>

        @POST("https://user.accounts.example/api/v2/sms/code")
        @FormUrlEncoded
        fun requestSmsCode(@FieldMap params: Map<String, String>): Observable<JBUserSmsCodeResult>

        /**
         * The file part is unnamed in the annotation, so the caller must build the
         * MultipartBody.Part with its own form name and body.
         */
        @Multipart
        @POST("https://user.accounts.example/api/avatar")
        @Auth
        fun uploadAvatar(@Query("accountId") accountId: String, @Part file: MultipartBody.Part): Observable<JBUserAvatarResult>

        @POST("https://user.accounts.example/api/bind/wechat")
        @FormUrlEncoded
        @Auth
        fun bindWechat(@Query("accountId") accountId: String, @FieldMap params: Map<String, String>): Observable<JBUserCommonResult>

        @POST("https://user.accounts.example/api/bind/phone")
        @FormUrlEncoded
        @Auth
        fun bindPhone(@Query("accountId") accountId: String, @FieldMap params: Map<String, String>): Observable<JBUserCommonResult>

        @POST("https://user.accounts.example/api/unbind/wechat")
        @Auth
        fun unbindWechat(@Query("accountId") accountId: String): Observable<JBUserCommonResult>

        @POST("https://user.accounts.example/api/nickname")
        @FormUrlEncoded
        @Auth
        fun updateNickname(@Query("accountId") accountId: String, @FieldMap params: Map<String, String>): Observable<JBUserCommonResult>

        @POST("https://user.accounts.example/api/auth/project/revoke")
        @FormUrlEncoded
        @Auth
        fun revokeProjectAuth(@Query("accountId") accountId: String, @FieldMap params: Map<String, String>): Observable<JBUserCommonResult>
    }
}
