/*
 * Gives view models one event stream: success, failure and loading results go into a channel that
 * observers read through resultEvent. Coroutines launched with coroutineExceptionHandler turn
 * uncaught errors into a Failure tagged TAG_FATAL.
 */
package com.tornevia.android.recipebox.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.domain.ViewModelResult

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseViewModel: ViewModel() {

    val TAG_FATAL = "TAG_FATAL"

    suspend fun <T> sendSuccessResult(result: T?=null, tag: String?=null, message: String?=null) {
        resultEventChannel.send(ViewModelResult.Success(result, tag, message))
    }

    suspend fun sendFailureResult(error: Throwable?=null, tag: String?=null) {
        resultEventChannel.send(ViewModelResult.Failure(error, tag))
    }

    suspend fun sendLoadingResult(tag: String?=null) {
        resultEventChannel.send(ViewModelResult.Loading(tag))
    }

    // Uncaught coroutine errors are reported to observers as a fatal failure
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException is not a suspend function, so the send runs in a new coroutine on
            // viewModelScope.
            viewModelScope.launch {
                resultEventChannel.send(ViewModelResult.Failure(exception, TAG_FATAL))
            }
        }
    }

    /**
     * With no capacity given the channel has no buffer, so each send suspends until a collector
     * receives it, and with several collectors each event reaches only one of them.
     */
    private val resultEventChannel = Channel<ViewModelResult>()
    val resultEvent: Flow<ViewModelResult> = resultEventChannel.receiveAsFlow()
}
