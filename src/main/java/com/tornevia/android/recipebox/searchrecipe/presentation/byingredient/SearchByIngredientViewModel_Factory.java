/*
 * Builds SearchByIngredientViewModel objects from two providers, one for a DispatchersProvider and
 * one for the RequestSearchRecipesByIngredient use case. get pulls one value from each provider
 * and hands both to newInstance, which calls the view model constructor. create only wraps the
 * providers in a new factory and resolves nothing.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipesByIngredient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchByIngredientViewModel_Factory implements Factory<SearchByIngredientViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchRecipesByIngredient> requestItemsProvider;

  public SearchByIngredientViewModel_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchRecipesByIngredient> requestItemsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestItemsProvider = requestItemsProvider;
  }

  /**
   * Both providers are asked again on every call, so each get returns a new view model rather than
   * a cached one.
   */
  @Override
  public SearchByIngredientViewModel get() {
    return newInstance(dispatchersProvider.get(), requestItemsProvider.get());
  }

  public static SearchByIngredientViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchRecipesByIngredient> requestItemsProvider) {
    return new SearchByIngredientViewModel_Factory(dispatchersProvider, requestItemsProvider);
  }

  /**
   * Arguments reach the constructor in this order, dispatchers first, so any change to the
   * constructor's parameters must be made here and in get as well.
   */
  public static SearchByIngredientViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSearchRecipesByIngredient requestItems) {
    return new SearchByIngredientViewModel(dispatchersProvider, requestItems);
  }
}
