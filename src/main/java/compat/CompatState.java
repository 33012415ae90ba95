package compat;

/** Shared lock object of the compat helpers. */
public final class CompatState {
    public static final Object lock = new Object();
}
