/*
 * Exposes the metal list's RecyclerView, which is also the layout root, and two ways to obtain the
 * binding. inflate falls back to the default binding component and passes fragment_metal to
 * inflateInternal. bind wraps a view already inflated from that layout. No variables are declared,
 * so the binding carries only the view reference.
 */
package com.privatix.metal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.metal.R;

/**
 * Binding for fragment_metal: its root is the list of metals. It declares no variables.
 */
public abstract class FragmentMetalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMetal;

  public FragmentMetalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMetal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMetal = rvMetal;
  }

  @NonNull
  public static FragmentMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMetalBinding>inflateInternal(inflater, R.layout.fragment_metal, root, attachToRoot, component);
  }

  public static FragmentMetalBinding bind(@NonNull View view) {
    // There is no two-argument bind here; the default component is passed directly, and the cast
    // relies on the view coming from fragment_metal.
    return (FragmentMetalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_metal);
  }
}
