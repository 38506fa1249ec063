/*
 * Shows AddToMealPlanScreen in a ComposeView and turns its callbacks into AddToMealPlanViewModel
 * events. The parent fragment, required to implement Listener, supplies the items once the view
 * exists and is told of success just before the dialog closes.
 */
package com.tornevia.android.recipebox.addtomealplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds the host's items (a parent fragment implementing Listener) to the meal plan on the picked
 * date under the picked tag.
 */
@AndroidEntryPoint
class AddToMealPlanDialog : Hilt_AddToMealPlanDialog() {

    private val vm by viewModels<AddToMealPlanViewModel>()
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws when there is no parent fragment or it does not implement Listener, so
        // the dialog must be shown from a fragment that does.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it is rebuilt for
            // each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    AddToMealPlanScreen(
                        uiState = uiState,
                        onDismiss = ::dismiss,
                        onDismissSnackbar = { vm.handleEvent(AddToMealPlanEvent.DismissSnackbar) },
                        onSubmit = { vm.handleEvent(AddToMealPlanEvent.Submit(it)) },
                        onCheckTag = { vm.handleEvent(AddToMealPlanEvent.CheckTag(it)) },
                        onSuccess = {
                            listener.onAddToMealPlanDialogSuccess()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set listener; it fires again for every new view, so after
        // recreation the view model gets Initial once more.
        vm.handleEvent(AddToMealPlanEvent.Initial(listener.getAddToMealPlanDialogData()))
    }

    interface Listener {
        fun getAddToMealPlanDialogData(): List<MealPlanItemEditData>
        /**
         * Optional: a host that only supplies data can leave it out, because the dialog dismisses
         * itself on success either way.
         */
        fun onAddToMealPlanDialogSuccess() {
            // do nothing
        }
    }
}
