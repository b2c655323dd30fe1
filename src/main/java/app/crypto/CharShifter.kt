/*
 * Moves each character of a string one code point down or up, so incrementChars and decrementChars
 * undo each other; null or empty input gives null.
 */
package app.crypto

/**
 * Shifts every character of a string by one code point.
 */
object CharShifter {

    fun decrementChars(s: String?): String? {
        s ?: return null
        if (s.isEmpty()) {
            return null
        }

        val buffer = StringBuffer()
        s.indices.forEach {
            val char = s[it]
            // A Char minus an Int yields a Char, e.g. 'b' becomes 'a'.
            buffer.append(char - 1)
        }

        return buffer.toString()
    }

    fun incrementChars(s: String?): String? {
        s ?: return null
        if (s.isEmpty()) {
            return null
        }

        val buffer = StringBuffer();
        s.indices.forEach {
            val char = s[it]
            buffer.append(char + 1)
        }

        return buffer.toString()
    }

}
