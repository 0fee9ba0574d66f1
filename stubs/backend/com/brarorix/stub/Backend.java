/*
 * Stand-in for the app's backend servers, which can't be reached from here. One plain HTTP server on
 * the loopback address serves both generations of the app: the program's API under /api/
 * (ProgramApi) and the older screens' API under every other path and under /api/upload/, where
 * their photo uploads go (OlderApi). It keeps its data in memory. Starting it sets the system
 * property backend.url, which the app's clients read in place of the scheme and host of their base
 * URLs.
 */
package com.brarorix.stub;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class Backend {
    private final HttpServer server;

    private Backend(HttpServer server) {
        this.server = server;
    }

    /** Starts a fresh backend on a free loopback port and points backend.url at it. */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", new ProgramApi());
        OlderApi olderApi = new OlderApi();
        server.createContext("/", olderApi);
        // The older screens' photo uploads go to their own host, under /api/upload/.
        server.createContext("/api/upload/", olderApi);
        server.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return new Backend(server);
    }

    public String url() {
        return System.getProperty("backend.url");
    }

    public void stop() {
        server.stop(0);
    }
}
