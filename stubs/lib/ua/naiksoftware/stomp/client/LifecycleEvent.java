/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), written for this project.
 * One change in the state of the websocket under a StompClient, as emitted by
 * StompClient.lifecycle(). WebSocketService only counts the events; the type and the error
 * are there for anyone who looks.
 */
package ua.naiksoftware.stomp.client;

public class LifecycleEvent {

    public enum Type {
        /** The websocket is open (the STOMP CONNECT frame has just been sent). */
        OPENED,
        /** The websocket is closed, by disconnect() or by the server. */
        CLOSED,
        /** The websocket failed, or the server sent a STOMP ERROR frame. */
        ERROR
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    /**
     * The cause of an ERROR event, null for the other types.
     */
    public Exception getException() {
        return exception;
    }
}
