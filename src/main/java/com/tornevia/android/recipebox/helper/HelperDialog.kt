package com.tornevia.android.recipebox.helper

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.tornevia.android.recipebox.common.presentation.FullScreenDialog
import com.tornevia.android.recipebox.databinding.DialogHelperBinding

/**
 * A full-screen help page: the toolbar shows [title] and closes the dialog, the web view loads [fileSrc]
 * (a page shipped in the app's assets, e.g. file:///android_asset/pantry_helper.html) and the progress bar
 * shows while it loads.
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
    ): View? {
        _binding = DialogHelperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.title = title
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                _binding?.progress?.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The page may finish after the dialog's view is gone.
                _binding?.progress?.isVisible = false
            }
        }
        binding.webView.loadUrl(fileSrc)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
