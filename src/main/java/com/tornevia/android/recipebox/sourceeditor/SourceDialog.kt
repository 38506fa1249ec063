/*
 * Bottom-sheet dialog for editing a source's name and URL. It reads the starting pair from its
 * parent fragment, which must implement Listener, and on submit passes the edited text back
 * through onSourceDialogSuccess and then closes itself.
 */
package com.tornevia.android.recipebox.sourceeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogSourceBinding

class SourceDialog : BottomSheetDialogFragment() {
    private var _binding: DialogSourceBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    interface Listener {
        val targetSource: Pair<String, String>
        fun onSourceDialogSuccess(name: String, url: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSourceBinding.inflate(inflater, container, false)
        // Throws unless the dialog was shown as a child of a fragment that implements Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first element of the pair fills the name field and the second fills the URL field.
        val (sourceName, sourceUrl) = listener.targetSource
        binding.textName.setText(sourceName)
        binding.textUrl.setText(sourceUrl)
        binding.buttonSubmit.setOnClickListener { onSubmit() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        val name = binding.textName.text.toString()
        val url = binding.textUrl.text.toString()
        listener.onSourceDialogSuccess(name, url)
        // Dismissing only after the callback means the parent gets the values before the dialog's
        // view is torn down.
        dismiss()
    }
}
