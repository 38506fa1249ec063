/*
 * Builds ShoppinglistViewModel instances for Dagger from fifteen providers. Fourteen feed the
 * constructor, and one, for GetThemeBrandUseCase, is applied afterwards as a member injection
 * declared for BaseViewModel. The constructor and create only store providers, so nothing is
 * resolved until get runs. Each get call asks every provider for a value, builds the view model
 * through newInstance, then injects the theme-brand use case before returning. newInstance leaves
 * that member unset, so code calling it directly must inject it separately.
 */
package com.tornevia.android.recipebox.shoppinglist;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.CheckShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.ClearShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.CopyShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertPantryItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RenameShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SetDefaultShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SetLocalShoppinglistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShoppinglistViewModel_Factory implements Factory<ShoppinglistViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Dispatcher handed to the view model's constructor. Which dispatcher arrives is decided by the
   * component's binding, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetShoppinglistUseCase> getShoppinglistUseCaseProvider;

  private final Provider<RequestShoppinglistUseCase> requestShoppinglistUseCaseProvider;

  /**
   * Fifth constructor argument. It is named syncShoppinglistUseCaseProvider although its type is
   * RequestSyncShoppinglistUseCase, so trace it by type.
   */
  private final Provider<RequestSyncShoppinglistUseCase> syncShoppinglistUseCaseProvider;

  private final Provider<SetLocalShoppinglistUseCase> setLocalShoppinglistUseCaseProvider;

  private final Provider<DeleteShoppinglistItemsUseCase> deleteShoppinglistItemsUseCaseProvider;

  private final Provider<CheckShoppinglistItemsUseCase> checkShoppinglistItemsUseCaseProvider;

  private final Provider<InsertPantryItemsUseCase> insertPantryItemsUseCaseProvider;

  private final Provider<CopyShoppinglistUseCase> copyShoppinglistUseCaseProvider;

  private final Provider<ClearShoppinglistUseCase> clearShoppinglistUseCaseProvider;

  private final Provider<DeleteShoppinglistUseCase> deleteShoppinglistUseCaseProvider;

  private final Provider<SetDefaultShoppinglistUseCase> setDefaultShoppinglistUseCaseProvider;

  private final Provider<RenameShoppinglistUseCase> renameShoppinglistUseCaseProvider;

  /**
   * The only provider not passed to the constructor. get uses it after construction to fill the
   * member that BaseViewModel_MembersInjector sets.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Stores each provider without calling it, so creating the factory does no dependency work. A
   * missing or failing dependency only surfaces when get runs. The parameter order here must match
   * create and the call in create.
   */
  public ShoppinglistViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetShoppinglistUseCase> getShoppinglistUseCaseProvider,
      Provider<RequestShoppinglistUseCase> requestShoppinglistUseCaseProvider,
      Provider<RequestSyncShoppinglistUseCase> syncShoppinglistUseCaseProvider,
      Provider<SetLocalShoppinglistUseCase> setLocalShoppinglistUseCaseProvider,
      Provider<DeleteShoppinglistItemsUseCase> deleteShoppinglistItemsUseCaseProvider,
      Provider<CheckShoppinglistItemsUseCase> checkShoppinglistItemsUseCaseProvider,
      Provider<InsertPantryItemsUseCase> insertPantryItemsUseCaseProvider,
      Provider<CopyShoppinglistUseCase> copyShoppinglistUseCaseProvider,
      Provider<ClearShoppinglistUseCase> clearShoppinglistUseCaseProvider,
      Provider<DeleteShoppinglistUseCase> deleteShoppinglistUseCaseProvider,
      Provider<SetDefaultShoppinglistUseCase> setDefaultShoppinglistUseCaseProvider,
      Provider<RenameShoppinglistUseCase> renameShoppinglistUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getShoppinglistUseCaseProvider = getShoppinglistUseCaseProvider;
    this.requestShoppinglistUseCaseProvider = requestShoppinglistUseCaseProvider;
    this.syncShoppinglistUseCaseProvider = syncShoppinglistUseCaseProvider;
    this.setLocalShoppinglistUseCaseProvider = setLocalShoppinglistUseCaseProvider;
    this.deleteShoppinglistItemsUseCaseProvider = deleteShoppinglistItemsUseCaseProvider;
    this.checkShoppinglistItemsUseCaseProvider = checkShoppinglistItemsUseCaseProvider;
    this.insertPantryItemsUseCaseProvider = insertPantryItemsUseCaseProvider;
    this.copyShoppinglistUseCaseProvider = copyShoppinglistUseCaseProvider;
    this.clearShoppinglistUseCaseProvider = clearShoppinglistUseCaseProvider;
    this.deleteShoppinglistUseCaseProvider = deleteShoppinglistUseCaseProvider;
    this.setDefaultShoppinglistUseCaseProvider = setDefaultShoppinglistUseCaseProvider;
    this.renameShoppinglistUseCaseProvider = renameShoppinglistUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public ShoppinglistViewModel get() {
    // Providers are called in constructor-argument order. Every parameter type is distinct, so
    // placing an argument in the wrong slot fails to compile instead of silently swapping two
    // dependencies.
    ShoppinglistViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), getShoppinglistUseCaseProvider.get(), requestShoppinglistUseCaseProvider.get(), syncShoppinglistUseCaseProvider.get(), setLocalShoppinglistUseCaseProvider.get(), deleteShoppinglistItemsUseCaseProvider.get(), checkShoppinglistItemsUseCaseProvider.get(), insertPantryItemsUseCaseProvider.get(), copyShoppinglistUseCaseProvider.get(), clearShoppinglistUseCaseProvider.get(), deleteShoppinglistUseCaseProvider.get(), setDefaultShoppinglistUseCaseProvider.get(), renameShoppinglistUseCaseProvider.get());
    // This must follow construction because it writes a member of the finished object. Any
    // constructor logic that reads this member runs before it has been set.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry taking all fifteen providers in the same order as the constructor. It returns a
   * new factory on every call rather than a shared one.
   */
  public static ShoppinglistViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetShoppinglistUseCase> getShoppinglistUseCaseProvider,
      Provider<RequestShoppinglistUseCase> requestShoppinglistUseCaseProvider,
      Provider<RequestSyncShoppinglistUseCase> syncShoppinglistUseCaseProvider,
      Provider<SetLocalShoppinglistUseCase> setLocalShoppinglistUseCaseProvider,
      Provider<DeleteShoppinglistItemsUseCase> deleteShoppinglistItemsUseCaseProvider,
      Provider<CheckShoppinglistItemsUseCase> checkShoppinglistItemsUseCaseProvider,
      Provider<InsertPantryItemsUseCase> insertPantryItemsUseCaseProvider,
      Provider<CopyShoppinglistUseCase> copyShoppinglistUseCaseProvider,
      Provider<ClearShoppinglistUseCase> clearShoppinglistUseCaseProvider,
      Provider<DeleteShoppinglistUseCase> deleteShoppinglistUseCaseProvider,
      Provider<SetDefaultShoppinglistUseCase> setDefaultShoppinglistUseCaseProvider,
      Provider<RenameShoppinglistUseCase> renameShoppinglistUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ShoppinglistViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, getShoppinglistUseCaseProvider, requestShoppinglistUseCaseProvider, syncShoppinglistUseCaseProvider, setLocalShoppinglistUseCaseProvider, deleteShoppinglistItemsUseCaseProvider, checkShoppinglistItemsUseCaseProvider, insertPantryItemsUseCaseProvider, copyShoppinglistUseCaseProvider, clearShoppinglistUseCaseProvider, deleteShoppinglistUseCaseProvider, setDefaultShoppinglistUseCaseProvider, renameShoppinglistUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved values. It takes only fourteen arguments and never
   * sets the GetThemeBrandUseCase member, so get is the path that returns a fully injected object.
   */
  public static ShoppinglistViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher, GetShoppinglistUseCase getShoppinglistUseCase,
      RequestShoppinglistUseCase requestShoppinglistUseCase,
      RequestSyncShoppinglistUseCase syncShoppinglistUseCase,
      SetLocalShoppinglistUseCase setLocalShoppinglistUseCase,
      DeleteShoppinglistItemsUseCase deleteShoppinglistItemsUseCase,
      CheckShoppinglistItemsUseCase checkShoppinglistItemsUseCase,
      InsertPantryItemsUseCase insertPantryItemsUseCase,
      CopyShoppinglistUseCase copyShoppinglistUseCase,
      ClearShoppinglistUseCase clearShoppinglistUseCase,
      DeleteShoppinglistUseCase deleteShoppinglistUseCase,
      SetDefaultShoppinglistUseCase setDefaultShoppinglistUseCase,
      RenameShoppinglistUseCase renameShoppinglistUseCase) {
    return new ShoppinglistViewModel(getUserDataUseCase, ioDispatcher, getShoppinglistUseCase, requestShoppinglistUseCase, syncShoppinglistUseCase, setLocalShoppinglistUseCase, deleteShoppinglistItemsUseCase, checkShoppinglistItemsUseCase, insertPantryItemsUseCase, copyShoppinglistUseCase, clearShoppinglistUseCase, deleteShoppinglistUseCase, setDefaultShoppinglistUseCase, renameShoppinglistUseCase);
  }
}
