package com.weltetia.aldub_game_super_alden.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
