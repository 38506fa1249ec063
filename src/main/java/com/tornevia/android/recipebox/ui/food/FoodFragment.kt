/*
 * Shows one food's nutrient values, taken from the navigation arguments, as an Epoxy list, and can
 * also render the same data into an offscreen layout saved as an image. The lazy items list
 * formats each raw value through parse and is shared by both paths. onViewCreated passes items and
 * the food to Controller, which emits a header, one row per nutrient and a closing cell. The share
 * menu entry calls doScreenshot, which needs binding already set by onCreateView, because it
 * measures against binding.root's width.
 */
package com.tornevia.android.recipebox.ui.food

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.databinding.CellFoodBottomBinding
import com.tornevia.android.recipebox.databinding.CellFoodHeaderBinding
import com.tornevia.android.recipebox.databinding.CellFoodNutrientBinding
import com.tornevia.android.recipebox.databinding.FragmentFoodBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.ui.components.LoadingDialog

class FoodFragment : Fragment() {
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    private lateinit var binding: FragmentFoodBinding
    private val args: FoodFragmentArgs by navArgs()
    /**
     * Built once on first access, because it reads navigation arguments and string resources and
     * so needs an attached fragment. Its fixed order of 18 entries sets both the on-screen row
     * order and the cell ids cell_0 to cell_17.
     */
    private val items: List<UIFood> by lazy {
        listOf(
            UIFood(getString(R.string.nutrient_energy), parse("energy", args.food.energy)),
            UIFood(getString(R.string.nutrient_protein), parse("protein", args.food.protein)),
            UIFood(getString(R.string.nutrient_carb), parse("carb", args.food.carbohydrate)),
            UIFood(getString(R.string.nutrient_fat), parse("fat", args.food.fat)),
            UIFood(getString(R.string.nutrient_df), parse("df", args.food.df)),
            UIFood(getString(R.string.nutrient_sugar), parse("sugar", args.food.sugar)),
            UIFood(getString(R.string.nutrient_sat_fat), parse("sat_fat", args.food.sat_fat)),
            UIFood(getString(R.string.nutrient_tra_fat), parse("tra_fat", args.food.tra_fat)),
            UIFood(getString(R.string.nutrient_chol), parse("chol", args.food.chol)),
            UIFood(getString(R.string.nutrient_cu), parse("cu", args.food.cu)),
            UIFood(getString(R.string.nutrient_fe), parse("fe", args.food.fe)),
            UIFood(getString(R.string.nutrient_mg), parse("mg", args.food.mg)),
            UIFood(getString(R.string.nutrient_mn), parse("mn", args.food.mn)),
            UIFood(getString(R.string.nutrient_p), parse("p", args.food.p)),
            UIFood(getString(R.string.nutrient_k), parse("k", args.food.k)),
            UIFood(getString(R.string.nutrient_na), parse("na", args.food.na)),
            UIFood(getString(R.string.nutrient_zn), parse("zn", args.food.zn)),
            UIFood(getString(R.string.nutrient_vc), parse("vc", args.food.vc))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFoodBinding.inflate(
            inflater,
            container,
            false
        )
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, so the share action would never appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller is created each time the view is created, but it reuses the cached
        // items rather than formatting the values again.
        val controller = Controller(items, food = args.food)
        binding.list.setControllerAndBuildModels(controller)
    }

    /**
     * Adds a unit only when the raw text parses as a Double. energy uses the calorie format, the
     * macronutrient keys use grams, and any other key falls through to milligrams. For example,
     * parse("fe", "2.1") gives value_unit_mg filled with "2.1", while text that is not a number is
     * returned unchanged.
     */
    private fun parse(name: String, v: String): String {
        return if (v.toDoubleOrNull() != null)
            when (name) {
                "energy" -> getString(R.string.value_unit_cal, v)
                "protein", "fat", "df", "carb", "sugar", "sat_fat", "tra_fat" ->
                    getString(R.string.value_unit_g, v)
                else ->
                    getString(R.string.value_unit_mg, v)
            }
        else v
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.food_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the item as handled, so the event is not passed on to super.
            R.id.share -> {
                doScreenshot()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Everything runs synchronously on the calling thread, so the loading dialog is shown and
     * dismissed within this one call.
     */
    private fun doScreenshot() {
        loadingDialog.show()
        val layout = FoodScreenshot(requireContext())
        layout.doInit(args.food, items)
        // The width is fixed to the visible root's width and the height is unspecified, so the
        // image is as tall as the full content rather than the screen.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            layout.measuredWidth,
            layout.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Draws the layout's own background when it has one; otherwise it fills the canvas with
        // colorSurface so the saved image is not transparent behind the content.
        layout.background?.draw(canvas) ?: canvas.drawColor(
            MaterialColors.getColor(binding.root, R.attr.colorSurface)
        )
        layout.draw(canvas)
        Utils.saveImage(bitmap, requireContext())
        loadingDialog.dismiss()
        Snackbar.make(
            requireView(),
            getString(R.string.success_save_to_gallery),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * A display-ready pair of a localized nutrient label and a value that already carries its
     * unit.
     */
    data class UIFood(val name: String, val value: String)

    private class Controller(val items: List<UIFood>, val food: Food) :
        EpoxyController() {
        /**
         * Each model gets a stable id (cell_head, cell_index, cell_bottom), which Epoxy uses to
         * match models between builds.
         */
        override fun buildModels() {
            // Strip square brackets from the alias
            HeaderCell(
                name = food.name,
                alias = food.alias.replace("[]\\[]".toRegex(), "")
            ).id("cell_head").addTo(this)
            items.forEachIndexed { index, item ->
                ItemCell(
                    item = item
                ).id("cell_$index").addTo(this)
            }
            BottomCell().id("cell_bottom").addTo(this)
        }
    }

    private data class HeaderCell(
        val name: String,
        val alias: String
    ) :
        ViewBindingKotlinModel<CellFoodHeaderBinding>(R.layout.cell_food_header) {
        override fun CellFoodHeaderBinding.bind() {
            textName.setText(name)
            // A blank alias, including one left empty once the brackets are removed, is shown as
            // the alias label filled with the none string.
            textAlias.setText(
                if (alias.isBlank()) root.context.getString(
                    R.string.food_alias_label,
                    root.context.getString(R.string.none)
                )
                else root.context.getString(R.string.food_alias_label, alias)
            )
        }
    }

    private data class ItemCell(
        val item: UIFood
    ) :
        ViewBindingKotlinModel<CellFoodNutrientBinding>(R.layout.cell_food_nutrient) {
        override fun CellFoodNutrientBinding.bind() {
            textLabel.setText(item.name)
            textValue.setText(item.value)
        }
    }

    private class BottomCell :
        ViewBindingKotlinModel<CellFoodBottomBinding>(R.layout.cell_food_bottom) {
        /**
         * There is nothing to bind, because the cell's layout is static.
         */
        override fun CellFoodBottomBinding.bind() {
        }
    }
}
