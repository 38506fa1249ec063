/*
 * Displays one cooking step inside CookModeDialog's pager. It keeps only the step index and looks
 * the step up from the parent dialog when its view is built. It shows the step's image, or a
 * spacer when the step has none. The index survives recreation through the saved-instance bundle.
 */
package com.tornevia.android.recipebox.cookmode.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.FragmentCookModeStepBinding

class CookModeStepFragment(step: Int) : Fragment() {
    /**
     * The framework recreates fragments through a no-argument constructor. The index then starts
     * at 0 and is replaced from saved state in onCreateView.
     */
    constructor() : this(0)

    private var _binding: FragmentCookModeStepBinding? = null
    private val binding get() = _binding!!

    private var validStep = step

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCookModeStepBinding.inflate(inflater, container, false)

        if(savedInstanceState!=null) {
            validStep = savedInstanceState.getInt(CURRENT_STEP)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_STEP, validStep)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        // Throws unless this fragment is a child of CookModeDialog, which holds when the dialog's
        // FragmentStateAdapter creates it.
        val currentStep = (parentFragment as CookModeDialog).getStepByPosition(validStep)
        // A blank avatar hides the image and shows the spacer, and a non-blank one does the
        // reverse, so exactly one of the two is visible.
        binding.imageAvatar.visibility = if(currentStep.avatar.isBlank()){ View.GONE } else { View.VISIBLE }
        binding.imageAvatar.setImage(currentStep.avatar)
        binding.spacer.visibility = if(currentStep.avatar.isBlank()){ View.VISIBLE } else { View.GONE }
        binding.textContent.text = currentStep.content
    }

    companion object {
        const val CURRENT_STEP = "currentStep"
    }
}
