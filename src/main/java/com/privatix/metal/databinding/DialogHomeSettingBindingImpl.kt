/*
 * Binds a two-row settings dialog layout, with vibrates and screen-on rows, to two
 * LiveData<Boolean> values and a HomeSettingDialog click target. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears those bits and refreshes only the icons and click handlers whose bits are set. Each
 * icon shows ic_switch_on or ic_switch_off depending on the unboxed boolean. Row clicks go through
 * reusable VibratesClick and ScreenOnClick objects, which flip the dialog's own vibrates or
 * screenOn MutableLiveData.
 */
package com.privatix.metal.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.privatix.metal.BR
import com.privatix.metal.R
import com.privatix.metal.ui.dialog.HomeSettingDialog
import com.hjq.shape.layout.ShapeLinearLayout
import adapter.ClickBindingAdapter

/**
 * The 2 passed to the base is the number of observed local fields, matching ids 0 and 1 used in
 * onFieldChange.
 */
class DialogHomeSettingBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    DialogHomeSettingBinding(component, root, 2) {
    /**
     * Reports true while any dirty bit is set. The read happens under the same lock the setters
     * use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 is the one bit shared by the masks 0x9, 0xA and 0xC, so it forces every section
            // to rebind. It replaces the flags rather than OR-ing into them.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for vibrates and 1 for
        // screenOn. Any other id is ignored.
        when (localFieldId) {
            0 -> return onChangeVibrates(`object` as LiveData<Boolean>?, fieldId)
            1 -> return onChangeScreenOn(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeVibrates(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId BR._all marks the bit, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeScreenOn(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Same rule as onChangeVibrates, but it marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun setVibrates(vibrates: LiveData<Boolean>?) {
        // Registering at index 0 routes this LiveData's changes to onFieldChange id 0 and replaces
        // whatever was registered there before.
        updateLiveDataRegistration(0, vibrates)
        this.mVibrates = vibrates
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // setVariable dispatches on the same ids: BR.vibrates, BR.screenOn and BR.onClickListener.
        notifyPropertyChanged(BR.vibrates)
        super.requestRebind()
    }

    override fun setScreenOn(screenOn: LiveData<Boolean>?) {
        updateLiveDataRegistration(1, screenOn)
        this.mScreenOn = screenOn
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.screenOn)
        super.requestRebind()
    }

    /**
     * The listener is not observed, so this setter is the only place that marks bit 0x4.
     */
    override fun setOnClickListener(onClickListener: HomeSettingDialog?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Any other id returns false and leaves every field untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vibrates == variableId) {
            setVibrates(variable as LiveData<Boolean>?)
        } else if (BR.screenOn == variableId) {
            setScreenOn(variable as LiveData<Boolean>?)
        } else if (BR.onClickListener == variableId) {
            setOnClickListener(variable as HomeSettingDialog?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vibrates = mVibrates
        val screenOn = mScreenOn
        val onClickListener = mOnClickListener
        var onClickListenerClickVibratesKotlinJvmFunctionsFunction0: VibratesClick? = null
        var onClickListenerClickScreenKotlinJvmFunctionsFunction0: ScreenOnClick? = null
        var vibratesIconAndroidDrawableDrawableVibratesIconContextGetDrawable: Drawable? = null
        var screenOnIconAndroidDrawableDrawableScreenOnIconContextGetDrawable: Drawable? = null
        // 0x9 is 0x1 or 0x8: either vibrates changed or everything was invalidated. For example,
        // after invalidateAll the flags are 0x8, and 0x8 and 0x9 gives 0x8, which is nonzero, so
        // the icon is recomputed.
        val vibratesDirtyFlags = dirtyFlags and 0x9L
        if (vibratesDirtyFlags != 0L) {
            // safeUnbox turns a null LiveData or a null value into false, so the off drawable is
            // chosen in that case.
            val vibratesBoolean = ViewDataBinding.safeUnbox(vibrates?.value)
            vibratesIconAndroidDrawableDrawableVibratesIconContextGetDrawable =
                if (vibratesBoolean) AppCompatResources.getDrawable(
                    vibratesIcon.context, R.drawable.ic_switch_on
                ) else AppCompatResources.getDrawable(
                    vibratesIcon.context, R.drawable.ic_switch_off
                )
            if (vibratesDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (vibratesBoolean) 0x20L else 0x10L)
            }
        }
        // 0xA is 0x2 or 0x8, the screen-on counterpart of the vibrates mask.
        val screenOnDirtyFlags = dirtyFlags and 0xAL
        if (screenOnDirtyFlags != 0L) {
            val screenOnBoolean = ViewDataBinding.safeUnbox(screenOn?.value)
            screenOnIconAndroidDrawableDrawableScreenOnIconContextGetDrawable =
                if (screenOnBoolean) AppCompatResources.getDrawable(
                    screenOnIcon.context, R.drawable.ic_switch_on
                ) else AppCompatResources.getDrawable(
                    screenOnIcon.context, R.drawable.ic_switch_off
                )
            if (screenOnDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (screenOnBoolean) 0x80L else 0x40L)
            }
        }
        // 0xC is 0x4 or 0x8: either the listener changed or everything was invalidated.
        val onClickListenerDirtyFlags = dirtyFlags and 0xCL
        if (onClickListenerDirtyFlags != 0L) {
            // With a null dialog both click locals stay null, so null handlers are passed to
            // setOnClick for both rows below.
            if (onClickListener != null) {
                // Click handlers are created once and rebound to the current dialog
                var vibratesClick = mOnClickListenerClickVibratesKotlinJvmFunctionsFunction0
                if (vibratesClick == null) {
                    vibratesClick = VibratesClick()
                    mOnClickListenerClickVibratesKotlinJvmFunctionsFunction0 = vibratesClick
                }
                // setValue returns the same instance for a non-null dialog, so the cached object
                // is reused across rebinds.
                onClickListenerClickVibratesKotlinJvmFunctionsFunction0 = vibratesClick.setValue(onClickListener)
                var screenOnClick = mOnClickListenerClickScreenKotlinJvmFunctionsFunction0
                if (screenOnClick == null) {
                    screenOnClick = ScreenOnClick()
                    mOnClickListenerClickScreenKotlinJvmFunctionsFunction0 = screenOnClick
                }
                onClickListenerClickScreenKotlinJvmFunctionsFunction0 = screenOnClick.setValue(onClickListener)
            }
        }
        if (onClickListenerDirtyFlags != 0L) {
            ClickBindingAdapter.setOnClick(screenOnRow, onClickListenerClickScreenKotlinJvmFunctionsFunction0)
            ClickBindingAdapter.setOnClick(vibratesRow, onClickListenerClickVibratesKotlinJvmFunctionsFunction0)
        }
        // This uses the same mask that computed the drawable, so the drawable applied here is
        // always one computed in this pass.
        if ((dirtyFlags and 0xAL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                screenOnIcon,
                screenOnIconAndroidDrawableDrawableScreenOnIconContextGetDrawable
            )
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                vibratesIcon,
                vibratesIconAndroidDrawableDrawableVibratesIconContextGetDrawable
            )
        }
    }

    /**
     * Adapts a row click into a Function0 that toggles the dialog's vibrates value. The dialog is
     * held in value until the next setValue call.
     */
    class VibratesClick : Function0<Unit?> {
        private var value: HomeSettingDialog? = null
        fun setValue(value: HomeSettingDialog?): VibratesClick? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke(): Unit? {
            // This requires setValue to have been given a non-null dialog and the LiveData to hold
            // a non-null value; otherwise the !! throws NullPointerException.
            val vibratesLiveData: MutableLiveData<Boolean> = value!!.vibrates
            val oldVibrates = vibratesLiveData.value
            val newVibrates = !oldVibrates!!
            // Assigning value on MutableLiveData must happen on the main thread, which is where
            // click callbacks run.
            vibratesLiveData.value = newVibrates
            return null
        }
    }

    class ScreenOnClick : Function0<Unit?> {
        private var value: HomeSettingDialog? = null
        fun setValue(value: HomeSettingDialog?): ScreenOnClick? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Same toggle as VibratesClick.invoke, applied to the dialog's screenOn LiveData.
         */
        override fun invoke(): Unit? {
            val screenOnLiveData: MutableLiveData<Boolean> = value!!.screenOn
            val oldScreenOn = screenOnLiveData.value
            val newScreenOn = !oldScreenOn!!
            screenOnLiveData.value = newScreenOn
            return null
        }
    }

    private var mOnClickListenerClickScreenKotlinJvmFunctionsFunction0: ScreenOnClick? = null
    private var mOnClickListenerClickVibratesKotlinJvmFunctionsFunction0: VibratesClick? = null
    /**
     * -1 sets every bit, so all masks match until init calls invalidateAll, which replaces this
     * with 0x8.
     */
    private var mDirtyFlags: Long = -0x1L

    companion object {
        /**
         * With both set to null, mapBindings locates views only through their binding tags and
         * there are no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val screenOnRow: LinearLayout
    private val screenOnIcon: ImageView
    private val vibratesRow: LinearLayout
    private val vibratesIcon: ImageView
    private val rootLayout: ShapeLinearLayout

    init {
        // The bindings indices 0 to 4 follow the mapping order. Each tag is cleared once its view
        // has been captured.
        rootLayout = bindings[0] as ShapeLinearLayout
        rootLayout.tag = null
        screenOnRow = bindings[1] as LinearLayout
        screenOnRow.tag = null
        screenOnIcon = bindings[2] as ImageView
        screenOnIcon.tag = null
        vibratesRow = bindings[3] as LinearLayout
        vibratesRow.tag = null
        vibratesIcon = bindings[4] as ImageView
        vibratesIcon.tag = null
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root)
        // Schedules the first full bind, so the icons and click handlers are set even before any
        // variable is assigned.
        invalidateAll()
    }

    /**
     * 5 is the number of tagged views mapped into the bindings array, matching indices 0 to 4 read
     * in init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )
}
