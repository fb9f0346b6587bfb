package com.elvoto.neooapp.androidapp.asknl;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
