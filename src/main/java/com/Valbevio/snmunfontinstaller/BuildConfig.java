package com.Valbevio.snmunfontinstaller;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
