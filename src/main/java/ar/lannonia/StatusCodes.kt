package ar.lannonia

/**
 * 状态码
 */
object StatusCodes {
    /**
     * 成功
     */
    const val CODE_OK = 0

    /**
     * 等待中
     */
    const val CODE_PENDING = 1

    /**
     * 错误
     */
    const val CODE_ERROR = -1

    /**
     * 超时
     */
    const val CODE_TIMEOUT = -2

    /**
     * 取消
     */
    const val CODE_CANCELLED = -3

}
