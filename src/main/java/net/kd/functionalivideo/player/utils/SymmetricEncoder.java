/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, using the fixed KEY.
 * aesEncrypt encrypts the UTF-8 bytes and Base64-encodes the result, and aesDecrypt Base64-decodes
 * and then decrypts. The key passed in must give 16, 24 or 32 bytes, or Cipher.init throws.
 */
package net.kd.functionalivideo.player.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Desc：AES编码解码类
 */
public class SymmetricEncoder {
    // 加密方式：/加密模式/补码方式
    private static final String ALGORITHMSTR = "AES/ECB/PKCS5Padding";

    // 密钥
    private static final String KEY = "AES_KEY_16_CHARS";

    public static String base64Encode(byte[] bytes) {
        // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static byte[] base64Decode(String base64Code) {
        // A null or empty input returns null instead of an empty array.
        return TextUtils.isEmpty(base64Code) ? null : Base64.decode(base64Code.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    public static byte[] aesEncryptToBytes(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

        // key.getBytes() uses the platform default charset.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));

        return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
    }

    public static String aesDecryptByBytes(byte[] encryptBytes, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        // A wrong key or changed ciphertext usually fails here with a padding exception, which is
        // passed on to the caller.
        byte[] decryptBytes = cipher.doFinal(encryptBytes);

        return new String(decryptBytes);
    }

    /**
     * 加密
     */
    public static String aesEncrypt(String content) throws Exception {
        return base64Encode(aesEncryptToBytes(content, KEY));
    }

    /**
     * 解密
     */
    public static String aesDecrypt(String encryptStr) throws Exception {
        // A null or empty input returns null before any decoding.
        return TextUtils.isEmpty(encryptStr) ? null : aesDecryptByBytes(base64Decode(encryptStr), KEY);
    }
}
