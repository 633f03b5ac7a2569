package net.kd.baseutils.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 helpers
 */
public class DigestUtils {

    /**
     * Uppercase digits: encodeHex and getStrMd5 return uppercase, while getFileMd5 formats
     * lowercase with %02x.
     */
    private static final char DIGITS[] = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * MD5 of a file as lowercase hex
     * @param filePath path of the file
     * @return String MD5, null on error
     */
    public static String getFileMd5(String filePath) {
        String md5 = null;
        try (FileInputStream fis = new FileInputStream(new File(filePath))) {
            // The file is read in 8 KB chunks instead of being loaded whole. Only the first
            // byteCount bytes of each chunk feed the digest.
            byte[] bytes = new byte[8192];
            int byteCount;
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            while ((byteCount = fis.read(bytes)) != -1) {
                messageDigest.update(bytes, 0, byteCount);
            }
            fis.close();
            byte[] digest = messageDigest.digest();
            //hex
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                stringBuilder.append(String.format("%02x",b));
            }
            md5 = stringBuilder.toString();
        }catch (NoSuchAlgorithmException | IOException e){
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * MD5 of the UTF-8 bytes of a string as uppercase hex
     *
     * @param str input
     * @return MD5, null if the input is null
     */
    public static String getStrMd5(String str) {
        if (str == null) return null;

         MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("System doesn't support MD5 algorithm.");
        }

        messageDigest.update(str.getBytes(StandardCharsets.UTF_8));

        byte[] digest = messageDigest.digest();

        return new String(encodeHex(digest));
    }

    /**
     * source byte[] to charArray s
     * @param data
     * @return
     */
    public static char[] encodeHex(byte[] data) {

        int l = data.length;

        // Two chars per byte, so a 16-byte MD5 digest gives 32 chars.
        char[] out = new char[l << 1];

        int i = 0;
        for (int j = 0; i < l; i++) {
            // Masking before the shift keeps the sign extension of a negative byte out of the
            // index: the byte 0xAB gives 'A' then 'B'.
            out[j++] = DIGITS[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS[0x0F & data[i]];
        }

        return out;
    }
}
