package com.zw.bluenexus;

public final class R {
    private R() {
    }
}
