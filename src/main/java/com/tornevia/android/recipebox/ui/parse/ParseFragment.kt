/*
 * Lets the user enter a web address, checks it on the device and then asks ParseViewModel to parse
 * it. The view model's resultEvent flow switches the parse button between its loading and normal
 * states. The text field is prefilled from the url navigation argument and is cleared each time
 * the fragment stops. On failure a snackbar shows the error message. On success a snackbar offers
 * an action that opens the new recipe by its id.
 */
package com.tornevia.android.recipebox.ui.parse

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentParseUrlBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.components.SpinnerButton
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class ParseFragment : Fragment() {

    /**
     * The view model is built once for this fragment, and its constructor dependency is resolved
     * from the Koin scope.
     */
    private val vm by viewModels<ParseViewModel> {
        viewModelFactory {
            ParseViewModel(getKoinScope().get())
        }
    }

    private val args: ParseFragmentArgs by navArgs()

    lateinit var binding: FragmentParseUrlBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParseUrlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection pauses while the view is below STARTED and ends when the view's lifecycle is
        // destroyed, so binding updates happen only while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                when {
                    it is ViewModelResult.Loading -> {
                        binding.buttonParse.state = SpinnerButton.State.LOADING
                    }
                    it is ViewModelResult.Failure -> {
                        binding.buttonParse.state = SpinnerButton.State.NORMAL
                        // A null error gives an empty message in the formatted error string.
                        Snackbar.make(requireView(), getString(R.string.toast_error, it.error?.message ?: ""), Snackbar.LENGTH_LONG).show()
                    }
                    it is ViewModelResult.Success<*> -> {
                        binding.buttonParse.state = SpinnerButton.State.NORMAL
                        // The success body is read as the id of the newly parsed recipe.
                        val recipeId = it.body as Long
                        Snackbar.make(
                            requireView(), getString(R.string.parse_success), Snackbar.LENGTH_SHORT
                        ).setAction(R.string.view) {
                            // The name is passed as null, so only the id identifies the recipe to
                            // open.
                            findNavController().navigate(
                                MobileNavigationDirections.actionToRecipe(
                                    recipeId, null
                                )
                            )
                        }.show()
                    }
                }
            }
        }
        binding.buttonParse.addClickListener {
            doParse()
        }
        // A null url argument leaves the field empty.
        binding.editText.setText(args.url)
        binding.helpLink.setOnClickListener {
            val uri = Uri.parse("https://guide.example/guide/recipe")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun onStop() {
        super.onStop()
        // The field is refilled from the argument only when the view is created again, not on
        // every restart.
        binding.editText.setText(null)
    }

    /**
     * The checks run in order: blank first, then the web URL pattern. The first failure sets an
     * error on the text layout and returns before the view model is called. For example, "   "
     * fails as empty, while "abc def" fails as invalid because the whole string must match.
     */
    private fun doParse() {
        hideKeyboard()
        val url = binding.editText.text.toString()
        if (url.isBlank()) {
            binding.textLayout.error = getString(R.string.error_empty_url)
            return
        } else {
            if (!Patterns.WEB_URL.matcher(url).matches()) {
                binding.textLayout.error = getString(R.string.error_invalid_url)
                return
            }
            // The error is cleared only after both checks pass, which removes any message left by
            // an earlier attempt.
            binding.textLayout.error = null
        }
        vm.doParse(url)
    }

}
