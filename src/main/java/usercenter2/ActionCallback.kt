package usercenter2

/**
 * The outcome of a user-centre action started for the caller (login): success and a message.
 */
interface ActionCallback {
    fun onResult(success: Boolean, msg: String?)
}
