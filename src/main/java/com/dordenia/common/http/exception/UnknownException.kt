/*
 * Passes the fixed code 9999 and the given, possibly null, message to BaseHttpException.
 */
package com.dordenia.common.http.exception

class UnknownException(message: String?) : BaseHttpException(9999, message)
