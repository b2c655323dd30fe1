/*
 * Passes the fixed code 1002 and the given, possibly null, message to BaseHttpException.
 */
package com.dordenia.common.http.exception

class ConvertEntityException(message: String?) : BaseHttpException(1002, message)
