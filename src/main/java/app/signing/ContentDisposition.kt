package app.signing

import java.util.Locale

/**
 * A parsed Content-Disposition header of a multipart part, e.g. `form-data; name="file";
 * filename="a.jpg"`: its type and its parameters (names lower-cased, quotes removed).
 */
class ContentDisposition private constructor(
    val type: String,
    private val parameters: Map<String, String>
) {
    fun parameter(name: String): String? = parameters[name.lowercase(Locale.ROOT)]

    companion object {
        fun parse(header: String?): ContentDisposition? {
            if (header.isNullOrBlank()) return null
            val parts = header.split(';')
            val params = LinkedHashMap<String, String>()
            for (i in 1 until parts.size) {
                val part = parts[i].trim()
                val eq = part.indexOf('=')
                if (eq <= 0) continue
                val key = part.substring(0, eq).trim().lowercase(Locale.ROOT)
                params[key] = part.substring(eq + 1).trim().removeSurrounding("\"")
            }
            return ContentDisposition(parts[0].trim(), params)
        }
    }
}
