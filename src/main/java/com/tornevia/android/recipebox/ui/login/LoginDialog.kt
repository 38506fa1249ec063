/*
 * Shows the same login navigation graph inside a full-screen dialog, with its toolbar bound to the
 * dialog's own child nav controller. display shows a new instance under TAG. afterLogin shows a
 * toast with the given message and then dismisses the dialog once it is started.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogLoginBinding
import com.tornevia.android.recipebox.ui.components.FullScreenDialog

class LoginDialog : FullScreenDialog() {

    private lateinit var binding: DialogLoginBinding

    /**
     * The nav host sits in the dialog's own layout, so it is found through childFragmentManager;
     * lazy defers the lookup until onViewCreated uses it.
     */
    private val navController: NavController by lazy {
        (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoginBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is done here rather than in onCreateView because the child nav host is only
        // available once the view exists.
        binding.appBar.setupWithNavController(
            navController
        )
    }

    companion object {
        const val TAG = "loginDialog"

        /**
         * Each call creates and shows a new instance tagged TAG.
         */
        fun display(manager: FragmentManager) =
            LoginDialog().show(manager, TAG)
    }

    fun afterLogin(message: String) {
        // Both the toast and the dismiss wait until the fragment is started, so a call made while
        // it is stopped takes effect when it returns.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
}
