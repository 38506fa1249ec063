package com.tornevia.android.recipebox.editprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

// Label of the save button.
internal val SaveButtonContent: @Composable RowScope.() -> Unit = {
    Text("保存")
}

// Small icon hinting that a new avatar photo can be picked.
internal val AddPhotoIcon: @Composable () -> Unit = {
    Icon(
        BbIcons.addAPhoto,
        null,
        Modifier.size(16.dp),
        MaterialTheme.colorScheme.primary
    )
}
