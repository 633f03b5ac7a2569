/*
 * Stores and reads key-value data through the default MMKV instance, which the object's init block
 * sets up on first access. Typed put methods dispatch on the value's runtime type. Getters fall
 * back to zero, false, an empty string, an empty array or an empty set when the key is absent or
 * mmkv is null. init(deviceKey) stores a random UUID under the key only when no non-empty value is
 * present, so an existing id is kept.
 */
package net.kd.librarymmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections
import java.util.UUID
import net.kd.baseutils.manager.ApplicationManager

object MMKVManager {
    /**
     * Every use goes through safe calls, so while this is null, writes are skipped and reads
     * return their defaults.
     */
    var mmkv: MMKV? = null

    @JvmStatic
    fun init(deviceKey: String) {
        // Any access to this object runs the init block first, so MMKV is ready before the id
        // check reads storage.
        initDeviceId(deviceKey)
    }

    @JvmStatic
    fun <T : Any> put(key: String, value: T?) {
        // A null value is ignored rather than removing the key. Types not listed fall to else and
        // are not stored: put("n", 5.toShort()) writes nothing.
        value?.let {
            when (it) {
                is String -> mmkv?.encode(key, it)
                is Float -> mmkv?.encode(key, it)
                is Boolean -> mmkv?.encode(key, it)
                is Int -> mmkv?.encode(key, it)
                is Long -> mmkv?.encode(key, it)
                is Double -> mmkv?.encode(key, it)
                is ByteArray -> mmkv?.encode(key, it)
                else -> {}
            }
        }
    }

    @JvmStatic
    fun <T : Parcelable> putParcelable(key: String, t: T?) {
        t?.let { mmkv?.encode(key, t) }
    }

    @JvmStatic
    fun putSet(key: String, sets: Set<String>?) {
        sets?.let { mmkv?.encode(key, it) }
    }

    /**
     * Reads the value stored under [key], using [o] both as the default and to pick the value type.
     * Returns null for unsupported types or when storage is unavailable.
     */
    @JvmStatic
    fun <T> get(key: String, o: T): T {
        var value: Any? = null
        // The default's runtime type picks the decoder, for example get("count", 0) calls
        // decodeInt("count", 0).
        when (o) {
            is Int -> value = mmkv?.decodeInt(key, o)
            is String -> value = mmkv?.decodeString(key, o)
            is Float -> value = mmkv?.decodeFloat(key, o)
            is Boolean -> value = mmkv?.decodeBool(key, o)
            is Long -> value = mmkv?.decodeLong(key, o)
            is Double -> value = mmkv?.decodeDouble(key, o)
            is ByteArray -> value = mmkv?.decodeBytes(key, o)
            else -> {}
        }
        return value as T
    }

    @JvmStatic
    fun getInt(key: String): Int {
        return mmkv?.decodeInt(key, 0) ?: 0
    }

    @JvmStatic
    fun getDouble(key: String): Double {
        return mmkv?.decodeDouble(key, 0.00) ?: 0.0
    }

    @JvmStatic
    fun getLong(key: String): Long {
        return mmkv?.decodeLong(key, 0) ?: 0L
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        return mmkv?.decodeBool(key, false) ?: false
    }

    @JvmStatic
    fun getFloat(key: String): Float {
        return mmkv?.decodeFloat(key, 0f) ?: 0f
    }

    @JvmStatic
    fun getByteArray(key: String): ByteArray {
        // A null result, whether from a missing key or a null mmkv, becomes an empty array.
        return mmkv?.decodeBytes(key) ?: ByteArray(0)
    }

    @JvmStatic
    fun getString(key: String): String {
        // A missing key and a stored empty string both return "".
        return mmkv?.decodeString(key, "") ?: ""
    }

    @JvmStatic
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv?.decodeParcelable(key, clazz)
    }

    @JvmStatic
    fun getStringSet(key: String): Set<String> {
        return mmkv?.decodeStringSet(key, Collections.emptySet()) ?: emptySet()
    }

    @JvmStatic
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /** Removes every key that starts with the given prefix. */
    @JvmStatic
    fun removeKeyOfPre(key: String) {
        // Example: the prefix "user_" removes "user_id" and "user_name" but keeps "old_user_id".
        mmkv?.allKeys()?.forEach {
            if (it.startsWith(key)) {
                mmkv?.removeValueForKey(it)
            }
        }
    }

    @JvmStatic
    fun clearAll() {
        mmkv?.clearAll()
    }

    fun initDeviceId(deviceKey: String) {
        // Because getString returns "" for a missing key, this check covers both an absent key and
        // an empty stored value.
        if (getString(deviceKey).isNullOrEmpty()) {
            put(deviceKey, UUID.randomUUID().toString())
        }
    }

    init {
        // This needs ApplicationManager to return the application by the time this object is first
        // touched.
        MMKV.initialize(ApplicationManager.getApplication())
        mmkv = MMKV.defaultMMKV()
    }
}
