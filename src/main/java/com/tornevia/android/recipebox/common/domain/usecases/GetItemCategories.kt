/*
 * Returns the stored item category list; if the repository has none, it stores a fixed default
 * list and returns that, so the result is never empty.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class GetItemCategories @Inject constructor(private val repository: CommonRepository){
    /**
     * Eight default names, kept in the order they are stored and returned.
     */
    private val initItems = listOf(
        "肉类",
        "水果、花茶、坚果",
        "蔬菜、菌藻、药食",
        "海鲜水产",
        "谷类",
        "豆乳蛋类及制品",
        "调味品",
        "其他"
    )
    suspend operator fun invoke(): List<String> {
        val items = repository.getItemCategories()
        if (items.isNotEmpty()) return items
        // No categories stored yet: store and return the defaults
        repository.storeItemCategories(initItems)
        return initItems
    }
}
