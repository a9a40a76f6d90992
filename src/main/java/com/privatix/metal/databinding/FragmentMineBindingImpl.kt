/*
 * Keeps the mine layout's eight views in step with MineViewModel and the fragment. Three LiveData
 * fields are observed, and a whole-value change on any of them ORs one bit into mDirtyFlags.
 * Setting either variable, or calling invalidateAll, marks bits the same way and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then refreshes only the view
 * groups whose inputs changed: avatar and name, VIP text, the two entry titles, and the click
 * handlers. The first pass after construction fills everything.
 */
package com.privatix.metal.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import adapter.ClickBindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.privatix.metal.BR
import com.privatix.metal.R
import com.privatix.metal.ui.fragment.MineFragment
import com.privatix.metal.viewmodel.MineViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Slots: 1 sign-in row, 2 avatar, 3 name, 4 VIP row, 5 VIP state, 6 and 7 the two entries.
 * Observed local fields: 0 isLoggedInLive, 1 isVipLive, 2 userLiveData.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 3) {
    // flag 0-2 (0x1, 0x2, 0x4): the observed fields, flag 3 (0x8): onClickListener,
    // flag 4 (0x10): viewModel, flag 5 (0x20): null
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: LinearLayout = bindings[1] as LinearLayout
    private val mboundView2: QMUIRadiusImageView = bindings[2] as QMUIRadiusImageView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: LinearLayout = bindings[4] as LinearLayout
    private val mboundView5: TextView = bindings[5] as TextView
    private val mboundView6: TextView = bindings[6] as TextView
    private val mboundView7: TextView = bindings[7] as TextView

    /**
     * The mapping tags are cleared and the binding is stored on the root before invalidateAll
     * schedules the first full bind.
     */
    init {
        listOf(mboundView0, mboundView1, mboundView2, mboundView3, mboundView4, mboundView5, mboundView6, mboundView7)
            .forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Inflation uses this constructor: mapBindings fills eight slots with no includes and no
     * id-only views, and the primary constructor then casts each slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null)
    )

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is the catch-all bit, and every group mask in executeBindings (0x35, 0x32,
            // 0x30, 0x38) contains it, so this one bit redraws all views.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only changes reported as BR._all on slots 0 to 2 count; anything else returns false and
        // leaves the flags alone.
        if (fieldId != BR._all || localFieldId !in 0..2) return false
        synchronized(this) {
            // Slot n maps to bit 1 shl n. For example, a change on userLiveData (slot 2) sets 0x4,
            // and only the avatar-and-name mask 0x35 contains it.
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // A value of the wrong type throws ClassCastException on the cast instead of returning
            // false.
            BR.onClickListener -> setOnClickListener(variable as MineFragment?)
            BR.viewModel -> setViewModel(variable as MineViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: MineFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            // Bit 0x8 appears only in the click-handler mask 0x38, so a new listener rebuilds the
            // handlers and nothing else.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x10 is in all four masks, since every group reads the view model.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a change arriving during
            // the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // The signed-in state, the user and the view model decide avatar and name.
        if ((dirtyFlags and 0x35L) != 0L) {
            val loggedIn = viewModel?.isLoggedInLive
            // The registration is renewed on each pass so the binding observes whichever LiveData
            // the current view model holds; a null view model passes null and drops the earlier
            // observer.
            updateLiveDataRegistration(0, loggedIn)
            val userLive = viewModel?.userLiveData
            updateLiveDataRegistration(2, userLive)
            // The user is shown only when isLoggedInLive holds true. A null or false value, or no
            // view model, leaves user null, so the default avatar and the signed-out text appear.
            val user = if (loggedIn?.value == true) userLive?.value else null
            val avatar = AppCompatResources.getDrawable(mboundView2.context, R.drawable.ic_avatar_default)
            // The default avatar drawable is passed as both drawable arguments of loadImage.
            ClickBindingAdapter.loadImage(mboundView2, user?.avatarUrl, avatar, avatar)
            TextViewBindingAdapter.setText(mboundView3, if (user != null) user.nickName else "未登录")
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            val vip = viewModel?.isVipLive
            updateLiveDataRegistration(1, vip)
            // Only a true value selects the first text; null, false or a missing view model select
            // the second.
            TextViewBindingAdapter.setText(mboundView5, if (vip?.value == true) "已开通" else "未开通")
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // firstLazy and secondLazy are not registered, so their titles refresh only when the
            // view model is set or everything is invalidated (mask 0x30).
            TextViewBindingAdapter.setText(mboundView6, viewModel?.firstLazy?.value?.title)
            TextViewBindingAdapter.setText(mboundView7, viewModel?.secondLazy?.value?.title)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            val first = viewModel?.firstLazy?.value
            val second = viewModel?.secondLazy?.value
            // A null listener passes a null lambda to bindClick. Each lambda captures the fragment
            // of this pass, so the handlers are rebuilt whenever either variable changes.
            ClickBindingAdapter.bindClick(mboundView1, onClickListener?.let { { it.toLogin() } })
            ClickBindingAdapter.bindClick(mboundView4, onClickListener?.let { { it.toVip() } })
            // A null entry passes a null lambda, and the entry's action receives the context of
            // its own row view.
            ClickBindingAdapter.bindClick(mboundView6, first?.let { { it.action(mboundView6.context) } })
            ClickBindingAdapter.bindClick(mboundView7, second?.let { { it.action(mboundView7.context) } })
        }
    }
}
