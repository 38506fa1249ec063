/*
 * Shows a recipe's steps as full-screen swipeable pages, one CookModeStepFragment per step, with a
 * tab strip kept in step with the pager. Step data comes from the parent fragment through
 * Listener. The adapter count, the tab labels and each page's content all read the same
 * getRecipeSteps list. setupUi runs from onViewCreated, after onCreateView has inflated the
 * binding and resolved the listener, and it attaches the adapter and the tab mediator. Back
 * presses move the pager back one page at a time and dismiss the dialog from the first page.
 */
package com.tornevia.android.recipebox.cookmode.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeStep
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.databinding.DialogCookModeBinding

class CookModeDialog : FullScreenDialog() {
    private var _binding: DialogCookModeBinding? = null
    private val binding get() = _binding!!

    private lateinit var listener: Listener
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    private var currentStep = 0

    interface Listener {
        fun getRecipeSteps(): List<RecipeStep>
    }

    override fun getTheme() = R.style.CookModeDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCookModeBinding.inflate(inflater, container, false)
        // The cast throws unless the dialog was shown by a fragment that implements Listener, so
        // it has to be opened through that fragment's child fragment manager.
        listener = parentFragment as Listener

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? ComponentDialog)?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.pager.currentItem > 0) {
                        binding.pager.currentItem = binding.pager.currentItem - 1
                    } else {
                        // The callback is disabled first so it stops intercepting back presses
                        // while the dialog is being dismissed.
                        isEnabled = false
                        dismiss()
                    }
                }
            })

        //setup adapter, tab and action with steps
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.buttonClose.setOnClickListener { dismiss() }
        viewPagerAdapter = ViewPagerAdapter(this)
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageSelected()
            }
        }
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pager.adapter = viewPagerAdapter
        val steps = listener.getRecipeSteps().size
        // Seven or more steps make the tabs scroll, while up to six steps share the width in fixed
        // mode.
        binding.layoutTab.tabMode = if (steps > 6) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        TabLayoutMediator(binding.layoutTab, binding.pager) { tab, pos ->
            if (pos < steps - 1) {
                tab.text = (pos + 1).toString()
            } else {
                tab.text = ""
                tab.setIcon(R.drawable.ic_baseline_outlined_flag_24)
            }
        }.attach()
    }

    private fun onPageSelected() {
        currentStep = binding.pager.currentItem
    }

    fun getStepByPosition(position: Int): RecipeStep {
        // Throws if position is outside the list. Step pages call this with the position they were
        // created for.
        return listener.getRecipeSteps()[position]
    }

    private inner class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = listener.getRecipeSteps().size
        /**
         * The page stores only its position and fetches its step from this dialog later, so no
         * step data is passed in.
         */
        override fun createFragment(position: Int): Fragment = CookModeStepFragment(position)
    }
}
