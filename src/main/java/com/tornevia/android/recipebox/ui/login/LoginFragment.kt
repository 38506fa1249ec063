/*
 * Login screen that checks an identifier and password, sends them to LoginViewModel and reacts to
 * its LiveData. A submit starts from the button or from the keyboard's Done action on the password
 * field. Both paths go through doSubmit, which validates the input before calling vm.login.
 * isSubmitting switches the button spinner, and response either passes the message to whichever
 * host is present or shows a snackbar. Two choice dialogs lead to the reset-password and sign-up
 * destinations with an identity number of 1 or 2.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.koin.FragmentLoginBinding
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.viewModelFactory
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope

class LoginFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: FragmentLoginBinding

    /**
     * Created lazily on first access; the factory takes CommonRepository from the fragment's Koin
     * scope.
     */
    private val vm: LoginViewModel by viewModels {
        viewModelFactory {
            LoginViewModel(getKoinScope().get<CommonRepository>())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so these observers stop when the view is destroyed, even
        // though the fragment itself may live on.
        vm.isSubmitting.observe(viewLifecycleOwner) { b ->
            binding.submit.state = if (b) SpinnerButton.State.LOADING else SpinnerButton.State.NORMAL
        }
        // On success both host casts are tried. as? yields null for a host of another type, so
        // only a LoginDialog two fragment levels up or a LoginActivity gets afterLogin, and
        // neither does if the fragment is hosted elsewhere.
        vm.response.observe(viewLifecycleOwner) { result ->
            if (result.success) {
                (parentFragment?.parentFragment as? LoginDialog)?.afterLogin(result.message)
                (activity as? LoginActivity)?.afterLogin(result.message)
            } else {
                Snackbar.make(view, getString(R.string.toast_error, result.errorMessage), Snackbar.LENGTH_LONG).show()
            }
        }

        binding.resetPassword.setOnClickListener {
            showResetIdentityDialog()
        }
        binding.goToSignup.setOnClickListener {
            showSignupIdentityDialog()
        }

        binding.editTextPassword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes the Done action; any other action returns false and
                // falls through to default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    doSubmit()
                    true
                }
                else -> false
            }
        }
        binding.submit.addClickListener {
            doSubmit()
        }
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun showResetIdentityDialog() {
        val identityItems = arrayOf("用邮箱找回密码", "用手机号找回密码")
        // The tapped position becomes the identity by adding 1: the first item gives 1 and the
        // second gives 2.
        MaterialAlertDialogBuilder(requireContext())
            .setItems(identityItems) { dialog, which ->
                findNavController().navigate(LoginFragmentDirections.actionToNavigationResetStep1(identityItems.indexOf(identityItems[which])+1))
            }
            .show()
    }

    private fun showSignupIdentityDialog() {
        val identityItems = arrayOf("邮箱注册", "手机号注册")
        // Same mapping as the reset dialog: position 0 navigates with identity 1 and position 1
        // with identity 2.
        MaterialAlertDialogBuilder(requireContext())
            .setItems(identityItems) { dialog, which ->
                findNavController().navigate(LoginFragmentDirections.actionToSignup(identityItems.indexOf(identityItems[which])+1))
            }
            .show()
    }

    private fun doSubmit() {
        hideKeyboard()
        // Short-circuits: if the identifier fails, the password check never runs, so its error
        // label keeps its previous state.
        if (!validateEmail() || !validatePassword()) {
            return
        }
        val email = binding.editTextEmail.text.toString().trim()
        // The password is trimmed as well, so leading and trailing spaces are not sent to
        // vm.login.
        val password = binding.editTextPassword.text.toString().trim()
        vm.login(email, password)
    }

    private fun validateEmail(showError: Boolean = true): Boolean {
        val email = binding.editTextEmail.text.toString().trim()
        return if (Patterns.EMAIL_ADDRESS.matcher(email).matches() || Patterns.PHONE.matcher(email).matches()) {
            // Clearing the error here removes a message left over from an earlier failed attempt.
            binding.textLayoutEmail.error = null
            true
        } else {
            if (showError) binding.textLayoutEmail.error = getString(R.string.login_identifier_error)
            false
        }
    }

    private fun validatePassword(showError: Boolean = true): Boolean {
        val password = binding.editTextPassword.text.toString().trim()
        // Only emptiness after trimming is checked, so "   " fails but any single visible
        // character passes.
        return if (password.isNotEmpty()) {
            binding.textLayoutPassword.error = null
            true
        } else {
            if (showError) binding.textLayoutPassword.error = getString(R.string.validate_password_error)
            false
        }
    }
}
