package com.zw.pushcore;

public final class R {

	private R() {
	}
}
