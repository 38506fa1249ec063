package com.tornevia.android.recipebox.addtomealplan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Empty actions slot for the top app bar.
internal val topAppBarActions: @Composable RowScope.() -> Unit = { }

// Content of the confirm button.
internal val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("确定") }
