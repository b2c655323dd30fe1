/*
 * Takes no arguments and always passes code 1000 with the message "time not match" to
 * BaseHttpException.
 */
package com.dordenia.common.http.exception

class TimeNotMatchException : BaseHttpException(1000, "time not match")
