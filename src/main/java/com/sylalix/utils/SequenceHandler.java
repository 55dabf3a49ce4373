package com.sylalix.utils;

/**
 * @Description: 序号生成器
 */
public interface SequenceHandler {
	/**
	 * 序号生成
	 *
	 * @param serverId 服务器号
	 * @param threadId 线程号
	 * @param seqStyle 序号样式
	 * @return 序号
	 */
	String nextId(final int serverId, final int threadId, SequenceStyle seqStyle);
}
