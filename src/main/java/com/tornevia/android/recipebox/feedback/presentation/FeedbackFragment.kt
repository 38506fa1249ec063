/*
 * Fragment that inflates its layout through view binding and drops the binding when its view is
 * destroyed, with no further behaviour.
 */
package com.tornevia.android.recipebox.feedback.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tornevia.android.recipebox.databinding.FragmentFeedbackBinding

class FeedbackFragment : Fragment() {

  private var _binding: FragmentFeedbackBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    // Passing false leaves attaching the view to the fragment framework.
    _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
    return _binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so clearing this releases the destroyed view hierarchy.
    _binding = null
  }
}
