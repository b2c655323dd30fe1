/*
 * Passes the fixed code 1001 and the given, possibly null, message to BaseHttpException.
 */
package com.dordenia.common.http.exception

class NoNetworkException(message: String?) : BaseHttpException(1001, message)
