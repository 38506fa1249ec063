/*
 * Two clickable cards show a recipe collection: a horizontal one with one cover beside its text,
 * and a vertical one with a fixed-height cover area above its title and subtitle. Each passes taps
 * to the caller's onClick and applies the caller's modifier only to its outer container. A preview
 * shows the vertical card inside the app theme.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.theme.BbTheme

/**
 * Puts one 60 dp square cover beside the text, with 8 dp padding keeping image and text apart.
 * Vertical centring keeps a one-line title level with the image.
 */
@Composable
fun CollectionHorizCard(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    ElevatedCard(
        onClick = onClick,
        modifier = modifier,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CoverImage(
                modifier = Modifier.size(60.dp),
                cover,
                shape = ShapeDefaults.Medium,
            )
            Column(
                modifier = Modifier.padding(start = 8.dp)
            ) {
                // The title may wrap to two lines but the subtitle is cut to one, so only the
                // title can make the card taller.
                Text(title, maxLines = 2, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, modifier = Modifier.padding(top = 2.dp), maxLines = 1, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * Passes the whole covers list unchanged to CollectionCovers inside a full-width surface of fixed
 * 160 dp height, so the cover area has the same size whatever the list holds.
 */
@Composable
fun CollectionCard(
    modifier: Modifier = Modifier,
    covers: List<String>,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Medium,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Uses the same medium shape as the outer surface, so the corners of the cover area
            // match the card's corners.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
                shape = ShapeDefaults.Medium,
            ) {
                CollectionCovers(covers)
            }
            Text(title, modifier = Modifier.padding(top = 4.dp), maxLines = 2, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, modifier = Modifier.padding(top = 2.dp), maxLines = 1, style = MaterialTheme.typography.bodyMedium)
            // This spacer sits inside the clickable surface, so the 16 dp below the subtitle is
            // part of the card and responds to taps.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}

/**
 * Wraps the card in BbTheme so its MaterialTheme typography and shapes come from the app theme.
 * The empty onClick gives preview taps no action.
 */
@Preview
@Composable
private fun CollectionCardPreview() {
    BbTheme {
        CollectionCard(
            covers = listOf(
                "https://www.allrecipes.com/thmb/T_0sezd5A7_lhQZseI1J1NTh0mo=/495x496/filters:no_upscale():max_bytes(150000):strip_icc()/ALR-17092-thick-and-fudgy-brownies-VAT-4x3-6461f7fef9c44d96b9b36fe0d5d5f84e.jpg",
                "https://www.allrecipes.com/thmb/JMUdnRiCcK2N_eZfqo6JOaZ5_PY=/495x496/filters:no_upscale():max_bytes(150000):strip_icc()/Amish-Baked-Doughnuts_4x3_VAT_284cffe49dea41949c350dcf0f7df1cd.jpg",
                "https://www.allrecipes.com/thmb/5iEZiywztiB7ifxEu0ZywxuNQug=/495x496/filters:no_upscale():max_bytes(150000):strip_icc()/23532-easy-four-berry-crisp-VAT-4x3-e8aa3b937c5245b3b1eccf3fbbeb9c45.jpg",
                "https://www.allrecipes.com/thmb/tdy4Hg9rrnoBQzjQf78uMJ-TP_4=/495x496/filters:no_upscale():max_bytes(150000):strip_icc()/03_easy-peanut-butter-cookies_Rita-1320-27c3f2458083428c909c2fed1284e004.jpg",
            ),
            title = "Collection 01",
            subtitle = "From My Collection",
            onClick = {})
    }
}
