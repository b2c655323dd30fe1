package com.elravia.scanner.module.imgedit.objects

/**
 * A length unit of the measuring dialogs: its label and how many of it make one metre, so that
 * value / conversionRatio() * 100 is the length in centimetres.
 */
enum class ImageAreaCountUnit(private val label: String, private val perMetre: Float) {
    MILLIMETER("毫米", 1000f),
    CENTIMETER("厘米", 100f),
    METER("米", 1f);

    fun label(): String = label

    fun conversionRatio(): Float = perMetre
}
