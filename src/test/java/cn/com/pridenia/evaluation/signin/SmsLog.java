package cn.com.pridenia.evaluation.signin;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the SMS codes the backend stand-in prints ("[backend] SMS code for PHONE: CODE"), as a
 * person reads the message on the phone: the output is copied from start() on.
 */
public final class SmsLog {

    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
    private final PrintStream original = System.out;

    public static SmsLog start() {
        SmsLog log = new SmsLog();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.original.write(b);
                synchronized (log.seen) {
                    log.seen.write(b);
                }
            }
        }, true));
        return log;
    }

    /** The last code sent to the phone since start(), or null. */
    public String code(String phone) {
        String text;
        synchronized (seen) {
            text = new String(seen.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\[backend] SMS code for " + Pattern.quote(phone) + ": (\\d+)").matcher(text);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    public void stop() {
        System.setOut(original);
    }
}
