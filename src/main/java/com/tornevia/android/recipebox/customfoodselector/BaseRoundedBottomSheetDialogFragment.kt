package com.tornevia.android.recipebox.customfoodselector

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that CustomFoodSelectorDialog is shown in (through its Hilt_ base).
 */
abstract class BaseRoundedBottomSheetDialogFragment : BottomSheetDialogFragment()
