package com.zw.pushmainland;

public final class R {

	private R() {
	}
}
