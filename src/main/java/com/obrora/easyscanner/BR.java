/*
 * Integer ids for the data-binding variables, 0 through 10; InnerBrLookup in DataBinderMapperImpl
 * maps the same numbers back to these names, so both must change together.
 */
package com.obrora.easyscanner;

public class BR {
  public static final int _all = 0;

  public static final int onClick = 1;

  public static final int onClickListener = 2;

  public static final int onFloatMenuClick = 3;

  public static final int onHotItemLongClick = 4;

  public static final int onHotItemViewClick = 5;

  public static final int onOtherViewClick = 6;

  public static final int onOtherViewClicker = 7;

  public static final int onViewClick = 8;

  public static final int onViewClicker = 9;

  public static final int onViewCliker = 10;
}
