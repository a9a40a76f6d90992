package app.wxpay

import com.welsalia.huifuwepay.R
import com.rainy.dialog.CommonBindDialog

object HuifuPayDialogConfig : (CommonBindDialog<*>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.D = R.layout.huifu_pay_dialog
        dialog.f(false)
        dialog.g(false)
        dialog.C = BindDialogAction
    }
}
