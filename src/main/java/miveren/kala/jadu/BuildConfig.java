package miveren.kala.jadu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
