/*
 * Base view model that exposes the user's theme brand as a StateFlow built from an injected use
 * case.
 */
package com.tornevia.android.recipebox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
open class BaseViewModel @Inject constructor() : ViewModel() {

    @Inject
    protected lateinit var getThemeBrandUseCase: GetThemeBrandUseCase

    /**
     * Must be lazy because field injection happens after the constructor runs. The flow is built
     * on first read, collects upstream only while observed, and starts as ThemeBrand.DEFAULT.
     */
    val themeBrand: StateFlow<ThemeBrand> by lazy {
        getThemeBrandUseCase()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ThemeBrand.DEFAULT)
    }
}
