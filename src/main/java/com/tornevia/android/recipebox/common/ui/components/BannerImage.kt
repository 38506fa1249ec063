/*
 * Shows a fixed-height cover area that either prompts the user to pick an image or shows the
 * chosen one with an edit button over it. Both controls call the same onClick, so the caller
 * decides what picking or editing does.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.theme.BbTheme

@Composable
fun BannerImage(
    modifier: Modifier = Modifier,
    avatar: String,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier
            .height(216.dp),
        shape = ShapeDefaults.Small,
        tonalElevation = ElevationLevel.level1
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // A blank avatar (empty or whitespace only) takes the button branch; any other string
            // is passed to CoverImage as its model.
            if (avatar.isBlank()) {
                BbOutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.align(Alignment.Center),
                    text = "选择封面"
                )
            } else {
                CoverImage(modifier = Modifier.fillMaxSize(), model = avatar)
                // A small circular white surface pinned to the bottom-right corner with a 4dp
                // inset; zIndex(1f) keeps it drawn above the cover image emitted before it.
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 4.dp, bottom = 4.dp)
                        .clip(CircleShape)
                        .zIndex(1f),
                    color = Color.White,
                    shadowElevation = ElevationLevel.level1
                ) {
                    BbIconButton(
                        imageVector = BbIcons.edit,
                        onClick = onClick,
                        color = Color.Black
                    )
                }
            }
        }
    }
}

@Composable
private fun OnPreview() {
    BbTheme {
        // The empty avatar makes this render the button branch inside the app theme.
        BannerImage(avatar = "") {

        }
    }
}
