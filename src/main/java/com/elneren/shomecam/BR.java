package com.elneren.shomecam;

/**
 * Ids of the variables declared in this module's data-binding layouts. They must match
 * DataBinderMapperImpl.InnerBrLookup; 0 (_all) means "every property".
 */
public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int dm = 2;

  public static final int frg = 3;

  public static final int model = 4;

  public static final int vm = 5;
}
