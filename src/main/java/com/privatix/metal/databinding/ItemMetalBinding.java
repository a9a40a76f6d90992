/*
 * Lets callers inflate a row from item_metal, or bind an existing row view, and hand it a Metal
 * through setItem. The concrete subclass turns the item into row text on its next rebind. The
 * inflate overloads end in inflateInternal and use the default component unless another is
 * supplied.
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
import com.privatix.metal.model.Metal;

/**
 * Binding for item_metal, one row of the metal list, with the bindable Metal variable item.
 */
public abstract class ItemMetalBinding extends ViewDataBinding {
  @Bindable
  protected Metal mItem;

  /**
   * No view fields are exposed, so the row's content is driven only through the bound item.
   */
  public ItemMetalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Metal item);

  @Nullable
  public Metal getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMetalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row root gets the parent's layout params but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMetalBinding>inflateInternal(inflater, R.layout.item_metal, root, attachToRoot, component);
  }

  public static ItemMetalBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from item_metal.
    return (ItemMetalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_metal);
  }
}
