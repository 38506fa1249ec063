package com.tornevia.android.recipebox.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.databinding.DialogHelperBinding

/**
 * A full-screen help page of the older screens (meal plan, pantry, search by ingredient): the
 * subclass names the page's title and the HTML file the web view loads.
 */
abstract class HelperDialog : FullScreenDialog() {
    abstract val fileSrc: String
    abstract val title: String

    private var _binding: DialogHelperBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogHelperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.title = title
        binding.appBar.setNavigationOnClickListener { dismiss() }
        // The progress bar follows the page load and hides once it is complete.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                _binding?.progress?.apply {
                    progress = newProgress
                    isVisible = newProgress < 100
                }
            }
        }
        binding.webView.loadUrl(fileSrc)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
