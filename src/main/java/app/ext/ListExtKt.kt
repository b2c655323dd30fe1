/*
 * Reads a list element by index and returns null when the index is out of range, instead of
 * throwing.
 */
package app.ext

fun <T> List<T>.getOrNullAt(index: Int): T? {
    if (index < 0 || index >= this.size) {
        return null
    }
    return this[index]
}
