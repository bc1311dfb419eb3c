// Stand-in for the OtpTextView library, which isn't served here: a numeric code entry field (an EditText inside a
// FrameLayout) of a fixed length (layout attribute app:length, default 4) that reports changes and completion.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var otpListener: OTPListener? = null
    private val length = sequenceOf("http://schemas.android.com/apk/res-auto", "http://schemas.android.com/apk/res/" + context.packageName)
        .map { attrs?.getAttributeIntValue(it, "length", 0) ?: 0 }.firstOrNull { it > 0 } ?: 4
    private val input = EditText(context)

    init {
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        input.filters = arrayOf(InputFilter.LengthFilter(length))
        input.gravity = Gravity.CENTER
        input.letterSpacing = 0.5f
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                otpListener?.onInteractionListener()
                if (s != null && s.length == length) otpListener?.onOTPComplete(s.toString())
            }
        })
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The code entered so far. */
    val otp: String get() = input.text.toString()

    /** Replaces the entered code (cut to the field's length). */
    fun setOTP(otp: String) {
        input.setText(otp.take(length))
        input.setSelection(input.length())
    }
}
