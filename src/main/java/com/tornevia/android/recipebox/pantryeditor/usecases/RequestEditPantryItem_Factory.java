/*
 * Builds RequestEditPantryItem from a stored PantryRepository provider. get() resolves a
 * repository on every call and hands it to newInstance, which calls the use case's constructor.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestEditPantryItem_Factory implements Factory<RequestEditPantryItem> {
  private final Provider<PantryRepository> repositoryProvider;

  public RequestEditPantryItem_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestEditPantryItem get() {
    // Each call builds a new RequestEditPantryItem; only reuse of the repository depends on how
    // its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestEditPantryItem_Factory create(
      Provider<PantryRepository> repositoryProvider) {
    return new RequestEditPantryItem_Factory(repositoryProvider);
  }

  public static RequestEditPantryItem newInstance(PantryRepository repository) {
    return new RequestEditPantryItem(repository);
  }
}
