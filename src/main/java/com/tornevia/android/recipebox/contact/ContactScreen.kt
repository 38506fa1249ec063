/*
 * Renders a scrollable contact page inside the app's scaffold, with an email section and a
 * channel-number section, each showing a value beside a copy button, and a labelled image between
 * them. The screen holds no state and does no clipboard work itself. Each copy button passes a
 * label, the text to copy and a confirmation message up to onCopyClick, so the caller decides how
 * copying and feedback happen. Back navigation is forwarded the same way through
 * onClickNavigationIcon.
 */
package com.tornevia.android.recipebox.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold

/**
 * Stateless composable whose content comes only from string resources and fixed literals, so it
 * redraws the same way whenever the caller recomposes it.
 */
@Composable
fun ContactScreen(
    onClickNavigationIcon: () -> Unit,
    onCopyClick: (label: String, text: String, msg: String) -> Unit
) {
    // The content column applies the scaffold's innerPadding first so it starts below the top bar.
    // It then scrolls vertically so the 200dp image and the later sections stay reachable on short
    // screens.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.contact),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onClickNavigation = onClickNavigationIcon
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FormLabel(modifier = Modifier.padding(top = 8.dp), text = "邮箱")
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FormLabel(
                    text = "support@mail.example"
                )
                // Arguments go in order: clipboard label, the exact text to copy, and the message
                // for the caller to show. The copied text repeats the literal in the FormLabel
                // above, so both must be changed together.
                BbTextButton(onClick = {
                    onCopyClick(
                        "邮箱", "support@mail.example", "邮箱地址已复制到剪贴板"
                    )
                }) {
                    Text("复制")
                }
            }
            // The app name is read from resources, so this label follows any localisation of
            // R.string.app_name.
            FormLabel(
                modifier = Modifier.padding(top = 32.dp),
                text = "微信群 (请注明：${stringResource(R.string.app_name)})"
            )
            // A null contentDescription makes accessibility services skip the image. Because size
            // comes before padding, the 8dp top padding sits inside the 200dp box, leaving 192dp
            // of height for the image instead of growing the box to 208dp.
            AsyncImage(
                model = R.drawable.le_wechat,
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .padding(top = 8.dp)
            )
            FormLabel(
                modifier = Modifier.padding(top = 32.dp),
                text = "QQ频道 (${stringResource(R.string.app_name)})"
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FormLabel(
                    text = "channel000"
                )
                // This works like the email button: the copied string must match the channel value
                // displayed just above it.
                BbTextButton(onClick = {
                    onCopyClick(
                        "QQ频道号", "channel000", "频道号已复制到剪贴板"
                    )
                }) {
                    Text("复制")
                }
            }
        }
    }
}
