/*
 * Each constant sets the digit width of the four parts of a sequence number: timestamp, server
 * number, thread number and random suffix. TimeMillisSequenceHandler reads these widths through
 * the getters to cut or pad each part.
 */
package com.sylalix.utils;

/**
 * 序号样式：时间戳位数、服务器号位数、线程号位数、随机数位数
 */
public enum SequenceStyle {

    /**
     * 时间戳9位+服务器号2位+线程号3位+随机数2位
     */
    SEQ_STYLE_15(9,2,3,2),
    /**
     * 时间戳11位+服务器号2位+线程号3位+随机数2位
     */
    SEQ_STYLE_18(11,2,3,2),
    /**
     * 时间戳11位+服务器号2位+线程号3位+随机数4位
     */
    SEQ_STYLE_20(11,2,3,4);

    /**
     * A digit count for the timestamp part, not a time value.
     */
    int timeMillis;
    int serverId;
    int threadId;
    int random;

    SequenceStyle(int timeMillis,int serverId,int threadId,int random){
        this.timeMillis = timeMillis;
        this.serverId = serverId;
        this.threadId = threadId;
        this.random = random;
    }

    public int getTimeMillis() {
        return timeMillis;
    }

    public int getServerId() {
        return serverId;
    }

    public int getThreadId() {
        return threadId;
    }

    public int getRandom() {
        return random;
    }
}
