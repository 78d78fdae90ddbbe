package com.zw.cloudstorage;

public final class R {
    private R() {
    }
}
