package app.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Fetches any URL as a stream, so a large file is written out as it arrives instead of being held
 * in memory.
 */
interface DownloadService {
    @Streaming
    @GET
    fun download(@Url url: String?): Observable<ResponseBody>
}
