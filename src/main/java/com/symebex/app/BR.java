package com.symebex.app;

/**
 * Variable ids of the databinding layouts, in the alphabetical order the databinding compiler
 * assigns them. They must stay equal to DataBinderMapperImpl.InnerBrLookup and to the numbers the
 * BindingImpls pass to setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int cost = 1;

  public static final int date = 2;

  public static final int deal = 3;

  public static final int discount = 4;

  public static final int fees = 5;

  public static final int passport = 6;

  public static final int payment = 7;

  public static final int payoutInfo = 8;

  public static final int settings = 9;

  public static final int shipment = 10;

  public static final int shipmentItem = 11;

  public static final int total = 12;

  public static final int trip = 13;

  public static final int user = 14;

  public static final int userName = 15;

  public static final int viewModel = 16;
}
