/*
 * Declares what the implementation fills in: the included head bar's own binding as a field, and
 * the two variables with getters and abstract setters. It also gives inflate and bind entry points
 * for R.layout.activity_metal_detail that use DataBindingUtil's default component.
 */
package com.privatix.metal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.metal.R;
import com.privatix.metal.ui.activity.MetalDetailActivity;
import com.privatix.metal.viewmodel.MetalDetailViewModel;

/**
 * Binding for activity_metal_detail: the included head bar, and the variables onClickListener
 * (the screen, closed by the head bar's back) and viewModel (whose metalLive the texts show).
 */
public abstract class ActivityMetalDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeadBarBinding headBar;

  @Bindable
  protected MetalDetailActivity mOnClickListener;

  @Bindable
  protected MetalDetailViewModel mViewModel;

  public ActivityMetalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeadBarBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The head bar binding arrives already built, from the implementation's slot 3.
    this.headBar = headBar;
  }

  /**
   * The implementation stores the activity, marks a flag and requests a rebind, so the back
   * handler is updated.
   */
  public abstract void setOnClickListener(@Nullable MetalDetailActivity onClickListener);

  @Nullable
  public MetalDetailActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MetalDetailViewModel viewModel);

  @Nullable
  public MetalDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMetalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params to the inflated view.
    return ViewDataBinding.<ActivityMetalDetailBinding>inflateInternal(inflater, R.layout.activity_metal_detail, root, attachToRoot, component);
  }

  public static ActivityMetalDetailBinding bind(@NonNull View view) {
    // Binds an already inflated activity_metal_detail view and casts the result to this type.
    return (ActivityMetalDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_metal_detail);
  }
}
