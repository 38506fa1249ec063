/*
 * User actions on the delete-account screen, passed to DeleteAccountViewModel.handleEvent.
 */
package com.tornevia.android.recipebox.deleteaccount

sealed class DeleteAccountEvent {
  data object DismissSnackbar : DeleteAccountEvent()
  data object Submit : DeleteAccountEvent()
}
