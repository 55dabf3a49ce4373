/*
 * Prints one timestamp in every DateStyle, then one generated id in every SequenceStyle, as a
 * quick way to view each output shape.
 */
import com.sylalix.lang.DateStyle;
import com.sylalix.lang.FastDate;
import com.sylalix.utils.SequenceStyle;
import com.sylalix.utils.TimeMillisSequenceHandler;

/**
 * 示例：以各日期样式输出给定时间戳，并按各序号样式生成序号
 */
public class Example {

    public static void main(String[] args) {
        // The first argument, if given, must be epoch milliseconds; a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        long millis = args.length > 0 ? Long.parseLong(args[0]) : System.currentTimeMillis();
        FastDate date = new FastDate(millis);
        for (DateStyle style : DateStyle.values()) {
            System.out.println(style + " " + date.toString(style));
        }
        TimeMillisSequenceHandler handler = new TimeMillisSequenceHandler();
        for (SequenceStyle style : SequenceStyle.values()) {
            // The arguments 1 and 1 are the server id and thread id that the id embeds after its
            // time digits.
            System.out.println(style + " " + handler.nextId(1, 1, style));
        }
    }
}
