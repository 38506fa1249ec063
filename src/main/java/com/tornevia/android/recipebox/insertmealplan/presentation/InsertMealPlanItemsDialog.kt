/*
 * Hosts a dialog where items are picked for one meal plan date and tag across three tabbed pages,
 * with each user action forwarded to a view model as an event. The parent fragment supplies the
 * date and tag through Listener, which is read in onCreateView before onViewCreated builds the UI
 * and sends the Initial event. Each action state the view model emits drives the submit button,
 * the selected-count badge, a loading dialog, child dialogs and error snackbars, and a successful
 * state reports back to the parent and closes the dialog. The food editor and added-items child
 * dialogs call back into this class, which relays their results to the view model.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogMealplanInsertItemBinding
import com.tornevia.android.recipebox.insertmealplan.presentation.added.AddedDialog
import com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodFragment
import com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodFragment
import com.tornevia.android.recipebox.insertmealplan.presentation.foodeditor.FoodEditorDialog
import com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeFragment
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class InsertMealPlanItemsDialog : Hilt_InsertMealPlanItemsDialog(),
    FoodEditorDialog.Listener, AddedDialog.Listener {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: DialogMealplanInsertItemBinding? = null
    private val binding get() = _binding!!
    private val vm: InsertMealPlanItemsViewModel by viewModels()
    private lateinit var listener: Listener
    /**
     * Non-null exactly while a LoadingDialog is shown, so repeated loading states reuse it instead
     * of stacking dialogs.
     */
    private var loading: LoadingDialog? = null
    /**
     * Stays null until the count button's first layout pass, so setBadge calls before then change
     * nothing.
     */
    private var badge: BadgeDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMealplanInsertItemBinding.inflate(inflater, container, false)
        // Throws ClassCastException unless the parent fragment implements Listener; it is assigned
        // here so that setupUi and the Initial event can read the date and tag.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Seeds the view model with the parent's date and tag; this runs on every view creation,
        // not only the first.
        vm.handleEvent(InsertMealPlanItemEvent.Initial(listener.currentDate, listener.currentTag))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        // The title is the date formatted as month and day, followed by the tag's code.
        binding.appBar.title = listener.currentDate.format(DateTimeFormatter.ofPattern("M月d日")) + listener.currentTag.code
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }

        binding.pager.adapter = ViewPagerAdapter(this)
        // The labels must follow the same position order as ViewPagerAdapter.createFragment, or
        // tabs would show the wrong page.
        TabLayoutMediator(binding.layoutTab, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.text = "我的食谱"
                1 -> tab.text = "自定义食物"
                2 -> tab.text = "食物库"
                else -> tab.text = ""
            }
        }.attach()
        binding.buttonSubmit.setOnClickListener {
            vm.handleEvent(InsertMealPlanItemEvent.Submit)
        }
        binding.buttonCount.setOnClickListener {
            vm.handleEvent(InsertMealPlanItemEvent.ShowAddedDialog)
        }
        // The badge can only be positioned once the anchor button has been laid out
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val defaultBadge = BadgeDrawable.create(requireContext())
                defaultBadge.number = 0
                defaultBadge.badgeGravity = BadgeDrawable.TOP_END
                defaultBadge.updateBadgeCoordinates(binding.buttonCount)
                BadgeUtils.attachBadgeDrawable(
                    defaultBadge,
                    binding.buttonCount
                )
                badge = defaultBadge
                // Removing itself makes this block run once, so only one badge is created and
                // attached.
                binding.buttonCount.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        binding.buttonCount.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(this) {
            updateScreenActionState(it)
        }
    }

    private fun updateScreenActionState(state: InsertMealPlanItemsActionState) {
        binding.buttonSubmit.isEnabled = !state.loading
        setBadge(state.selectedCount)
        // Returning here leaves dialog and failure events unconsumed. Because
        // getContentIfNotHandled marks an event as handled, those events are acted on by the first
        // non-loading state that still carries them.
        if (state.loading) {
            showLoading()
            return
        } else {
            dismissLoading()
        }
        if (state.success) {
            // Success takes priority, so any dialog or failure events in the same state are never
            // consumed.
            listener.onInsertMealPlanItemsSuccess()
            dismiss()
        } else {
            state.dialog?.getContentIfNotHandled()?.let {
                when (it) {
                    InsertMealPlanItemsActionState.ActionDialog.FoodEditor -> showFoodEditor()
                    InsertMealPlanItemsActionState.ActionDialog.AddedDialog -> showAddedDialog()
                    else -> Unit
                }
            }
            handleFailures(state.failure)
        }
    }

    private fun setBadge(number: Int) {
        badge?.number = number
        badge?.isVisible = number >= 0
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let { error ->
            val message = error.message.run {
                if (isNullOrEmpty()) {
                    getString(R.string.an_error_occurred)
                } else {
                    this
                }
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun showLoading() {
        // A second loading state while one dialog is already shown is ignored.
        if (loading != null) return
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        // Does nothing when no loading dialog is shown, so every non-loading state can call it.
        loading?.dismiss()
        loading = null
    }

    private fun showFoodEditor() {
        FoodEditorDialog().show(childFragmentManager, "FoodEditorDialog")
    }

    private fun showAddedDialog() {
        AddedDialog().show(childFragmentManager, "AddedDialog")
    }

    /**
     * Backs the three tabs. Positions outside 0..2 throw, and getItemCount returning 3 keeps the
     * pager within that range.
     */
    private class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> InsertSavedRecipeFragment()
                1 -> InsertCustomFoodFragment()
                2 -> InsertFoodFragment()
                else -> throw Exception("only 3 position")
            }
        }

        override fun getItemCount(): Int = 3
    }

    //food editor dialog listener
    override fun getTargetMealPlanItem() = vm.targetMealPlanItem!!
    override fun onFoodEditorDialogSuccess(item: MealPlanItem) {
        vm.handleEvent(InsertMealPlanItemEvent.UpdateItem(item))
    }

    //added dialog listener
    override fun getMealPlanTag() = listener.currentTag
    override fun getMealPlanItems() = vm.getSelectedItems()
    /**
     * Each key pairs a Long with a MealPlanItemType. The whole set is passed to the view model in
     * a single DeleteItems event.
     */
    override fun onAddedDialogSuccess(keys: Set<Pair<Long, MealPlanItemType>>) {
        vm.handleEvent(InsertMealPlanItemEvent.DeleteItems(keys))
    }

    /**
     * Implemented by the parent fragment. It supplies the date and tag for this dialog and is
     * notified once items are inserted.
     */
    interface Listener {
        val currentDate: LocalDate
        val currentTag: MealPlanTag
        fun onInsertMealPlanItemsSuccess()
    }

}
