/*
 * Shows one meal-plan section full screen: a nutrient chart followed by its items, with data
 * supplied by the parent fragment. The parent must implement Listener. onViewCreated reads the
 * listener, sets up the toolbar and list, then passes the statistic and items to the view model as
 * an Initial event. Each state emission hands the rows to the controller and requests a model
 * rebuild.
 */
package com.tornevia.android.recipebox.mealplansection.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.databinding.DialogMealplanSectionBinding

class MealPlanSectionDialog: FullScreenDialog() {
    private var _binding: DialogMealplanSectionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var listener:Listener
    private val vm by viewModels<MealPlanSectionViewModel>()
    private val controller by lazy { MealPlanSectionController() }
    interface Listener{
        val mealPlanStatistic: DailyStatistic
        val sectionItems: List<MealPlanItem>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMealplanSectionBinding.inflate(inflater,container,false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails if there is no parent fragment or the parent doesn't implement Listener.
        listener = parentFragment as Listener
        setupUi()
        vm.handleEvent(
            MealPlanSectionEvent.Initial(
                listener.mealPlanStatistic,
                listener.sectionItems
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    private fun setupUi(){
        binding.appBar.setNavigationOnClickListener { dismiss() }
        // An empty list or an item without a tag gives an empty title.
        binding.appBar.title = listener.sectionItems.firstOrNull()?.tag?.name ?: ""
        binding.epoxy.setController(controller)
        // Bound to the view lifecycle, so a recreated view doesn't stack duplicate observers.
        vm.state.observe(viewLifecycleOwner){
            controller.items = it.items
            controller.requestModelBuild()
        }
    }
}
