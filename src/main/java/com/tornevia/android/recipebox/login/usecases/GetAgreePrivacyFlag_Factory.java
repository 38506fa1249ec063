/*
 * Builds GetAgreePrivacyFlag use cases from a CommonRepository provider. create stores the
 * provider, and each get call fetches a repository and hands it to newInstance.
 */
package com.tornevia.android.recipebox.login.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgreePrivacyFlag_Factory implements Factory<GetAgreePrivacyFlag> {
  private final Provider<CommonRepository> repositoryProvider;

  public GetAgreePrivacyFlag_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAgreePrivacyFlag get() {
    // A new use case object is constructed on every call, even when the provider hands back the
    // same repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetAgreePrivacyFlag_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new GetAgreePrivacyFlag_Factory(repositoryProvider);
  }

  public static GetAgreePrivacyFlag newInstance(CommonRepository repository) {
    return new GetAgreePrivacyFlag(repository);
  }
}
