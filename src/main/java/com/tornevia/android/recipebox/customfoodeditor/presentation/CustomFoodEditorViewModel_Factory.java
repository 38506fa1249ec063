/*
 * Supplies CustomFoodEditorViewModel instances to Dagger from three providers: a
 * DispatchersProvider, a RequestCreateCustomFood use case and a UiCustomFoodEditorMapper. create()
 * wraps the providers in a new factory, and get() resolves all three on each call. newInstance()
 * performs the construction for callers that already hold concrete objects. The constructor,
 * create(), newInstance() and the view model constructor all take the dependencies in this same
 * order, so adding one means editing each of them in step.
 */
package com.tornevia.android.recipebox.customfoodeditor.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestCreateCustomFood;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiCustomFoodEditorMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFoodEditorViewModel_Factory implements Factory<CustomFoodEditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCreateCustomFood> requestCreateItemProvider;

  private final Provider<UiCustomFoodEditorMapper> uiCustomFoodEditorMapperProvider;

  public CustomFoodEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCreateCustomFood> requestCreateItemProvider,
      Provider<UiCustomFoodEditorMapper> uiCustomFoodEditorMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestCreateItemProvider = requestCreateItemProvider;
    this.uiCustomFoodEditorMapperProvider = uiCustomFoodEditorMapperProvider;
  }

  @Override
  public CustomFoodEditorViewModel get() {
    // Dependencies are fetched in the order the view model constructor takes them. A scoped
    // provider may return a shared dispatcher or mapper, and an unscoped one a new object each
    // time.
    return newInstance(dispatchersProvider.get(), requestCreateItemProvider.get(), uiCustomFoodEditorMapperProvider.get());
  }

  public static CustomFoodEditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCreateCustomFood> requestCreateItemProvider,
      Provider<UiCustomFoodEditorMapper> uiCustomFoodEditorMapperProvider) {
    return new CustomFoodEditorViewModel_Factory(dispatchersProvider, requestCreateItemProvider, uiCustomFoodEditorMapperProvider);
  }

  public static CustomFoodEditorViewModel newInstance(DispatchersProvider dispatchers,
      RequestCreateCustomFood requestCreateItem,
      UiCustomFoodEditorMapper uiCustomFoodEditorMapper) {
    return new CustomFoodEditorViewModel(dispatchers, requestCreateItem, uiCustomFoodEditorMapper);
  }
}
