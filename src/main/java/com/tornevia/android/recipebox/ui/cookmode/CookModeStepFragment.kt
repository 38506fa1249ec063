/*
 * Shows a single recipe step: its image, loaded with Glide using a placeholder, and its content
 * text. The step index arrives through the constructor, is kept in the saved state under
 * CURRENT_STEP, and is used to fetch the step from the parent CookModeDialog. The fragment
 * therefore has to be hosted as a child of that dialog.
 */
package com.tornevia.android.recipebox.ui.cookmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.koin.FragmentCookModeStepBinding
import androidx.fragment.app.Fragment

class CookModeStepFragment(private var validStep: Int? = null) : Fragment() {
    companion object {
        const val CURRENT_STEP = "currentStep"
    }

    private lateinit var binding: FragmentCookModeStepBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCookModeStepBinding.inflate(inflater, container, false)
        if (savedInstanceState != null) {
            // A saved index replaces whatever was passed to the constructor.
            validStep = savedInstanceState.getInt(CURRENT_STEP)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The index has to be set either by the constructor or from the saved state before the
        // view is created.
        val currentStep = (parentFragment as CookModeDialog).getStepByPosition(validStep!!)
        // A blank avatar hides the image view entirely with GONE, so it takes no space. Otherwise
        // the view is made visible again and the image is loaded into it.
        if(currentStep.avatar.isBlank())
            binding.avatar.visibility = View.GONE
        else {
            binding.avatar.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(currentStep.avatar)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.avatar)
        }
        binding.textViewDesc.text = currentStep.content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the index so that a recreated instance reads it back in onCreateView.
        outState.putInt(CURRENT_STEP, validStep!!)
        super.onSaveInstanceState(outState)
    }
}
