/*
 * Holds typed references to the home layout's chart, dial, settings image and text label, plus two
 * bindable variables: the fragment as click handler and its HomeViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the fragment_home layout, and the shorter overloads
 * fill in the default binding component. Both bind overloads reach the base bind with the same
 * layout id, so a view inflated from fragment_home can be bound after the fact. The setters are
 * abstract, so a concrete subclass decides how storing a variable marks it dirty and schedules a
 * rebind.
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

import com.privatix.metal.R;
import com.privatix.metal.ui.fragment.HomeFragment;
import com.privatix.metal.ui.view.DashboardView;
import com.privatix.metal.viewmodel.HomeViewModel;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binding for fragment_home: the chart, dial, settings button and metal label, with the fragment
 * and its HomeViewModel as variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final LineChartView chart;

  @NonNull
  public final DashboardView dvView;

  @NonNull
  public final ImageView ivHomeSetting;

  @NonNull
  public final TextView tvMetal;

  @Bindable
  protected HomeFragment mOnClickListener;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The four views are handed in by the subclass once it has mapped the layout; _localFieldCount
   * is passed unchanged to ViewDataBinding, which sizes its observed-field slots from it.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChartView chart, DashboardView dvView, ImageView ivHomeSetting, TextView tvMetal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.dvView = dvView;
    this.ivHomeSetting = ivHomeSetting;
    this.tvMetal = tvMetal;
  }

  @Nullable
  public HomeFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable HomeFragment onClickListener);

  // Not @Nullable: HomeFragment reads it as `viewModel` inside `with(binding)`, once it is set.
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_home, because the base bind picks
    // the binding class by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
