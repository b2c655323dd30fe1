package com.dordenia.common.http.exception

/**
 * Where a failure came from: the server's own answer (EX_INTERNAL_TYPE), an HTTP error status
 * (EX_STD_HTTP_TYPE), or anything else (EX_UNKNOWN_TYPE).
 */
enum class HttpExceptionType {
    EX_INTERNAL_TYPE,
    EX_STD_HTTP_TYPE,
    EX_UNKNOWN_TYPE
}
