/*
 * Typed handle on the dialog_unlock_vip layout with one bindable input, an UnlockVipDialog kept in
 * mOnClickListener, and no view fields. setOnClickListener is abstract, so a subclass decides how
 * the dialog is wired into the views, while getOnClickListener returns the stored field. The
 * static inflate and bind methods create or attach an instance for R.layout.dialog_unlock_vip,
 * supplying DataBindingUtil's default component when none is given.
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
import com.privatix.metal.ui.dialog.UnlockVipDialog;

public abstract class DialogUnlockVipBinding extends ViewDataBinding {

  /**
   * Protected so a subclass can read it when building click handlers; null until a setter stores a
   * value.
   */
  @Bindable
  protected UnlockVipDialog mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; no views are taken because this class
   * exposes none.
   */
  public DialogUnlockVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public UnlockVipDialog getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable UnlockVipDialog onClickListener);

  @NonNull
  public static DialogUnlockVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockVipBinding>inflateInternal(inflater, R.layout.dialog_unlock_vip, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false for attach, so the returned view has no parent.
   */
  @NonNull
  @Deprecated
  public static DialogUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockVipBinding>inflateInternal(inflater, R.layout.dialog_unlock_vip, null, false, component);
  }

  public static DialogUnlockVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockVipBinding)bind(component, view, R.layout.dialog_unlock_vip);
  }
}
