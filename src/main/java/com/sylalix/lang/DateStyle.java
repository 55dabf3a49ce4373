package com.sylalix.lang;

/**
 * 日期样式
 */
public enum DateStyle {

    /**
     * yyyy-MM-dd HH:mm:ss,SSS
     */
    MILLI_FORMAT1,
    /**
     * HH:mm:ss,SSS
     */
    MILLI_FORMAT2,
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    SECOND_FORMAT1,
    /**
     * yyyy/MM/dd HH:mm:ss
     */
    SECOND_FORMAT2,
    /**
     * HH:mm:ss
     */
    SECOND_FORMAT3,
    /**
     * yyyy-MM-dd HH:mm
     */
    MINUTE_FORMAT1,
    /**
     * yyyy/MM/dd HH:mm
     */
    MINUTE_FORMAT2,
    /**
     * yyyy-MM-dd
     */
    DAY_FORMAT1,
    /**
     * yyyy/MM/dd
     */
    DAY_FORMAT2,
    /**
     * yyyy-MM-dd_HH-mm-ss
     */
    FILE_FORMAT1,
    /**
     * yyyyMMddHHmmss
     */
    FILE_FORMAT2,
    /**
     * yyyyMMddHHmmssSSS
     */
    FILE_FORMAT3,
    /**
     * yyyyMMdd
     */
    FILE_FORMAT4,
    /**
     * HHmmss
     */
    FILE_FORMAT5,
    /**
     * HHmmssSSS
     */
    FILE_FORMAT6,
    /**
     * yyyy年MM月dd日 HH时mm分ss秒
     */
    CHINESE_FORMAT1,
    /**
     * yyyy年MM月dd日
     */
    CHINESE_FORMAT2,
    /**
     * HH时mm分ss秒
     */
    CHINESE_FORMAT3;
}
