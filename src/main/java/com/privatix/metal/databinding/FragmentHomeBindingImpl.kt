/*
 * Binds the home screen layout to a HomeViewModel and a HomeFragment. It maps the layout's views,
 * watches three LiveData fields of the view model, and redraws only the views whose inputs
 * changed. Each change sets a bit in mDirtyFlags: field changes in onFieldChange, variable changes
 * in the setters, and a full refresh in invalidateAll. requestRebind then leads to
 * executeBindings, which takes and clears those bits and updates the flashlight icon, the start
 * button text and color, the notice text and the click handlers. Three nested listener classes
 * hold the fragment and, on click, start or stop detection, toggle the torch or open the settings
 * popup.
 */
package com.privatix.metal.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import adapter.ClickBindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.privatix.metal.R
import com.welsalia.common.CommonHelper
import com.welsalia.common.InterstitialAdHelper
import com.welsalia.common.util.VipStatus
import com.privatix.metal.BR
import com.privatix.metal.app.MyApplication
import com.privatix.metal.constant.AdConstants
import com.privatix.metal.ui.dialog.HomeSettingDialog
import com.privatix.metal.ui.dialog.UnlockVipDialog
import com.privatix.metal.ui.fragment.HomeFragment
import com.privatix.metal.ui.fragment.UnlockVipListener
import com.privatix.metal.ui.view.DashboardView
import com.privatix.metal.util.FlashlightCallback
import com.privatix.metal.util.NoFlashlightCallback
import com.privatix.metal.viewmodel.HomeViewModel
import com.hjq.shape.view.ShapeButton
import kotlin.jvm.internal.Ref
import lecho.lib.hellocharts.view.LineChartView
import razerdp.basepopup.BasePopupWindow

/**
 * Bit map of mDirtyFlags: 0x1 leftFreeTime, 0x2 isDetecting, 0x4 flashlightStatus, 0x8
 * onClickListener, 0x10 viewModel, 0x20 full refresh. The masks in executeBindings combine these;
 * for example 0x31 means leftFreeTime, viewModel or a full refresh.
 */
class FragmentHomeBindingImpl : FragmentHomeBinding {
    /** [변수---------------------------------------------------------------------] */

    private var mOnClickListenerStartKotlinJvmFunctionsFunction0: StartClickListener? = null
    /**
     * The three listener fields are created on first need in executeBindings and then reused; each
     * rebind only swaps the fragment they point to.
     */
    private var mOnClickListenerFlashlightKotlinJvmFunctionsFunction0: FlashlightClickListener? = null
    private var mOnClickListenerSettingKotlinJvmFunctionsFunction0: SettingClickListener? = null
    //? 뷰바이딩 최적화용 변수들...
    private var mDirtyFlags = -1L


    /** [초기화--------------------------------------------------------------------] */

    private val layout: LinearLayout
    /**
     * These come from slots 1, 3 and 4 of the mapped array, while slots 2, 5, 6 and 7 go to the
     * superclass constructor.
     */
    private val ivFlashlight: ImageView
    private val btnStart: ShapeButton
    private val tvNotice: TextView

