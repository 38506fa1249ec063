package com.tornevia.android.recipebox.pantrybatcheditor

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that the pantry's editors, PantryBatchEditorDialog and PantryEditorDialog, are shown in (through
 * their Hilt_ bases).
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
