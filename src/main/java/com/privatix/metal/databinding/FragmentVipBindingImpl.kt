/*
 * Binds the VIP screen layout to a VipViewModel and a VipFragment click target. It shows the
 * user's avatar and nickname, marks the chosen payment channel with a check icon, and routes
 * clicks on the WeChat row, the Alipay row and the pay button. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose bits are set: 1 for the user
 * LiveData, 2 for the pay channel LiveData, 4 for the click target, 8 for the view model and 16
 * for a full invalidation.
 */
package com.privatix.metal.databinding

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapter.ClickBindingAdapter
import com.privatix.metal.BR
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.PayResultCallback
import com.welsalia.common.module.mine.vip.VipLoginCallback
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.privatix.metal.R
import com.privatix.metal.ui.fragment.VipFragment
import com.privatix.metal.viewmodel.VipViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.security.InvalidParameterException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The 2 passed to the parent is the count of observed fields, matching local ids 0 and 1 used with
 * updateLiveDataRegistration. Slots 2, 9, 10 and 11 of the bindings array become the parent's
 * public view fields.
 */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(
    bindingComponent, root, 2,
    bindings[2] as QMUIRadiusImageView,
    bindings[10] as TextView, bindings[9] as FrameLayout, bindings[11] as RecyclerView
) {
    /**
     * Cached listener instances are created on the first bind that has a non-null click target and
     * reused afterwards. Only the fragment they hold is replaced.
     */
    private var mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    private var mOnClickListenerOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    private var mOnClickListenerOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null

    // 触发绑定变化 + 绑定实例
    private var mDirtyFlags: Long = -1L

    /**
     * Views found by their layout tag index: 1 gets the status bar margin, 3 shows the nickname, 4
     * and 6 are the WeChat and Alipay rows, 5 and 7 their check icons, and 8 the pay button.
     */
    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: LinearLayout = bindings[1] as LinearLayout
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: ShapeLinearLayout = bindings[4] as ShapeLinearLayout
    private val mboundView5: ImageView = bindings[5] as ImageView
    private val mboundView6: ShapeLinearLayout = bindings[6] as ShapeLinearLayout
    private val mboundView7: ImageView = bindings[7] as ImageView
    private val mboundView8: TextView = bindings[8] as TextView

    /**
     * Clearing the tags drops the binding markers that mapBindings used to locate these views.
     * setRootTag links this binding to the root, and invalidateAll schedules the first full bind
     * with bit 16.
     */
    init {
        ivHead.tag = null
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView8.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree and fills a 12-slot array. Tagged views go to slots 0 to 8,
     * and the id-mapped views from sViewsWithIds go to slots 9 to 11.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Copying and zeroing mDirtyFlags inside the lock means changes that arrive during the bind
     * set fresh bits for the next pass. 0x14 means click target or full rebind, 0x19 user, view
     * model or full, and 0x1a pay channel, view model or full. Example: setViewModel alone leaves
     * 8, so 8 and 0x19 and 8 and 0x1a are non-zero and both LiveData are reread, while 8 and 0x14
     * is zero so listeners are not touched.
     */
    public override fun executeBindings() {   //执行绑定
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mOnClickListener = this.mOnClickListener
        val mViewModel = this.mViewModel
        var onClickListenerOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var onClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var onClickListenerOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        // With a null click target the three locals stay null, and bindClick below receives null
        // for every clickable view.
        if ((dirtyFlags and 0x14L) != 0L && mOnClickListener != null) {
            var payListener = mOnClickListenerOnClickPayAndroidViewViewOnClickListener
            if (payListener == null) {
                payListener = OnClickListenerImpl()
                mOnClickListenerOnClickPayAndroidViewViewOnClickListener = payListener
            }
            // setValue stores the fragment and returns the instance itself, or null when the
            // fragment is null.
            onClickListenerOnClickPayAndroidViewViewOnClickListener = payListener.setValue(mOnClickListener)
            var alipayListener = mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener
            if (alipayListener == null) {
                alipayListener = OnClickListenerImpl1()
                mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener = alipayListener
            }
            onClickListenerOnClickAlipayAndroidViewViewOnClickListener = alipayListener.setValue(mOnClickListener)
            var wechatListener = mOnClickListenerOnClickWechatAndroidViewViewOnClickListener
            if (wechatListener == null) {
                wechatListener = OnClickListenerImpl2()
                mOnClickListenerOnClickWechatAndroidViewViewOnClickListener = wechatListener
            }
            onClickListenerOnClickWechatAndroidViewViewOnClickListener = wechatListener.setValue(mOnClickListener)
        }
        var optUser: User? = null
        var avatarUrl: String? = null
        var hasUser: Boolean = false
        var wechatCheckIcon: Drawable? = null
        var alipayCheckIcon: Drawable? = null
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // A null view model leaves userLiveData, optUser and avatarUrl null and hasUser
                // false.
                val userLiveData = mViewModel?.vipUserLive
                // Registering under local id 0 routes this LiveData's changes to onFieldChange,
                // which sets bit 1 for the next pass.
                updateLiveDataRegistration(0, userLiveData)
                optUser = userLiveData?.value
                avatarUrl = optUser?.avatarUrl
                hasUser = (optUser != null)
                if (hasUser) {
                    // Bit 256 marks an existing user, and it is read below to decide whether the
                    // nickname is used.
                    dirtyFlags = dirtyFlags or 256
                } else {
                    dirtyFlags = dirtyFlags or 128
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val payChannelLiveData = mViewModel?.payChannel
                // Local id 1 routes pay channel changes to onChangeViewModelPayChannel, which sets
                // bit 2.
                updateLiveDataRegistration(1, payChannelLiveData)
                val viewModelPayChannel: PayChannel? = payChannelLiveData?.value
                // A null channel or a null view model compares unequal to both ALIPAY and WEPAY,
                // so both flags are false.
                val viewModelPayChannelEqualsAlipay =
                    viewModelPayChannel == PayChannel.ALIPAY
                val viewModelPayChannelEqualsWepay =
                    viewModelPayChannel == PayChannel.WEPAY
                dirtyFlags =
                    dirtyFlags or if (viewModelPayChannelEqualsAlipay) 64L else 32L
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (viewModelPayChannelEqualsWepay) 1024L else 512L
                }
                // Both rows use the same pair of drawables. The selected channel's row gets
                // ic_pay_checked and the other row gets ic_pay_unchecked; a null channel gives both
                // rows ic_pay_unchecked.
                alipayCheckIcon =
                    if (viewModelPayChannelEqualsAlipay) AppCompatResources.getDrawable(
                        mboundView7.context,
                        R.drawable.ic_pay_checked
                    ) else AppCompatResources.getDrawable(
                        mboundView7.context,
                        R.drawable.ic_pay_unchecked
                    )
                wechatCheckIcon =
                    if (viewModelPayChannelEqualsWepay) AppCompatResources.getDrawable(
                        mboundView5.context,
                        R.drawable.ic_pay_checked
                    ) else AppCompatResources.getDrawable(
                        mboundView5.context,
                        R.drawable.ic_pay_unchecked
                    )
            }
        }
        // Example: with a user whose nickName is "A", bit 256 is set and the text is "A". With no
        // user, hasUser is false and the text becomes "未登录". With a user whose nickName is null,
        // the text stays null.
        var textValue: String? = if ((dirtyFlags and 256) != 0L) optUser?.nickName else null
        if ((dirtyFlags and 0x19L) != 0L) {
            if (!hasUser) {
                textValue = "未登录"
            }
        } else {
            textValue = null
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // avatarUrl is null when there is no view model or no user. The default avatar
            // drawable is passed to loadImage alongside it.
            ClickBindingAdapter.loadImage(
                ivHead,
                avatarUrl,
                AppCompatResources.getDrawable(ivHead.context, R.drawable.ic_avatar_default),
                null
            )
            TextViewBindingAdapter.setText(mboundView3, textValue)
        }
        // Only bit 16 reaches here, so the visibility and status bar margin adapters run on the
        // first bind and after invalidateAll, never on data changes.
        if ((dirtyFlags and 0x10L) != 0L) {
            isShowOnlyInOnLine(mboundView1, true)
            marginStatusBar(mboundView1, 0)
        }
        // The WeChat row, the Alipay row and the pay button are rebound together whenever the
        // click target changes.
        if ((dirtyFlags and 0x14L) != 0L) {
            ClickBindingAdapter.bindClick(mboundView4, onClickListenerOnClickWechatAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(mboundView6, onClickListenerOnClickAlipayAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(mboundView8, onClickListenerOnClickPayAndroidViewViewOnClickListener)
        }
        // Both icons are reset together because the channel value decides the checked state of
        // both rows.
        if ((dirtyFlags and 0x1aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                mboundView5,
                wechatCheckIcon
            )
            ImageViewBindingAdapter.setImageDrawable(
                mboundView7,
                alipayCheckIcon
            )
        }
    }

    // 使全部 binding 失效并请求重新绑定
    override fun invalidateAll() {
        // Assigning 16 replaces other pending bits, but 16 is part of every mask in
        // executeBindings, so the next pass refreshes everything anyway.
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    // 检查是否有任何 binding 失效
    override fun hasPendingBindings(): Boolean {
        // Any set bit, including the derived ones, counts as pending, and the check runs under the
        // same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // 检测被观察数据字段（LiveData、ObservableField、ObservableList等）是否有变化
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The ids match the updateLiveDataRegistration calls: 0 is the user and 1 is the pay
        // channel. An unknown id returns false, so no rebind follows.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelUser(`object` as LiveData<User>?, fieldId)
            }

            1 -> {
                return onChangeViewModelPayChannel(`object` as MutableLiveData<PayChannel?>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelUser(
        userLiveData: LiveData<User>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId BR._all, a change of the whole LiveData value, marks the binding dirty.
        // Other ids return false.
        if (fieldId != BR._all) {
            return false
        }
        // Bit 1 is picked up by masks 0x1b and 0x19 in executeBindings. Returning true tells the
        // binding framework that a rebind is needed.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    /**
     * Mirrors onChangeViewModelUser but sets bit 2, which masks 0x1b and 0x1a read to refresh the
     * check icons.
     */
    private fun onChangeViewModelPayChannel(
        payChannelLiveData: MutableLiveData<PayChannel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        return true
    }

    // 设置传递到 Binding 的变量
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // BR.onClickListener and BR.viewModel are the generated ids for onClickListener and
        // viewModel. Any other id is reported as not set.
        if (BR.onClickListener == variableId) {
            // A value that is not a VipFragment or null makes the cast throw ClassCastException.
            setOnClickListener(variable as VipFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as VipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 4 makes the next executeBindings rebuild and reattach the click listeners through mask
     * 0x14. requestRebind schedules that pass.
     */
    override fun setOnClickListener(onClickListener: VipFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Bit 8 makes the next pass reread both LiveData and register them again, so a new view
     * model's data is observed.
     */
    override fun setViewModel(viewModel: VipViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Pay button listener. Because setValue returns null for a null fragment, this listener is
     * only attached while it holds a fragment, which the !! below relies on.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            onClickPay(view)
        }

        /**
         * The selected good is read from the fragment's view model on each click, so the pay flow
         * follows the good chosen at click time.
         */
        private fun onClickPay(view: View) {
            val fragment: VipFragment = value!!
            val selectedGoodInfo: GoodInfoWrap? =
                fragment.getViewModel().selectedGoodInfo.value
            val isAlipayRenewal: Boolean =
                selectedGoodInfo?.goodInfo?.isAlipayRenewal() == true
            // 支付宝续费
            if (isAlipayRenewal) {
                val goodInfoResult: GoodInfoWrap? =
                    fragment.getViewModel().selectedGoodInfo.value
                val renewalScene: String? = goodInfoResult?.goodInfo?.renewalScene
                // A renewalScene of "0" goes to the default scene. Any other value, null included,
                // goes to the other scene.
                if (renewalScene == "0") {
                    AhzyVipFragment.alipayRenewalDefaultScene(fragment)
                } else {
                    AhzyVipFragment.alipayRenewalOtherScene(fragment)
                }
            } else {
                val goodInfoResult: GoodInfoWrap? =
                    fragment.getViewModel().selectedGoodInfo.value
                val goodInfo: GoodInfo? = goodInfoResult?.goodInfo
                // With no selected good, or a wrapper without goodInfo, the click does nothing.
                if (goodInfo != null) {
                    // 支付宝续费
                    if (goodInfo.isAlipayRenewal()) {
                        if (goodInfo.renewalScene == "0") {
                            AhzyVipFragment.alipayRenewalDefaultScene(fragment)
                        } else {
                            AhzyVipFragment.alipayRenewalOtherScene(fragment)
                        }
                    } else if (goodInfo.memberType == "5") {
                        // Loading is shown before the channel check, so it is already visible if
                        // the else branch throws.
                        BaseViewModel.showLoading(fragment.getViewModel())
                        val payHelper = PayHelper.instance
                        val activity: FragmentActivity = fragment.requireActivity()
                        // The cast requires payChannel to hold a value, and the !! below requires
                        // the good to have a name. Otherwise the click throws before any payment
                        // starts.
                        val payChannel =
                            fragment.getViewModel().payChannel.value as PayChannel
                        val goodName = goodInfo.name!!
                        // The price comes from AhzyVipViewModel.getPayPrice with false as the
                        // second argument.
                        val price = AhzyVipViewModel.Companion.getPayPrice(goodInfo, false)
                        val payCallback = PayResultCallback(fragment)
                        // Only WEPAY and ALIPAY are handled. Any other channel throws
                        // InvalidParameterException.
                        when (payChannel) {
                            PayChannel.WEPAY -> {
                                PayHelper.beforePay(payHelper)
                                val application =
                                    KoinJavaComponent.inject<Application>(Application::class.java).value
                                // MainScope runs on the main dispatcher, and a new scope is
                                // created for each click.
                                MainScope().launch {
                                    payHelper.wechatPay(
                                        application,
                                        price,
                                        goodName,
                                        null,
                                        payCallback,
                                    )
                                }
                            }

                            PayChannel.ALIPAY -> {
                                PayHelper.beforePay(payHelper)
                                val application =
                                    KoinJavaComponent.inject<Application>(Application::class.java).value
                                MainScope().launch {
                                    // Unlike the WeChat call, the Alipay call also receives the
                                    // hosting activity.
                                    payHelper.aliPay(
                                        application,
                                        price,
                                        goodName,
                                        null,
                                        payCallback,
                                        activity,
                                    )
                                }
                            }

                            else -> throw InvalidParameterException("unsupported pay channel")
                        }
                    } else {
                        // 先登录，登录结果交给回调继续处理
                        val loginResultLauncher = fragment.loginResultLauncherLazy.value
                        // The selected good is handed to VipLoginCallback, so the login result
                        // callback carries the good that was chosen.
                        val context: Context = fragment.requireContext()
                        AhzyLoginActivity.Companion.startLogin(
                            loginResultLauncher,
                            context,
                            VipLoginCallback(fragment, null, goodInfo)
                        )
                    }
                }
            }
        }
    }

    /**
     * Alipay row listener. The same null-return setValue rule means the !! below always finds the
     * fragment that was bound.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            onClickAlipay(view)
        }

        private fun onClickAlipay(view: View) {
            val fragment: VipFragment = value!!
            // Choosing a method only updates payChannel. The icons refresh through the observed
            // LiveData on bit 2.
            val viewModel: AhzyVipViewModel = fragment.vipViewModelLazy.value
            viewModel.payChannel.value = PayChannel.ALIPAY
        }
    }

    /**
     * WeChat row listener, the same as the Alipay one but setting WEPAY, which bit 2 turns into
     * the checked icon on view 5.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            onClickWechat(view)
        }

        private fun onClickWechat(view: View) {
            val fragment: VipFragment = value!!
            val viewModel: AhzyVipViewModel = fragment.vipViewModelLazy.value
            viewModel.payChannel.value = PayChannel.WEPAY
        }
    }

    companion object {
        /**
         * Null means this layout has no included layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Fills slots 9 to 11 of the bindings array, matching the casts passed to the parent
            // constructor.
            sViewsWithIds.put(R.id.fl_vip, 9)
            sViewsWithIds.put(R.id.agree_service, 10)
            sViewsWithIds.put(R.id.rv_vip, 11)
        }
    }
}
