package doctype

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
     * Documents kept as one merged image: the two-sided cards and the recognised objects (22–24),
     * whose merge path the preview flows write.
     */
    fun isImageType(type: Int): Boolean = isPairCard(type) || type in 22..24
}
