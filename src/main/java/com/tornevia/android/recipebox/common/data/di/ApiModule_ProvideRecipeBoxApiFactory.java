/*
 * Produces the RecipeBoxApi by passing a Retrofit.Builder from its provider to ApiModule's shared
 * INSTANCE, which returns the API object. Each get() fetches the builder from the provider again
 * and repeats the module call.
 */
package com.tornevia.android.recipebox.common.data.di;

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRecipeBoxApiFactory implements Factory<RecipeBoxApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public ApiModule_ProvideRecipeBoxApiFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public RecipeBoxApi get() {
    return provideRecipeBoxApi(builderProvider.get());
  }

  public static ApiModule_ProvideRecipeBoxApiFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new ApiModule_ProvideRecipeBoxApiFactory(builderProvider);
  }

  public static RecipeBoxApi provideRecipeBoxApi(Retrofit.Builder builder) {
    // Fails with NullPointerException if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRecipeBoxApi(builder));
  }
}
