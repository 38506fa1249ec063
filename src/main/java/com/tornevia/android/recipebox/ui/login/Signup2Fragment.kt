/*
 * Second signup step: the user enters an email address or phone number plus a password, the
 * entries are checked locally, and valid values are passed to SignupViewModel. The navigation
 * argument picks which kind of account the shared field expects. The ViewModel's LiveData drives
 * the submit spinner and the final outcome; on success, a LoginDialog two fragment levels up and a
 * hosting LoginActivity are told. Failure events from the ViewModel's flow are shown as a snackbar
 * with a dismiss action.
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
import com.tornevia.android.recipebox.databinding.FragmentSignup2Binding
import com.tornevia.android.recipebox.domain.UserIdentityType
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import com.tornevia.android.recipebox.viewModelFactory

import kotlinx.coroutines.flow.collect

import org.koin.android.ext.android.getKoinScope

class Signup2Fragment : Fragment() {
    private lateinit var binding: FragmentSignup2Binding
    private val args: SignupFragmentArgs by navArgs()
    private val identityType by lazy {
        // Only the value 1 selects Email; any other value, such as 0 or 2, falls through to Phone.
        if (args.identity == 1) UserIdentityType.Email
        else UserIdentityType.Phone
    }
    /**
     * The factory resolves the ViewModel's dependency from the Koin scope, and viewModels() keeps
     * one instance for this fragment across configuration changes.
     */
    private val vm: SignupViewModel by viewModels {
        viewModelFactory {
            SignupViewModel(getKoinScope().get())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so nothing may touch it before this point.
        binding = FragmentSignup2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.isSubmitting.observe(viewLifecycleOwner) {
            binding.submit.state =
                if (it) SpinnerButton.State.LOADING
                else SpinnerButton.State.NORMAL
        }
        vm.response.observe(viewLifecycleOwner) {
            if (it.success) {
                // Both notifications are checked independently, so when both hosts match, both
                // afterLogin calls run with the same message.
                parentFragment?.parentFragment?.let { dialog ->
                    if (dialog is LoginDialog) dialog.afterLogin(it.message)
                }
                if (activity is LoginActivity) (activity as LoginActivity).afterLogin(it.message)
            } else {
                Snackbar.make(view, getString(R.string.toast_error, it.message), Snackbar.LENGTH_LONG).show()
            }
        }
        // Phone mode reuses the email field and layout, only switching to a numeric keyboard and
        // changing the hint.
        if (identityType == UserIdentityType.Phone) {
            binding.editTextEmail.inputType = InputType.TYPE_CLASS_NUMBER
            binding.textLayoutEmail.hint = getString(R.string.cell_phone_number)
        } else {
            binding.textLayoutEmail.hint = getString(R.string.email)
        }
        binding.submit.addClickListener { doSubmit() }
        binding.goToLogin.setOnClickListener { findNavController().navigateUp() }
        binding.privacy2.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://recipebox.example/privacy"))
            startActivity(intent)
        }
        // launchWhenStarted suspends collection while the view is below STARTED, so snackbars are
        // not built for a hidden view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { event ->
                if (event is ViewModelResult.Failure) {
                    // If the failure carries no error, the formatted text receives a null
                    // argument.
                    Snackbar.make(view, getString(R.string.toast_error, event.error?.message),
                        Snackbar.LENGTH_LONG)
                        .setAction(R.string.dismiss) { }
                        .show()
                }
                if (event is ViewModelResult.Success<*>) {

                }

            }

        }
    }

    override fun onStop() {
        super.onStop()
        // Hiding the keyboard here keeps it from staying open after the screen leaves the
        // foreground.
        hideKeyboard()
    }

    private fun doSubmit() {
        hideKeyboard()
        // The privacy checkbox is checked first; if it is unchecked, no field errors are updated
        // at all.
        if (!validateAgreePrivacy()) return
        // The account result is computed before the && chain, so its error always shows. The
        // password is checked only if the account passes, and the confirmation only if the
        // password passes.
        val accountNoError = when (identityType) {
            UserIdentityType.Email -> validateEmail()
            UserIdentityType.Phone -> validatePhone()
        }
        if (accountNoError &&
            validatePassword() &&
            validateConfirmPassword()
        ) {
            val password = binding.editTextPassword.text.toString().trim()
            val account = binding.editTextEmail.text.toString().trim()
            // Password goes first and account second, both trimmed the same way the validators
            // trimmed them.
            vm.signup2(password, account)
        }
    }

    private fun validateAgreePrivacy(): Boolean {
        val pass = binding.checkBoxPrivacy.isChecked
        if (!pass) Snackbar.make(requireView(), getString(R.string.privacy_tips), Snackbar.LENGTH_SHORT).show()
        return pass
    }

    private fun validatePhone(showError: Boolean = true): Boolean {
        val phone = binding.editTextEmail.text.toString().trim()
        // Patterns.PHONE is lenient and also accepts separators such as spaces, dashes or a
        // leading plus.
        return if (Patterns.PHONE.matcher(phone).matches()) {
            if (showError) binding.textLayoutEmail.error = null
            true
        } else {
            binding.textLayoutEmail.error = getString(R.string.cell_phone_number_error)
            false
        }
    }

    private fun validateEmail(showError: Boolean = true): Boolean {
        val email = binding.editTextEmail.text.toString().trim()
        return if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (showError) binding.textLayoutEmail.error = null
            true
        } else {
            binding.textLayoutEmail.error = getString(R.string.email_error)
            false
        }
    }

    private fun validatePassword(showError: Boolean = true): Boolean {
        val password = binding.editTextPassword.text.toString().trim()
        if (password.isEmpty()) {
            if (showError) binding.textLayoutPassword.error = getString(R.string.validate_password_error)
            return false
        }
        // Length is counted after trimming; for example, "  abc12 " becomes "abc12" (5 characters)
        // and is rejected.
        if (password.length < 6) {
            if (showError) binding.textLayoutPassword.error = getString(R.string.validate_password_error_2)
            return false
        }
        binding.textLayoutPassword.error = null
        return true
    }

    private fun validateConfirmPassword(showError: Boolean = true): Boolean {
        val password = binding.editTextPassword.text.toString().trim()
        // Both sides are trimmed, so "secret1 " and "secret1" count as matching.
        if (binding.editTextConfirm.text.toString().trim() != password) {
            if (showError) binding.textLayoutConfirm.error = getString(R.string.validate_confirm_password_error)
            return false
        }
        binding.textLayoutConfirm.error = null
        return true
    }
}
