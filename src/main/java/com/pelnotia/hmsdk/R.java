package com.pelnotia.hmsdk;

public final class R {
    private R() {
    }
}