    /**
     * mapBindings fills an array of 8 slots: indices 0 to 4 for the views that carry binding
     * expressions, and 5 to 7 taken from sViewsWithIds. The private constructor then casts each
     * slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    /**
     * The 3 is the number of observed local fields, matching ids 0, 1 and 2 used with
     * updateLiveDataRegistration and onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3
            , bindings[7] as LineChartView
            , bindings[5] as DashboardView
            , bindings[2] as ImageView
            , bindings[6] as TextView
    ) {
        this.ivHomeSetting.tag = null
        this.layout = bindings[0] as LinearLayout
        this.layout.tag = null
        this.ivFlashlight = bindings[1] as ImageView
        this.ivFlashlight.tag = null
        this.btnStart = bindings[3] as ShapeButton
        this.btnStart.tag = null
        this.tvNotice = bindings[4] as TextView
        this.tvNotice.tag = null

        // Links the root view to this binding; invalidateAll then replaces the starting -1 flags
        // with 0x20 and schedules the first full bind.
        setRootTag(root)
        invalidateAll()
    }


    /** [생명--------------------------------------------------------------------] */

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings, so this single bit makes the
            // next pass redraw every view.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose rebind has not run
            // yet.
            return mDirtyFlags != 0L
        }
    }

    /** [바인딩 & 이름찾아가기-------------------------------------------------------] */

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.dv_view, 5)
            put(R.id.tv_metal, 6)
            put(R.id.chart, 7)
        }
    }


    /** [뷰모델 데이터 변화 감지------------------------------------------------------] */

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration (0 leftFreeTime, 1
        // isDetecting, 2 flashlightStatus); any other id returns false, reporting no change.
        when (localFieldId) {
            0 -> return onChangeViewModelLeftFreeTime(`object` as MutableLiveData<Int?>, fieldId)
            1 -> return onChangeViewModelIsDetecting(`object` as MutableLiveData<Boolean?>, fieldId)
            2 -> return onChangeViewModelFlashlightStatus(`object` as MutableLiveData<Boolean?>, fieldId)
        }
        return false
    }

    private fun onChangeViewModelLeftFreeTime(viewModelLeftFreeTime: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        // LiveData changes arrive as BR._all; only then is the bit set and true returned to report
        // the change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsDetecting(viewModelIsDetecting: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFlashlightStatus(viewModelFlashlightStatus: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }


    /** [속성 변경 최신화--------------------------------------------------------------] */

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // BR.onClickListener and BR.viewModel are the same ids the setters send through notifyPropertyChanged. Any other
        // variable returns false.
        when (variableId) {
            BR.onClickListener -> {
                setOnClickListener(variable as com.privatix.metal.ui.fragment.HomeFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as com.privatix.metal.viewmodel.HomeViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: com.privatix.metal.ui.fragment.HomeFragment?) {
        // Sets 0x8, which the 0x28 masks use to rebuild the three listeners around this fragment;
        // a null fragment leads to null listeners being bound.
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.privatix.metal.viewmodel.HomeViewModel?) {
        // 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model rereads all three LiveData
        // fields and moves their observers to it.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }


    /** [레이아웃 최신화-----------------------------------------------------------] */

    //* 레이아웃을 새 데이터로 최신화...
    override fun executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while binding runs
        // set fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlagsLocal
        }
        val onClickListener = this.mOnClickListener
        val viewModel = this.mViewModel
        var startClickListener: StartClickListener? = null
        var flashlightClickListener: FlashlightClickListener? = null
        var settingClickListener: SettingClickListener? = null
        var javaLangStringViewModelLeftFreeTimeGetValue: String? = null
        var viewModelIsDetectingBtnStartColor: Int = 0
        var viewModelIsDetectingBtnStartText: String? = null
        var viewModelFlashlightStatusIvFlashlightDrawable: Drawable? = null

        // Listeners are rebuilt when the fragment changes or on a full refresh. With no fragment
        // the locals stay null, and the bindClick calls below receive null.
        if ((dirtyFlags and 0x28L) != 0L && onClickListener != null) {
            // 구역이 변경되면, 각각의 별도 리스너 갱신한다..

            run {
                if (mOnClickListenerStartKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerStartKotlinJvmFunctionsFunction0 = StartClickListener()
                }
                // setValue returns the same cached instance, or null when given null.
                startClickListener = mOnClickListenerStartKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
            }

            run {
                if (mOnClickListenerFlashlightKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerFlashlightKotlinJvmFunctionsFunction0 = FlashlightClickListener()
                }
                flashlightClickListener = mOnClickListenerFlashlightKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
            }

            run {
                if (mOnClickListenerSettingKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerSettingKotlinJvmFunctionsFunction0 = SettingClickListener()
                }
                settingClickListener = mOnClickListenerSettingKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
            }
        }

        // 뷰바이딩 최적화를 위해...
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelLeftFreeTimeLiveData = viewModel?.leftFreeTime

                // Points local field 0 at the current view model's leftFreeTime, so its later
                // changes come back through onFieldChange as id 0; with no view model the LiveData
                // passed is null.
                updateLiveDataRegistration(0, viewModelLeftFreeTimeLiveData)
                // The count is converted with toString, so a missing view model or an empty
                // LiveData puts the word null between the fixed prefix and suffix; a value of 3
                // gives the prefix, 3, then the suffix.
                javaLangStringViewModelLeftFreeTimeGetValue = "剩余免费次数:" +
                        (viewModelLeftFreeTimeLiveData?.value).toString() + "次"

            }

            if ((dirtyFlags and 0x32L) != 0L) {
                val viewModelIsDetectingLiveData = viewModel?.isDetecting
                updateLiveDataRegistration(1, viewModelIsDetectingLiveData)
                // safeUnbox turns a null value into false, so the idle text and color are used
                // until isDetecting holds true.
                val viewModelIsDetectingValue = ViewDataBinding.safeUnbox(viewModelIsDetectingLiveData?.value)

                if ((dirtyFlags and 0x32L) != 0L) { dirtyFlags = if (viewModelIsDetectingValue) { dirtyFlags or 0x80L or 0x200L } else { dirtyFlags or 0x40L or 0x100L } }

                viewModelIsDetectingBtnStartText = if (viewModelIsDetectingValue) "停止探测" else "开始探测"
                viewModelIsDetectingBtnStartColor = if (viewModelIsDetectingValue) {
                    ViewDataBinding.getColorFromResource(btnStart, R.color.detect_running)
                }
                else
                {
                    ViewDataBinding.getColorFromResource(btnStart, R.color.detect_idle)
                }
            }

            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelFlashlightStatusLiveData = viewModel?.flashlightStatus
                updateLiveDataRegistration(2, viewModelFlashlightStatusLiveData)
                // A null flashlightStatus unboxes to false, which shows the off icon.
                val viewModelFlashlightStatusValue = ViewDataBinding.safeUnbox(viewModelFlashlightStatusLiveData?.value)

                if ((dirtyFlags and 0x34L) != 0L) { dirtyFlags = if (viewModelFlashlightStatusValue) { dirtyFlags or 0x800L } else { dirtyFlags or 0x400L } }

                viewModelFlashlightStatusIvFlashlightDrawable = if (viewModelFlashlightStatusValue) {
                    AppCompatResources.getDrawable(ivFlashlight.context, R.drawable.ic_flashlight_on)
                }
                else{
                    AppCompatResources.getDrawable(ivFlashlight.context, R.drawable.ic_flashlight_off)
                }
            }
        }

        // Listener binding uses the same 0x28 test as the rebuild above, so bindClick only
        // receives values computed in this pass.
        if ((dirtyFlags and 0x28L) != 0L) {
            ClickBindingAdapter.bindClick(this.ivFlashlight, flashlightClickListener)
            ClickBindingAdapter.bindClick(this.btnStart, startClickListener)
            ClickBindingAdapter.bindClick(this.ivHomeSetting, settingClickListener)
        }

        if ((dirtyFlags and 0x34L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFlashlight, viewModelFlashlightStatusIvFlashlightDrawable)
        }

        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.btnStart, viewModelIsDetectingBtnStartText)
            // The color is applied together with the text, so both always reflect the same
            // isDetecting value.
            setShapeSolidColor(this.btnStart, viewModelIsDetectingBtnStartColor)
        }

        // 0x20 is only set by invalidateAll, so showIfNotVip runs on a full refresh only, not when
        // the free count changes.
        if ((dirtyFlags and 0x20L) != 0L) {
            showIfNotVip(this.tvNotice, true)
        }

        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNotice, javaLangStringViewModelLeftFreeTimeGetValue)
        }
    }

    /**
     * Handles btnStart. value must be set through setValue before a click, or the !! throws. The
     * branch depends on isDetecting, with null counted as not detecting.
     */
    class StartClickListener : Function0<Unit> {
        private var value: com.privatix.metal.ui.fragment.HomeFragment? = null

        override operator fun invoke() {
            val value = this.value!!
            val isDetecting = (value.requireViewModel() as HomeViewModel).isDetecting.value ?: false
            if (isDetecting) {
                // 탐지 중지
                InterstitialAdHelper.showInterstitialAd(value, AdConstants.AdOption.interAdStopDetection)
                val metalDetector = value.metalDetectorLazy.value
                val sensorManager = metalDetector.sensorManager
                // The callback is cleared only when a sensor manager exists. Either way, the
                // display is reset and isDetecting goes false.
                if (sensorManager != null) {
                    sensorManager.unregisterListener(metalDetector)
                    metalDetector.onSensorListener = null
                }
                (value.requireBinding() as FragmentHomeBinding).tvMetal.text = "未探测到金属"
                (value.requireBinding() as FragmentHomeBinding).tvMetal
                        .setTextColor(value.requireActivity().resources.getColor(com.privatix.metal.R.color.white))
                (value.requireBinding() as FragmentHomeBinding).dvView.setVelocity(0)
                (value.requireViewModel() as HomeViewModel).isDetecting.value = false
            } else {
                // VIP 이거나 무료 횟수가 남아 있으면 탐지 시작
                val model = value.requireViewModel() as HomeViewModel
                // A user counts as unlimited if VipStatus says so or, failing that, if
                // CommonHelper.isVip does.
                val unlimited = if (VipStatus.isUnlimited()) {
                    true
                } else {
                    CommonHelper.isVip(MyApplication.instance)
                }
                // The !! throws if leftFreeTime holds no value for a user who is not unlimited.
                // Unlimited or VIP users skip the count entirely.
                val canStart = if (!unlimited) {
                    model.leftFreeTime.value!! > 0
                } else {
                    true
                }
                // Example: a non-VIP user with leftFreeTime 3 starts detection and is left with 2,
                // and the new value flags bit 0x1 and refreshes the notice text. With 0 left and
                // switchDetectionVip on, the unlock dialog is shown and the method returns. With
                // the switch off, detection starts with no decrement.
                if (canStart) {
                    val model1 = value.requireViewModel() as HomeViewModel
                    // noCharge repeats the unlimited test, so unlimited and VIP users are never
                    // charged.
                    var noCharge = true
                    if (!VipStatus.isUnlimited()) {
                        noCharge = CommonHelper.isVip(MyApplication.instance)
                    }
                    if (!noCharge) {
                        val data = model1.leftFreeTime
                        data.value = model1.leftFreeTime.value!! - 1
                    }
                } else if (AdConstants.AdSwitch.switchDetectionVip) {
                    val activity = value.requireActivity()
                    UnlockVipDialog(activity, UnlockVipListener(value)).show(Gravity.CENTER)
                    return
                }
                value.startDetection()
            }
        }

        fun setValue(value: com.privatix.metal.ui.fragment.HomeFragment?): StartClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Handles ivFlashlight. It picks the first back-facing camera that reports a flash, then asks
     * FlashlightCallback to set the torch to the opposite of the stored state.
     */
    class FlashlightClickListener : Function0<Unit> {
        private var value: com.privatix.metal.ui.fragment.HomeFragment? = null

        override operator fun invoke() {
            val value = this.value!!
            // The !! throws if flashlightStatus has no value yet. The request is always the opposite
            // of the stored state, not of the torch's actual state.
            val flashlightOn = (value.requireViewModel() as HomeViewModel).flashlightStatus.value!!
            val activity = value.requireActivity()
            val checked = !flashlightOn
            val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIdList = cameraManager.cameraIdList
            // 플래시가 있는 후면 카메라를 찾는다
            var cameraId: String? = null
            for (id in cameraIdList) {
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(id)
                // The !! throws if a camera reports no FLASH_INFO_AVAILABLE value.
                val flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!
                if (flashAvailable && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id
                    break
                }
            }
            // torchChanged starts false and is passed only to FlashlightCallback.
            // NoFlashlightCallback never receives it, so with no suitable camera the stored status
            // stays as it is.
            val torchChanged = Ref.BooleanRef()
            val noFlashlight = NoFlashlightCallback(activity)
            val toggleTorch = FlashlightCallback(cameraManager, checked, torchChanged)
            if (cameraId != null) {
                toggleTorch.invoke(cameraId)
            } else {
                noFlashlight.invoke()
            }
            // The status is written only when torchChanged is true after the callback, so the icon
            // stays unchanged when the torch did not switch.
            if (torchChanged.element) {
                (value.requireViewModel() as HomeViewModel).flashlightStatus.value = checked
            }
        }

        fun setValue(value: com.privatix.metal.ui.fragment.HomeFragment?): FlashlightClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Handles ivHomeSetting. It builds a new HomeSettingDialog on every click and passes it the
     * view model's screen-on and vibrate LiveData.
     */
    class SettingClickListener : Function0<Unit> {
        private var value: com.privatix.metal.ui.fragment.HomeFragment? = null

        override operator fun invoke() {
            val value = this.value!!
            val activity = value.requireActivity()
            val screenOnEnabledLive = (value.requireViewModel() as HomeViewModel).screenOnEnabledLive
            val vibrateEnabledLive = (value.requireViewModel() as HomeViewModel).vibrateEnabledLive
            val window: BasePopupWindow = HomeSettingDialog(activity, screenOnEnabledLive, vibrateEnabledLive)
            val ivHomeSetting = (value.requireBinding() as FragmentHomeBinding).ivHomeSetting
            // The content view is set before the popup is shown.
            window.setContentView(R.layout.dialog_home_setting)
            // 83 = 하단 | 시작
            window.setPopupGravity(Gravity.BOTTOM or Gravity.START)
            // The popup is anchored to the settings icon, using the bottom-start gravity set just
            // above.
            window.showPopupWindow(ivHomeSetting)
        }

        /**
         * All three listeners return null for a null fragment, so bindClick gets null rather than
         * a listener whose !! would throw on click.
         */
        fun setValue(value: com.privatix.metal.ui.fragment.HomeFragment?): SettingClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
