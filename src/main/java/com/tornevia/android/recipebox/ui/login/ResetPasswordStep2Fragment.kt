/*
 * Second step of a password reset: the screen takes a new password and its confirmation, checks
 * them locally, and passes the password to ResetPasswordStep2ViewModel together with the
 * identifier and code received as navigation arguments. The fragment observes the view model's
 * isSubmitting flag to switch the submit button between loading and normal. It observes the view
 * model's response either to pass the result message to the enclosing LoginDialog or
 * LoginActivity, or to show the error in a Snackbar. The binding is created in onCreateView and
 * must exist before onViewCreated registers the observers and the click listener.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentResetPasswordStep2Binding
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import com.tornevia.android.recipebox.viewModelFactory
import org.koin.android.ext.android.getKoinScope

class ResetPasswordStep2Fragment : Fragment() {
    private lateinit var binding: FragmentResetPasswordStep2Binding

    /**
     * The repository is taken from the Koin scope only when the factory first creates the view
     * model.
     */
    private val vm: ResetPasswordStep2ViewModel by viewModels {
        viewModelFactory { ResetPasswordStep2ViewModel(getKoinScope().get<CommonRepository>()) }
    }

    private val args by navArgs<ResetPasswordStep2FragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetPasswordStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment instance survives.
        vm.isSubmitting.observe(viewLifecycleOwner) {
            binding.submit.state = if (it) SpinnerButton.State.LOADING else SpinnerButton.State.NORMAL
        }
        vm.response.observe(viewLifecycleOwner) {
            // On success both possible hosts are tried, and as? gives null for a host of another
            // type, so only the matching one receives afterLogin.
            if(it.success) {
                (parentFragment?.parentFragment as? LoginDialog)?.afterLogin(it.message)
                (activity as? LoginActivity)?.afterLogin(it.message)
            } else {
                Snackbar.make(view, getString(R.string.toast_error, it.errorMessage), Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        binding.submit.addClickListener {
            doSubmit()
        }
    }

    private fun doSubmit() {
        // Because && short-circuits, the confirmation is checked only after the password passes.
        if(validatePassword() && validateConfirmPassword()) {
            hideKeyboard()

            val password = binding.editText1.text.toString().trim()
            vm.doSubmit(args.identifier, args.code, password)
        }
    }

    private fun validatePassword(showError: Boolean = true): Boolean {
        val password1 = binding.editText1.text.toString().trim()
        if(password1.isEmpty()) {
            if(showError) {
                binding.textLayoutPassword1.error = getString(R.string.validate_password_error)
            }
            return false
        } else {
            // Length is counted after trimming, so "  abcde " becomes "abcde", which has 5
            // characters and fails.
            if(password1.length< 6) {
                if(showError) {
                    binding.textLayoutPassword1.error = getString(R.string.validate_password_error_2)
                }
                return false
            }
            binding.textLayoutPassword1.error = null
            return true
        }
    }

    private fun validateConfirmPassword(showError: Boolean = true): Boolean {
        val password1 = binding.editText1.text.toString().trim()
        val password2 = binding.editText2.text.toString().trim()
        if(password2 != password1) {
            if(showError) {
                binding.textLayoutPassword2.error = getString(R.string.validate_confirm_password_error)
            }
            return false
        } else {
            binding.textLayoutPassword2.error = null
            return true
        }
    }
}
