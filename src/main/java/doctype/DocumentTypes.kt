package doctype

import com.elravia.scanner.R

/**
 * Rules on the function ids that are also document types.
 */
object DocumentTypes {

    /**
     * The two-sided cards (PreviewFlowFactory's PreviewFlowCardDouble modes) are stored as a pair.
     */
    fun isPairCard(type: Int): Boolean = type == 502 || type == 505 || type == 507 || type == 508

    /**
     * A new document's name starts with its function's name.
     */
    fun getPrefix(func: Int): String = DocumentTypeFormatter.getTypeName(func)

    /**
     * Documents shown by the generic detail page whose pages are measurement or composed results
     * (AR distance 14, AR area 17, life measuring 25, heart rate 33, blood oxygen 34, puzzle 35), not
     * paper: the page tools for text (extract, translate) do not apply to them.
     */
    fun isSpecialType(type: Int): Boolean = type == 14 || type == 17 || type == 25 || type == 33
            || type == 34 || type == 35

    /**
     * Documents kept as one merged image: the two-sided cards and the recognised objects (22–24),
     * whose merge path the preview flows write.
     */
    fun isImageType(type: Int): Boolean = isPairCard(type) || type in 22..24

    /**
     * The tab name of a function in the camera screen's mode strip.
     */
    fun getTypeName(type: Int): String = DocumentTypeFormatter.getTypeName(type)

    /**
     * A function id the app has no name for, so no preview mode either.
     */
    fun isInvalidType(type: Int): Boolean = DocumentTypeFormatter.getTypeName(type).isEmpty()

    /**
     * Modes whose single image is only saved by the image editor: the images kept as one
     * (two-sided cards, recognised objects), which get no added pages.
     */
    fun isSaveMode(mode: Int): Boolean = isImageType(mode)

    /** The two-sided cards are edited as two pages composed into one image. */
    fun hasTypeConfig(type: Int): Boolean = isPairCard(type)

    fun getTypeConfig(type: Int): Int = type

    /**
     * The card a card mode (501–510) captures. The tree names no sizes per card, so every card
     * takes the ID-1 card format (85.6 × 54 mm).
     */
    fun getCardTypeInfo(mode: Int): CardTypeInfo = CardTypeInfo(85.6f / 54f)

    /** The guide picture of a card mode; no per-card artwork is among the resources. */
    fun getGuideImageRes(mode: Int): Int = R.drawable.placeholder
}
