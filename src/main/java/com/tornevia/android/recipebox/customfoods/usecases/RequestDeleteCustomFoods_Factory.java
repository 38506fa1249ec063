/*
 * Creates RequestDeleteCustomFoods for Dagger from a FoodRepository provider. The constructor and
 * create only store the provider. get resolves the repository on each call and passes it to
 * newInstance, so each use case built here gets whatever repository instance the provider returns
 * at that moment. newInstance skips providers entirely for callers that already hold a repository.
 */
package com.tornevia.android.recipebox.customfoods.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeleteCustomFoods_Factory implements Factory<RequestDeleteCustomFoods> {
  private final Provider<FoodRepository> repositoryProvider;

  public RequestDeleteCustomFoods_Factory(Provider<FoodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeleteCustomFoods get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeleteCustomFoods_Factory create(
      Provider<FoodRepository> repositoryProvider) {
    return new RequestDeleteCustomFoods_Factory(repositoryProvider);
  }

  public static RequestDeleteCustomFoods newInstance(FoodRepository repository) {
    return new RequestDeleteCustomFoods(repository);
  }
}
