/*
 * A closed set of outcomes: the private constructor lets only the three nested classes extend
 * Result, so callers tell them apart with instanceof.
 */
package com.veldanix.promotion;

/**
 * How a cross-promotion ended: shown, failed, or the server did not answer in time.
 */
public abstract class Result {

    private Result() {
    }

    public static final class Success extends Result {
    }

    public static final class Error extends Result {
    }

    public static final class TimeOut extends Result {
    }
}
