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
 * Index 2 is the avatar view, and indexes 9 to 11 come from sViewsWithIds. The 2 passed to the
 * base is the number of observed local fields (user and pay channel).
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
    private var mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    private var mOnClickListenerOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    private var mOnClickListenerOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null

    // 触发绑定变化 + 绑定实例
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: LinearLayout = bindings[1] as LinearLayout
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: ShapeLinearLayout = bindings[4] as ShapeLinearLayout
    private val mboundView5: ImageView = bindings[5] as ImageView
    private val mboundView6: ShapeLinearLayout = bindings[6] as ShapeLinearLayout
    private val mboundView7: ImageView = bindings[7] as ImageView
    private val mboundView8: TextView = bindings[8] as TextView

    /**
     * Tags are cleared after mapBindings has used them to locate the views.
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

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {   //执行绑定
        var dirtyFlags: Long
        // Take a snapshot and clear it under the lock. Changes that arrive during this pass set
        // fresh bits and are handled by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mOnClickListener = this.mOnClickListener
        val mViewModel = this.mViewModel
        var clickPayClmViewOnMOutClickView: OnClickListenerImpl? = null
        var clickAlipayClmViewOnMOutClickView8: OnClickListenerImpl1? = null
        var clickWechatClmViewOnMOutClickView7: OnClickListenerImpl2? = null
        // 0x14 is the listener bit or a full invalidation (4|16). The listener objects are created
        // once and reused; only their fragment reference is replaced.
        if ((dirtyFlags and 0x14L) != 0L && mOnClickListener != null) {
            var payListener = mOnClickListenerOnClickPayAndroidViewViewOnClickListener
            if (payListener == null) {
                payListener = OnClickListenerImpl()
                mOnClickListenerOnClickPayAndroidViewViewOnClickListener = payListener
            }
            clickPayClmViewOnMOutClickView = payListener.setValue(mOnClickListener)
            var alipayListener = mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener
            if (alipayListener == null) {
                alipayListener = OnClickListenerImpl1()
                mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener = alipayListener
            }
            clickAlipayClmViewOnMOutClickView8 = alipayListener.setValue(mOnClickListener)
            var wechatListener = mOnClickListenerOnClickWechatAndroidViewViewOnClickListener
            if (wechatListener == null) {
                wechatListener = OnClickListenerImpl2()
                mOnClickListenerOnClickWechatAndroidViewViewOnClickListener = wechatListener
            }
            clickWechatClmViewOnMOutClickView7 = wechatListener.setValue(mOnClickListener)
        }
        var optUser: User? = null
        var avatarUrl: String? = null
        var isNotEmptyUserBooleanOptional: Boolean = false
        var adapterApplicationApplicationGetApplicationContextViewAppCompatResourcesGetDr: Drawable? =
            null
        var adapterApplicationApplicationGetApplicationContextViewAppCompatResourcesGetDr10: Drawable? =
            null
        // 0x1b is user, channel, view model and full invalidation together. 0x19 drops the channel
        // bit and 0x1a drops the user bit, so a channel change never re-reads the user and the
        // reverse.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val user = mViewModel?.vipUserLive
                // Registers local field 0. A later change to this LiveData reaches onFieldChange
                // with id 0 and sets bit 1.
                updateLiveDataRegistration(0, user)
                optUser = user?.value
                avatarUrl = optUser?.avatarUrl
                isNotEmptyUserBooleanOptional = (optUser != null)
                if (isNotEmptyUserBooleanOptional) {
                    // Bits 32 to 1024 are set only on this local copy to record which branch was
                    // taken. 256 marks a non-null user and selects the nickname below.
                    dirtyFlags = dirtyFlags or 256
                } else {
                    dirtyFlags = dirtyFlags or 128
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val tP = mViewModel?.oPayChannel
                updateLiveDataRegistration(1, tP)
                val viewModelPayChannel: PayChannel? = tP?.value
                val applicationObjectsEqualsViewModelPayChannelAlipay =
                    viewModelPayChannel == PayChannel.ALIPAY
                val applicationObjectsEqualsViewModelPayChannelWepay =
                    viewModelPayChannel == PayChannel.WEPAY
                dirtyFlags =
                    dirtyFlags or if (applicationObjectsEqualsViewModelPayChannelAlipay) 64L else 32L
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (applicationObjectsEqualsViewModelPayChannelWepay) 1024L else 512L
                }
                // Both rows use the same pair of drawables. The selected channel's row gets
                // 2131165859 and the other row gets 2131165860; a null channel gives both rows
                // 2131165860.
                adapterApplicationApplicationGetApplicationContextViewAppCompatResourcesGetDr10 =
                    if (applicationObjectsEqualsViewModelPayChannelAlipay) AppCompatResources.getDrawable(
                        mboundView7.context,
                        2131165859
                    ) else AppCompatResources.getDrawable(
                        mboundView7.context,
                        2131165860
                    )
                adapterApplicationApplicationGetApplicationContextViewAppCompatResourcesGetDr =
                    if (applicationObjectsEqualsViewModelPayChannelWepay) AppCompatResources.getDrawable(
                        mboundView5.context,
                        2131165859
                    ) else AppCompatResources.getDrawable(
                        mboundView5.context,
                        2131165860
                    )
            }
        }
        // Example: a present user shows the nickname and a null user shows "未登录". When no
        // user-related bit is dirty, the text is not applied at all.
        var textValue: String? = if ((dirtyFlags and 256) != 0L) optUser?.nickName else null
        if ((dirtyFlags and 0x19L) != 0L) {
            if (!isNotEmptyUserBooleanOptional) {
                textValue = "未登录"
            }
        } else {
            textValue = null
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            ClickBindingAdapter.loadImage(
                ivHead,
                avatarUrl,
                AppCompatResources.getDrawable(ivHead.context, 2131165847),
                null
            )
            TextViewBindingAdapter.setText(mboundView3, textValue)
        }
        // Runs on bit 16 only. These calls depend on no variable, so they run only on a full
        // invalidation.
        if ((dirtyFlags and 0x10L) != 0L) {
            isShowOnlyInOnLine(mboundView1, true)
            marginStatusBar(mboundView1, 0)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            ClickBindingAdapter.bindClick(mboundView4, clickWechatClmViewOnMOutClickView7)
            ClickBindingAdapter.bindClick(mboundView6, clickAlipayClmViewOnMOutClickView8)
            ClickBindingAdapter.bindClick(mboundView8, clickPayClmViewOnMOutClickView)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                mboundView5,
                adapterApplicationApplicationGetApplicationContextViewAppCompatResourcesGetDr
            )
            ImageViewBindingAdapter.setImageDrawable(
                mboundView7,
                adapterApplicationApplicationGetApplicationContextViewAppCompatResourcesGetDr10
            )
        }
    }

    // 使全部 binding 失效并请求重新绑定
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    // 检查是否有任何 binding 失效
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any bit is still pending, including the 16 set by invalidateAll.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // 检测被观察数据字段（LiveData、ObservableField、ObservableList等）是否有变化
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelUser(`object` as LiveData<User>?, fieldId)
            }

            1 -> {
                return onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel?>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelUser(
        LiveData: LiveData<User>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty. Other ids
        // return false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeViewModelOPayChannel(
        MutableLiveData: MutableLiveData<PayChannel?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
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
        // 9 and 16 are the generated ids for onClickListener and viewModel. Any other id is
        // reported as not set.
        if (9 == variableId) {
            setOnClickListener(variable as VipFragment?)
        } else if (16 == variableId) {
            setViewModel(variable as VipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 4 and schedules a rebind, so the new fragment is wired into the listeners on the
     * next executeBindings.
     */
    override fun setOnClickListener(OnClickListener: VipFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null

        /**
         * Returns null for a null fragment, so bindClick then gets no listener. An attached
         * instance therefore always holds a fragment, which value!! relies on.
         */
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(onClickClickPayViewClm: View) {
            onClickClickPayViewClmViewOnMOutClickView(onClickClickPayViewClm)
        }

        private fun onClickClickPayViewClmViewOnMOutClickView(viewClm: View) {
            val fragmentListenerNd: VipFragment = value!!
            val dataGetGoodInfo: GoodInfoWrap? =
                (fragmentListenerNd.getViewModel() as AhzyVipViewModel).selectedGoodInfo.value
            val goodInfoGetGoodInfoHasRenewalGetRenewalScene: Boolean =
                dataGetGoodInfo?.goodInfo?.isAlipayRenewal() == true
            // 支付宝续费
            if (goodInfoGetGoodInfoHasRenewalGetRenewalScene) {
                val goodInfoResult: GoodInfoWrap? =
                    (fragmentListenerNd.getViewModel() as AhzyVipViewModel).selectedGoodInfo.value
                val newStrRenewalScene: String? = goodInfoResult?.goodInfo?.renewalScene
                // Renewal scene "0" takes the default flow. Any other value, including null, takes
                // the other-scene flow.
                if (newStrRenewalScene == "0") {
                    AhzyVipFragment.alipayRenewalDefaultScene(fragmentListenerNd)
                } else {
                    AhzyVipFragment.alipayRenewalOtherScene(fragmentListenerNd)
                }
            } else {
                val goodInfoResult: GoodInfoWrap? =
                    (fragmentListenerNd.getViewModel() as AhzyVipViewModel).selectedGoodInfo.value
                val goodInfoGetGoodInfo: GoodInfo? = goodInfoResult?.goodInfo
                if (goodInfoGetGoodInfo != null) {
                    // 支付宝续费
                    if (goodInfoGetGoodInfo.isAlipayRenewal()) {
                        if (goodInfoGetGoodInfo.renewalScene == "0") {
                            AhzyVipFragment.alipayRenewalDefaultScene(fragmentListenerNd)
                        } else {
                            AhzyVipFragment.alipayRenewalOtherScene(fragmentListenerNd)
                        }
                    } else if (goodInfoGetGoodInfo.memberType == "5") {
                        // Loading is shown before the channel is read, so it is already visible if
                        // the steps below throw.
                        BaseViewModel.showLoading(fragmentListenerNd.getViewModel())
                        val payHelper = PayHelper.instance
                        val activity: FragmentActivity = fragmentListenerNd.requireActivity()
                        // A channel must be chosen before paying, because a null value fails this
                        // cast.
                        val payChannel =
                            (fragmentListenerNd.getViewModel() as AhzyVipViewModel).oPayChannel.value as PayChannel
                        // The good's name must be non-null at this point.
                        val pname = goodInfoGetGoodInfo.name!!
                        val premium = AhzyVipViewModel.Companion.getPayPrice(goodInfoGetGoodInfo, false)
                        val payCallback = PayResultCallback(fragmentListenerNd)
                        when (payChannel) {
                            PayChannel.WEPAY -> {
                                PayHelper.beforePay(payHelper)
                                val application =
                                    KoinJavaComponent.inject<Application>(Application::class.java).value
                                // The pay call runs in a new MainScope, on the main thread, with a
                                // fresh scope created on each click.
                                MainScope().launch {
                                    payHelper.wechatPay(
                                        application,
                                        premium,
                                        pname,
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
                                    payHelper.aliPay(
                                        application,
                                        premium,
                                        pname,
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
                        val fragmentUActivityResultLauncherWrapOrdinate =
                            fragmentListenerNd.loginResultLauncherLazy.value as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
                        val context: Context = fragmentListenerNd.requireContext()
                        AhzyLoginActivity.Companion.startLogin(
                            fragmentUActivityResultLauncherWrapOrdinate,
                            context,
                            VipLoginCallback(fragmentListenerNd, null, goodInfoGetGoodInfo)
                        )
                    }
                }
            }
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(onClickClickAlipayViewClm: View) {
            onClickClickAlipayViewClmViewOnMOutClickView(onClickClickAlipayViewClm)
        }

        private fun onClickClickAlipayViewClmViewOnMOutClickView(viewClm: View) {
            val afragmentListenerNd: VipFragment = value!!
            // Choosing a method only updates oPayChannel. The icons refresh through the observed
            // LiveData on bit 2.
            val viewModel: AhzyVipViewModel = afragmentListenerNd.vipViewModelLazy.value as VipViewModel
            val channel = PayChannel.ALIPAY
            viewModel.oPayChannel.value = channel
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(onClickClickWechatViewClm: View) {
            onClickClickWechatViewClmViewOnMOutClickView(onClickClickWechatViewClm)
        }

        private fun onClickClickWechatViewClmViewOnMOutClickView(viewClm: View) {
            val afragmentListenerNd: VipFragment = value!!
            val viewModel: AhzyVipViewModel = afragmentListenerNd.vipViewModelLazy.value as VipViewModel
            val channel = PayChannel.WEPAY
            viewModel.oPayChannel.value = channel
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These views have ids but no binding expressions. They are stored at indexes 9 to 11,
            // which match the casts in the base constructor call.
            sViewsWithIds.put(R.id.fl_vip, 9)
            sViewsWithIds.put(R.id.agree_service, 10)
            sViewsWithIds.put(R.id.rv_vip, 11)
        }
    }
}
