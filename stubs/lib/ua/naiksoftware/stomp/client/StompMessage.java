/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), written for this project.
 * One STOMP 1.2 frame: a command, its headers and a text body. compile() writes the frame
 * as it goes onto the websocket (command line, header lines, blank line, body, NUL); parse()
 * reads one back. Header values are escaped as STOMP 1.2 asks, except in CONNECT and
 * CONNECTED frames. Bodies are text (UTF-8); binary bodies are not handled.
 */
package ua.naiksoftware.stomp.client;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class StompMessage {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String command;
    /** Header name/value pairs in frame order; a name may repeat, the first one counts. */
    private final List<String[]> headers;
    private final String payload;

    public StompMessage(String command, List<String[]> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getCommand() {
        return command;
    }

    /**
     * The value of the first header named key, or null.
     */
    public String findHeader(String key) {
        for (String[] header : headers) {
            if (header[0].equals(key)) {
                return header[1];
            }
        }
        return null;
    }

    /**
     * The frame body, "" when the frame has none.
     */
    public String getPayload() {
        return payload;
    }

    /**
     * The frame as text, ending with the NUL octet.
     */
    public String compile() {
        boolean escape = !"CONNECT".equals(command) && !"CONNECTED".equals(command);
        StringBuilder frame = new StringBuilder(command).append('\n');
        for (String[] header : headers) {
            frame.append(escape ? escape(header[0]) : header[0]).append(':')
                    .append(escape ? escape(header[1]) : header[1]).append('\n');
        }
        frame.append('\n');
        if (payload != null) {
            frame.append(payload);
        }
        return frame.append('\0').toString();
    }

    /**
     * Reads one frame from a websocket message. Returns null when the message holds no frame,
     * which is what a heart-beat (a lone end of line) looks like.
     */
    public static StompMessage parse(String text) {
        byte[] data = text.getBytes(UTF_8);
        int pos = 0;
        // End-of-line octets before a command are heart-beats.
        while (pos < data.length && (data[pos] == '\n' || data[pos] == '\r')) {
            pos++;
        }
        if (pos >= data.length || data[pos] == 0) {
            return null;
        }
        String command = null;
        List<String[]> headers = new ArrayList<>();
        boolean unescape = true;
        while (true) {
            int end = pos;
            while (end < data.length && data[end] != '\n') {
                end++;
            }
            int lineEnd = end > pos && data[end - 1] == '\r' ? end - 1 : end;
            String line = new String(data, pos, lineEnd - pos, UTF_8);
            pos = Math.min(end + 1, data.length);
            if (command == null) {
                command = line;
                unescape = !"CONNECTED".equals(command);
            } else if (line.isEmpty()) {
                break;
            } else {
                int colon = line.indexOf(':');
                String name = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                headers.add(unescape ? new String[]{unescape(name), unescape(value)} : new String[]{name, value});
            }
            if (end >= data.length) {
                break;
            }
        }
        StompMessage frame = new StompMessage(command, headers, null);
        String contentLength = frame.findHeader("content-length");
        int bodyEnd;
        if (contentLength != null) {
            bodyEnd = Math.min(pos + Integer.parseInt(contentLength.trim()), data.length);
        } else {
            bodyEnd = pos;
            while (bodyEnd < data.length && data[bodyEnd] != 0) {
                bodyEnd++;
            }
        }
        return new StompMessage(command, headers, new String(data, pos, bodyEnd - pos, UTF_8));
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                out.append(next == 'r' ? '\r' : next == 'n' ? '\n' : next == 'c' ? ':' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
