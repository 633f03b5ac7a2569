/*
 * Keeps one instance per cache directory path. Each entry is a file named after the key's hash
 * code, holding an expiry time followed by the serialized value. put and getAsObject synchronize
 * on the instance, so their reads and writes do not interleave.
 */
package net.kd.librarycache.utils

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Small disk cache of serialized objects under the app's cache dir. Each entry keeps the time
 * until which it is valid; an expired entry reads as null and is deleted.
 */
class ACache private constructor(private val mDir: File) {

    companion object {
        private val sInstances = HashMap<String, ACache>()

        @JvmStatic
        fun get(context: Context): ACache {
            val dir = File(context.cacheDir, "ACache")
            synchronized(sInstances) {
                return sInstances.getOrPut(dir.absolutePath) { ACache(dir) }
            }
        }
    }

    /**
     * @param saveTime 保存时间，单位秒
     */
    @Synchronized
    fun put(key: String, value: Serializable, saveTime: Int) {
        try {
            mDir.mkdirs()
            val tmp = File(mDir, fileName(key) + ".tmp")
            ObjectOutputStream(FileOutputStream(tmp)).use {
                // saveTime is widened to Long before multiplying, so 86400 seconds gives
                // 86,400,000 ms without Int overflow.
                it.writeLong(System.currentTimeMillis() + saveTime * 1000L)
                it.writeObject(value)
            }
            // The entry name is replaced only after the temp file is fully written.
            tmp.renameTo(File(mDir, fileName(key)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun getAsObject(key: String): Any? {
        val file = File(mDir, fileName(key))
        if (!file.exists()) return null
        try {
            ObjectInputStream(FileInputStream(file)).use {
                // An expiry equal to now still counts as valid.
                if (System.currentTimeMillis() <= it.readLong()) {
                    return it.readObject()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached for an expired or unreadable entry; either way its file is removed.
        file.delete()
        return null
    }

    private fun fileName(key: String): String {
        return key.hashCode().toString()
    }
}
