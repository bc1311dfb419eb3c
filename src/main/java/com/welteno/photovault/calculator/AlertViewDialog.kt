/*
 * Shows a dialog with no title bar and a transparent window, filled from values the setters only
 * store. onCreate reads those values once when it inflates get_alert_dialog, so they must be set
 * before the dialog is first shown. Null or empty texts are skipped, and the layout's own text
 * stays. The OK text runs okListener, and the close icon runs cancelListener.
 */
package com.welteno.photovault.calculator

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.welteno.photovault.R
import java.util.Objects

class AlertViewDialog(context: Context?, themeReId: Int?) : Dialog(
    context!!, themeReId!!
) {
    private var isSingleBtn = false
    private var alertTxt: String? = null
    private var positiveBtnTxt: String? = null
    private var negativeBtnTxt: String? = null
    private var title: String? = null
    private var txtTitle: TextView? = null
    private var okListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Back press can close the dialog without running cancelListener.
        setCancelable(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        Objects.requireNonNull(window)!!.setBackgroundDrawable(
            ColorDrawable(0)
        )
        setContentView(R.layout.get_alert_dialog)
        val txt = findViewById<View>(R.id.txt) as TextView
        findViewById<View>(R.id.view)
        txtTitle = findViewById<View>(R.id.txt_title) as TextView
        val txtOk = findViewById<View>(R.id.txt_ok) as TextView
        val txtCancel = findViewById<View>(R.id.img_cancel) as ImageView
        // Each text is applied only when non-null and non-empty; otherwise the view keeps its text
        // from the layout.
        if (title != null && !title!!.isEmpty()) txtTitle!!.text = title
        if (alertTxt != null && !alertTxt!!.isEmpty()) txt.text = alertTxt
        if (positiveBtnTxt != null && !positiveBtnTxt!!.isEmpty()) txtOk.text =
            positiveBtnTxt
        if (negativeBtnTxt != null && !negativeBtnTxt!!.isEmpty()) {
        }
        // okListener is read only here, so one set after creation is not attached; the OK click
        // does not dismiss the dialog by itself.
        txtOk.setOnClickListener(okListener)
        // The close icon dismisses the dialog, then runs the negative-button listener if one is set.
        txtCancel.setOnClickListener { view ->
            dismiss()
            cancelListener?.onClick(view)
        }
    }

    fun setAlertTxt(alertTxt: String?) {
        this.alertTxt = alertTxt
    }

    /**
     * Calls dismiss(), then stores the listener that the close icon runs after dismissing.
     */
    fun setNegativeBtnClickListener(
        onClickListener: View.OnClickListener?
    ) {
        dismiss()
        cancelListener = onClickListener
    }

    fun setNegativeBtnTxt(negativeBtnTxt: String?) {
        this.negativeBtnTxt = negativeBtnTxt
    }

    /**
     * Calls dismiss(), then stores the listener attached to the OK text in onCreate.
     */
    fun setPositiveBtnClickListener(
        onClickListener: View.OnClickListener?
    ) {
        dismiss()
        okListener = onClickListener
    }

    fun setPositiveBtnTxt(positiveBtnTxt: String?) {
        this.positiveBtnTxt = positiveBtnTxt
    }

    fun setSingleBtn(singleBtn: Boolean) {
        isSingleBtn = singleBtn
    }

    /**
     * Takes String? and only stores it for txtTitle in onCreate; Dialog's own window title is not
     * set.
     */
    fun setTitle(title: String?) {
        this.title = title
    }
}
