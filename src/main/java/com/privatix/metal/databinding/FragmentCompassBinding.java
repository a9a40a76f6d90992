/*
 * Typed handle on the fragment_compass layout that exposes the compass ImageView and the
 * paddingRoot LinearLayout. It carries two bindable inputs: a CompassFragment used as the click
 * listener, and a CompassViewModel. The views arrive from a subclass through the constructor. The
 * abstract setters leave it to that subclass how each input reaches the views, and the getters
 * just return the stored fields. Instances come from the inflate overloads, which pass
 * R.layout.fragment_compass to ViewDataBinding.inflateInternal, or from bind on an existing view.
 */
package com.privatix.metal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.metal.R;
import com.privatix.metal.ui.fragment.CompassFragment;
import com.privatix.metal.viewmodel.CompassViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {

  @NonNull
  public final ImageView compass;

  @NonNull
  public final LinearLayout paddingRoot;

  /**
   * Both bindable fields stay null until the matching abstract setter in a subclass stores a
   * value.
   */
  @Bindable
  protected CompassFragment mOnClickListener;

  @Bindable
  protected CompassViewModel mViewModel;

  /**
   * A subclass must pass the views in this order; both are kept as final references for the
   * binding's lifetime.
   */
  public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compass, LinearLayout paddingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.paddingRoot = paddingRoot;
  }

  @Nullable
  public CompassFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable CompassFragment onClickListener);

  @Nullable
  public CompassViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CompassViewModel viewModel);

  /**
   * Supplies DataBindingUtil's default component and delegates to the two-argument overload.
   */
  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, component);
  }

  /**
   * The root is null and attachToRoot false, so the returned view has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, null, false, component);
  }

  public static FragmentCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view's tree by R.layout.fragment_compass and returns it cast to this
   * type.
   */
  @Deprecated
  public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompassBinding)bind(component, view, R.layout.fragment_compass);
  }
}
