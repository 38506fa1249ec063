/*
 * Hosts a full-screen, non-cancelable dialog that edits a recipe as a series of pager steps backed
 * by RecipeEditorViewModel. When the view is created, it asks the view model to load the recipe
 * whose id the parent fragment supplies. It then shows a skeleton until the page state succeeds,
 * and builds the pager at that point. Saving goes through the view model, whose "saveRecipe"
 * result events show or hide a loading dialog. Closing or finishing reports back through the
 * parent's Listener, with the saved recipe id or with null when the user leaves without saving.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.koin.DialogRecipeEditorBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.ui.components.FullScreenDialog
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class RecipeEditorDialog : FullScreenDialog() {

    /**
     * Must be implemented by the parent fragment: it supplies the recipe id to load and receives
     * the outcome.
     */
    interface Listener {
        val targetRecipeId: Long
        fun finishOnRecipeEditorDialog(recipeId: Long?)
    }

    /**
     * Scoped to this dialog, so it outlives view recreation; its three repositories are resolved
     * from the Koin scope.
     */
    val vm: RecipeEditorViewModel by viewModels {
        viewModelFactory {
            RecipeEditorViewModel(
                repository = getKoinScope().get(),
                commonRepository = getKoinScope().get(),
                appPreferencesRepository = getKoinScope().get(),
            )
        }
    }
    private lateinit var binding: DialogRecipeEditorBinding

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Casts the parent fragment on first use, so this throws if the dialog is not shown from a
     * fragment that implements Listener.
     */
    internal val callback: Listener by lazy { parentFragment as Listener }
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    companion object {
        const val TAG = "RecipeEditor"
        fun display(manager: FragmentManager) {
            RecipeEditorDialog().show(manager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRecipeEditorBinding.inflate(inflater, container, false)
        // Back presses and outside taps do not dismiss; leaving goes through buttonClose and
        // handleBackPressed or a successful save.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects events only while the dialog is at least started, so UI calls such as
        // requireView are not made while stopped.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                when(it){
                    is ViewModelResult.Success<*> -> {
                        when (it.tag){
                            "saveRecipe" -> {
                                // remove dialog
                                loadingDialog.dismiss()
                                // The dialog is dismissed before the parent is notified; the body
                                // of a "saveRecipe" success is expected to be the saved recipe id
                                // as a Long.
                                dismiss()
                                // tell result to the parent
                                callback.finishOnRecipeEditorDialog(it.body as Long)
                            }
                        }
                    }
                    is ViewModelResult.Failure -> {
                        // A failure with no error message still shows the toast text, with an
                        // empty message part.
                        Snackbar.make(requireView(), getString(R.string.toast_error, it.error?.message ?: ""), Snackbar.LENGTH_LONG)
                            .show()
                        // remove dialog
                        when (it.tag){
                            "saveRecipe" -> loadingDialog.dismiss()
                        }
                    }
                    is ViewModelResult.Loading -> {
                        when(it.tag) {
                            "saveRecipe" -> loadingDialog.show()
                        }
                    }
                }
            }
        }
        // Every Success emission runs initPager again, which rebuilds the adapter and recomputes
        // the step buttons.
        vm.pageState.observe(viewLifecycleOwner) { pageState ->
            val success = pageState is PageState.Success
            binding.skeleton.isVisible = !success
            binding.buttonSave.isVisible = success
            if (success) {
                initPager()
            } else {
                when (pageState) {
                    is PageState.Failure -> {
                        // The retry action on failure reloads the same recipe through setupData.
                        binding.skeleton.updateState(
                            state = pageState,
                            listener = { setupData() }
                        )
                    }
                    is PageState.NeedLogin -> {
                        binding.skeleton.updateState(
                            state = pageState,
                            listener = { vm.requestAuthenticate { } }
                        )
                    }
                    else -> {
                        binding.skeleton.updateState(
                            state = pageState
                        )
                    }
                }
            }
        }
        // When the recipe becomes unsavable, the pager jumps back to the first step.
        vm.recipeCanSave.observe(viewLifecycleOwner) {
            // force to be 1st page
            if (!it) {
                binding.pager.currentItem = 0
            }
        }
        binding.buttonClose.setOnClickListener {
            handleBackPressed()
        }
        binding.buttonSave.setOnClickListener {
            doSave()
        }
        // Skips loading when the view model has already finished loading, for example after the
        // view is recreated.
        if (!vm.isReady) setupData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page callback that initPager registered, so it no longer calls back into
        // this dialog.
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
    }

    private fun doSave() {
        hideKeyboard()
        vm.doSave()
    }

    internal fun setupData(){
        vm.setupData(recipeId = callback.targetRecipeId)
    }

    private fun initPager() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@RecipeEditorDialog.onPageSelected()
            }
        }.also {
            binding.pager.registerOnPageChangeCallback(it)
        }
        // Swiping is disabled, so pages change only through the prev, next and close buttons or
        // through code.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = ViewPagerAdapter(this, vm.stepNum)
        binding.buttonPrev.setOnClickListener {
            // Moves one step back, but never below 0.
            binding.pager.currentItem = if (vm.currStepNum <= 0) 0 else vm.currStepNum - 1
        }
        binding.buttonNext.setOnClickListener {
            // Moves one step forward: with stepNum 4 and currStepNum 1, the pager goes to 2.
            binding.pager.currentItem =
                if (vm.currStepNum >= vm.stepNum) vm.stepNum else vm.currStepNum + 1
        }
        updateButtonState()
    }

    private fun updateButtonState() {
        binding.buttonPrev.isInvisible = vm.currStepNum == 0
        // Shows the step as 1-based; currStepNum 0 of 4 steps reads "1 / 4".
        binding.textStepNum.text = "${vm.currStepNum + 1} / ${vm.stepNum}"
        // Next is hidden on the last index, stepNum - 1.
        binding.buttonNext.isInvisible = vm.currStepNum == (vm.stepNum - 1)
    }

    private fun onPageSelected() {
        // The view model keeps the current step, so the button logic reads the step from the view
        // model and not from the pager.
        vm.currStepNum = binding.pager.currentItem
        updateButtonState()
    }

    /**
     * Closing goes back one step if it can; only on the first step does it ask whether to leave.
     */
    private fun handleBackPressed(onConfirmLeave: (() -> Unit)? = null) {
        // not loaded yet: close directly
        if(!vm.isReady) {
            dismiss()
            return
        }
        // go back one step, or confirm leaving on the first step
        val currentStep = vm.currStepNum
        if (currentStep > 0) {
            binding.pager.currentItem = vm.currStepNum - 1
        } else {
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm
            )
                .setTitle(R.string.info)
                .setMessage(R.string.dialog_level_message1)
                .setPositiveButton(R.string.ok) { _, _ ->
                    onConfirmLeave?.invoke()
                    // onConfirmLeave runs before dismissing, and the parent then receives null to
                    // mean nothing was saved.
                    dismiss()
                    callback.finishOnRecipeEditorDialog(null)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    private class ViewPagerAdapter(fragment: Fragment, private val stepNum: Int) :
        FragmentStateAdapter(fragment) {
        /**
         * The page count comes from the view model's step count; createFragment handles only
         * positions 0 to 3.
         */
        override fun getItemCount(): Int = stepNum

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> Step1fragment()
                1 -> Step2fragment()
                2 -> Step3fragment()
                3 -> Step4fragment()
                else -> throw IllegalStateException("max step num is 4! ")
            }
        }
    }
}
