/*
 * Used as a dialog action: it makes the view's huifu_pay_cancel child dismiss the dialog, allowing
 * state loss, when tapped.
 */
package app.wxpay

import android.view.View
import com.welsalia.huifuwepay.R
import com.rainy.dialog.CommonBindDialog

object BindDialogAction : (CommonBindDialog<*>, View) -> Unit {
    override fun invoke(dialog: CommonBindDialog<*>, view: View) {
        view.findViewById<View>(R.id.huifu_pay_cancel).setOnClickListener { dialog.dismissAllowingStateLoss() }
    }
}
