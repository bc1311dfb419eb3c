/*
 * Shows the first welcome screen: a notice with two tappable links, one to the terms and one to
 * the privacy policy, and a start button that opens the intro pager. All the work happens once in
 * onCreate. It inflates the view binding, builds a spannable string with fixed character ranges
 * for the links, and wires the start button.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View

import com.welteno.photovault.databinding.ActivityWelcomeScreenBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WelcomeScreen : BaseActivity() {

    lateinit var binding: ActivityWelcomeScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeScreenBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("WelcomeScreen")

        // The span ranges below are fixed character offsets into this exact text. 119 characters
        // come before Terms & Conditions, which is 18 long and ends at 137. Five characters of "
        // and " follow, and Privacy Policy runs from 142 to 156, the full length. Any change to
        // the wording shifts these offsets, and they must be updated with it.
        val ssb = SpannableString("Private Photo Vault is the #1 Android app for protecting private photos and videos. By using the app, you agree to the Terms & Conditions and Privacy Policy")
        val boldSpan = StyleSpan(Typeface.BOLD)
        val underlineSpan = UnderlineSpan()

        val termsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/TermsAndCondition"))
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.context.startActivity(termsIntent)
            }

            // Replaces the default link look, so the link is drawn white, bold and underlined
            // instead of in the theme's link color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = Color.WHITE
            }
        }
        val privacyIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/Privacypolicy.txt"))
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.context.startActivity(privacyIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = Color.WHITE
            }
        }

        ssb.setSpan(termsSpan, 119, 137, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(boldSpan, 119, 137, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(underlineSpan, 119, 137, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(privacySpan, 142, 156, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(boldSpan, 142, 156, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(underlineSpan, 142, 156, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps. The
        // transparent highlight stops a colored block from flashing over a link when it is
        // pressed.
        binding.tvPrivacypolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacypolicy.highlightColor = Color.TRANSPARENT
        binding.tvPrivacypolicy.text = ssb


        // The welcome screen is not finished here, so Back from the intro returns to it.
        binding.btnStart.setOnClickListener {
            startActivity(Intent(this@WelcomeScreen, WlcomeIntroScreenActivity::class.java))
        }

    }

}
