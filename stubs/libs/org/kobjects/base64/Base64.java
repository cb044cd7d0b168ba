/*
 * Replacement for org.kobjects.base64.Base64 (kobjects/ksoap2 jar, not served by any registry):
 * the app only calls encode(byte[]); the work is handed on to java.util.Base64.
 */
package org.kobjects.base64;

public class Base64 {

    private Base64() {
    }

    /**
     * 把字节数组编码成 Base64 文本（标准字母表，带 = 补位，不换行）
     */
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
