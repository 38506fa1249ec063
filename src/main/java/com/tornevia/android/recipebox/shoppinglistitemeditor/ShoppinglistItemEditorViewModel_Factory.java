/*
 * Builds ShoppinglistItemEditorViewModel instances for Dagger from seven providers kept in final
 * fields. Each get call asks every provider for a value once, passes six of them to the view model
 * constructor through newInstance, then hands the finished object and the theme-brand use case to
 * BaseViewModel_MembersInjector. That member step needs an existing instance, so it always follows
 * construction. create wraps the providers in a new factory, and newInstance builds the view model
 * from ready values without the theme-brand step.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.PutItemCategoryUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UpdateShoppinglistItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShoppinglistItemEditorViewModel_Factory implements Factory<ShoppinglistItemEditorViewModel> {
  /**
   * The providers are only stored here and are not called until get runs, so each view model built
   * triggers a new round of provider calls.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeleteShoppinglistItemsUseCase> deleteItemUseCaseProvider;

  private final Provider<InsertShoppinglistItemsUseCase> insertItemUseCaseProvider;

  private final Provider<UpdateShoppinglistItemsUseCase> updateItemUseCaseProvider;

  private final Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor; get uses it after construction to set
   * a member through BaseViewModel_MembersInjector.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ShoppinglistItemEditorViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeleteShoppinglistItemsUseCase> deleteItemUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertItemUseCaseProvider,
      Provider<UpdateShoppinglistItemsUseCase> updateItemUseCaseProvider,
      Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deleteItemUseCaseProvider = deleteItemUseCaseProvider;
    this.insertItemUseCaseProvider = insertItemUseCaseProvider;
    this.updateItemUseCaseProvider = updateItemUseCaseProvider;
    this.putItemCategoryUseCaseProvider = putItemCategoryUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public ShoppinglistItemEditorViewModel get() {
    // Arguments follow the constructor order: user data, IO dispatcher, delete, insert and update
    // item use cases, then the put-category use case.
    ShoppinglistItemEditorViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), deleteItemUseCaseProvider.get(), insertItemUseCaseProvider.get(), updateItemUseCaseProvider.get(), putItemCategoryUseCaseProvider.get());
    // This must run after newInstance because it writes into the object just built; without it,
    // the view model gets no theme-brand use case from this factory.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same seven providers in the constructor's order; nothing is
   * resolved until get is called on the result.
   */
  public static ShoppinglistItemEditorViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeleteShoppinglistItemsUseCase> deleteItemUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertItemUseCaseProvider,
      Provider<UpdateShoppinglistItemsUseCase> updateItemUseCaseProvider,
      Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ShoppinglistItemEditorViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, deleteItemUseCaseProvider, insertItemUseCaseProvider, updateItemUseCaseProvider, putItemCategoryUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model from six ready values only; the theme-brand use case is not set here, so
   * a caller using this directly must inject it separately, as get does.
   */
  public static ShoppinglistItemEditorViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher, DeleteShoppinglistItemsUseCase deleteItemUseCase,
      InsertShoppinglistItemsUseCase insertItemUseCase,
      UpdateShoppinglistItemsUseCase updateItemUseCase,
      PutItemCategoryUseCase putItemCategoryUseCase) {
    return new ShoppinglistItemEditorViewModel(getUserDataUseCase, ioDispatcher, deleteItemUseCase, insertItemUseCase, updateItemUseCase, putItemCategoryUseCase);
  }
}
