package support

object ListUtils {
    /** The item at index, or null when the index is outside the list. */
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
