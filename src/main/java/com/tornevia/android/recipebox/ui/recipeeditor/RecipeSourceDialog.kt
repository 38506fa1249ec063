/*
 * Bottom sheet for editing a recipe's source name and web address. The parent fragment must
 * implement Callback: it supplies the current pair and receives the saved values. The fields are
 * filled when the view is created. On confirm, the address is checked before the callback is told
 * and the sheet closes.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogRecipeSourceBinding
import com.tornevia.android.recipebox.ui.components.ExpandedBottomSheetDialog

class RecipeSourceDialog : ExpandedBottomSheetDialog() {

    /**
     * Contract the parent fragment fulfils; sourceData is a pair of name first and address second.
     */
    interface Callback {
        val sourceData: Pair<String, String>//name, url

        fun successOnSetSource(sourceName: String, sourceUrl: String)
    }

    private lateinit var binding : DialogRecipeSourceBinding
    private lateinit var callback : Callback

    /**
     * These are read through callback on each access, so they work only after onCreateView has set
     * callback.
     */
    private val sourceName: String
        get() = callback.sourceData.first
    private val sourceUrl: String
        get() = callback.sourceData.second

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRecipeSourceBinding.inflate(inflater, container, false)
        // The cast throws if the parent does not implement Callback, and it must run before
        // onViewCreated reads sourceName.
        callback = parentFragment as Callback
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            editName.setText(sourceName)
            editUrl.setText(sourceUrl)
            button.setOnClickListener {
                val name = editName.text.toString()
                val url = editUrl.text.toString()
                // An empty address is accepted, so a source can have no link. Text without a
                // recognised scheme, such as plain words, fails URLUtil.isValidUrl and keeps the
                // sheet open with an error.
                if ((url.isNotEmpty()) && (!URLUtil.isValidUrl(url))) {
                    inputLayoutURL.error = getString(R.string.not_valid_url)
                } else {
                    // Clears an error left from an earlier failed attempt before the sheet closes.
                    inputLayoutURL.error = null
                    callback.successOnSetSource(name, url)
                    dismiss()
                }
            }
        }
    }
}
