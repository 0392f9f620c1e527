package com.tallelin.windmilllivewallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
