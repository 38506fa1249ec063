/*
 * One selectable day row, keyed by its dateAt string for checked-state matching.
 */
package com.tornevia.android.recipebox.ui.selectdate

data class UIDateItem(val title: String,
                      val dateAt: String, // yyyy-MM-dd
                      val isToday: Boolean,
                      var isChecked: Boolean = false)
