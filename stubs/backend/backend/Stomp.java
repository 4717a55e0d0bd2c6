/*
 * Stand-in for the app's backend, for this project only, on 127.0.0.1: STOMP 1.2 over the
 * websocket at /school-evaluation/socketapp/websocket. It knows CONNECT, SUBSCRIBE, UNSUBSCRIBE,
 * SEND and DISCONNECT, answers with CONNECTED, MESSAGE and RECEIPT, and lets heart-beats (bare
 * newlines) pass. Routing, by user code:
 *   /topic/user/{code}    a user's own topic (teacher commands reach students here, and student
 *                         messages reach their teacher);
 *   /app/user/{code}      what that user SENDs: a student's message goes to the teacher of the
 *                         running task (or to teacherCode in the message), a teacher's to the
 *                         students of the message's class;
 *   /app/initData/{code}  subscribing answers once with the user's running task command, if any.
 * A ready student's websocket closing while the task waits sends STUDENT_OFLINE to the teacher.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static backend.Store.str;

public class Stomp {

    /** One websocket connection: its subscriptions, destination -> subscription ids. */
    static class Session {
        final WebSocket socket;
        final Map<String, List<String>> subscriptions = new LinkedHashMap<>();

        Session(WebSocket socket) {
            this.socket = socket;
        }
    }

    final Store store;
    final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final AtomicLong messageIds = new AtomicLong();

    Stomp(Store store) {
        this.store = store;
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            Session session;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                session = new Session(webSocket);
                sessions.add(session);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // one websocket message may hold several frames, each ended by NUL
                for (String frame : text.split("\u0000")) {
                    String f = frame.replaceFirst("^[\r\n]+", "");
                    if (!f.isEmpty()) {
                        synchronized (store) {
                            onFrame(session, f);
                        }
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sessions.remove(session);
                offline(session);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sessions.remove(session);
                offline(session);
            }
        };
    }

    void onFrame(Session session, String frame) {
        int split = frame.indexOf("\n\n");
        String head = split < 0 ? frame : frame.substring(0, split);
        String body = split < 0 ? "" : frame.substring(split + 2);
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) headers.putIfAbsent(lines[i].substring(0, c), lines[i].substring(c + 1));
        }
        String destination = headers.getOrDefault("destination", "");
        switch (command) {
            case "CONNECT":
            case "STOMP":
                send(session, "CONNECTED\nversion:1.2\nheart-beat:0,0\n\n");
                break;
            case "SUBSCRIBE":
                session.subscriptions.computeIfAbsent(destination, d -> new ArrayList<>()).add(headers.get("id"));
                if (destination.startsWith("/app/initData/")) {
                    JsonObject running = runningFor(destination.substring("/app/initData/".length()));
                    if (running != null) message(session, destination, headers.get("id"), running.toString());
                }
                break;
            case "UNSUBSCRIBE":
                for (List<String> ids : session.subscriptions.values()) ids.remove(headers.get("id"));
                break;
            case "SEND":
                if (destination.startsWith("/app/user/")) fromUser(destination.substring("/app/user/".length()), body);
                break;
            case "DISCONNECT":
                sessions.remove(session);
                break;
            default:
                break;
        }
        if (headers.containsKey("receipt")) send(session, "RECEIPT\nreceipt-id:" + headers.get("receipt") + "\n\n");
    }

    /** A student's running task is the one running in one of their classes; a teacher's, their own. */
    JsonObject runningFor(String code) {
        JsonObject user = store.userByCode(code);
        if (user == null) return null;
        for (JsonObject org : store.orgs) {
            JsonObject cmd = store.running.get(str(org, "id"));
            if (cmd == null) continue;
            if (Store.rosterEntry(org, str(user, "id")) != null) return store.commandFor(cmd, user);
            // the teacher's too, with the time left of a timed class
            if (code.equals(str(cmd, "teacherCode"))) return store.commandFor(cmd, user);
        }
        return null;
    }

    void fromUser(String code, String body) {
        JsonObject user = store.userByCode(code);
        if (user == null) return;
        JsonObject msg;
        try {
            msg = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (Store.num(user, "identity") == 2) {
            JsonObject org = Store.byId(store.orgs, str(msg, "orgId"));
            if (org != null) for (JsonObject s : store.studentsOf(org)) sendToUser(str(s, "code"), body);
            return;
        }
        JsonObject running = runningFor(code);
        String teacher = str(msg, "teacherCode") != null ? str(msg, "teacherCode") : str(running, "teacherCode");
        if ("STUDENT_READY".equals(str(msg, "command"))) {
            JsonObject task = Store.byId(store.tasks, str(msg, "taskId"));
            if (task != null) {
                if (!task.has("inPlace")) task.add("inPlace", new com.google.gson.JsonArray());
                if (!Store.strings(task, "inPlace").contains(code)) task.getAsJsonArray("inPlace").add(code);
            }
        }
        if (teacher != null) sendToUser(teacher, body);
    }

    /** A ready student's websocket closed while the task waits (TASK_NEW): the teacher hears STUDENT_OFLINE. */
    void offline(Session session) {
        synchronized (store) {
            for (String d : session.subscriptions.keySet()) {
                String code = d.substring(d.lastIndexOf('/') + 1);
                JsonObject cmd = d.startsWith("/topic/user/") ? runningFor(code) : null;
                JsonObject task = cmd == null ? null : Store.byId(store.tasks, str(cmd, "taskId"));
                if (task == null || !"TASK_NEW".equals(str(cmd, "command")) || !task.has("inPlace")
                        || !task.getAsJsonArray("inPlace").remove(new com.google.gson.JsonPrimitive(code))) continue;
                JsonObject msg = new JsonObject();
                msg.addProperty("command", "STUDENT_OFLINE");
                msg.addProperty("studentCode", code);
                msg.addProperty("taskId", str(cmd, "taskId"));
                msg.addProperty("orgId", str(cmd, "orgId"));
                sendToUser(str(cmd, "teacherCode"), msg.toString());
            }
        }
    }

    /** Sends to every subscription of /topic/user/{code}. */
    void sendToUser(String code, String body) {
        String destination = "/topic/user/" + code;
        for (Session s : sessions) {
            List<String> ids = s.subscriptions.get(destination);
            if (ids != null) for (String id : ids) message(s, destination, id, body);
        }
    }

    void message(Session s, String destination, String subscription, String body) {
        send(s, "MESSAGE\ndestination:" + destination + "\nsubscription:" + subscription
                + "\nmessage-id:" + messageIds.incrementAndGet() + "\ncontent-type:application/json;charset=UTF-8\n\n" + body);
    }

    static void send(Session s, String frame) {
        s.socket.send(frame + "\u0000");
    }
}
