/*
 * Builds AddToListViewModel instances for Dagger from six providers, one for each constructor
 * argument. The constructor just stores them. Every get call pulls one value from each provider
 * and passes the six values to newInstance, which calls the view model constructor in that same
 * order. The create method wraps the constructor for static use, and newInstance lets callers
 * build the view model from values they already hold.
 */
package com.tornevia.android.recipebox.addtolist.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.GetDefaultShoppinglistId;
import com.tornevia.android.recipebox.common.domain.usecases.ShoppinglistPlanToAddMealPlan;
import com.tornevia.android.recipebox.common.domain.usecases.ShoppinglistPlanToAddRecipes;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiPlanToAddMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToListViewModel_Factory implements Factory<AddToListViewModel> {
  /**
   * Each field holds a provider rather than a value, so the provider decides whether repeated get
   * calls see the same dependency object.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiPlanToAddMapper> uiPlanToAddMapperProvider;

  private final Provider<GetDefaultShoppinglistId> getDefaultShoppinglistIdProvider;

  /**
   * These field names follow the role each dependency plays, not its type. This one supplies
   * ShoppinglistPlanToAddRecipes, and the next two supply ShoppinglistPlanToAddMealPlan and
   * CrateShoppinglistItem.
   */
  private final Provider<ShoppinglistPlanToAddRecipes> getItemsByRecipesProvider;

  private final Provider<ShoppinglistPlanToAddMealPlan> getItemsByMealPlanProvider;

  private final Provider<CrateShoppinglistItem> saveItemsProvider;

  public AddToListViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiPlanToAddMapper> uiPlanToAddMapperProvider,
      Provider<GetDefaultShoppinglistId> getDefaultShoppinglistIdProvider,
      Provider<ShoppinglistPlanToAddRecipes> getItemsByRecipesProvider,
      Provider<ShoppinglistPlanToAddMealPlan> getItemsByMealPlanProvider,
      Provider<CrateShoppinglistItem> saveItemsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.uiPlanToAddMapperProvider = uiPlanToAddMapperProvider;
    this.getDefaultShoppinglistIdProvider = getDefaultShoppinglistIdProvider;
    this.getItemsByRecipesProvider = getItemsByRecipesProvider;
    this.getItemsByMealPlanProvider = getItemsByMealPlanProvider;
    this.saveItemsProvider = saveItemsProvider;
  }

  /**
   * Returns a new view model on every call, because this factory keeps no instance of its own.
   */
  @Override
  public AddToListViewModel get() {
    return newInstance(dispatchersProvider.get(), uiPlanToAddMapperProvider.get(), getDefaultShoppinglistIdProvider.get(), getItemsByRecipesProvider.get(), getItemsByMealPlanProvider.get(), saveItemsProvider.get());
  }

  public static AddToListViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiPlanToAddMapper> uiPlanToAddMapperProvider,
      Provider<GetDefaultShoppinglistId> getDefaultShoppinglistIdProvider,
      Provider<ShoppinglistPlanToAddRecipes> getItemsByRecipesProvider,
      Provider<ShoppinglistPlanToAddMealPlan> getItemsByMealPlanProvider,
      Provider<CrateShoppinglistItem> saveItemsProvider) {
    return new AddToListViewModel_Factory(dispatchersProvider, uiPlanToAddMapperProvider, getDefaultShoppinglistIdProvider, getItemsByRecipesProvider, getItemsByMealPlanProvider, saveItemsProvider);
  }

  /**
   * Arguments are passed positionally, in the order the AddToListViewModel constructor takes them.
   */
  public static AddToListViewModel newInstance(DispatchersProvider dispatchersProvider,
      UiPlanToAddMapper uiPlanToAddMapper, GetDefaultShoppinglistId getDefaultShoppinglistId,
      ShoppinglistPlanToAddRecipes getItemsByRecipes,
      ShoppinglistPlanToAddMealPlan getItemsByMealPlan, CrateShoppinglistItem saveItems) {
    return new AddToListViewModel(dispatchersProvider, uiPlanToAddMapper, getDefaultShoppinglistId, getItemsByRecipes, getItemsByMealPlan, saveItems);
  }
}
