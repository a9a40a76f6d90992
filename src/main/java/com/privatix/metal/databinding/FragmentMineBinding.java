/*
 * Abstract base for the mine layout's binding. It exposes no view fields, only two bindable
 * variables: the MineFragment used as click handler and its MineViewModel. FragmentMineBindingImpl
 * implements the setters by flagging each variable dirty and requesting a rebind.
 */
package com.privatix.metal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privatix.metal.ui.fragment.MineFragment;
import com.privatix.metal.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @Bindable
  protected MineFragment mOnClickListener;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * No view arguments are taken, so every view stays private to the subclass.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  @Nullable
  public MineFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
