/*
 * Integer ids for data-binding variables: _all is 0, and the other names follow alphabetically
 * from 1.
 */
package com.zw.cloudstorage;

public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int dm = 2;

  public static final int frg = 3;

  public static final int model = 4;

  public static final int vm = 5;
}
