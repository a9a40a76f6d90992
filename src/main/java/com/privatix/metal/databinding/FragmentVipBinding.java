/*
 * Abstract base for the VIP layout's binding. Its constructor takes four views, a rounded image, a
 * text view, a frame and a list, which the subclass maps from the layout and hands in. A
 * VipFragment click handler and a VipViewModel are bindable variables. The getters return whatever
 * the abstract setters last stored.
 */
package com.privatix.metal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.metal.ui.fragment.VipFragment;
import com.privatix.metal.viewmodel.VipViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final TextView agreeService;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final RecyclerView rvVip;

  @Bindable
  protected VipFragment mOnClickListener;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Each view is stored once in a public final field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivHead, TextView agreeService, FrameLayout flVip, RecyclerView rvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.agreeService = agreeService;
    this.flVip = flVip;
    this.rvVip = rvVip;
  }

  public abstract void setOnClickListener(@Nullable VipFragment onClickListener);

  @Nullable
  public VipFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }
}
