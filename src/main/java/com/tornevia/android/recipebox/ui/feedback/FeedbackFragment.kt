/*
 * Lets the user send feedback by email. A click on the email view builds an ACTION_SENDTO intent
 * with a fixed recipient and a one-line debug summary, then starts it. The signed-in account comes
 * from a preferences flow that is collected while the view is started, and its uid goes into that
 * summary. If no app can take the intent, a Snackbar shows the error instead of crashing.
 */
package com.tornevia.android.recipebox.ui.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentFeedbackBinding
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository

import java.util.Locale

import kotlinx.coroutines.flow.collect

import org.koin.android.ext.android.getKoinScope

class FeedbackFragment : Fragment() {

    /**
     * Resolved from the Koin scope when the fragment object is constructed, so the repository must
     * already be registered by then.
     */
    private val appPreferencesRepository: AppPreferencesRepository = getKoinScope().get()
    /**
     * Holds the latest value emitted by accountUserFlow. It stays null until the first emission,
     * and then the summary's uid part reads "null".
     */
    private var accountUser: AccountUser? = null
    private lateinit var binding: FragmentFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses while the view is below STARTED and ends when the view is destroyed,
        // so accountUser is only refreshed while the view is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            appPreferencesRepository.accountUserFlow.collect {
                accountUser = it
            }
        }
        binding.email.setOnClickListener { composeEmail() }
    }

    private fun composeEmail() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            type = "*/*"
            // A mailto: URI with no address means the recipient comes only from EXTRA_EMAIL below.
            data = Uri.parse("mailto:")
        }

        // The result has this shape: "debug info: version:1.2.2, sdk:<release>(<sdk
        // int>),device:<model>, language:<locale>, uid:<uid>". There is no space after the sdk
        // comma.
        val debugInfos = StringBuilder("debug info: version:")
            .append("1.2.2, ")
            .append("sdk:")
            .append("${Build.VERSION.RELEASE}(${Build.VERSION.SDK_INT}),")
            .append("device:")
            .append("${Build.MODEL}, ")
            .append("language:")
            .append("${Locale.getDefault()}, ")
            .append("uid:")
            .append("${accountUser?.uid}")
            .toString()

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
        intent.putExtra(Intent.EXTRA_TEXT, debugInfos)
        // startActivity throws ActivityNotFoundException when nothing resolves the intent. The
        // catch turns that into a long Snackbar built with R.string.toast_error.
        try {
            startActivity(intent)
        } catch (t: ActivityNotFoundException) {
            Snackbar.make(
                requireView(),
                getString(R.string.toast_error, t.message), Snackbar.LENGTH_LONG
            ).show()
        }
    }

}
