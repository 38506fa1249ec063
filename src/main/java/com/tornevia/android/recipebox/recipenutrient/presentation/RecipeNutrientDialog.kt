/*
 * Shows a recipe's nutrient values in a full-screen dialog. The parent fragment supplies the data
 * through Listener, and setupUi formats each value to one decimal place with its unit. The rows
 * then go to RecipeNutrientController for display. The binding exists only between onCreateView
 * and onDestroyView, and the listener is captured in onCreateView, so setupUi must run after both,
 * which onViewCreated ensures.
 */
package com.tornevia.android.recipebox.recipenutrient.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeNutrient
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.common.presentation.model.UiNutrient
import com.tornevia.android.recipebox.databinding.DialogRecipeNutrientBinding
import java.text.DecimalFormat

class RecipeNutrientDialog: FullScreenDialog() {
    /**
     * The fragment that hosts this dialog as a child must implement this. It is asked for the
     * nutrient data each time the view is set up.
     */
    interface Listener {
        fun getRecipeNutrient(): RecipeNutrient
    }

    /**
     * Holds the view binding while a view exists. It is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: DialogRecipeNutrientBinding? = null

    /**
     * Throws if read while no view exists, so use it only between onCreateView and onDestroyView.
     */
    private val binding: DialogRecipeNutrientBinding
        get() = _binding!!

    // Supplied by the hosting parent fragment
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogRecipeNutrientBinding.inflate(inflater, container, false)
        // The cast fails with an exception if the dialog has no parent fragment, or if that parent
        // does not implement Listener.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable after its
        // view is gone.
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        val nutrient = listener.getRecipeNutrient()
        // The pattern "0.0" always prints exactly one decimal, so 12.345 becomes "12.3" and 5
        // becomes "5.0". The decimal separator follows the default locale.
        val format = DecimalFormat("0.0")
        // The order of this list is the display order. Energy uses the calorie unit, the next
        // seven rows use grams, and cholesterol, minerals and vitamin C use milligrams.
        val items = listOf(
            UiNutrient(getString(R.string.nutrient_energy), getString(R.string.value_unit_cal, format.format(nutrient.energy))),
            UiNutrient(getString(R.string.nutrient_protein), getString(R.string.value_unit_g, format.format(nutrient.protein))),
            UiNutrient(getString(R.string.nutrient_carb), getString(R.string.value_unit_g, format.format(nutrient.carbohydrate))),
            UiNutrient(getString(R.string.nutrient_fat), getString(R.string.value_unit_g, format.format(nutrient.fat))),
            UiNutrient(getString(R.string.nutrient_df), getString(R.string.value_unit_g, format.format(nutrient.df))),
            UiNutrient(getString(R.string.nutrient_sugar), getString(R.string.value_unit_g, format.format(nutrient.sugar))),
            UiNutrient(getString(R.string.nutrient_sat_fat), getString(R.string.value_unit_g, format.format(nutrient.satFat))),
            UiNutrient(getString(R.string.nutrient_tra_fat), getString(R.string.value_unit_g, format.format(nutrient.traFat))),
            UiNutrient(getString(R.string.nutrient_chol), getString(R.string.value_unit_mg, format.format(nutrient.chol))),
            UiNutrient(getString(R.string.nutrient_ca), getString(R.string.value_unit_mg, format.format(nutrient.ca))),
            UiNutrient(getString(R.string.nutrient_cu), getString(R.string.value_unit_mg, format.format(nutrient.cu))),
            UiNutrient(getString(R.string.nutrient_fe), getString(R.string.value_unit_mg, format.format(nutrient.fe))),
            UiNutrient(getString(R.string.nutrient_mg), getString(R.string.value_unit_mg, format.format(nutrient.mg))),
            UiNutrient(getString(R.string.nutrient_mn), getString(R.string.value_unit_mg, format.format(nutrient.mn))),
            UiNutrient(getString(R.string.nutrient_p), getString(R.string.value_unit_mg, format.format(nutrient.p))),
            UiNutrient(getString(R.string.nutrient_k), getString(R.string.value_unit_mg, format.format(nutrient.k))),
            UiNutrient(getString(R.string.nutrient_na), getString(R.string.value_unit_mg, format.format(nutrient.na))),
            UiNutrient(getString(R.string.nutrient_zn), getString(R.string.value_unit_mg, format.format(nutrient.zn))),
            UiNutrient(getString(R.string.nutrient_vc), getString(R.string.value_unit_mg, format.format(nutrient.vc))),
        )
        // Items must be assigned before the build call, because assigning them alone triggers no
        // rebuild.
        val controller = RecipeNutrientController().apply {
            this.items = items
        }
        binding.epoxy.setControllerAndBuildModels(controller)
    }
}
