package utils

/**
 * The short hint a tool shows as it opens the camera, by its scene (function id): one when it
 * starts from the home page, one when it starts from another tab. Scenes with no hint give null.
 */
object TabTipTexts {

    private val tips = mapOf(35 to "依次拍摄要拼接的图片，完成后开始拼接")

    fun homeTip(scene: Int): String? = tips[scene]

    fun otherTip(scene: Int): String? = tips[scene]
}
