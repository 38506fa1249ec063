/*
 * Displays the BMR, TDEE and fat-loss values from a view model shared with the parent fragment,
 * and forwards three button taps to it as TdeeEvent calls. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.tornevia.android.recipebox.tdee.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.databinding.FragmentTdeeResultBinding

class TdeeResultFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so sibling fragments under that parent share this view model
     * and its state.
     */
    private val vm by viewModels<TdeeViewModel>(ownerProducer = { requireParentFragment() })

    private var _binding: FragmentTdeeResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTdeeResultBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which is destroyed while the fragment instance can live on.
        _binding = null
    }

    private fun setupUi() {
        binding.buttonPrev.setOnClickListener {
            vm.handleEvent(TdeeEvent.GoToTDEE)
        }
        binding.buttonSyncTdee.setOnClickListener {
            vm.handleEvent(TdeeEvent.SyncTeeToUser)
        }
        binding.buttonSyncLosefat.setOnClickListener {
            vm.handleEvent(TdeeEvent.SyncLoseFatToUser)
        }
    }

    private fun observeViewStates() {
        // Tied to viewLifecycleOwner, so the callback runs only while the view, and therefore the
        // binding, exists.
        vm.resultState.observe(viewLifecycleOwner) { state ->
            binding.textBmr.text = state.bmr
            binding.textTdee.text = state.tdee
            binding.textLosefat.text = state.loaseFat
        }
    }
}
