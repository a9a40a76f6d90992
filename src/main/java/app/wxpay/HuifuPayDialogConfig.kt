/*
 * Sets the payment dialog's layout and view binder, and blocks dismissal by back press or outside
 * touch, so only code closes it.
 */
package app.wxpay

import com.welsalia.huifuwepay.R
import com.rainy.dialog.CommonBindDialog

object HuifuPayDialogConfig : (CommonBindDialog<*>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.layoutId = R.layout.huifu_pay_dialog
        dialog.cancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.onBindView = BindDialogAction
    }
}
