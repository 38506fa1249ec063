/*
 * Hosts a Compose screen where the user picks sections and items, adjusts section counts and
 * submits them to a shopping list, sending each action to the view model as an event. Results go
 * back to the parent fragment, which must implement Listener and also supplies the initial data
 * once the view exists. Choosing another list opens a nested list dialog. That dialog reads the
 * current list id from here and returns its choice through onShoppinglistListDialogSuccess.
 */
package com.tornevia.android.recipebox.addtoshoppinglist

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddToShoppinglistDialog : Hilt_AddToShoppinglistDialog(), ShoppinglistListDialog.Listener {

    private val vm by viewModels<AddToShoppinglistViewModel>()
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var listener: Listener

    /**
     * This also runs after onSuccess calls dismiss(), so on success the parent gets both its
     * success and dismiss callbacks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onAddToShoppinglistDialogDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog has to be shown through a fragment's childFragmentManager, and that fragment
        // must implement Listener; otherwise this cast throws.
        listener = parentFragment as Listener
        return ComposeView(requireContext())
            .apply {
                // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
                // down when the view is destroyed, not when the window detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val brand by vm.themeBrand.collectAsStateWithLifecycle()
                    val state by vm.uiState.collectAsStateWithLifecycle()
                    BbTheme(brand) {
                        AddToShoppinglistScreen(
                            uiState = state,
                            onClickShoppinglistName = {
                                ShoppinglistListDialog()
                                    .show(childFragmentManager, "ShoppinglistListDialog")
                            },
                            onSuccess = {
                                listener.onAddToShoppinglistDialogSuccess()
                                dismiss()
                            },
                            onRetry = { vm.handleEvent(AddToShoppinglistEvent.Retry) },
                            onDismiss = { dismiss() },
                            onDismissSnackbar = { vm.handleEvent(AddToShoppinglistEvent.DismissSnackbar) },
                            onSubmit = { vm.handleEvent(AddToShoppinglistEvent.Submit) },
                            onToggleCheckSection = {
                                vm.handleEvent(AddToShoppinglistEvent.CheckSection(it))
                            },
                            onCheckItem = {
                                vm.handleEvent(AddToShoppinglistEvent.CheckItem(it.sectionId, it.id))
                            },
                            onPlusSectionCount = {
                                vm.handleEvent(AddToShoppinglistEvent.PlusSectionCount(it))
                            },
                            onMinusSectionCount = {
                                vm.handleEvent(AddToShoppinglistEvent.MinusSectionCount(it))
                            }
                        )
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so listener is already set when the parent is asked for the
        // starting data.
        vm.handleEvent(AddToShoppinglistEvent.Initial(listener.getAddToShoppinglistData()))
    }

    /**
     * Lets the nested list dialog read which list the view model currently holds.
     */
    override fun getShoppinglistId(): Long = vm.listId

    override fun onShoppinglistListDialogSuccess(checkedId: Long) {
        vm.handleEvent(AddToShoppinglistEvent.NewShoppinglist(checkedId))
    }

    interface Listener {
        fun getAddToShoppinglistData(): AddToShoppinglistData
        fun onAddToShoppinglistDialogSuccess()
        /**
         * Has a default no-op body, so parents only override it if they care about dismissal.
         */
        fun onAddToShoppinglistDialogDismiss() {
            // do nothing
        }
    }
}
