/*
 * Hosts the TDEE calculator as three pages (BMR input, TDEE input and result) in a pager that the
 * user cannot swipe. The view model decides which page shows. Back presses are sent to the view
 * model as GoToPrev rather than handled here. Each action state from the view model shows or
 * dismisses a loading dialog, navigates up, or shows success and failure snackbars and then sets
 * the page.
 */
package com.tornevia.android.recipebox.tdee.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.FragmentTdeeCalculatorBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TdeeCalculatorFragment : Hilt_TdeeCalculatorFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTdeeCalculatorBinding? = null
    private val binding get() = _binding!!
    private var loadingDialog: LoadingDialog? = null

    internal val vm: TdeeViewModel by viewModels()

    /**
     * Lazy, so the callback registered in onViewCreated is the same instance that
     * updateScreenStates later disables.
     */
    private val backCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vm.handleEvent(TdeeEvent.GoToPrev)
            }
        }
    }

    /**
     * Page order must match the step index in TdeeActionState.currentStep: 0 is BMR, 1 is TDEE and
     * 2 is the result.
     */
    private class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BmrFragment()
                1 -> TdeeFragment()
                2 -> TdeeResultFragment()
                else -> throw Exception("only 3 position")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTdeeCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed with the view and not registered
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backCallback
        )
        setupUi()
        observeViewStates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        val pagerAdapter = ViewPagerAdapter(this)
        binding.pager.apply {
            adapter = pagerAdapter
            // With swiping off, the page changes only through currentStep in updateScreenStates.
            isUserInputEnabled = false
        }
    }

    private fun observeViewStates() {
        vm.actionState.observe(viewLifecycleOwner) { actionState ->
            updateScreenStates(actionState)
        }
    }

    private fun updateScreenStates(viewState: TdeeActionState) {
        if (viewState.loading) {
            showLoading()
        } else {
            dismissLoading()
            if (viewState.navigateUp) {
                // Disables back interception before leaving, so later back presses no longer go to
                // the view model as GoToPrev.
                backCallback.isEnabled = false
                findNavController().enableOnBackPressed(false)
                findNavController().navigateUp()
                // Returns early, so no snackbar or page update is applied to a screen that is
                // being left.
                return
            }
            // The message stays empty, and no snackbar shows, when getContentIfNotHandled returns
            // null.
            viewState.success?.let { event ->
                val message = event.getContentIfNotHandled()?.let {
                    "同步成功"
                } ?: ""
                if (message.isNotEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
            handleFailures(viewState.failure)
            // For example, currentStep 2 shows TdeeResultFragment.
            binding.pager.currentItem = viewState.currentStep
        }
    }


    private fun showLoading() {
        // Reuses the held dialog first, then one already in childFragmentManager under the tag
        // (for example after recreation), and only then shows a new one. This avoids stacking
        // duplicate dialogs.
        loadingDialog = loadingDialog
            ?: (childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)
            ?: LoadingDialog().apply {
                show(childFragmentManager, "LoadingDialog")
            }
    }

    private fun dismissLoading() {
        (loadingDialog ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        // Cleared so the next showLoading looks the dialog up again instead of reusing a dismissed
        // one.
        loadingDialog = null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let { throwable ->
            val message = throwable.message.let { if (it.isNullOrEmpty()) getString(R.string.an_error_occurred) else it }
            if (!message.isEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

}
