/*
 * Hilt module that binds each data-layer manager class to its domain repository interface, so code
 * that injects a repository interface receives the matching manager. The bindings are installed in
 * ActivityRetainedComponent and are resolved there and in its child components. Seven interfaces
 * are bound one-to-one.
 */
package com.tornevia.android.recipebox.common.di

import com.tornevia.android.recipebox.common.data.repositories.CollectionManager
import com.tornevia.android.recipebox.common.data.repositories.CommonManager
import com.tornevia.android.recipebox.common.data.repositories.MealPlanManager
import com.tornevia.android.recipebox.common.data.repositories.PantryManager
import com.tornevia.android.recipebox.common.data.repositories.RecipeManager
import com.tornevia.android.recipebox.common.data.repositories.ShoppinglistManager
import com.tornevia.android.recipebox.common.data.repositories.StoreManager
import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityRetainedModule {
    /**
     * Binds only aliases types, so Dagger must be able to construct CollectionManager itself, and
     * any scoping comes from the manager's own binding rather than from this method.
     */
    @Binds
    abstract fun bindCollectionRepository(
        repository: CollectionManager
    ): CollectionRepository

    @Binds
    abstract fun bindStoreRepository(
        repository: StoreManager
    ): StoreRepository

    @Binds
    abstract fun bindPantryRepository(
        repository: PantryManager
    ): PantryRepository

    @Binds
    abstract fun bindShoppinglistRepository(
        repository: ShoppinglistManager
    ): ShoppinglistRepository

    @Binds
    abstract fun bindCommonRepository(
        repository: CommonManager
    ): CommonRepository

    @Binds
    abstract fun bindRecipeRepository(
        repository: RecipeManager
    ): RecipeRepository

    /**
     * In each method the parameter type is the implementation and the return type is the
     * interface; removing one breaks every injection site for that interface.
     */
    @Binds
    abstract fun bindMealPlanRepository(
        repository: MealPlanManager
    ): MealPlanRepository
}
