package com.lj250.kanju;

import stubserver.StubServer;

/** Starts the stub server and points the app's settings at it; call before the Application is created. */
public final class Servers {
	private Servers() {
	}

	public static StubServer start(int port) throws Exception {
		StubServer server = StubServer.start(port);
		System.setProperty("kanju.apiBaseUrl", server.baseUrl());
		System.setProperty("kanju.imageBaseUrl", server.baseUrl() + "images");
		System.setProperty("kanju.updateUrl", server.baseUrl() + "mobile/appVersion/search");
		return server;
	}
}
