package com.elravia.scanner.module.imgedit.objects

/**
 * 长度单位 of a measured length: its name and how many of it make a metre.
 */
enum class ImageAreaCountUnit(private val unitLabel: String, private val perMeter: Float) {
    MILLIMETER("毫米", 1000f),
    CENTIMETER("厘米", 100f),
    METER("米", 1f);

    fun label(): String = unitLabel

    /** How many of this unit make one metre. */
    fun conversionRatio(): Float = perMeter
}
