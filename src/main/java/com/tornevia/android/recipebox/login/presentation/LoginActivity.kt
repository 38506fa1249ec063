/*
 * Login screen host: it inflates its binding and ties the app bar to the nav_host_fragment
 * controller, so up navigation goes through the nav graph first. goToMain stores the privacy
 * agreement before it swaps to the main activity.
 */
package com.tornevia.android.recipebox.login.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.older.ActivityLoginBinding
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private var _binding: ActivityLoginBinding? = null
    /**
     * Throws if read before setupUi runs or after onDestroy clears the backing field.
     */
    private val binding: ActivityLoginBinding get() = _binding!!
    /**
     * Lazy so that the lookup happens only after setContentView has added the nav host fragment;
     * setupUi reaches it only after that call.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).navController
    }
    private val vm: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Falls back to the default up behaviour when the nav graph has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun setupUi() {
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar)
        setupActionBarWithNavController(navController)
    }

    fun goToMain() {
        vm.handleEvent(LoginActivityEvent.AgreePrivacy)
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }
}
