/*
 * Test helpers that start an HTTP server and publish its URLs as system properties, which the app
 * reads for its API, image and update-check addresses. The properties must be set before the
 * Application is created, or the app keeps its earlier addresses.
 */
package com.lj250.kanju;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Starts the stub server and points the app's settings at it; call before the Application is created. */
public final class Servers {
	private Servers() {
	}

	/**
	 * Starts the stub server on the given port, then publishes its base URL as the three app
	 * settings. The image and update URLs are the base plus a fixed suffix.
	 */
	public static StubServer start(int port) throws Exception {
		StubServer server = StubServer.start(port);
		System.setProperty("kanju.apiBaseUrl", server.baseUrl());
		System.setProperty("kanju.imageBaseUrl", server.baseUrl() + "images");
		System.setProperty("kanju.updateUrl", server.baseUrl() + "mobile/appVersion/search");
		return server;
	}

	/** Starts a server that answers every request with the error code 500 and points the app's settings at it. */
	public static HttpServer failing() throws Exception {
		// Binding to port 0 lets the system pick a free port. The actual port is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The failure is carried in the JSON code field: the HTTP status stays 200, so the
			// app's HTTP layer succeeds and its own code check meets "500".
			byte[] body = "{\"code\":\"500\",\"message\":\"服务器维护中\"}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// Builds the base from the port actually bound, so the app reaches this server rather than
		// an earlier one.
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/platform/";
		System.setProperty("kanju.apiBaseUrl", base);
		System.setProperty("kanju.imageBaseUrl", base + "images");
		System.setProperty("kanju.updateUrl", base + "mobile/appVersion/search");
		return server;
	}
}
