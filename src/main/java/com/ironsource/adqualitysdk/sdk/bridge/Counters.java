package com.ironsource.adqualitysdk.sdk.bridge;

public final class Counters
{
    private int intA;
    private int intB;
    private long longA;
    private long longB;

    public Counters() {}

    public Counters(int a, int b, long longA1, long longB1)
    {
        intA = a;
        intB = b;
        longA = longA1;
        longB = longB1;
    }

    public final int getIntA() { return intA; }

    public final int getIntB() { return intB; }

    public final long getLongA() { return longA; }

    public final long getLongB() { return longB; }
}
