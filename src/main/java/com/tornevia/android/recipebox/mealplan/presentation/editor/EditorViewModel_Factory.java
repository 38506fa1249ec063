/*
 * Builds EditorViewModel objects from three dependencies: a DispatchersProvider and the DeleteItem
 * and UpdateItem use cases. The constructor stores one Provider for each. On each call, get()
 * resolves them in parameter order and forwards them to newInstance, which calls the view model's
 * constructor.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.mealplan.usecases.DeleteItem;
import com.tornevia.android.recipebox.mealplan.usecases.UpdateItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<DeleteItem> deleteItemProvider;

  private final Provider<UpdateItem> updateItemProvider;

  public EditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeleteItem> deleteItemProvider, Provider<UpdateItem> updateItemProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.deleteItemProvider = deleteItemProvider;
    this.updateItemProvider = updateItemProvider;
  }

  @Override
  public EditorViewModel get() {
    // Each call resolves all three providers and builds a separate view model; no instance is
    // reused.
    return newInstance(dispatchersProvider.get(), deleteItemProvider.get(), updateItemProvider.get());
  }

  public static EditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeleteItem> deleteItemProvider, Provider<UpdateItem> updateItemProvider) {
    return new EditorViewModel_Factory(dispatchersProvider, deleteItemProvider, updateItemProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand; the argument order matches
   * EditorViewModel's constructor.
   */
  public static EditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      DeleteItem deleteItem, UpdateItem updateItem) {
    return new EditorViewModel(dispatchersProvider, deleteItem, updateItem);
  }
}
