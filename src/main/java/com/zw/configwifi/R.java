package com.zw.configwifi;

public final class R {

	private R() {
	}
}
