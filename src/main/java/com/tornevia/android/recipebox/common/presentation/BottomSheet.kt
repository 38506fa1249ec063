/*
 * Abstract base for bottom sheets that adds nothing to the Material dialog fragment.
 */
package com.tornevia.android.recipebox.common.presentation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheet: BottomSheetDialogFragment()
