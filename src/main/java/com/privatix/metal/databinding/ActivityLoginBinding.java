/*
 * Abstract data binding class for the activity_login layout, holding the imgLogo, ivCheckbox and
 * tvUser views. Its bindable variables are a LoginActivity as click listener and a
 * WeChatLoginViewModel. Inflation and binding follow the same pattern as ActivityLeadBinding but
 * use R.layout.activity_login. The mapper's check for the tag "layout/activity_login_0" makes the
 * concrete object an ActivityLoginBindingImpl.
 */
package com.privatix.metal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.privatix.metal.R;
import com.privatix.metal.ui.activity.LoginActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView imgLogo;

  @NonNull
  public final ImageView ivCheckbox;

  @Bindable
  protected LoginActivity mOnClickListener;

  /**
   * Typed with the WeChatLoginViewModel class imported from the common module's wechatlogin
   * package, the same type that setViewModel takes.
   */
  @Bindable
  protected WeChatLoginViewModel mViewModel;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the three views; ViewDataBinding receives the component, the root and the local field
   * count.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imgLogo, ImageView ivCheckbox, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ivCheckbox = ivCheckbox;
    this.tvUser = tvUser;
  }

  public abstract void setOnClickListener(@Nullable LoginActivity onClickListener);

  @Nullable
  public LoginActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component hand DataBindingUtil.getDefaultComponent() to the deprecated
   * versions.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so whether the inflated view is added to root
    // is decided by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper's getDataBinder, so a view whose tag is not
    // "layout/activity_login_0" raises IllegalArgumentException there, and a view with no tag
    // raises RuntimeException.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
