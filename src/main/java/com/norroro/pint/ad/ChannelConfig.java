package com.norroro.pint.ad;

/**
 * Build channel settings: the channel key handed to analytics at start, and whether this channel
 * shows ads.
 */
public final class ChannelConfig {
    public static final String CHANNEL = "pint";

    public static final boolean hideAd = false;
}
