/*
 * Builds a numeric-text sequence number from four parts. The current millis, the server number and
 * the thread number are each cut to their rightmost digits, or left-padded with zeros, to the
 * widths the style gives. A random value left-padded to the style's random width is appended last.
 */
package com.sylalix.utils;

import java.util.Random;

/**
 * @Description: 序号生成器
 */
public class TimeMillisSequenceHandler implements SequenceHandler{

	@Override
	public String nextId(final int serverId, final int threadId, SequenceStyle seqStyle) {

		//时间基准
		final long timestamp = timeGen();
		int random = 0;
		// nextInt(99) yields 0–98, which fits two digits; widths other than 2, 3 or 4 fall back to
		// a single digit 0–8. The result is never negative, so abs leaves it unchanged.
		if(seqStyle.getRandom() == 2)random = Math.abs(new Random().nextInt(99));
		else if(seqStyle.getRandom() == 3)random = Math.abs(new Random().nextInt(999));
		else if(seqStyle.getRandom() == 4)random = Math.abs(new Random().nextInt(9999));
		else{
			random = Math.abs(new Random().nextInt(9));
		}
		// With rightStyle false, long text keeps its right end. A 13-digit "1234567890123" at
		// width 11 becomes "34567890123", and server 5 at width 2 becomes "05". The random part
		// uses fill, which only pads.
		return truncateOrFill(String.valueOf(timestamp) , false, '0',seqStyle.getTimeMillis()) +
						truncateOrFill(String.valueOf(serverId), false, '0', seqStyle.getServerId()) +
				    	truncateOrFill(String.valueOf(threadId), false, '0', seqStyle.getThreadId()) +
						fill(String.valueOf(random), false, '0',seqStyle.getRandom());
	}

	/**
	 * rightStyle keeps the leftmost len characters, otherwise the rightmost; input already within
	 * len is returned unchanged.
	 */
	String truncate(String in,boolean rightStyle,int len){
		String str = in;
		int infactLen = str.length();
		if(infactLen > len){
			if (rightStyle) {
				str = str.substring(0, len);
			}
			else {
				str = str.substring(infactLen - len);
			}
		}
		return str;
	}

	/**
	 * Adds one fillChar per pass, on the right or the left, until the length reaches len. Longer
	 * input is returned as is.
	 */
	String fill(String in,boolean rightStyle,char fillChar,int len){
		String str = in;
		while (str.length()<len){
			if(rightStyle){
				str +=fillChar;
			}else{
				str = fillChar+str;
			}
		}
		return str;
	}

	/**
	 * Input whose length already equals len is returned untouched.
	 */
	String truncateOrFill(String in,boolean rightStyle,char fillChar,int len){
		if(in.length()>len){
			return truncate(in,rightStyle,len);
		}else if(in.length()<len){
			return fill(in,rightStyle,fillChar,len);
		}
		return in;
	}

	/**
	 * Supplies the timestamp part of every id.
	 */
	long timeGen() {
		return System.currentTimeMillis();
	}

}
