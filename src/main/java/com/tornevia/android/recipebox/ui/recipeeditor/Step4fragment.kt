/*
 * Shows the recipe's steps in a list whose controller gets every update of vm.steps, and opens an
 * editor dialog to add or change a step. vm.currentStep links the two: modifyStep sets it before
 * the dialog opens, the dialog reads it back through getTargetStep, and when it succeeds, null
 * means add a new step while non-null means edit that step.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.data.model.RecipeStep
import com.tornevia.android.recipebox.databinding.FragmentRecipeEditorStep4Binding

class Step4fragment : BaseStepFragment(), RecipeStepEditorDialog.Callback,
    Step4Controller.StepCellListener {

    private lateinit var binding: FragmentRecipeEditorStep4Binding
    private lateinit var controller: Step4Controller

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecipeEditorStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller gets this fragment as its cell listener, so the list's edit and delete
        // taps come back to modifyStep and deleteStep.
        controller = Step4Controller(this, requireContext())

        binding.list.setController(controller)

        vm.steps.observe(viewLifecycleOwner) {
            controller.items = it
        }
    }

    /**
     * Passing null opens the dialog in add mode, because successOnRecipeStepEditor then finds no
     * current step and calls addStep.
     */
    override fun modifyStep(item: RecipeStep?) {
        vm.currentStep = item
        RecipeStepEditorDialog().show(childFragmentManager, null)
    }

    override fun deleteStep(item: RecipeStep) {
        vm.deleteStep(item)
    }

    override fun getTargetStep() = vm.currentStep

    /**
     * An edit changes the existing step object in place, so the list is redrawn here with
     * requestModelBuild. Resetting currentStep to null makes the next dialog start as a new step
     * unless modifyStep sets one.
     */
    override fun successOnRecipeStepEditor(avatar: String, content: String) {
        if (vm.currentStep == null) {
            vm.addStep(avatar, content)
        } else {
            vm.currentStep?.avatar = avatar
            vm.currentStep?.content = content
            vm.currentStep = null
            controller.requestModelBuild()
        }
    }
}
