/*
 * Plain JUnit tests of Options, which maps Option keys to values. get gives the set value or else
 * the key's default, which keyOnly lacks. set returns the Options so calls chain, and putAll
 * copies entries into an equal instance. updateDiskCacheKey feeds the digest only through options
 * created with an updater.
 */
package options

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.security.MessageDigest

class OptionsTest {

    @Test
    fun givesWhatWasSetOrTheOptionsDefault() {
        val size = Option.keyWithValue("size", 16)
        val name = Option.keyOnly<String>("name")
        val options = Options()
        assertEquals(16, options.get(size))
        assertNull(options.get(name))

        options.set(size, 24).set(name, "hinario")
        assertEquals(24, options.get(size))
        assertEquals("hinario", options.get(name))

        val copy = Options().apply { putAll(options) }
        assertEquals(options, copy)
        assertEquals(24, copy.get(size))
    }

    @Test
    fun updateDiskCacheKeyHandsEachSetOptionsKeyBytesAndValueToItsUpdater() {
        val seen = mutableListOf<Pair<String, Any?>>()
        val updater = Option.CacheKeyUpdater<Int> { key, value, digest ->
            seen.add(String(key, Charsets.UTF_8) to value)
            digest.update(value!!.toByte())
        }
        val quality = Option.create("quality", 100, updater)
        val silent = Option.keyWithValue("silent", 1)
        val digest = MessageDigest.getInstance("SHA-256")
        Options().set(quality, 200).set(silent, 2).updateDiskCacheKey(digest)

        assertEquals(listOf("quality" to 200), seen)
        // The digest equals SHA-256 of the single byte 200, so "silent" added no bytes of its own.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(byteArrayOf(200.toByte())), digest.digest())
    }
}
