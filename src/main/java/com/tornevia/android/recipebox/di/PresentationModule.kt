/*
 * Declares how Koin builds each screen's view model at runtime. Each entry resolves its
 * repositories by type with get, so every repository type named here must be declared in another
 * loaded module, or Koin fails when that view model is requested. All seven view models receive
 * the app preferences repository as their last constructor argument.
 */
package com.tornevia.android.recipebox.di

import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.domain.repository.PantryRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.domain.repository.TopicRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.dayplan.DayPlanViewModel
import com.tornevia.android.recipebox.ui.home.HomeViewModel
import com.tornevia.android.recipebox.ui.pantry.PantryViewModel
import com.tornevia.android.recipebox.ui.saved.SavedCollectionViewModel
import com.tornevia.android.recipebox.ui.saved.SavedRecipeViewModel
import com.tornevia.android.recipebox.ui.saved.SavedViewModel
import com.tornevia.android.recipebox.ui.shoppinglist.ShoppingListViewModel
import org.koin.dsl.module

/**
 * factory, unlike single, makes Koin build a new view model on every request instead of reusing
 * one instance.
 */
val presentationModule = module {
    factory { HomeViewModel(get<TopicRepository>(), get<AppPreferencesRepository>()) }
    factory { SavedViewModel(get<RecipeRepository>(), get<AppPreferencesRepository>()) }
    factory { SavedRecipeViewModel(get<RecipeRepository>(), get<WeekPlanRepository>(), get<AppPreferencesRepository>()) }
    factory { SavedCollectionViewModel(get<CollectionRepository>(), get<AppPreferencesRepository>()) }
    factory { DayPlanViewModel(get<WeekPlanRepository>(), get<AppPreferencesRepository>()) }
    factory { ShoppingListViewModel(get<ShoppingListRepository>(), get<AppPreferencesRepository>()) }
    // The explicit type arguments choose the repositories, and their order must match the
    // constructor's parameter order.
    factory { PantryViewModel(get<PantryRepository>(), get<ShoppingListRepository>(), get<AppPreferencesRepository>()) }
}
