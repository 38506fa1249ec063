/*
 * Shows a consent dialog whose body text carries two clickable spans and whose agree and disagree
 * buttons report the choice to the hosting fragment. Callers open it through display. The host
 * must be a parent fragment that implements Listener, because onAttach casts parentFragment to it.
 * Since the dialog cannot be cancelled, the choice only arrives through the button callbacks.
 */
package com.tornevia.android.recipebox.ui.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogPrivacyBinding

class PrivacyDialog: DialogFragment() {
    interface Listener {
        fun finishOnPrivacyDialog(isAgree: Boolean)
    }

    companion object {
        const val TAG = "PrivacyDialog"

        fun display(manager: FragmentManager) {
            val dialog = PrivacyDialog()
            dialog.show(manager, TAG)
        }
    }

    private lateinit var binding: DialogPrivacyBinding
    private lateinit var callback: Listener

    private val content = "本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确，更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读用户协议和隐私政策。"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws here if the dialog is shown from an activity's manager with no parent fragment,
        // or if the parent does not implement Listener.
        callback = parentFragment as Listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(activity ?: throw IllegalStateException("Activity cannot be null"))
        val layoutInflater = requireActivity().layoutInflater
        binding = DialogPrivacyBinding.inflate(layoutInflater)
        // set spannable
        val contentSpannable = SpannableString(content)
        val userAgreementSpan = PrivacyClickableSpan()
        val privacyPolicySpan = PrivacyClickableSpan()
        // The offsets are character indexes into content, with the end exclusive, and must be
        // changed along with the text. Otherwise the links cover the wrong characters, or setSpan
        // throws if they run past its length.
        contentSpannable.setSpan(userAgreementSpan, 66, 70, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        contentSpannable.setSpan(privacyPolicySpan, 71, 75, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        // set clickable
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        binding.textContent.text = contentSpannable
        return builder
            .setView(binding.root)
            .setPositiveButton(R.string.agree_and_continue) { _, _ ->
                callback.finishOnPrivacyDialog(true)
            }
            .setNegativeButton(R.string.disagree) { _, _ ->
                callback.finishOnPrivacyDialog(false)
            }
            .create()
    }

    override fun onStart() {
        // This is applied once the dialog exists, so back presses and outside taps cannot close it
        // and a button must be chosen.
        super.onStart()
        (dialog as? AlertDialog)?.setCancelable(false)
    }

    /**
     * Both spans are instances of this class, so either link opens the same page.
     */
    inner class PrivacyClickableSpan: ClickableSpan() {
        override fun onClick(widget: View) {
            val policyUri = Uri.parse("https://recipebox.example/privacy")
            val policyIntent = Intent("android.intent.action.VIEW", policyUri)
            // If no installed app handles the VIEW intent, startActivity throws.
            this@PrivacyDialog.startActivity(policyIntent)
        }
    }
}
