/*
 * Runs a three-page recipe editor in a dialog: a ViewPager2 shows main info, ingredients and
 * steps, and page changes, retries and saves go to the view model as events. The parent fragment,
 * cast to Listener, supplies the recipe id and is told when a save succeeds. The view-state stream
 * sets the prev/next buttons, the detail loading or not-found views and failure snackbars. The
 * action-state stream shows a loading dialog while saving, then either closes the editor on
 * success or reports the failure. Back first steps through pages, then asks before discarding.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDetailState
import com.tornevia.android.recipebox.databinding.DialogRecipeEditorBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.recipeeditor.presentation.ingredient.RecipeEditorIngredientFragment
import com.tornevia.android.recipebox.recipeeditor.presentation.step.RecipeEditorStepFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecipeEditorDialog : Hilt_RecipeEditorDialog() {

    private val vm: RecipeEditorViewModel by viewModels()
    private var _binding: DialogRecipeEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
     * outside that window.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Assigned in onCreateView from parentFragment; the cast fails if there is no parent fragment
     * or it does not implement Listener.
     */
    private lateinit var listener: Listener
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    private var mainPanel: RecipeEditorMainFragment? = null
    /**
     * Cached so showLoading and dismissLoading act on the same instance.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Lazy so the same instance is registered in onViewCreated and later disabled by the discard
     * button.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogRecipeEditorBinding.inflate(inflater, container, false)
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        setupUi()
        observeViewStateUpdates()
        // The boolean is true only on a fresh creation, letting the view model tell a first open
        // from a recreation with saved state.
        vm.handleEvent(RecipeEditorEvent.Initial(listener.getRecipeId(), savedInstanceState == null))
    }

    override fun onStart() {
        super.onStart()
        // A positive id gets the edit title; zero or negative gets the new-recipe title.
        binding.appBar.title = if (listener.getRecipeId() > 0) "编辑食谱" else "新建食谱"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainPanel = null
        // Done before _binding is cleared, since the binding getter throws afterwards.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    private fun setupUi() {
        viewPagerAdapter = ViewPagerAdapter(this)
        pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                vm.handleEvent(RecipeEditorEvent.PageSelected(position))
            }
        }
        binding.pager.registerOnPageChangeCallback(
            pageChangeCallback
        )
        binding.pager.adapter = viewPagerAdapter
        binding.appBar.setNavigationOnClickListener { handleBackPressed() }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_save -> {
                    onSave()
                    true
                }
                else -> false
            }
        }
        binding.loading.setRetry { vm.handleEvent(RecipeEditorEvent.Retry) }
        binding.buttonNext.setOnClickListener {
            // The next and previous buttons are hidden at the ends by updateScreenState, so these
            // steps stay within pages 0 to 2.
            binding.pager.currentItem += 1
        }
        binding.buttonPrev.setOnClickListener {
            binding.pager.currentItem -= 1
        }
    }
    private fun observeViewStateUpdates() {
        vm.state.observe(this) { updateScreenState(it) }
        vm.actionState.observe(this) { updateScreenActionState(it) }
    }

    private fun updateScreenState(state: RecipeEditorViewState) {
        // Example: panel 0 shows only next, panel 1 shows both, panel 2 shows only previous.
        binding.buttonNext.isVisible = state.currentPanel < 2
        binding.buttonNext.text = when(state.currentPanel){
            0 -> "食材清单"
            1 -> "烹饪步骤"
            else -> "下一步"
        }
        binding.buttonPrev.isVisible = state.currentPanel >= 1
        binding.buttonPrev.text = when(state.currentPanel){
            1 -> "基础信息"
            2 -> "食材清单"
            else -> "上一步"
        }
        handleDetail(state.detail)
        handleFailures(state.failure)
    }

    private fun handleDetail(detail: UiDetailState) {
        binding.notFound.root.isVisible = detail == UiDetailState.NOT_FOUND
        // One view serves both cases; in the failure case its retry sends Retry to the view model.
        binding.loading.isVisible = detail == UiDetailState.LOADING || detail == UiDetailState.FAILURE
        if (detail == UiDetailState.LOADING) binding.loading.showLoading()
        else  if(detail == UiDetailState.FAILURE) binding.loading.showFailure()
    }

    private fun updateScreenActionState(state: RecipeEditorActionState) {
        // While saving, only the loading dialog is shown, and success and failure handling wait
        // for the next state.
        if (state.loading) {
            showLoading()
            return
        }
        dismissLoading()
        if(state.success) {
            listener.onRecipeEditorSuccess()
            dismiss()
        }
        else {
            // A name error jumps back to page 0 before the failure message is shown.
            if (state.isNameError) binding.pager.currentItem = 0
            handleFailures(state.failure)
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Event hands out its content once, so an already handled failure is not shown again when
        // the state is re-delivered.
        failure?.getContentIfNotHandled()?.let {
            (it.message?.takeIf { message -> message.isNotEmpty() }
                ?: getString(com.tornevia.android.recipebox.R.string.an_error_occurred)).run {
                // Guards against an empty fallback string, so an empty snackbar is never shown.
                if (this.isNotEmpty()) Snackbar.make(requireView(), this, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // Steps back one page; on the first page asks before discarding the edit.
    fun handleBackPressed(){
        if (binding.pager.currentItem > 0) {
            binding.pager.currentItem -= 1
        } else {
            // On discard, the back callback is disabled before dismiss so later back presses are
            // no longer intercepted.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    backPressedCallback.isEnabled = false
                    dismiss()
                }
                .show()
        }
    }

    /**
     * Uses mainPanel if set, otherwise a RecipeEditorMainFragment found among the child fragments,
     * for example one restored after recreation.
     */
    private fun onSave() {
        (mainPanel ?: childFragmentManager.fragments.filterIsInstance<RecipeEditorMainFragment>().firstOrNull())?.save()
        // Sent after the main page's save call, so that call runs before the view model handles
        // Save.
        vm.handleEvent(RecipeEditorEvent.Save)
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            // Picks up a dialog that the fragment manager restored under this tag, so a second one
            // is not added.
            loadingDialog = childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
        }
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Cleared so the next loading state creates or finds a dialog again.
        loadingDialog = null
    }

    /**
     * Implemented by the parent fragment that hosts this dialog.
     */
    interface Listener {
        fun getRecipeId(): Long
        fun onRecipeEditorSuccess()
    }

    private inner class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Matches the panel indices 0 to 2 that updateScreenState uses for its buttons.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // Page 0 is kept in mainPanel so onSave can reach it. It is set only when this
                    // adapter builds page 0, so it can be null, and then onSave looks up the
                    // restored page among the child fragments.
                    if (mainPanel == null) mainPanel = RecipeEditorMainFragment()
                    mainPanel!!
                }
                // Pages 1 and 2 are built fresh each time; only page 0 is kept in a field.
                1 -> RecipeEditorIngredientFragment()
                2 -> RecipeEditorStepFragment()
                else -> throw Exception("only 3 position")
            }
        }

    }
}
