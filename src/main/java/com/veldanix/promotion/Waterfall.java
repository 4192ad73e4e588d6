/*
 * An immutable holder for the text body of a waterfall response, decoded as UTF-8 by
 * WaterfallLoader.
 */
package com.veldanix.promotion;

/**
 * What a waterfall's URL gave back, as WaterfallLoader loaded it.
 */
public class Waterfall {

    public final String Content;

    public Waterfall(String content) {
        Content = content;
    }
}
