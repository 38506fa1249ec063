/*
 * Inflates the login layout and collects the view model's login state from creation until
 * destruction. Once the state reports a logged-in user, it opens MainActivity and finishes itself.
 */
package com.tornevia.android.recipebox.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.recipebox.common.logger.Logger
import com.tornevia.android.recipebox.databinding.ActivityLoginBinding
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private var _binding: ActivityLoginBinding? = null
    /**
     * Valid only between inflation in onCreate and onDestroy; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    internal val vm by viewModels<LoginActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // The CREATED state keeps collection running while the activity is stopped, so the
            // redirect can still happen in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.uiState.collectLatest {
                    Logger.d("state $it")
                    if (it.isLogin){
                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        startActivity(intent)
                        // Finishing removes the login screen from the back stack, so Back from
                        // MainActivity does not return here.
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
