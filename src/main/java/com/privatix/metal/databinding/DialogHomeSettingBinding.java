/*
 * Typed handle on the dialog_home_setting layout that carries three bindable inputs: a
 * HomeSettingDialog used as the click listener, and two LiveData<Boolean> values for screen-on and
 * vibration state. Callers either create it through inflate, which hands
 * R.layout.dialog_home_setting to ViewDataBinding.inflateInternal, or wrap an already inflated
 * view through bind. The shorter overloads fill in DataBindingUtil's default component and
 * delegate to the longer ones. The setters are abstract, so a subclass decides how a new value
 * reaches the views; the getters only return the protected fields.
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
import androidx.lifecycle.LiveData;

import com.privatix.metal.R;
import com.privatix.metal.ui.dialog.HomeSettingDialog;

public abstract class DialogHomeSettingBinding extends ViewDataBinding {

  /**
   * Null until a subclass setter stores a dialog, since Java leaves object fields null by default.
   */
  @Bindable
  protected HomeSettingDialog mOnClickListener;

  @Bindable
  protected LiveData<Boolean> mScreenOn;

  @Bindable
  protected LiveData<Boolean> mVibrates;

  public DialogHomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HomeSettingDialog getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so only the subclass decides when a new listener is applied to the views.
   */
  public abstract void setOnClickListener(@Nullable HomeSettingDialog onClickListener);

  @Nullable
  public LiveData<Boolean> getScreenOn() {
    return mScreenOn;
  }

  public abstract void setScreenOn(@Nullable LiveData<Boolean> screenOn);

  @Nullable
  public LiveData<Boolean> getVibrates() {
    return mVibrates;
  }

  public abstract void setVibrates(@Nullable LiveData<Boolean> vibrates);

  @NonNull
  public static DialogHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeSettingBinding>inflateInternal(inflater, R.layout.dialog_home_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeSettingBinding>inflateInternal(inflater, R.layout.dialog_home_setting, null, false, component);
  }

  /**
   * The result is cast to this type, so the view should come from dialog_home_setting.
   */
  public static DialogHomeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeSettingBinding)bind(component, view, R.layout.dialog_home_setting);
  }
}
