/*
 * Captures a RecyclerView as a bitmap inside viewModelScope and saves it through Utils. It reports
 * loading, then success or failure, through the BaseViewModel send methods.
 */
package com.tornevia.android.recipebox.ui.food

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class FoodViewModel: BaseViewModel() {

    private var isLoading = false

    fun doScreenshot(recyclerView: RecyclerView, context: Context) {
        // Calls made while a capture is running return at once. Both branches clear the flag
        // before the result is sent.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            sendLoadingResult()
            val bitmap = Utils.captureRecyclerView(recyclerView)
            if (bitmap != null) {
                Utils.saveImage(bitmap, context)
                isLoading = false
                sendSuccessResult(null)
            } else {
                isLoading = false
                sendFailureResult()
            }
        }
    }
}
