/*
 * Collects an email address or phone number plus a verification code, then hands both to the next
 * screen. A navigation argument decides which kind of identity the single identity field expects,
 * and the field's hint and keyboard follow that choice. Sending a code validates the identity and
 * passes it to the view model. The view model's canSendCode and codeLimitSec values drive the send
 * button's enabled state and countdown label, and its resultEvent flow produces snackbars.
 * Submitting validates both fields and navigates with their trimmed values.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentResetPasswordStep1Binding
import com.tornevia.android.recipebox.domain.UserIdentityType
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class ResetPasswordStep1Fragment : Fragment() {
    private lateinit var binding: FragmentResetPasswordStep1Binding
    /**
     * The view model is built through a factory that takes its one constructor dependency from
     * this fragment's Koin scope.
     */
    private val vm by viewModels<ResetPasswordStep1ViewModel>{
        viewModelFactory { ResetPasswordStep1ViewModel(getKoinScope().get()) }
    }
    private val args by navArgs<ResetPasswordStep1FragmentArgs>()
    /**
     * Only identity value 1 selects Email, and any other number, such as 0 or 2, falls through to
     * Phone. The value is lazy so the arguments are read on first use rather than at construction.
     */
    private val identityType by lazy {
        if (args.identity == 1) UserIdentityType.Email else UserIdentityType.Phone
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is lateinit and assigned here, so nothing may touch it before onCreateView runs.
        binding = FragmentResetPasswordStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ui
        if (identityType == UserIdentityType.Phone) {
            // Phone mode reuses the email field and its layout, changing only the input type and
            // hint.
            binding.editTextEmail.inputType = InputType.TYPE_CLASS_NUMBER
            binding.textLayoutEmail.hint = getString(R.string.cell_phone_number)
        } else {
            binding.textLayoutEmail.hint = getString(R.string.email)
        }
        // viewModel
        vm.canSendCode.observe(viewLifecycleOwner) {
            binding.buttonCode.isEnabled = it
            // The label is restored only when sending becomes allowed, because while the button is
            // disabled the countdown observer owns its text.
            if (it) binding.buttonCode.text = getString(R.string.send_code)
        }
        vm.codeLimitSec.observe(viewLifecycleOwner) {
            // Countdown ticks are ignored while sending is allowed, so a late tick cannot replace
            // the send label.
            if (vm.canSendCode.value == false) {
                binding.buttonCode.text = getString(R.string.count_down_text, it)
            }
        }
        // listener
        binding.editTextCode.setOnEditorActionListener { v, actionId, event ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    doSubmit()
                    true
                }
                else -> false
            }
        }
        binding.buttonCode.setOnClickListener { sendCode() }
        binding.submit.setOnClickListener { doSubmit() }
        // Collection pauses while the view lifecycle is below STARTED, and the coroutine is
        // cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                when (it) {
                    is ViewModelResult.Failure -> Snackbar.make(view, getString(R.string.toast_error, it.error?.message), Snackbar.LENGTH_LONG)
                        .setAction(R.string.dismiss) {}
                        .show()
                    is ViewModelResult.Success<*> -> if (it.tag == "sendCode") {
                        Snackbar.make(view, getString(R.string.send_code_success), Snackbar.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the soft keyboard whenever the fragment stops, for example after navigating
        // away.
        hideKeyboard()
    }

    private fun doSubmit() {
        when(identityType) {
            UserIdentityType.Email -> validateEmail()
            UserIdentityType.Phone -> validatePhone()
        }.takeIf { it }?.run {
            if (validateCode()) {
                hideKeyboard()
                val code = binding.editTextCode.text.toString().trim()
                val identity = binding.editTextEmail.text.toString().trim()
                findNavController().navigate(ResetPasswordStep1FragmentDirections.actionToResetPasswordStep2Fragment(identity, code))
            }
        }
    }

    private fun sendCode() {
        when(identityType) {
            UserIdentityType.Email -> validateEmail()
            UserIdentityType.Phone -> validatePhone()
        }.takeIf { it }?.run {
            hideKeyboard()
            val identity = binding.editTextEmail.text.toString().trim()
            vm.sendCode(identity)
        }
    }

    /**
     * Returns whether the trimmed code is non-blank, so "   " fails. An invalid code always sets
     * the error, while the error is cleared only when showError is true.
     */
    private fun validateCode(showError: Boolean = true): Boolean =
        binding.editTextCode.text.toString().trim().isNotBlank().also {
            if (it && showError) binding.textLayoutCode.error = null
            else if (!it) binding.textLayoutCode.error = getString(R.string.validate_code_error)
        }

    private fun validatePhone(showError: Boolean = true): Boolean {
        val phone = binding.editTextEmail.text.toString().trim()
        // matches requires the whole trimmed text to fit Patterns.PHONE, so a matching substring
        // alone is not enough.
        return phone.matches(Patterns.PHONE.toRegex()).also {
            if (it && showError) binding.textLayoutEmail.error = null
            else if (!it) binding.textLayoutEmail.error = getString(R.string.cell_phone_number_error)
        }
    }

    private fun validateEmail(showError: Boolean = true): Boolean {
        val email = binding.editTextEmail.text.toString().trim()
        return email.matches(Patterns.EMAIL_ADDRESS.toRegex()).also {
            if (it && showError) binding.textLayoutEmail.error = null
            else if (!it) binding.textLayoutEmail.error = getString(R.string.email_error)
        }
    }
}
