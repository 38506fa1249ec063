/*
 * Shows a searchable, scrollable store picker: a search field at the top, a progress bar that can
 * overlay it, and a lazy list of store rows and status cards below. The caller owns the items, the
 * checked id and the loading state. This composable keeps only the text being typed and the scroll
 * position. It reports searches, taps and retries back through its three callbacks. Each list row
 * is marked checked by comparing its id with checkedId, so an id that matches no item leaves every
 * row unchecked.
 */
package com.tornevia.android.recipebox.storemodalselector.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbSearchOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.model.UiStore
import com.tornevia.android.recipebox.common.ui.presentation.StoreHorizCell

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun StorePage(
    modifier: Modifier = Modifier,
    items: List<UiStore>,
    checkedId: Long,
    newQuery: Boolean,
    loadingState: LoadingState,
    onCheckItem: (Long) -> Unit,
    onSearch : (query: String) -> Unit,
    onRetry: () -> Unit
) {
    // The typed text stays local and goes up only when onSearch fires, so typing alone starts no
    // search.
    var query by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Scroll back to the top whenever a new query is issued
    LaunchedEffect(key1 = newQuery){
        // The effect runs on first composition and then only when newQuery changes value, so the
        // caller must flip it for each new query. Launching in the remembered scope rather than
        // the effect's own coroutine means a scroll already under way is not cancelled when the
        // key changes again.
        scope.launch { listState.animateScrollToItem(0) }
    }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        BbSearchOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            query = query,
            onQueryChange = {
                query = it
            },
            onSearch = {
                onSearch(query)
            },
            placeholder = { Text(text = stringResource(id = R.string.store_modal_top_bar_title_search_hint)) }
        )

        // Progress indicator
        if (loadingState is LoadingState.Loading) {
            // The bar sits 56 dp down, inside the 68 dp gap left above the list. zIndex 1 draws it
            // over any sibling it overlaps in this Box.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 56.dp)
                    .zIndex(1f)
            )
        }

        // Elements
        LazyColumn(
            modifier = Modifier
                .padding(top = 68.dp)
                .fillMaxSize(),
            state = listState
        ) {
            // Both conditions are needed. An empty list while Loading or after an Error shows no
            // card, so a failed load is never reported as having no results.
            if (loadingState is LoadingState.Success && items.isEmpty()) {
                item(key = "empty_card") {
                    OutlinedCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(id = R.string.store_modal_loading_empty),
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = stringResource(id = R.string.store_modal_loading_empty_message),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
            // The store ids serve as keys, so they must be unique within items, because LazyColumn
            // rejects duplicate keys. They are Long values, so they cannot collide with the fixed
            // string keys of the other items.
            items(
                items = items,
                key = { it.id }
            ) {
                // With both fade specs null, animateItem animates only position changes, and rows
                // appear or vanish without fading.
                StoreHorizCell(
                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                    cover = it.cover,
                    title = it.title,
                    address = it.address,
                    remark = it.remark,
                    rating = it.rating,
                    isChecked = checkedId == it.id,
                ){
                    // A tap only reports the id. The check mark moves only once the caller passes
                    // that id back as checkedId.
                    onCheckItem(it.id)
                }
            }

            // The error card comes after any rows already in items, so a failure can show beneath
            // results that are still visible.
            if (loadingState is LoadingState.Error) {
                item(key = "loading_card") {
                    // A retry action is passed only when the error sets needRetry. Otherwise retry
                    // is null.
                    LoadingCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        loading = false,
                        errorMessage = loadingState.message,
                        retry = if (loadingState.needRetry) {
                            { onRetry() }
                        } else null
                    )
                }
            }
            // The 50 dp spacer is always the last entry, so the final row or card never ends flush
            // with the bottom of the list.
            item(key = "end_spacer") {
                Spacer(modifier = Modifier.height(50.dp))
            }
        }
    }
}
