package com.tornevia.android.recipebox.pantrybatcheditor

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that PantryBatchEditorDialog is shown in (through its Hilt_ base).
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
