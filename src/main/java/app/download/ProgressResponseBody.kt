/*
 * Wraps a response body so that reads pass through ProgressSource, which counts the bytes read;
 * content type and length come unchanged from the wrapped body.
 */
package app.download

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class ProgressResponseBody(val responseBody: ResponseBody): ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        // The buffered source is built once and then reused, so repeated source() calls share one
        // read position on the wrapped stream.
        if (bufferedSource == null) {
            bufferedSource = wrapSource(responseBody.source()).buffer()
        }

        return bufferedSource!!
    }

    private fun wrapSource(source: Source): Source {
        return ProgressSource(source)
    }

    // Counts the bytes read through the wrapped source.
    class ProgressSource constructor(delegate: Source) : ForwardingSource(delegate) {

        private var bytesRead: Long = 0

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val len = super.read(sink, byteCount)
            // -1 marks the end of the stream and is not added to the count.
            if (len != -1L) {
                bytesRead += len
            }
            return len
        }

    }
}
