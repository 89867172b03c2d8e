package com.zaldeto.model;

/**
 * Same ids and names as com.zaldeto.wallet.BR; id 0 is _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int collectStatus = 1;

  public static final int model = 2;

  public static final int statusModel = 3;

  public static final int uiHandler = 4;

  public static final int viewHolder = 5;
}
