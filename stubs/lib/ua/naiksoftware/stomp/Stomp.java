/*
 * Stand-in for the STOMP client library (ua.naiksoftware.stomp), written for this project
 * because no registry reachable here serves that library. It holds only what
 * service/WebSocketService calls: Stomp.over(Stomp.ConnectionProvider.OKHTTP, url, headers,
 * okHttpClient). The client it returns speaks STOMP 1.2 over OkHttp's websocket (see
 * StompClient); there is no other transport.
 */
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

import ua.naiksoftware.stomp.client.StompClient;

public class Stomp {

    /**
     * The websocket implementations a client can be built on. Only OkHttp is provided.
     */
    public enum ConnectionProvider {
        OKHTTP
    }

    /**
     * Builds a client for the websocket at uri. connectHttpHeaders go into the STOMP CONNECT
     * frame; okHttpClient opens the websocket (its ping interval keeps the socket alive).
     * Nothing is opened until StompClient.connect().
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient);
    }
}
