// Stand-in for MMKV (com.tencent:mmkv, whose storage is native only): a map-backed key-value store
// persisted to a file under the app's files dir; Parcelables are kept as Parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static File rootDir;
    private static MMKV defaultInstance;
    private final File file;
    private final Map<String, Object> map = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static synchronized String initialize(Context context) {
        // -Dmmkv.dir=DIR keeps the store in DIR, so it outlives a run of the start command as a device's files dir does.
        String dir = System.getProperty("mmkv.dir", "");
        rootDir = dir.isEmpty() ? new File(context.getFilesDir(), "mmkv") : new File(dir);
        defaultInstance = null;
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value == null ? null : value.clone()); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.longValue() != 0;
    }

    public int decodeInt(String key, int defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.intValue();
    }

    public long decodeLong(String key, long defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.longValue();
    }

    public float decodeFloat(String key, float defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.floatValue();
    }

    public double decodeDouble(String key, double defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.doubleValue();
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = map.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public synchronized byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = map.get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = map.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key, null);
        if (bytes == null || tClass == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("MMKV", "decodeParcelable " + key + ": " + e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    public synchronized String[] allKeys() {
        return map.keySet().toArray(new String[0]);
    }

    public synchronized void clearAll() {
        map.clear();
        save();
    }

    /** Booleans count as 1/0, as MMKV stores both as varints. */
    private synchronized Number number(String key) {
        Object v = map.get(key);
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return v instanceof Number ? (Number) v : null;
    }

    /**
     * Each write rewrites the whole file through save(), whereas MMKV appends the change to a
     * memory-mapped file.
     */
    private synchronized boolean put(String key, Object value) {
        if (value == null) map.remove(key);
        else map.put(key, value);
        return save();
    }

    // File layout: entry count, then per entry the key, a type tag and the value.
    private boolean save() {
        // This layout is the stub's own, so it can't read files written by the real MMKV, and the
        // real MMKV can't read these.
        File dir = file.getParentFile();
        File tmp = new File(file.getPath() + ".tmp");
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(map.size());
            for (Map.Entry<String, Object> e : map.entrySet()) {
                writeString(out, e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeByte('Z'); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeByte('I'); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeByte('J'); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeByte('F'); out.writeFloat((Float) v); }
                else if (v instanceof Double) { out.writeByte('D'); out.writeDouble((Double) v); }
                else if (v instanceof String) { out.writeByte('S'); writeString(out, (String) v); }
                else if (v instanceof byte[]) { out.writeByte('B'); out.writeInt(((byte[]) v).length); out.write((byte[]) v); }
                else {
                    Set<?> set = (Set<?>) v;
                    out.writeByte('T');
                    out.writeInt(set.size());
                    for (Object s : set) writeString(out, (String) s);
                }
            }
        } catch (IOException e) {
            Log.w("MMKV", "save " + file + ": " + e);
            return false;
        }
        return tmp.renameTo(file);
    }

    private void load() {
        if (!file.isFile()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int i = in.readInt(); i > 0; i--) {
                String key = readString(in);
                switch (in.readByte()) {
                    case 'Z': map.put(key, in.readBoolean()); break;
                    case 'I': map.put(key, in.readInt()); break;
                    case 'J': map.put(key, in.readLong()); break;
                    case 'F': map.put(key, in.readFloat()); break;
                    case 'D': map.put(key, in.readDouble()); break;
                    case 'S': map.put(key, readString(in)); break;
                    case 'B': { byte[] b = new byte[in.readInt()]; in.readFully(b); map.put(key, b); break; }
                    default: {
                        Set<String> set = new HashSet<>();
                        for (int n = in.readInt(); n > 0; n--) set.add(readString(in));
                        map.put(key, set);
                    }
                }
            }
        } catch (IOException e) {
            Log.w("MMKV", "load " + file + ": " + e);
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
