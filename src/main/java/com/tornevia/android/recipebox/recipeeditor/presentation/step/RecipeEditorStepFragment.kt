/*
 * Shows a recipe's steps in an Epoxy list and forwards user actions to a view model shared with
 * the parent fragment. Each stepState update replaces the controller's items and rebuilds its
 * models. Taps arrive through the controller listener. Add and edit first store a target step in
 * the view model, then open StepEditorDialog, whose listener methods read that target back and
 * return the edited step as an AddOrEditStep event.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.databinding.FragmentRecipeeditorStepBinding
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorEvent
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorViewModel
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorStep

class RecipeEditorStepFragment : Fragment(),
    RecipeEditorStepController.Listener,
    StepEditorDialog.Listener {
    /**
     * The view model is owned by the parent fragment, so this fragment shares its editor state;
     * requireParentFragment throws if there is no parent.
     */
    private val vm: RecipeEditorViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val controller: RecipeEditorStepController by lazy { RecipeEditorStepController() }
    private var _binding: FragmentRecipeeditorStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; otherwise the !! throws.
     */
    private val binding: FragmentRecipeeditorStepBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecipeeditorStepBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }

    private fun setupUi() {
        controller.listener = this
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        // Tied to the view lifecycle, so observers do not pile up when the view is recreated.
        vm.stepState.observe(viewLifecycleOwner) {
            controller.items = it
            controller.requestModelBuild()
        }
    }

    override fun onClickButtonCell() {
        // A blank step (id 0, empty texts) becomes the target before the dialog opens.
        vm.handleEvent(RecipeEditorEvent.SetTargetStep(UiRecipeEditorStep(0, "", "")))
        val addEditStepDialog = StepEditorDialog()
        addEditStepDialog.show(childFragmentManager, "StepEditorDialog")
    }

    override fun onClickRemoveButton(item: UiRecipeEditorStep) {
        vm.handleEvent(RecipeEditorEvent.RemoveStep(item.id))
    }

    override fun onClickCell(item: UiRecipeEditorStep) {
        vm.handleEvent(RecipeEditorEvent.SetTargetStep(item))
        val addEditStepDialog = StepEditorDialog()
        addEditStepDialog.show(childFragmentManager, "StepEditorDialog")
    }

    override fun getTargetStep(): UiRecipeEditorStep {
        return vm.getTargetStep()
    }

    override fun onStepEditorDialogSuccess(item: UiRecipeEditorStep) {
        vm.handleEvent(RecipeEditorEvent.AddOrEditStep(item))
    }
}
