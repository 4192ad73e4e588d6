/*
 * Plain value holder for two ints, a wall-clock time and an elapsed-realtime value, all set only
 * by the four-argument constructor and read through getters; the no-argument constructor leaves
 * all four at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Counters
{
    private int x;
    private int y;
    private long timeMillis;
    private long elapsedRealtime;

    public Counters() {}

    public Counters(int x, int y, long timeMillis, long elapsedRealtime)
    {
        this.x = x;
        this.y = y;
        this.timeMillis = timeMillis;
        this.elapsedRealtime = elapsedRealtime;
    }

    public final int getX() { return x; }

    public final int getY() { return y; }

    public final long getTimeMillis() { return timeMillis; }

    public final long getElapsedRealtime() { return elapsedRealtime; }
}
