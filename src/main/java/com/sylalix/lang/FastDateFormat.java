/*
 * Turns dates into fixed-layout text. The millis and Date overloads wrap their input in a FastDate
 * with the default +8 offset and hand it to the FastDate overload. That overload ensures the
 * fields are computed, then joins them zero-padded by fill in the layout of the chosen style. Any
 * style without a branch throws IllegalArgumentException.
 */
package com.sylalix.lang;

import java.util.Date;

public class FastDateFormat implements DateFormat {

    @Override
    public String format(long millis, DateStyle dateStyle) {
        // The output always reflects the 8-hour offset, because no zone is taken from the caller.
        return format(new FastDate(millis),dateStyle);
    }

    @Override
    public String format(Date date, DateStyle dateStyle){
        return format(date.getTime(), dateStyle);
    }

    @Override
    public String format(FastDate date, DateStyle dateStyle){
        // The fields are read directly rather than through getters, so proc must run first or
        // every field would print as zero.
        if(!date.bproc)date.proc();
        // Styles are matched by identity in order. Instant 0 with MILLI_FORMAT1 yields "1970-01-01
        // 08:00:00,000"; with CHINESE_FORMAT2 it yields the date joined by the 年/月/日 markers.
        if(dateStyle == DateStyle.MILLI_FORMAT1) return fill(date.year,4)+"-"+fill(date.month,2)+"-"+fill(date.day,2)+" "+fill(date.h,2)+":"+fill(date.m,2)+":"+fill(date.s,2)+","+fill(date.ss,3);
        else if(dateStyle == DateStyle.MILLI_FORMAT2) return fill(date.h,2)+":"+fill(date.m,2)+":"+fill(date.s,2)+","+fill(date.ss,3);
        else if(dateStyle == DateStyle.SECOND_FORMAT1) return fill(date.year,4)+"-"+fill(date.month,2)+"-"+fill(date.day,2)+" "+fill(date.h,2)+":"+fill(date.m,2)+":"+fill(date.s,2);
        else if(dateStyle == DateStyle.SECOND_FORMAT2) return fill(date.year,4)+"/"+fill(date.month,2)+"/"+fill(date.day,2)+" "+fill(date.h,2)+":"+fill(date.m,2)+":"+fill(date.s,2);
        else if(dateStyle == DateStyle.SECOND_FORMAT3) return fill(date.h,2)+":"+fill(date.m,2)+":"+fill(date.s,2);
        else if(dateStyle == DateStyle.MINUTE_FORMAT1) return fill(date.year,4)+"-"+fill(date.month,2)+"-"+fill(date.day,2)+" "+fill(date.h,2)+":"+fill(date.m,2);
        else if(dateStyle == DateStyle.MINUTE_FORMAT2)return fill(date.year,4)+"/"+fill(date.month,2)+"/"+fill(date.day,2)+" "+fill(date.h,2)+":"+fill(date.m,2);
        else if(dateStyle == DateStyle.DAY_FORMAT1)return fill(date.year,4)+"-"+fill(date.month,2)+"-"+fill(date.day,2);
        else if(dateStyle == DateStyle.DAY_FORMAT2)return fill(date.year,4)+"/"+fill(date.month,2)+"/"+fill(date.day,2);
        else if(dateStyle == DateStyle.FILE_FORMAT1)return fill(date.year,4)+"-"+fill(date.month,2)+"-"+fill(date.day,2)+"_"+fill(date.h,2)+"-"+fill(date.m,2)+"-"+fill(date.s,2);
        else if(dateStyle == DateStyle.FILE_FORMAT2) return fill(date.year,4)+fill(date.month,2)+fill(date.day,2)+fill(date.h,2)+fill(date.m,2)+fill(date.s,2);
        else if(dateStyle == DateStyle.FILE_FORMAT3) return fill(date.year,4)+fill(date.month,2)+fill(date.day,2)+fill(date.h,2)+fill(date.m,2)+fill(date.s,2)+fill(date.ss,3);
        else if(dateStyle == DateStyle.FILE_FORMAT4) return fill(date.year,4)+fill(date.month,2)+fill(date.day,2);
        else if(dateStyle == DateStyle.FILE_FORMAT5) return fill(date.h,2)+fill(date.m,2)+fill(date.s,2);
        else if(dateStyle == DateStyle.FILE_FORMAT6) return fill(date.h,2)+fill(date.m,2)+fill(date.s,2)+fill(date.ss,3);
        else if(dateStyle == DateStyle.CHINESE_FORMAT1) return fill(date.year,4)+"年"+fill(date.month,2)+"月"+fill(date.day,2)+"日 "+fill(date.h,2)+"时"+fill(date.m,2)+"分"+fill(date.s,2)+"秒";
        else if(dateStyle == DateStyle.CHINESE_FORMAT2) return fill(date.year,4)+"年"+fill(date.month,2)+"月"+fill(date.day,2)+"日";
        else if(dateStyle == DateStyle.CHINESE_FORMAT3) return fill(date.h,2)+"时"+fill(date.m,2)+"分"+fill(date.s,2)+"秒";
        else throw new IllegalArgumentException("无效的日期样式!");
    }

    /**
     * Left-pads with zeros up to length 2, 3 or 4. Values already that wide or wider, and any
     * other length, come back as plain digits. fill(7,3) gives "007"; fill(12345,4) stays "12345".
     */
    String fill(int in,int length){
        if(length == 1)return in+"";
        else if(length == 2){
            if(in<10)return "0"+in;
            else return in+"";
        }else if(length == 3){
            if(in<10)return "00"+in;
            else if(in<100)return "0"+in;
            else return in+"";
        }else if(length == 4){
            if(in<10)return "000"+in;
            else if(in<100)return "00"+in;
            else if(in<1000)return "0"+in;
            else return in+"";
        }
        return in+"";
    }
}
