/*
 * Takes a web link that is passed in as a navigation argument, typed by the user or found on the
 * clipboard, and checks it against Android's WEB_URL pattern. Valid links go to ParseLinkViewModel
 * as a Parse event. The view model's actionState LiveData then sets the submit button's loading
 * state and delivers Event-wrapped dialog, success and failure results that are shown as
 * snackbars. A clipboard link is not shown directly: it is sent to the view model as ShowSnackBar
 * and comes back through actionState as the prompt.
 */
package com.tornevia.android.recipebox.parselink.presentation

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.databinding.FragmentParseLinkBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay

@AndroidEntryPoint
class ParseLinkFragment : Hilt_ParseLinkFragment() {

    private var _binding: FragmentParseLinkBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, for example by a
     * snackbar action that runs after the view is gone.
     */
    private val binding get() = _binding!!

    private val vm : ParseLinkViewModel by viewModels()
    private val args : ParseLinkFragmentArgs by navArgs()

    /**
     * Reads the field each time it is used, so onSubmit validates and sends the text as it is at
     * that moment.
     */
    private val linkText get() = binding.textLink.text.toString()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentParseLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onResume() {
        super.onResume()
        binding.textLink.requestFocus()
        // A new block starts on every resume, so each return to the screen can offer the clipboard
        // link again. launchWhenResumed suspends the block while the fragment is not resumed, and
        // the 500 ms delay runs before the clipboard is read.
        lifecycleScope.launchWhenResumed {
            delay(500)
            initClipboardListener()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Set up views and listeners
     */
    private fun setupUi(){
        // The argument fills the field only if it matches WEB_URL. Any other value leaves the
        // field as it is.
        if (Patterns.WEB_URL.matcher(args.url).matches()) {
            binding.textLink.setText(args.url)
        }
        binding.buttonSubmit.setOnClickListener {
            onSubmit()
        }
        binding.buttonFeedback.setOnClickListener {
            findNavController().navigate(ParseLinkFragmentDirections.actionToFeedback())
        }
        // The keyboard's Done action submits just like the button. Returning true consumes it, and
        // any other action id is passed on.
        binding.textLink.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.buttonSupportSite.setOnClickListener {
            try {
                val conStrUri = Uri.parse("https://app.example/supportsite")
                val intent = Intent(Intent.ACTION_VIEW, conStrUri)
                startActivity(intent)
            } catch (e: Exception) {
                Snackbar.make(binding.root, R.string.invalid_uri, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun onSubmit() {
        // An invalid link only sets the field error and sends nothing. A valid link clears the
        // error, focus and keyboard before it is sent.
        if (Patterns.WEB_URL.matcher(linkText).matches()) {
            binding.layoutLink.error = null
            binding.textLink.clearFocus()
            hideKeyboard()
            this.vm.handleEvent(ParseLinkEvent.Parse(linkText))
        } else {
            binding.layoutLink.error = getString(R.string.parse_link_error)
        }
    }

    private fun observeViewStateUpdates(){
        this.vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
    }

    /**
     * Every state update sets the button's loading state first. It then passes the dialog, success
     * and failure events to their handlers, and each handler skips a null event.
     */
    private fun updateActionState(state: ParseLinkActionState) =
        state.let {
            if (it.loading) {
                binding.buttonSubmit.startLoading()
            } else {
                binding.buttonSubmit.done()
            }
            handleActionDialog(it.dialog)
            handleActionSuccess(it.success)
            handleFailures(it.failure)
        }

    private fun handleActionSuccess(state: Event<ActionSuccess>? = null) {
        state?.getContentIfNotHandled()?.let { success ->
            when(success) {
                is ActionSuccess.Parse -> {
                    // Clears the field after a successful parse. The snackbar's View action opens
                    // the recipe by the id carried in the success.
                    binding.textLink.setText("")
                    Snackbar.make(binding.root, R.string.parse_link_success, Snackbar.LENGTH_LONG)
                        .setAction(R.string.view) {
                            findNavController().navigate(
                                NavMainDirections.actionToRecipe(success.id)
                            )
                        }.show()
                }
            }//when
        }
    }

    private fun handleActionDialog(state: Event<ActionDialog>? = null) {
        state?.getContentIfNotHandled()?.let { dialog ->
            when(dialog) {
                is ActionDialog.SnackBar -> {
                    val snackbar = Snackbar.make(
                        binding.root, getString(R.string.import_link_from_clipboard, dialog.link), Snackbar.LENGTH_LONG
                    )
                    // Accepting puts the clipboard link into the field and then calls onSubmit, so
                    // it passes through the same validation as typed input.
                    snackbar.setAction(R.string.done) {
                        binding.textLink.setText(dialog.link)
                        onSubmit()
                    }
                    snackbar.show()
                }
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty exception message is replaced by the generic error string.
            val err = if (it.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                it.message
            }!!
            if (err.isNotEmpty()){
                Snackbar.make(binding.root, err, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Offers to import a web link found on the clipboard
     */
    private fun initClipboardListener() {
        val clipboard = this.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip().not()) return
        // Only plain-text clips are considered. A missing clip description counts as not plain
        // text.
        if (!(clipboard.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ?: false)) return
        val primaryClip = clipboard.primaryClip ?: return
        // Only the first clip item is read. Text that is not a web URL is ignored without any
        // message.
        val textClip = primaryClip.getItemAt(0)?.text
        if (textClip != null) {
            val link = textClip.toString()
            if (Patterns.WEB_URL.matcher(link).matches())
                vm.handleEvent(ParseLinkEvent.ShowSnackBar(link))
        }
    }
}
