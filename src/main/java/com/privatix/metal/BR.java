/*
 * Fixed ids of the binding variables; each binding's setVariable compares its id against them, so
 * 9 selects onClickListener and 16 selects viewModel.
 */
package com.privatix.metal;

/**
 * Binding-variable ids, as DataBinderMapperImpl.InnerBrLookup lists them.
 */
public class BR {
  /**
   * Id 0, _all, is the field id that the onChange handlers accept as a change of the whole
   * observed value.
   */
  public static final int _all = 0;

  public static final int imgRs = 1;

  public static final int item = 2;

  public static final int loadMoreState = 3;

  public static final int onClickBack = 4;

  public static final int onClickCancel = 5;

  public static final int onClickClose = 6;

  public static final int onClickConfirm = 7;

  public static final int onClickJump = 8;

  public static final int onClickListener = 9;

  public static final int page = 10;

  public static final int position = 11;

  public static final int screenOn = 12;

  public static final int title = 13;

  public static final int url = 14;

  public static final int vibrates = 15;

  public static final int viewModel = 16;
}
