/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), written for this project
 * because no registry reachable here serves that library. It holds only what
 * service/WebSocketService calls: connect, disconnect, isConnected, isConnecting,
 * lifecycle(), topic(destination) and send(destination, payload).
 *
 * It does the real work: STOMP 1.2 frames (CONNECT, CONNECTED, SUBSCRIBE, UNSUBSCRIBE,
 * SEND, MESSAGE, DISCONNECT, ERROR) over an OkHttp websocket. The CONNECT frame carries
 * accept-version 1.2, the host, "heart-beat:0,0" (the service asks for no STOMP heart-beats;
 * its OkHttpClient pings the websocket instead) and the headers given to Stomp.over.
 * Heart-beat end-of-lines from the server are skipped. There is no automatic reconnect,
 * no ack mode other than "auto", no receipts and no transactions.
 */
package ua.naiksoftware.stomp.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class StompClient {

    private final String uri;
    private final Map<String, String> connectHeaders;
    private final OkHttpClient okHttpClient;

    private final Subject<LifecycleEvent> lifecycle = PublishSubject.<LifecycleEvent>create().toSerialized();
    /** Open topic subscriptions by STOMP subscription id. */
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger nextSubscriptionId = new AtomicInteger();

    /** The websocket of the current connection attempt, null when there is none. */
    private volatile WebSocket webSocket;
    private volatile boolean connecting;
    private volatile boolean connected;

    public StompClient(String uri, Map<String, String> connectHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHeaders = connectHeaders;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Opens the websocket and, once it is open, sends CONNECT. Does nothing while a connection
     * is open or being opened.
     */
    public void connect() {
        synchronized (this) {
            if (connected || connecting) {
                return;
            }
            connecting = true;
            // OkHttp takes ws:// and wss:// addresses as http:// and https://.
            webSocket = okHttpClient.newWebSocket(new Request.Builder().url(uri).build(), new Listener());
        }
    }

    /**
     * Ends the STOMP session with DISCONNECT and closes the websocket; an attempt still
     * connecting is cancelled. Emits CLOSED.
     */
    public void disconnect() {
        WebSocket ws;
        boolean wasConnected;
        synchronized (this) {
            ws = webSocket;
            if (ws == null) {
                return;
            }
            wasConnected = connected;
            webSocket = null;
            connecting = false;
            connected = false;
        }
        if (wasConnected) {
            ws.send(frame("DISCONNECT").compile());
            ws.close(1000, null);
        } else {
            ws.cancel();
        }
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    /**
     * True from the server's CONNECTED frame until the connection ends.
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * True from connect() until CONNECTED arrives or the attempt fails.
     */
    public boolean isConnecting() {
        return connecting;
    }

    /**
     * OPENED, CLOSED and ERROR events of the websocket. Only events after subscribing are seen.
     */
    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * MESSAGE frames sent to destination. Subscribing sends SUBSCRIBE (now if connected,
     * otherwise when CONNECTED arrives, and again after each reconnect of this client);
     * disposing sends UNSUBSCRIBE. The stream ends only when it is disposed.
     */
    public Flowable<StompMessage> topic(String destination) {
        return Flowable.create(emitter -> {
            String id = "sub-" + nextSubscriptionId.getAndIncrement();
            Subscription subscription = new Subscription(destination, emitter);
            emitter.setCancellable(() -> {
                synchronized (this) {
                    if (subscriptions.remove(id) != null && connected) {
                        sendFrame(frame("UNSUBSCRIBE", "id", id));
                    }
                }
            });
            synchronized (this) {
                subscriptions.put(id, subscription);
                if (connected) {
                    sendFrame(frame("SUBSCRIBE", "id", id, "destination", destination, "ack", "auto"));
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Sends payload to destination as one SEND frame when subscribed. Fails with
     * IllegalStateException when the STOMP session is not connected.
     */
    public Completable send(String destination, String payload) {
        return Completable.fromAction(() -> {
            List<String[]> headers = new ArrayList<>();
            headers.add(new String[]{"destination", destination});
            headers.add(new String[]{"content-length", String.valueOf(payload.getBytes("UTF-8").length)});
            if (!connected || !sendFrame(new StompMessage("SEND", headers, payload))) {
                throw new IllegalStateException("STOMP session is not connected");
            }
        });
    }

    private boolean sendFrame(StompMessage message) {
        WebSocket ws = webSocket;
        return ws != null && ws.send(message.compile());
    }

    private static StompMessage frame(String command, String... nameValues) {
        List<String[]> headers = new ArrayList<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            headers.add(new String[]{nameValues[i], nameValues[i + 1]});
        }
        return new StompMessage(command, headers, "");
    }

    /**
     * Ends the connection of ws, unless it is no longer the current one.
     */
    private void ended(WebSocket ws, LifecycleEvent event) {
        synchronized (this) {
            if (ws != webSocket) {
                return;
            }
            webSocket = null;
            connecting = false;
            connected = false;
        }
        lifecycle.onNext(event);
    }

    private static class Subscription {
        final String destination;
        final FlowableEmitter<StompMessage> emitter;

        Subscription(String destination, FlowableEmitter<StompMessage> emitter) {
            this.destination = destination;
            this.emitter = emitter;
        }
    }

    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket ws, Response response) {
            if (ws != webSocket) {
                return;
            }
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            List<String[]> headers = new ArrayList<>();
            headers.add(new String[]{"accept-version", "1.2"});
            headers.add(new String[]{"host", ws.request().url().host()});
            headers.add(new String[]{"heart-beat", "0,0"});
            if (connectHeaders != null) {
                for (Map.Entry<String, String> header : connectHeaders.entrySet()) {
                    headers.add(new String[]{header.getKey(), header.getValue()});
                }
            }
            ws.send(new StompMessage("CONNECT", headers, "").compile());
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (ws != webSocket) {
                return;
            }
            StompMessage message = StompMessage.parse(text);
            if (message == null) {
                return;
            }
            switch (message.getCommand()) {
                case "CONNECTED":
                    synchronized (StompClient.this) {
                        connecting = false;
                        connected = true;
                        for (Map.Entry<String, Subscription> entry : subscriptions.entrySet()) {
                            sendFrame(frame("SUBSCRIBE", "id", entry.getKey(),
                                    "destination", entry.getValue().destination, "ack", "auto"));
                        }
                    }
                    break;
                case "MESSAGE":
                    Subscription subscription = subscriptions.get(String.valueOf(message.findHeader("subscription")));
                    if (subscription != null) {
                        subscription.emitter.onNext(message);
                    }
                    break;
                case "ERROR":
                    // The server closes the connection after an ERROR frame.
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                            new Exception("STOMP ERROR: " + message.findHeader("message") + " " + message.getPayload())));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            onMessage(ws, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            ended(ws, new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            ended(ws, new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            ended(ws, new LifecycleEvent(LifecycleEvent.Type.ERROR,
                    t instanceof Exception ? (Exception) t : new Exception(t)));
        }
    }
}
