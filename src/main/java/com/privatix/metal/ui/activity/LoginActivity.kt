/*
 * Sign-in screen that binds itself and the login view model, keeps the agreement tick in a local
 * field and starts the login only once it is ticked. The outcome arrives through loginResult.
 * Success sets RESULT_OK and closes the screen, while failure shows a short toast and leaves the
 * screen open for another try.
 */
package com.privatix.metal.ui.activity

import android.widget.Toast
import com.privatix.metal.R
import com.privatix.metal.databinding.ActivityLoginBinding
import com.privatix.metal.ui.base.BaseActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 登录页：勾选用户协议后微信登录；登录成功即返回。
 */
class LoginActivity : BaseActivity() {

    private val viewModel by viewModel<WeChatLoginViewModel>()

    private val binding by lazy { obtainBinding() as ActivityLoginBinding }

    /**
     * The state lives only in this field, so it starts false for each new instance and is not kept
     * if the activity is recreated.
     */
    private var agreed = false

    override fun createViewModel() = viewModel

    override fun initBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initObserver() {
        viewModel.loginResult.observe(this) { signedIn ->
            if (signedIn) {
                // RESULT_OK tells a caller that started this screen for a result that the sign-in
                // succeeded.
                setResult(RESULT_OK)
                finish()
            } else {
                Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 勾选/取消用户协议 */
    fun toggleAgree() {
        agreed = !agreed
        // The icon is the only visible sign of the state, so it is swapped on every toggle.
        binding.ivCheckbox.setImageResource(if (agreed) R.drawable.ic_pay_checked else R.drawable.ic_pay_unchecked)
    }

    fun wechatLogin() {
        // Without the tick, the view model is never asked to log in.
        if (!agreed) {
            Toast.makeText(this, "请先阅读并勾选用户协议", Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.wechatLogin()
    }
}
