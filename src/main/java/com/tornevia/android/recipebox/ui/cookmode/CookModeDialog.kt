/*
 * Full-screen dialog that pages through a recipe's steps, with one CookModeStepFragment per step
 * in a ViewPager2 and a row of step buttons below it. The steps are read from the parent fragment,
 * which must implement Listener, each time they are needed. Page changes and button taps both go
 * through updateButtonsState, which marks every button up to the current index active, so the row
 * works as a progress bar. The current page index is saved under CURRENT_STEP and read back in
 * onCreateView.
 */
package com.tornevia.android.recipebox.ui.cookmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeStep
import com.tornevia.android.recipebox.databinding.koin.DialogCookModeBinding
import java.math.BigDecimal
import java.math.RoundingMode

class CookModeDialog : DialogFragment() {
    /**
     * The cast runs on first use, so the dialog must have a parent fragment that implements
     * Listener before the steps are needed.
     */
    private val listener: Listener  by lazy { parentFragment as Listener }
    interface Listener {
        fun getRecipeSteps(): List<RecipeStep>
    }

    companion object {
        const val CURRENT_STEP = "currentStep"
        const val TAG = "CookModeDialog"
        /**
         * parentFragment is only set when the dialog is shown through a fragment's
         * childFragmentManager, which the Listener lookup depends on.
         */
        fun display(manger: FragmentManager) {
            val dialog = CookModeDialog()
            dialog.show(manger, TAG)
        }
    }

    private lateinit var binding: DialogCookModeBinding

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    private val buttons = mutableListOf<CustomStepButton>()

    private var currentStep: Int = 0

    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCookModeBinding.inflate(inflater, container, false)
        if (savedInstanceState != null) {
            currentStep = savedInstanceState.getInt(CURRENT_STEP)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setNavigationOnClickListener { dismiss() }
        initPager()
        initBottomButtons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_STEP, currentStep)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // pageChangeCallback is assigned in initPager, which runs from onViewCreated.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun initBottomButtons() {
        val size = listener.getRecipeSteps().size
        // With no steps, no buttons are added.
        if (size<=0) return
        val weightSum = 1.0/size
        // Every button gets the same floored weight, so widths stay equal. For example, 3 steps
        // give 0.3333333333333333, which is floored to 0.33, and 7 steps give 0.14.
        val finalWeightSum = BigDecimal(weightSum.toString()).setScale(2, RoundingMode.FLOOR).toFloat()
        repeat(size) {
            val button = CustomStepButton(requireContext())
            /** The last button will display finish icon instead of step number */
            if (it < (size - 1)) {
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, finalWeightSum)
                // Leaves a 1-pixel gap after every button except the last.
                params.marginEnd = 1
                button.apply {
                    // Only the first step starts out active.
                    isActive = it == 0
                    layoutParams = params
                    // With fewer than 10 steps, labels are one-based and zero-padded, so index 0
                    // shows "01" and index 8 shows "09". With 10 or more steps, the labels are
                    // blank.
                    if (size < 10) {
                        if (it < 10)
                            setText("0${it+1}")
                        else
                            setText(it.toString())
                    }
                    else {
                        setText("")
                    }
                }
            }
            else {
                button.apply {
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, finalWeightSum)
                    setDrawable(R.drawable.ic_flag)
                }
            }
            // `it` is the repeat index captured for this button, and it doubles as the pager
            // position.
            button.setOnClickListener { view ->
                /** Click should always set button to active */
                (view as CustomStepButton).isActive = true
                updateButtonsState(it)
                // If the page actually changes, onPageSelected fires and runs updateButtonsState
                // again with the same index.
                binding.pager.currentItem = it
            }
            buttons.add(button)
            binding.buttonWrapper.addView(button)
        }
    }

    /** Update all buttons active status according to step index */
    private fun updateButtonsState(stepIndex: Int) {
        // For example, stepIndex 2 makes buttons 0, 1 and 2 active and all later ones inactive.
        buttons.forEachIndexed { index, button ->
            button.isActive = index <= stepIndex
        }
    }

    private fun initPager() {
        viewPagerAdapter = ViewPagerAdapter(this)
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageSelected()
            }
        }
        // The callback is registered before the adapter is set, so the first page selection is
        // also reported.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pager.adapter = viewPagerAdapter
    }

    private fun onPageSelected() {
        currentStep = binding.pager.currentItem
        updateButtonsState(currentStep)
    }

    /**
     * Called by each CookModeStepFragment. The position must be within the listener's step list.
     */
    fun getStepByPosition(position: Int): RecipeStep {
        return listener.getRecipeSteps()[position]
    }

    private inner class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Reads the count from the listener each time, so the pager follows the current step list.
         */
        override fun getItemCount(): Int = listener.getRecipeSteps().size

        override fun createFragment(position: Int): Fragment {
            // The position reaches the page only through the constructor argument.
            return CookModeStepFragment(position)
        }
    }

    override fun getTheme(): Int = R.style.FullScreenDialog_NoStatusBar
}
