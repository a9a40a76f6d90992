/*
 * Maps layout resource ids and view tags to this module's generated binding classes for Android
 * data binding. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 16. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the matching *BindingImpl. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * bindable property ids through InnerBrLookup. collectDependencies lists the other modules'
 * mappers, which can resolve ids this one does not know.
 */
package com.privatix.metal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privatix.metal.databinding.ActivityLeadBindingImpl;
import com.privatix.metal.databinding.ActivityLoginBindingImpl;
import com.privatix.metal.databinding.ActivityMainBindingImpl;
import com.privatix.metal.databinding.ActivityMetalDetailBindingImpl;
import com.privatix.metal.databinding.DialogHomeSettingBindingImpl;
import com.privatix.metal.databinding.DialogLoadingBindingImpl;
import com.privatix.metal.databinding.DialogMessageBindingImpl;
import com.privatix.metal.databinding.DialogUnlockVipBindingImpl;
import com.privatix.metal.databinding.FragmentCompassBindingImpl;
import com.privatix.metal.databinding.FragmentHomeBindingImpl;
import com.privatix.metal.databinding.FragmentMetalBindingImpl;
import com.privatix.metal.databinding.FragmentMineBindingImpl;
import com.privatix.metal.databinding.FragmentVipBindingImpl;
import com.privatix.metal.databinding.ItemMetalBindingImpl;
import com.privatix.metal.databinding.ItemVipBindingImpl;
import com.privatix.metal.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper  {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * 0 can only mean that the layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYLEAD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMETALDETAIL = 4;

  private static final int LAYOUT_DIALOGHOMESETTING = 5;

  private static final int LAYOUT_DIALOGLOADING = 6;

  private static final int LAYOUT_DIALOGMESSAGE = 7;

  private static final int LAYOUT_DIALOGUNLOCKVIP = 8;

  private static final int LAYOUT_FRAGMENTCOMPASS = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTMETAL = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTVIP = 13;

  private static final int LAYOUT_ITEMMETAL = 14;

  private static final int LAYOUT_ITEMVIP = 15;

  private static final int LAYOUT_LAYOUTHEADBAR = 16;

  /**
   * Maps each R.layout id to its local constant; the initial capacity of 16 equals the number of
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout needs a put here, a case in getDataBinder and an entry in
    // InnerLayoutIdLookup; without all three the layout resolves to null from getDataBinder or to
    // 0 from getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.activity_metal_detail, LAYOUT_ACTIVITYMETALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.dialog_home_setting, LAYOUT_DIALOGHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.dialog_unlock_vip, LAYOUT_DIALOGUNLOCKVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.fragment_metal, LAYOUT_FRAGMENTMETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.item_metal, LAYOUT_ITEMMETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privatix.metal.R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
  }

  /**
   * Returns the binding for a single-root layout, or null when the layout id is not one of this
   * module's 16. Example: a view inflated from R.layout.fragment_home looks up to 10, the
   * FRAGMENTHOME case compares its tag with "layout/fragment_home_0", and on a match a new
   * FragmentHomeBindingImpl is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is treated as an error rather than a miss, so an
      // exception is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and the lookup only stores values 1 to 16,
      // so for a known id control never reaches the return null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLEAD: {
          // equals is called on the literal, so a non-String tag just fails the comparison and
          // reaches the exception that reports the received tag.
          if ("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETALDETAIL: {
          if ("layout/activity_metal_detail_0".equals(tag)) {
            return new ActivityMetalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMESETTING: {
          if ("layout/dialog_home_setting_0".equals(tag)) {
            return new DialogHomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKVIP: {
          if ("layout/dialog_unlock_vip_0".equals(tag)) {
            return new DialogUnlockVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETAL: {
          if ("layout/fragment_metal_0".equals(tag)) {
            return new FragmentMetalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_metal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETAL: {
          if ("layout/item_metal_0".equals(tag)) {
            return new ItemMetalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_metal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBAR: {
          if ("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; returning null rather
    // than throwing leaves the id to another mapper.
    return null;
  }

  /**
   * Multi-view variant: returns null for a null or empty array and for unknown ids. For a known id
   * it throws when the first view has no tag and otherwise also returns null, since no case here
   * builds a binding from several views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, so "layout/item_vip_0" yields R.layout.item_vip. A
   * null or unknown tag gives 0, the same not-found value the layout lookup uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning matters, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name, so 16 gives "viewModel"; ids outside 0 to 16 give
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call: the base adapters library mapper plus nine module mappers,
   * ten in all, which matches the initial capacity.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property ids 0 through 16 paired with their names; 0 is "_all", the data binding id
   * that stands for every property together.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 17 equals the number of keys, 0 to 16, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "item");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "onClickListener");
      sKeys.put(10, "page");
      sKeys.put(11, "position");
      sKeys.put(12, "screenOn");
      sKeys.put(13, "title");
      sKeys.put(14, "url");
      sKeys.put(15, "vibrates");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Tag string to layout resource id, the inverse of the tag literals tested in getDataBinder;
   * each tag must match its case there character for character, or getLayoutId and getDataBinder
   * disagree.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, 16 entries pass the resize threshold of 12 once while
     * filling, which costs only setup time.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_lead_0", com.privatix.metal.R.layout.activity_lead);
      sKeys.put("layout/activity_login_0", com.privatix.metal.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.privatix.metal.R.layout.activity_main);
      sKeys.put("layout/activity_metal_detail_0", com.privatix.metal.R.layout.activity_metal_detail);
      sKeys.put("layout/dialog_home_setting_0", com.privatix.metal.R.layout.dialog_home_setting);
      sKeys.put("layout/dialog_loading_0", com.privatix.metal.R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", com.privatix.metal.R.layout.dialog_message);
      sKeys.put("layout/dialog_unlock_vip_0", com.privatix.metal.R.layout.dialog_unlock_vip);
      sKeys.put("layout/fragment_compass_0", com.privatix.metal.R.layout.fragment_compass);
      sKeys.put("layout/fragment_home_0", com.privatix.metal.R.layout.fragment_home);
      sKeys.put("layout/fragment_metal_0", com.privatix.metal.R.layout.fragment_metal);
      sKeys.put("layout/fragment_mine_0", com.privatix.metal.R.layout.fragment_mine);
      sKeys.put("layout/fragment_vip_0", com.privatix.metal.R.layout.fragment_vip);
      sKeys.put("layout/item_metal_0", com.privatix.metal.R.layout.item_metal);
      sKeys.put("layout/item_vip_0", com.privatix.metal.R.layout.item_vip);
      sKeys.put("layout/layout_head_bar_0", com.privatix.metal.R.layout.layout_head_bar);
    }
  }
}
