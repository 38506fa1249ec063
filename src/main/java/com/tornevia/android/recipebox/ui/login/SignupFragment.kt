/*
 * Runs the signup screen, where the user enters an email or phone number, asks for a verification
 * code and submits that code with a password to SignupViewModel. The nav argument picks which
 * identity is used and how the shared identity field is set up. LiveData observers drive the
 * submit spinner, the code button's countdown and the final signup outcome. The resultEvent flow
 * reports errors and code-send success separately. A privacy dialog is shown first, and declining
 * it leaves the screen.
 */
package com.tornevia.android.recipebox.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentSignupBinding
import com.tornevia.android.recipebox.domain.UserIdentityType
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class SignupFragment : Fragment(), PrivacyDialog.Listener {

    private lateinit var binding: FragmentSignupBinding
    private val args: SignupFragmentArgs by navArgs()
    /**
     * Only an identity argument of 1 selects Email; any other value selects Phone. The lazy value
     * is read first in onViewCreated, once navigation arguments are available.
     */
    private val identityType: UserIdentityType by lazy {
        if (args.identity == 1) UserIdentityType.Email
        else UserIdentityType.Phone
    }

    /**
     * The factory builds the view model with a CommonRepository taken from the Koin scope.
     */
    private val vm: SignupViewModel by viewModels {
        viewModelFactory {
            SignupViewModel(getKoinScope().get<CommonRepository>())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // show privacy dialog first to make sure the user agrees to the terms
        PrivacyDialog.display(childFragmentManager)

        // initialize loading states
        vm.isSubmitting.observe(viewLifecycleOwner) {
            binding.submit.state = if (it) SpinnerButton.State.LOADING else SpinnerButton.State.NORMAL
        }

        // handle the result of the submitted signup form
        vm.response.observe(viewLifecycleOwner) {
            // On success, both possible hosts are tried. The dialog case is found only when this
            // fragment sits two levels below a LoginDialog. Any cast that fails is skipped.
            if (it.success) {
                // notify the enclosing login dialog or login activity
                (parentFragment?.parentFragment as? LoginDialog)?.afterLogin(it.message)
                (activity as? LoginActivity)?.afterLogin(it.message)
            } else {
                // alert error message to user
                Snackbar.make(view, getString(R.string.toast_error, it.errorMessage), Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        // initialize text fields according to user login identity
        if (identityType == UserIdentityType.Phone) {
            // Phone mode reuses the email field, switching it to numeric input and changing only
            // the hint.
            binding.editTextEmail.inputType = InputType.TYPE_CLASS_NUMBER
            binding.textLayoutEmail.hint = getString(R.string.cell_phone_number)
        } else {
            binding.textLayoutEmail.hint = getString(R.string.email)
        }

        // initialize count down ui
        vm.canSendCode.observe(viewLifecycleOwner) {
            binding.buttonCode.isEnabled = it
            if (it) binding.buttonCode.text = getString(R.string.send_code)
        }
        vm.codeLimitSec.observe(viewLifecycleOwner) {
            // Countdown text is written only while sending is blocked. When canSendCode turns
            // true, the observer above restores the send label, so the two observers never
            // overwrite each other.
            if (vm.canSendCode.value == false) {
                binding.buttonCode.text = getString(R.string.count_down_text, it)
            }
        }

        // send code to user email or phone
        binding.buttonCode.setOnClickListener { sendCode() }

        // user press submit button
        binding.submit.addClickListener { doSubmit() }

        // user press go to login button
        binding.goToLogin.setOnClickListener { findNavController().navigateUp() }

        // go to privacy description url
        binding.privacy2.setOnClickListener {
            val uri = Uri.parse("https://recipebox.example/privacy")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        // bind model events stream
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection is suspended while the view is below STARTED, so events are handled only
            // when the view is visible.
            vm.resultEvent.collect {
                when (it) {
                    is ViewModelResult.Failure -> {
                        Snackbar.make(
                            view,
                            getString(R.string.toast_error, it.error?.message),
                            Snackbar.LENGTH_LONG
                        ).setAction(R.string.dismiss) { _ ->
                            // do nothing
                        }.show()
                    }
                    is ViewModelResult.Success<*> -> {
                        // Only the tag "sendVerifyCode" shows a success message. The signup
                        // outcome arrives through vm.response instead.
                        if (it.tag == "sendVerifyCode") {
                            Snackbar.make(view, getString(R.string.send_code_success), Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun doSubmit() {
        hideKeyboard()
        // The privacy check runs before any field check. The && chain below short-circuits, so an
        // invalid identity hides code and password errors until it is corrected.
        if (!validateAgreePrivacy()) return
        val identity = when (identityType) {
            UserIdentityType.Email -> validateEmail()
            UserIdentityType.Phone -> validatePhone()
        }
        if (identity && validateCode() && validatePassword()) {
            val code = binding.editTextCode.text.toString().trim()
            val password = binding.editTextPassword.text.toString().trim()
            // The trimmed identity text is sent as the email or phone, according to identityType.
            val identity = binding.editTextEmail.text.toString().trim()
            vm.signup(code, password, identity)
        }
    }

    private fun sendCode() {
        val identity = when (identityType) {
            UserIdentityType.Email -> validateEmail()
            UserIdentityType.Phone -> validatePhone()
        }
        // Only the identity is checked before requesting a code. The keyboard stays open while the
        // field is invalid, so the user can correct it.
        if (identity) {
            hideKeyboard()
            val identity = binding.editTextEmail.text.toString().trim()
            vm.sendCode(identity)
        }
    }

    private fun validateAgreePrivacy(): Boolean {
        val isAgree = binding.checkBoxPrivacy.isChecked
        if (!isAgree) {
            Snackbar.make(requireView(), getString(R.string.privacy_tips), Snackbar.LENGTH_SHORT).show()
        }
        return isAgree
    }

    /**
     * With showError false, a blank code still sets the error, and a valid code leaves any earlier
     * error in place.
     */
    private fun validateCode(showError: Boolean = true): Boolean {
        val code = binding.editTextCode.text.toString().trim()
        if (code.isBlank()) {
            binding.textLayoutCode.error = getString(R.string.validate_code_error)
            return false
        }
        if (showError) {
            binding.textLayoutCode.error = null
        }
        return true
    }

    private fun validatePhone(showError: Boolean = true): Boolean {
        val phone = binding.editTextEmail.text.toString().trim()
        val p = Patterns.PHONE
        // apply returns the match result unchanged, while it updates the field error as a side
        // effect. Patterns.PHONE is a permissive pattern, so format checking is loose.
        return p.matcher(phone).matches().apply {
            if (this) {
                if (showError) {
                    binding.textLayoutEmail.error = null
                }
            } else {
                binding.textLayoutEmail.error = getString(R.string.cell_phone_number_error)
            }
        }
    }

    private fun validateEmail(showError: Boolean = true): Boolean {
        val email = binding.editTextEmail.text.toString().trim()
        val p = Patterns.EMAIL_ADDRESS
        return p.matcher(email).matches().apply {
            if (this) {
                if (showError) {
                    binding.textLayoutEmail.error = null
                }
            } else {
                binding.textLayoutEmail.error = getString(R.string.email_error)
            }
        }
    }

    private fun validatePassword(showError: Boolean = true): Boolean {
        val password = binding.editTextPassword.text.toString().trim()
        // An empty password and a short one get different messages. The length check runs on
        // trimmed text, so " abc12 " counts 5 characters and fails, while "abc123" passes.
        if(password.isEmpty()) {
            if (showError) {
                binding.textLayoutPassword.error = getString(R.string.validate_password_error)
            }
            return false
        }
        return (password.count() >= 6).apply {
            if (this) {
                // A valid password clears its error even when showError is false, unlike the
                // failing branches.
                binding.textLayoutPassword.error = null
            } else {
                if (showError) {
                    binding.textLayoutPassword.error = getString(R.string.validate_password_error_2)
                }
            }
        }
    }

    /**
     * Called by PrivacyDialog. Declining navigates up and leaves signup. Agreeing keeps the
     * screen, but submitting still requires the privacy checkbox.
     */
    override fun finishOnPrivacyDialog(isAgree: Boolean) {
        if (!isAgree) {
            findNavController().navigateUp()
        }
    }


}
