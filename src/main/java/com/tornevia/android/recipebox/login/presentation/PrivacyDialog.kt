/*
 * Non-cancelable consent dialog that shows a privacy notice in which two fixed character ranges
 * act as links to web pages. Its Agree and Disagree buttons report true or false through a
 * listener. onStart takes that listener from the parent fragment, so the dialog must be shown as a
 * child of a fragment that implements Listener.
 */
package com.tornevia.android.recipebox.login.presentation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.airbnb.viewmodeladapter.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.databinding.DialogPrivacyBinding

class PrivacyDialog : DialogFragment() {

    interface Listener {
        fun onPrivacyDialogFinish(isAgree: Boolean)
    }
    private var _binding: DialogPrivacyBinding? = null
    private val binding: DialogPrivacyBinding get() = _binding!!
    /**
     * Set in onStart from parentFragment; the cast throws if the parent is missing or is not a
     * Listener.
     */
    lateinit var listener: Listener

    private val content = "本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确，更有个性化的服务，" +
            "本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读用户协议和隐私政策。"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = activity?.let { ac ->
        val dialog = MaterialAlertDialogBuilder(ac)
        _binding = DialogPrivacyBinding.inflate(ac.layoutInflater)
        // Falls back to colour 0 if the attribute does not resolve in the activity theme.
        val foreColor = MaterialColors.getColor(ac, R.attr.colorOnSurface, 0)

        val span = SpannableString(content)
        val termsLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToWeb("https://app.example/agreement")
            }
        }
        val privacyLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToWeb("https://app.example/privacy")
            }
        }
        // Character ranges of the two link phrases in content
        span.setSpan(ForegroundColorSpan(foreColor), 0, span.length ,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Offsets are character indexes into content with an exclusive end, so each link covers
        // four characters (66 to 69, then 71 to 74); any edit to content means recomputing both
        // ranges.
        span.setSpan(termsLink, 66,70, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        span.setSpan(privacyLink, 71, 75, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Without this movement method the ClickableSpans would not receive taps.
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        binding.textContent.text = span

        dialog.setView(binding.root)
            .setPositiveButton(com.tornevia.android.recipebox.R.string.agree_and_continue) { _, _ -> listener.onPrivacyDialogFinish(true)}
            .setNegativeButton(com.tornevia.android.recipebox.R.string.disagree) { _, _ -> listener.onPrivacyDialogFinish(false) }
            .create()
    } ?: throw IllegalStateException("Activity cannot be null")

    override fun onStart() {
        super.onStart()
        listener = parentFragment as PrivacyDialog.Listener
        (dialog as? AlertDialog)?.apply {
            // The back key and outside touches then cannot dismiss it, so it closes only through
            // its buttons.
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Any failure to start the view intent, such as no app that can open the link, appears in a
     * Snackbar, with fixed fallback text when the exception has no message; it reads binding, so
     * the view must still exist.
     */
    private fun goToWeb(url: String) {
        try {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Snackbar.make(binding.root, e.message?:"出了点问题", Snackbar.LENGTH_SHORT).show()
        }
    }
}
