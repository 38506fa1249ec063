/*
 * Builds one lazy column with a head row first, then at most one status card picked from
 * loadingState and the list size, then one cell per store. Status and stores are independent, so
 * an error card appears above any stores still in the list, and loading with stores present shows
 * no spinner.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiStore

/**
 * The user's stores under a head with their count and the sort button; the loading state shows
 * as a spinner, an error with retry, or the empty card.
 */
@Composable
fun StorePage(
    modifier: Modifier = Modifier,
    sort: StoreSort,
    storeList: List<UiStore>,
    loadingState: LoadingState,
    onClickStore: (Long) -> Unit,
    onClickStoreActions: (Long) -> Unit,
    onRetry: () -> Unit,
    onClickSort: () -> Unit
) {
    LazyColumn(modifier = modifier) {
        item(key = "head") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp, top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is storeList.size, so it reads 0 while loading or after an error with
                // no stores.
                Text(
                    text = "商铺 ${storeList.size}",
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                // The button text is the current sort's desc; choosing another order is left to
                // onClickSort.
                BbTextButton(onClick = onClickSort, text = sort.desc, icon = BbIcons.listSort)
            }
        }
        when {
            // An error wins over the other cases whatever the list holds, and the retry button is
            // offered only when needRetry is set.
            loadingState is LoadingState.Error -> item(key = "error") {
                LoadingCard(
                    errorMessage = loadingState.message,
                    retry = if (loadingState.needRetry) onRetry else null
                )
            }
            // Loading with stores already present adds nothing, so the existing list stays in
            // view.
            loadingState is LoadingState.Loading && storeList.isEmpty() -> item(key = "loading") {
                LoadingCard(loading = true)
            }
            // A Success with no stores shows the empty card; when no case matches, no status item
            // is added.
            loadingState is LoadingState.Success && storeList.isEmpty() -> item(key = "empty") {
                EmptyCard(modifier = Modifier.fillMaxWidth().height(200.dp))
            }
        }
        // Stores are keyed by id, so ids must be unique in storeList, because LazyColumn rejects
        // two items with the same key. The Long keys cannot clash with the string keys above. Each
        // click passes the store's id, not its position.
        items(items = storeList, key = { it.id }) { store ->
            StoreCell(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                cover = store.cover,
                title = store.title,
                address = store.address,
                rating = store.rating,
                remark = store.remark,
                logCount = store.logCount,
                amount = store.amount,
                onClick = { onClickStore(store.id) },
                onClickActionBtn = { onClickStoreActions(store.id) }
            )
        }
    }
}
