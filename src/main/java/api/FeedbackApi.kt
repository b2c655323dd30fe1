package api

import app.net.request.ApiServices
import com.zalnevan.feedback.objects.FeedbackCommitResult
import com.zalnevan.feedback.objects.FeedbackImageResult
import com.zalnevan.feedback.objects.FeedbackListResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The feedback host: a picture uploaded (its id goes with the feedback), a feedback posted, and
 * the feedback posted under the same user (accountId) listed.
 */
object FeedbackApi {

    interface Service {
        @Multipart
        @POST("https://feedback.service.example/api/feedback/image/upload")
        fun uploadImage(@Part image: MultipartBody.Part): Observable<FeedbackImageResult>

        @FormUrlEncoded
        @POST("https://feedback.service.example/api/feedback/commit")
        fun submitFeedback(@FieldMap params: Map<String, String>): Observable<FeedbackCommitResult>

        @FormUrlEncoded
        @POST("https://feedback.service.example/api/feedback/list")
        fun getFeedbackList(@FieldMap params: Map<String, String>): Observable<FeedbackListResult>
    }

    val service: Service by lazy { ApiServices.createPrimaryService(Service::class.java) }
}
