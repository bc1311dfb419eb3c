// Stand-in for the OtpTextView library, which isn't served here: the callbacks of the code entry field.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    /** Called on every change of the entered code. */
    fun onInteractionListener()

    /** Called when the code reaches its full length. */
    fun onOTPComplete(otp: String)
}
