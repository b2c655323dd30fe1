/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns hex text, and turns such
 * hex text back into a string. Both public entry points go through the private encrypt or decrypt.
 * Each of those first restores the iv and key with CharShifter.decrementChars, then checks their
 * lengths with isValidParams, and finally builds a new Cipher. Each failure in these steps ends as
 * a null result instead of a thrown error, including null or empty input, bad lengths and an
 * exception inside the cipher block.
 */
package app.crypto

import android.text.TextUtils
import com.dordenia.common.utils.Md5Utils
import app.logger.Logger
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC helper. The iv and key arguments are passed shifted by one character
 * and are restored with [CharShifter.decrementChars] before use.
 */
object AesCipher {

    const val TRANSFORMATION: String = "AES/CBC/PKCS5Padding"
    const val ALGORITHM: String = "AES"

    private fun encrypt(sourceString: String?, ivParamString: String, secretKeyString: String): ByteArray? {
        // Null and empty input both give null, so an empty string is never encrypted.
        sourceString ?: return null
        if (sourceString.isEmpty()) {
            return null
        }

        // Each restored character is one code point lower than the one passed in, e.g. 'b' becomes
        // 'a'. An empty argument makes decrementChars return null, and the method returns null
        // here.
        val ivString = CharShifter.decrementChars(ivParamString) ?: return null
        val keyString = CharShifter.decrementChars(secretKeyString) ?: return null

        // Lengths are checked in characters on the restored strings, before toByteArray encodes
        // them as UTF-8 bytes.
        if (!isValidParams(ivString, keyString)) {
            return null
        }

        var encryptBytes: ByteArray? = null
        try {
            encryptBytes = run {
                val secretKeySpec = SecretKeySpec(keyString.toByteArray(), "AES")
                val ivParameterSpec = IvParameterSpec(ivString.toByteArray())
                // A new Cipher is fetched for each call, so calls share no cipher state.
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
                // doFinal pads to a multiple of 16 bytes, e.g. 5 input bytes give 16 output bytes
                // and 16 give 32.
                return@run cipher.doFinal(sourceString.toByteArray())
            }
        } catch (e: Exception) {
            // ignore
        }

        // Stays null when any step in the try block threw.
        return encryptBytes
    }

    private fun decrypt(encryptBytes: ByteArray?, ivParamString: String, secretKeyString: String): ByteArray? {
        // Only null is rejected here; an empty array is passed on to the cipher.
        encryptBytes ?: return null

        val ivString = CharShifter.decrementChars(ivParamString) ?: return null
        val keyString = CharShifter.decrementChars(secretKeyString) ?: return null

        if (!isValidParams(ivString, keyString)) {
            return null
        }

        var decryptBytes: ByteArray? = null
        try {
            decryptBytes = run {
                val secretKeySpec = SecretKeySpec(keyString.toByteArray(), "AES")
                val ivParameterSpec = IvParameterSpec(ivString.toByteArray())
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
                // doFinal strips the padding; padding that does not check out throws, and the
                // method then returns null.
                return@run cipher.doFinal(encryptBytes)
            }
        } catch (e: Exception) {
            // ignore
        }

        return decryptBytes
    }

    /**
     * Hex text becomes bytes through Md5Utils.hexToBytes, then is decrypted and decoded by
     * bytesToString; a null from decrypt passes through as null.
     */
    fun decryptFromHex(sourceString: String?, ivParamString: String, secretKeyString: String): String? {
        if (TextUtils.isEmpty(sourceString)) {
            return null
        }

        val encryptedBytes = Md5Utils.hexToBytes(sourceString)
        return bytesToString(decrypt(encryptedBytes, ivParamString, secretKeyString))
    }


    fun encryptToHex(sourceString: String?, ivParamString: String, secretKeyString: String): String? {
        // When encrypt returns null, no hex conversion is attempted.
        val encryptedBytes = encrypt(sourceString, ivParamString, secretKeyString) ?: return null
        return Md5Utils.bytesToHex(encryptedBytes)
    }


    private fun bytesToString(bytes0: ByteArray?): String? {
        if (bytes0 == null) {
            return null
        }

        return try {
            // Decodes with the platform default charset, while encrypt encoded the plaintext with
            // toByteArray as UTF-8; on Android the default is UTF-8.
            String(bytes0, Charset.defaultCharset())
        } catch (e: Throwable) {
            Logger.errorDefault("Utils.runSafety", e)
            null
        }
    }


    // The iv must be 16 characters; the key must fit AES-128/192/256.
    private fun isValidParams(ivString: String?, keyString: String?): Boolean {
        // The null and empty checks come first, so the length tests only see non-null strings;
        // e.g. a 16-character iv with a 20-character key returns false.
        return ivString != null && ivString.isNotEmpty() && keyString != null && keyString.isNotEmpty()
                && ivString.length == 16
                && hashSetOf(16, 24, 32).contains(keyString.length)
    }


}
