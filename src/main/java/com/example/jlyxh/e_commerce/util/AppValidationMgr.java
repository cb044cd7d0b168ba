/*
 * Checks input strings against fixed regular expressions using Pattern.matches, which needs the
 * whole string to match, so "13812345678x" fails the phone check. Null input always returns false.
 */
package com.example.jlyxh.e_commerce.util;

import java.util.regex.Pattern;

/**
 * 输入校验工具类（正则）
 */
public class AppValidationMgr {

    /** 整数（可带负号） */
    private static final String REGEX_DIGIT = "-?\\d+";
    /** 汉字 */
    private static final String REGEX_CHINESE = "[\\u4e00-\\u9fa5]+";
    /** 手机号：1 开头 11 位 */
    private static final String REGEX_PHONE = "1[3-9]\\d{9}";
    /** 固定电话：可带区号（0 开头 3-4 位，可用 - 分隔），号码 7-8 位 */
    private static final String REGEX_PLANE = "(0\\d{2,3}-?)?[1-9]\\d{6,7}";

    /**
     * 是否为整数
     */
    public static boolean checkDigit(String digit) {
        return digit != null && Pattern.matches(REGEX_DIGIT, digit);
    }

    /**
     * 是否全为汉字
     */
    public static boolean isChinese(String chinese) {
        return chinese != null && Pattern.matches(REGEX_CHINESE, chinese);
    }

    /**
     * 是否为手机号
     */
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches(REGEX_PHONE, phone);
    }

    /**
     * 是否为固定电话
     */
    public static boolean isPlane(String plane) {
        // Accepts "010-12345678" with an area code and "12345678" without one. "01012345678" also
        // matches because the dash is optional.
        return plane != null && Pattern.matches(REGEX_PLANE, plane);
    }
}
