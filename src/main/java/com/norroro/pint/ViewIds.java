package com.norroro.pint;

// view ids looked up through Img2GifActivity's view cache
public final class ViewIds {
  /**
   * These ids are keys into the map used by findCachedView.
   */
  public static final int bannerViewId = R.id.bannerView;

  public static final int listViewId = R.id.list;

  public static final int topBarId = R.id.topbar;
}
