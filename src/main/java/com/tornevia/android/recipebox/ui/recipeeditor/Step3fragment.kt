/*
 * Lists the recipe's ingredients and opens a bottom-sheet editor to add or change one. The list
 * follows vm.ingredients. vm.currentIngredient holds the editor's target: null for a new
 * ingredient, otherwise the item being edited. The dialog reads that target through
 * getTargetIngredient and reports the result through successOnIngredientEditor.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.data.model.RecipeIngredient
import com.tornevia.android.recipebox.databinding.FragmentRecipeEditorStep3Binding
import com.tornevia.android.recipebox.ui.components.IngredientEditorBottomSheetDialog

class Step3fragment : BaseStepFragment(), IngredientEditorBottomSheetDialog.Callback, Step3Controller.IngredientCellListener {

    private lateinit var binding: FragmentRecipeEditorStep3Binding

    /**
     * Lazy, so requireContext is only called once the fragment is attached and the view is being
     * set up.
     */
    private val controller: Step3Controller by lazy {
        Step3Controller(this, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeEditorStep3Binding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.setController(controller)

        vm.ingredients.observe(viewLifecycleOwner) { list ->
            controller.items = list
        }
    }

    override fun modifyIngredient(item: RecipeIngredient?) {
        // Set before the dialog is shown, because the dialog fetches its target through
        // getTargetIngredient.
        vm.currentIngredient = item
        IngredientEditorBottomSheetDialog().show(childFragmentManager, null)
    }

    override fun deleteIngredient(item: RecipeIngredient) {
        vm.deleteIngredient(item)
    }

    override fun getTargetIngredient(): RecipeIngredient? {
        return vm.currentIngredient
    }

    override fun successOnIngredientEditor(name: String, quantity: String, unit: String) {
        // A null target adds a new ingredient. Otherwise the fields are changed in place, which
        // leaves the list reference unchanged. The target is then cleared and the controller is
        // asked to rebuild explicitly.
        if (vm.currentIngredient == null) {
            vm.addIngredient(name, quantity, unit)
        } else {
            vm.currentIngredient?.name = name
            vm.currentIngredient?.quantity = quantity
            vm.currentIngredient?.unit = unit
            vm.currentIngredient = null
            controller.requestModelBuild()
        }
    }
}
