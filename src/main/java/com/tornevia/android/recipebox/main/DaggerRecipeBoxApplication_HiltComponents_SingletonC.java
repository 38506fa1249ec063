package com.tornevia.android.recipebox.main;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.tornevia.android.recipebox.BaseActivity;
import com.tornevia.android.recipebox.BaseActivity_MembersInjector;
import com.tornevia.android.recipebox.BaseViewModel;
import com.tornevia.android.recipebox.BaseViewModel_HiltModules;
import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.UserPreferences;
import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi;
import com.tornevia.android.recipebox.common.data.api.interceptors.AuthenticationInterceptor;
import com.tornevia.android.recipebox.common.data.api.ConnectionManager;
import com.tornevia.android.recipebox.common.data.api.interceptors.LoggingInterceptor;
import com.tornevia.android.recipebox.common.data.api.interceptors.NetworkStatusInterceptor;
import com.tornevia.android.recipebox.common.data.api.interceptors.ResponseStatusInterceptor;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAppInfoMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMeMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiVipPaymentMapper;
import com.tornevia.android.recipebox.common.data.datastore.UserPreferencesSerializer;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideRetrofitFactory;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideOkHttpClientFactory;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideRecipeBoxApiFactory;
import com.tornevia.android.recipebox.common.data.di.CoroutineScopesModule_ProvidesCoroutineScopeFactory;
import com.tornevia.android.recipebox.common.data.di.DataStoreModule_ProvidesUserPreferencesDataStoreFactory;
import com.tornevia.android.recipebox.common.data.di.DispatchersModule_ProvidesIODispatcherFactory;
import com.tornevia.android.recipebox.common.data.di.DispatchersModule_ProvidesDefaultDispatcherFactory;
import com.tornevia.android.recipebox.common.data.preferences.RecipeBoxPreferences;
import com.tornevia.android.recipebox.common.data.repositories.CommonManager;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.login.LoginActivity;
import com.tornevia.android.recipebox.login.LoginActivityViewModel;
import com.tornevia.android.recipebox.login.LoginActivityViewModel_HiltModules;
import com.tornevia.android.recipebox.login.LoginFragment;
import com.tornevia.android.recipebox.login.LoginViewModel;
import com.tornevia.android.recipebox.login.LoginViewModel_HiltModules;
import com.tornevia.android.recipebox.login.usecases.LoginUseCase;
import com.tornevia.android.recipebox.main.usecases.LogoutUseCase;
import com.tornevia.android.recipebox.main.usecases.RequestAppInfoUseCase;
import com.tornevia.android.recipebox.main.usecases.RequestGetMeUseCase;
import com.tornevia.android.recipebox.welcome.WelcomeActivity;
import com.tornevia.android.recipebox.welcome.WelcomeViewModel;
import com.tornevia.android.recipebox.welcome.WelcomeViewModel_HiltModules;
import com.tornevia.android.recipebox.addtocollection.AddToCollectionDialog;
import com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel;
import com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel_HiltModules;
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog;
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanViewModel;
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanViewModel_HiltModules;
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog;
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel;
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel_HiltModules;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAddToShoppinglistResultMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCollectionRecipeMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeCollectionMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistItemMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistWithItemMapper;
import com.tornevia.android.recipebox.common.data.cache.CollectionRoomDataSource;
import com.tornevia.android.recipebox.common.data.cache.ShoppinglistRoomDataSource;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideCollectionDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideShoppinglistDaoFactory;
import com.tornevia.android.recipebox.common.data.repositories.CollectionManager;
import com.tornevia.android.recipebox.common.data.repositories.ShoppinglistManager;
import com.tornevia.android.recipebox.common.domain.usecases.GetCollectionListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistListUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertMealPlanItemUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionAddRecipesUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistListUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddMealPlanUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddRecipeItemsUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionMapper;
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListDialog;
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel;
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel_HiltModules;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMealPlanItemMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeDetailMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMarkMapper;
import com.tornevia.android.recipebox.common.data.cache.MealPlanRoomDataSource;
import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.RecipeRoomDataSource;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideDatabaseFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideMealPlanDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideRecipoDaoFactory;
import com.tornevia.android.recipebox.common.data.repositories.MealPlanManager;
import com.tornevia.android.recipebox.common.data.repositories.RecipeManager;
import com.tornevia.android.recipebox.common.domain.usecases.GetMealPlanItemLogUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestMealPlanItemLogUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiLogItemMapper;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeDetailMapper;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeIngredientsMapper;
import com.tornevia.android.recipebox.cookmode.CookModeDialog;
import com.tornevia.android.recipebox.recipe.RecipeFragment;
import com.tornevia.android.recipebox.recipe.RecipeViewModel;
import com.tornevia.android.recipebox.recipe.RecipeViewModel_HiltModules;
import com.tornevia.android.recipebox.recipehome.RecipeHomeFragment;
import com.tornevia.android.recipebox.recipehome.RecipeHomeViewModel;
import com.tornevia.android.recipebox.recipehome.RecipeHomeViewModel_HiltModules;
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfMarkedUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfMarkedUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeMapper;
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorDialog;
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel;
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.recipeeditor.usecases.InsertRecipeUseCase;
import com.tornevia.android.recipebox.recipeeditor.usecases.UpdateRecipeUseCase;
import com.tornevia.android.recipebox.recipelog.RecipeLogFragment;
import com.tornevia.android.recipebox.recipelog.RecipeLogViewModel;
import com.tornevia.android.recipebox.recipelog.RecipeLogViewModel_HiltModules;
import com.tornevia.android.recipebox.recipeposter.RecipePosterDialog;
import com.tornevia.android.recipebox.recipeposter.RecipePosterViewModel;
import com.tornevia.android.recipebox.recipeposter.RecipePosterViewModel_HiltModules;
import com.tornevia.android.recipebox.importlink.ImportLinkFragment;
import com.tornevia.android.recipebox.importlink.ImportLinkViewModel;
import com.tornevia.android.recipebox.importlink.ImportLinkViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipe.SearchRecipeFragment;
import com.tornevia.android.recipebox.searchrecipe.SearchRecipeViewModel;
import com.tornevia.android.recipebox.searchrecipe.SearchRecipeViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipeUseCase;
import com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIFragment;
import com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIViewModel;
import com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipebyII.usecases.RequestSearchRecipeByIIUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.ParseLinkUseCase;
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorDialog;
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel;
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.common.data.cache.StoreRoomDataSource;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideStoreDaoFactory;
import com.tornevia.android.recipebox.common.data.repositories.StoreManager;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCommonTagMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCustomFoodMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiDefaultStoreMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiFoodMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiStoreMapper;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateStoreUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper;
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog;
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorViewModel;
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorDialog;
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel;
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplan.MealPlanViewModel;
import com.tornevia.android.recipebox.mealplan.MealPlanViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel;
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorViewModel;
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel;
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterViewModel;
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterViewModel_HiltModules;
import com.tornevia.android.recipebox.searchfood.SearchFoodViewModel;
import com.tornevia.android.recipebox.searchfood.SearchFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.customfood.CustomFoodViewModel;
import com.tornevia.android.recipebox.customfood.CustomFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel;
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel_HiltModules;
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorViewModel;
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.customfood.CustomFoodFragment;
import com.tornevia.android.recipebox.mealplan.MealPlanFragment;
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorDialog;
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorDialog;
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelector;
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageDialog;
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterDialog;
import com.tornevia.android.recipebox.searchfood.SearchFoodFragment;
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorFragment;
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorDialog;
import com.tornevia.android.recipebox.mealplan.usecases.GetMealPlanItemsUseCase;
import com.tornevia.android.recipebox.mealplan.usecases.RequestMealPlanItemsUseCase;
import com.tornevia.android.recipebox.mealplan.usecases.ClearMealPlanUseCase;
import com.tornevia.android.recipebox.mealplan.usecases.DeleteMealPlanItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SetMealPlanCalendarModeUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateMealPlanItemUseCase;
import com.tornevia.android.recipebox.searchfood.usecase.RequestSearchFoodUseCase;
import com.tornevia.android.recipebox.searchfood.usecase.GetFoodListUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateUserTdeeUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfStoreUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiMealPlanItemMapper;
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog;
import com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel;
import com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorDialog;
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorViewModel;
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.storemodalselector.usecases.GetDefaultStoreListUseCase;
import com.tornevia.android.recipebox.storemodalselector.usecases.RequestDefaultStoreListUseCase;
import com.tornevia.android.recipebox.storeselector.StoreSelectorDialog;
import com.tornevia.android.recipebox.storeselector.StoreSelectorViewModel;
import com.tornevia.android.recipebox.storeselector.StoreSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.contact.ContactFragment;
import com.tornevia.android.recipebox.deleteaccount.DeleteAccountFragment;
import com.tornevia.android.recipebox.deleteaccount.DeleteAccountViewModel;
import com.tornevia.android.recipebox.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.tornevia.android.recipebox.deleteaccount.usecases.RequestDeleteAccountUseCase;
import com.tornevia.android.recipebox.editprofile.EditUserProfileFragment;
import com.tornevia.android.recipebox.editprofile.EditUserProfileViewModel;
import com.tornevia.android.recipebox.editprofile.EditUserProfileViewModel_HiltModules;
import com.tornevia.android.recipebox.editprofile.usecases.EditUserProfileUseCase;
import com.tornevia.android.recipebox.mine.MineFragment;
import com.tornevia.android.recipebox.mine.MineViewModel;
import com.tornevia.android.recipebox.mine.MineViewModel_HiltModules;
import com.tornevia.android.recipebox.payment.PaymentFragment;
import com.tornevia.android.recipebox.payment.PaymentViewModel;
import com.tornevia.android.recipebox.payment.PaymentViewModel_HiltModules;
import com.tornevia.android.recipebox.payment.usecases.CreateAlipayOrderUseCase;
import com.tornevia.android.recipebox.payment.usecases.RequestVipPaymentUseCase;
import com.tornevia.android.recipebox.payment.usecases.UpdateAccountInfoUseCase;
import com.tornevia.android.recipebox.payment.usecases.UseCouponUseCase;
import com.tornevia.android.recipebox.register.RegisterFragment;
import com.tornevia.android.recipebox.register.RegisterViewModel;
import com.tornevia.android.recipebox.register.RegisterViewModel_HiltModules;
import com.tornevia.android.recipebox.register.usecases.RegisterUseCase;
import com.tornevia.android.recipebox.resetpwd.ResetPwdFragment;
import com.tornevia.android.recipebox.resetpwd.ResetPwdViewModel;
import com.tornevia.android.recipebox.resetpwd.ResetPwdViewModel_HiltModules;
import com.tornevia.android.recipebox.resetpwd.usecases.ResetPasswordUseCase;
import com.tornevia.android.recipebox.settings.SettingsFragment;
import com.tornevia.android.recipebox.settings.SettingsViewModel;
import com.tornevia.android.recipebox.settings.SettingsViewModel_HiltModules;
import com.tornevia.android.recipebox.settings.usecases.UpdateAppThemeBrandUseCase;
import com.tornevia.android.recipebox.settings.usecases.UpdateDarkThemeConfigUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCodeUseCase;
import com.tornevia.android.recipebox.pantry.PantryFragment;
import com.tornevia.android.recipebox.pantry.PantryViewModel;
import com.tornevia.android.recipebox.pantry.PantryViewModel_HiltModules;
import com.tornevia.android.recipebox.pantryeditor.PantryEditorDialog;
import com.tornevia.android.recipebox.pantryeditor.PantryEditorViewModel;
import com.tornevia.android.recipebox.pantryeditor.PantryEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorDialog;
import com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorViewModel;
import com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.store.StoreFragment;
import com.tornevia.android.recipebox.store.StoreViewModel;
import com.tornevia.android.recipebox.store.StoreViewModel_HiltModules;
import com.tornevia.android.recipebox.storesquare.StoreSquareFragment;
import com.tornevia.android.recipebox.storesquare.StoreSquareViewModel;
import com.tornevia.android.recipebox.storesquare.StoreSquareViewModel_HiltModules;
import com.tornevia.android.recipebox.tagsquare.TagSquareFragment;
import com.tornevia.android.recipebox.tagsquare.TagSquareViewModel;
import com.tornevia.android.recipebox.tagsquare.TagSquareViewModel_HiltModules;
import com.tornevia.android.recipebox.tagstore.TagStoreFragment;
import com.tornevia.android.recipebox.tagstore.TagStoreViewModel;
import com.tornevia.android.recipebox.tagstore.TagStoreViewModel_HiltModules;
import com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodFragment;
import com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodViewModel;
import com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItemsUseCase;
import com.tornevia.android.recipebox.pantry.usecases.GetPantryItemsUseCase;
import com.tornevia.android.recipebox.pantry.usecases.RequestUpdatePantryItemQuantityUseCase;
import com.tornevia.android.recipebox.pantry.usecases.DeletePantryItemsUseCase;
import com.tornevia.android.recipebox.pantryeditor.usecases.DeletePantryItemUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertPantryItemsUseCase;
import com.tornevia.android.recipebox.pantryeditor.usecases.UpdatePantryItemUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.PutItemCategoryUseCase;
import com.tornevia.android.recipebox.pantryeditor.usecases.GetPantryItemUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.BatchUpdatePantryItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.StoreRemoveCustomFoodsUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.RequestStoreTagsSquareOfUserUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.GetStoreTagsSquareOfUserUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.RequestCustomFoodTagsSquareOfUserUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.GetCustomFoodTagsSquareOfUserUseCase;
import com.tornevia.android.recipebox.tagstore.usecases.RequestStoreListOfTagUseCase;
import com.tornevia.android.recipebox.tagstore.usecases.GetStoreListOfTagUseCase;
import com.tornevia.android.recipebox.tagcustomfood.usecases.RequestCustomFoodListOfTagUseCase;
import com.tornevia.android.recipebox.tagcustomfood.usecases.GetCustomFoodListOfTagUseCase;
import com.tornevia.android.recipebox.common.data.cache.PantryRoomDataSource;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvidePantryDaoFactory;
import com.tornevia.android.recipebox.common.data.repositories.PantryManager;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPantryItemMapper;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiPantryMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsDialog;
import com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsViewModel;
import com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsViewModel_HiltModules;
import com.tornevia.android.recipebox.common.domain.usecases.CheckShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.ClearRecentShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.ClearShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.CopyShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.PutRecentShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RenameShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SetDefaultShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SetLocalShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UpdateShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.shoppinglist.ShoppinglistFragment;
import com.tornevia.android.recipebox.shoppinglist.ShoppinglistViewModel;
import com.tornevia.android.recipebox.shoppinglist.ShoppinglistViewModel_HiltModules;
import com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorDialog;
import com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorViewModel;
import com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.collection.CollectionFragment;
import com.tornevia.android.recipebox.collection.CollectionViewModel;
import com.tornevia.android.recipebox.collection.CollectionViewModel_HiltModules;
import com.tornevia.android.recipebox.collectionhome.CollectionHomeFragment;
import com.tornevia.android.recipebox.collectionhome.CollectionHomeViewModel;
import com.tornevia.android.recipebox.collectionhome.CollectionHomeViewModel_HiltModules;
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteRecipesOfCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCollectionUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionRecipeMapper;

/**
 * The Dagger implementation of RecipeBoxApplication_HiltComponents, the current generation's
 * component tree: SingletonC holds the network stack and the proto DataStore, ActivityRetainedC the
 * repositories, ViewModelC the view models, ActivityC and FragmentC inject their entry points.
 * Each part of the app adds the entries of its entry points, view models and use cases here.
 * View models are built through the SwitchingProvider of ViewModelCImpl, one id each; a part
 * takes the next free id.
 */
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRecipeBoxApplication_HiltComponents_SingletonC {
  private DaggerRecipeBoxApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public RecipeBoxApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements RecipeBoxApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements RecipeBoxApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements RecipeBoxApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements RecipeBoxApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements RecipeBoxApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements RecipeBoxApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements RecipeBoxApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends RecipeBoxApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends RecipeBoxApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectCookModeDialog(CookModeDialog cookModeDialog) {
    }

    @Override
    public void injectRecipeFragment(RecipeFragment recipeFragment) {
    }

    @Override
    public void injectRecipeHomeFragment(RecipeHomeFragment recipeHomeFragment) {
    }

    @Override
    public void injectRecipeEditorDialog(RecipeEditorDialog fragment) {
    }

    @Override
    public void injectRecipeLogFragment(RecipeLogFragment recipeLogFragment) {
    }

    @Override
    public void injectRecipePosterDialog(RecipePosterDialog recipePosterDialog) {
    }

    @Override
    public void injectRecipeStepEditorDialog(RecipeStepEditorDialog recipeStepEditorDialog) {
    }

    @Override
    public void injectImportLinkFragment(ImportLinkFragment importLinkFragment) {
    }

    @Override
    public void injectSearchRecipeFragment(SearchRecipeFragment searchRecipeFragment) {
    }

    @Override
    public void injectSearchRecipeByIIFragment(SearchRecipeByIIFragment searchRecipeByIIFragment) {
    }

    @Override
    public void injectAddToCollectionDialog(AddToCollectionDialog addToCollectionDialog) {
    }

    @Override
    public void injectAddToMealPlanDialog(AddToMealPlanDialog addToMealPlanDialog) {
    }

    @Override
    public void injectAddToShoppinglistDialog(AddToShoppinglistDialog addToShoppinglistDialog) {
    }

    @Override
    public void injectShoppinglistListDialog(ShoppinglistListDialog shoppinglistListDialog) {
    }

    @Override
    public void injectCustomFoodEditorDialog(CustomFoodEditorDialog customFoodEditorDialog) {
    }

    @Override
    public void injectCustomFoodSelectorDialog(CustomFoodSelectorDialog customFoodSelectorDialog) {
    }

    @Override
    public void injectStoreEditorDialog(StoreEditorDialog storeEditorDialog) {
    }

    @Override
    public void injectStoreModalSelectorDialog(StoreModalSelectorDialog storeModalSelectorDialog) {
    }

    @Override
    public void injectStoreSelectorDialog(StoreSelectorDialog storeSelectorDialog) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectResetPwdFragment(ResetPwdFragment resetPwdFragment) {
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectShoppinglistFragment(ShoppinglistFragment shoppinglistFragment) {
    }

    @Override
    public void injectShoppinglistItemEditorDialog(
        ShoppinglistItemEditorDialog shoppinglistItemEditorDialog) {
    }

    @Override
    public void injectAddShoppinglistItemsDialog(
        AddShoppinglistItemsDialog addShoppinglistItemsDialog) {
    }

    @Override
    public void injectCollectionHomeFragment(CollectionHomeFragment fragment) {
    }

    @Override
    public void injectCollectionFragment(CollectionFragment fragment) {
    }

        @Override
    public void injectCustomFoodFragment(CustomFoodFragment customFoodFragment) {
    }

    @Override
    public void injectMealPlanFragment(MealPlanFragment mealPlanFragment) {
    }

    @Override
    public void injectMealPlanEditorDialog(MealPlanEditorDialog mealPlanEditorDialog) {
    }

    @Override
    public void injectMealPlanItemSelectorDialog(MealPlanItemSelectorDialog mealPlanItemSelectorDialog) {
    }

    @Override
    public void injectMealPlanItemSelector(MealPlanItemSelector mealPlanItemSelector) {
    }

    @Override
    public void injectCheckedPageDialog(CheckedPageDialog checkedPageDialog) {
    }

    @Override
    public void injectMealPlanPosterDialog(MealPlanPosterDialog mealPlanPosterDialog) {
    }

    @Override
    public void injectSearchFoodFragment(SearchFoodFragment searchFoodFragment) {
    }

    @Override
    public void injectTdeeCalculatorFragment(TdeeCalculatorFragment tdeeCalculatorFragment) {
    }

    @Override
    public void injectStoreFoodSelectorDialog(StoreFoodSelectorDialog storeFoodSelectorDialog) {
    }

    @Override
    public void injectPantryFragment(PantryFragment pantryFragment) {
    }

    @Override
    public void injectPantryEditorDialog(PantryEditorDialog pantryEditorDialog) {
    }

    @Override
    public void injectPantryBatchEditorDialog(PantryBatchEditorDialog pantryBatchEditorDialog) {
    }

    @Override
    public void injectStoreFragment(StoreFragment storeFragment) {
    }

    @Override
    public void injectStoreSquareFragment(StoreSquareFragment storeSquareFragment) {
    }

    @Override
    public void injectTagSquareFragment(TagSquareFragment tagSquareFragment) {
    }

    @Override
    public void injectTagStoreFragment(TagStoreFragment tagStoreFragment) {
    }

    @Override
    public void injectTagCustomFoodFragment(TagCustomFoodFragment tagCustomFoodFragment) {
    }
  }

  private static final class ViewCImpl extends RecipeBoxApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends RecipeBoxApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * One key a view model, the class name its KeyModule provides; the map of ViewModelCImpl holds
     * the same names.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(5)
          .add(BaseViewModel_HiltModules.KeyModule.provide())
          .add(LoginActivityViewModel_HiltModules.KeyModule.provide())
          .add(LoginViewModel_HiltModules.KeyModule.provide())
          .add(MainViewModel_HiltModules.KeyModule.provide())
          .add(WelcomeViewModel_HiltModules.KeyModule.provide())
          .add(RecipeViewModel_HiltModules.KeyModule.provide())
          .add(RecipeHomeViewModel_HiltModules.KeyModule.provide())
          .add(RecipeEditorViewModel_HiltModules.KeyModule.provide())
          .add(RecipeLogViewModel_HiltModules.KeyModule.provide())
          .add(RecipePosterViewModel_HiltModules.KeyModule.provide())
          .add(RecipeStepEditorViewModel_HiltModules.KeyModule.provide())
          .add(ImportLinkViewModel_HiltModules.KeyModule.provide())
          .add(SearchRecipeViewModel_HiltModules.KeyModule.provide())
          .add(SearchRecipeByIIViewModel_HiltModules.KeyModule.provide())
          .add(AddToCollectionViewModel_HiltModules.KeyModule.provide())
          .add(AddToMealPlanViewModel_HiltModules.KeyModule.provide())
          .add(AddToShoppinglistViewModel_HiltModules.KeyModule.provide())
          .add(ShoppinglistListViewModel_HiltModules.KeyModule.provide())
          .add(CustomFoodEditorViewModel_HiltModules.KeyModule.provide())
          .add(CustomFoodSelectorViewModel_HiltModules.KeyModule.provide())
          .add(StoreEditorViewModel_HiltModules.KeyModule.provide())
          .add(StoreModalSelectorViewModel_HiltModules.KeyModule.provide())
          .add(StoreSelectorViewModel_HiltModules.KeyModule.provide())
          .add(MineViewModel_HiltModules.KeyModule.provide())
          .add(SettingsViewModel_HiltModules.KeyModule.provide())
          .add(EditUserProfileViewModel_HiltModules.KeyModule.provide())
          .add(DeleteAccountViewModel_HiltModules.KeyModule.provide())
          .add(RegisterViewModel_HiltModules.KeyModule.provide())
          .add(ResetPwdViewModel_HiltModules.KeyModule.provide())
          .add(PaymentViewModel_HiltModules.KeyModule.provide())
          .add(ShoppinglistViewModel_HiltModules.KeyModule.provide())
          .add(ShoppinglistItemEditorViewModel_HiltModules.KeyModule.provide())
          .add(AddShoppinglistItemsViewModel_HiltModules.KeyModule.provide())
          .add(CollectionHomeViewModel_HiltModules.KeyModule.provide())
          .add(CollectionViewModel_HiltModules.KeyModule.provide())
          .add(MealPlanViewModel_HiltModules.KeyModule.provide())
          .add(MealPlanEditorViewModel_HiltModules.KeyModule.provide())
          .add(MealPlanItemSelectorViewModel_HiltModules.KeyModule.provide())
          .add(CheckedPageViewModel_HiltModules.KeyModule.provide())
          .add(MealPlanPosterViewModel_HiltModules.KeyModule.provide())
          .add(SearchFoodViewModel_HiltModules.KeyModule.provide())
          .add(CustomFoodViewModel_HiltModules.KeyModule.provide())
          .add(TdeeCalculatorViewModel_HiltModules.KeyModule.provide())
          .add(StoreFoodSelectorViewModel_HiltModules.KeyModule.provide())
          .add(PantryViewModel_HiltModules.KeyModule.provide())
          .add(PantryEditorViewModel_HiltModules.KeyModule.provide())
          .add(PantryBatchEditorViewModel_HiltModules.KeyModule.provide())
          .add(StoreViewModel_HiltModules.KeyModule.provide())
          .add(StoreSquareViewModel_HiltModules.KeyModule.provide())
          .add(TagSquareViewModel_HiltModules.KeyModule.provide())
          .add(TagStoreViewModel_HiltModules.KeyModule.provide())
          .add(TagCustomFoodViewModel_HiltModules.KeyModule.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectUiPreferences(instance, singletonCImpl.recipeBoxPreferences());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectUiPreferences(instance, singletonCImpl.recipeBoxPreferences());
      return instance;
    }
  }

  private static final class ViewModelCImpl extends RecipeBoxApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<RecipeViewModel> recipeViewModelProvider;

    private Provider<RecipeHomeViewModel> recipeHomeViewModelProvider;

    private Provider<RecipeEditorViewModel> recipeEditorViewModelProvider;

    private Provider<RecipeLogViewModel> recipeLogViewModelProvider;

    private Provider<RecipePosterViewModel> recipePosterViewModelProvider;

    private Provider<RecipeStepEditorViewModel> recipeStepEditorViewModelProvider;

    private Provider<ImportLinkViewModel> importLinkViewModelProvider;

    private Provider<SearchRecipeViewModel> searchRecipeViewModelProvider;

    private Provider<SearchRecipeByIIViewModel> searchRecipeByIIViewModelProvider;

    private Provider<AddToCollectionViewModel> addToCollectionViewModelProvider;

    private Provider<AddToMealPlanViewModel> addToMealPlanViewModelProvider;

    private Provider<AddToShoppinglistViewModel> addToShoppinglistViewModelProvider;

    private Provider<ShoppinglistListViewModel> shoppinglistListViewModelProvider;
    private Provider<CustomFoodEditorViewModel> customFoodEditorViewModelProvider;

    private Provider<CustomFoodSelectorViewModel> customFoodSelectorViewModelProvider;

    private Provider<StoreEditorViewModel> storeEditorViewModelProvider;

    private Provider<StoreModalSelectorViewModel> storeModalSelectorViewModelProvider;

    private Provider<StoreSelectorViewModel> storeSelectorViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<EditUserProfileViewModel> editUserProfileViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResetPwdViewModel> resetPwdViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;
    private Provider<ShoppinglistViewModel> shoppinglistViewModelProvider;

    private Provider<ShoppinglistItemEditorViewModel> shoppinglistItemEditorViewModelProvider;

    private Provider<AddShoppinglistItemsViewModel> addShoppinglistItemsViewModelProvider;

    private Provider<CollectionHomeViewModel> collectionHomeViewModelProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;
    private Provider<MealPlanViewModel> mealPlanViewModelProvider;

    private Provider<MealPlanEditorViewModel> mealPlanEditorViewModelProvider;

    private Provider<MealPlanItemSelectorViewModel> mealPlanItemSelectorViewModelProvider;

    private Provider<CheckedPageViewModel> checkedPageViewModelProvider;

    private Provider<MealPlanPosterViewModel> mealPlanPosterViewModelProvider;

    private Provider<SearchFoodViewModel> searchFoodViewModelProvider;

    private Provider<CustomFoodViewModel> customFoodViewModelProvider;

    private Provider<TdeeCalculatorViewModel> tdeeCalculatorViewModelProvider;

    private Provider<StoreFoodSelectorViewModel> storeFoodSelectorViewModelProvider;

    private Provider<PantryViewModel> pantryViewModelProvider;

    private Provider<PantryEditorViewModel> pantryEditorViewModelProvider;

    private Provider<PantryBatchEditorViewModel> pantryBatchEditorViewModelProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private Provider<StoreSquareViewModel> storeSquareViewModelProvider;

    private Provider<TagSquareViewModel> tagSquareViewModelProvider;

    private Provider<TagStoreViewModel> tagStoreViewModelProvider;

    private Provider<TagCustomFoodViewModel> tagCustomFoodViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private GetUserDataUseCase getUserDataUseCase() {
      return new GetUserDataUseCase(activityRetainedCImpl.commonManager());
    }

    private GetThemeBrandUseCase getThemeBrandUseCase() {
      return new GetThemeBrandUseCase(activityRetainedCImpl.commonManager());
    }

    private LoginUseCase loginUseCase() {
      return new LoginUseCase(activityRetainedCImpl.commonManager());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(activityRetainedCImpl.commonManager());
    }

    private RequestAppInfoUseCase requestAppInfoUseCase() {
      return new RequestAppInfoUseCase(activityRetainedCImpl.commonManager());
    }

    private RequestGetMeUseCase requestGetMeUseCase() {
      return new RequestGetMeUseCase(activityRetainedCImpl.commonManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.loginActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.recipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.recipeHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.recipeEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.recipeLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.recipePosterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.recipeStepEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.importLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
      this.searchRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 151);
      this.searchRecipeByIIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
      this.addToCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 300);
      this.addToMealPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 301);
      this.addToShoppinglistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 302);
      this.shoppinglistListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 303);
      this.customFoodEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 600);
      this.customFoodSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 601);
      this.storeEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 602);
      this.storeModalSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 603);
      this.storeSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 604);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 700);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 701);
      this.editUserProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 702);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 703);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 704);
      this.resetPwdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 705);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 706);
      this.shoppinglistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 800);
      this.shoppinglistItemEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 801);
      this.addShoppinglistItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 802);
      this.collectionHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 803);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 804);
      this.mealPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 900);
      this.mealPlanEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 901);
      this.mealPlanItemSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 902);
      this.checkedPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 903);
      this.mealPlanPosterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 904);
      this.searchFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 905);
      this.customFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 906);
      this.tdeeCalculatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 907);
      this.storeFoodSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 908);
      this.pantryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1000);
      this.pantryEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1001);
      this.pantryBatchEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1002);
      this.storeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1003);
      this.storeSquareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1004);
      this.tagSquareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1006);
      this.tagStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1007);
      this.tagCustomFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1008);
    }

    /**
     * Keyed by each view model's class name, the keys of ActivityCImpl.getViewModelKeys.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(5)
          .put("com.tornevia.android.recipebox.BaseViewModel", ((Provider) baseViewModelProvider))
          .put("com.tornevia.android.recipebox.login.LoginActivityViewModel", ((Provider) loginActivityViewModelProvider))
          .put("com.tornevia.android.recipebox.login.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("com.tornevia.android.recipebox.main.MainViewModel", ((Provider) mainViewModelProvider))
          .put("com.tornevia.android.recipebox.welcome.WelcomeViewModel", ((Provider) welcomeViewModelProvider))
          .put("com.tornevia.android.recipebox.recipe.RecipeViewModel", ((Provider) recipeViewModelProvider))
          .put("com.tornevia.android.recipebox.recipehome.RecipeHomeViewModel", ((Provider) recipeHomeViewModelProvider))
          .put("com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel", ((Provider) recipeEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.recipelog.RecipeLogViewModel", ((Provider) recipeLogViewModelProvider))
          .put("com.tornevia.android.recipebox.recipeposter.RecipePosterViewModel", ((Provider) recipePosterViewModelProvider))
          .put("com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel", ((Provider) recipeStepEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.importlink.ImportLinkViewModel", ((Provider) importLinkViewModelProvider))
          .put("com.tornevia.android.recipebox.searchrecipe.SearchRecipeViewModel", ((Provider) searchRecipeViewModelProvider))
          .put("com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIViewModel", ((Provider) searchRecipeByIIViewModelProvider))
          .put("com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel", ((Provider) addToCollectionViewModelProvider))
          .put("com.tornevia.android.recipebox.addtomealplan.AddToMealPlanViewModel", ((Provider) addToMealPlanViewModelProvider))
          .put("com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel", ((Provider) addToShoppinglistViewModelProvider))
          .put("com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel", ((Provider) shoppinglistListViewModelProvider))
          .put("com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorViewModel", ((Provider) customFoodEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel", ((Provider) customFoodSelectorViewModelProvider))
          .put("com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel", ((Provider) storeEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorViewModel", ((Provider) storeModalSelectorViewModelProvider))
          .put("com.tornevia.android.recipebox.storeselector.StoreSelectorViewModel", ((Provider) storeSelectorViewModelProvider))
          .put("com.tornevia.android.recipebox.mine.MineViewModel", ((Provider) mineViewModelProvider))
          .put("com.tornevia.android.recipebox.settings.SettingsViewModel", ((Provider) settingsViewModelProvider))
          .put("com.tornevia.android.recipebox.editprofile.EditUserProfileViewModel", ((Provider) editUserProfileViewModelProvider))
          .put("com.tornevia.android.recipebox.deleteaccount.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider))
          .put("com.tornevia.android.recipebox.register.RegisterViewModel", ((Provider) registerViewModelProvider))
          .put("com.tornevia.android.recipebox.resetpwd.ResetPwdViewModel", ((Provider) resetPwdViewModelProvider))
          .put("com.tornevia.android.recipebox.payment.PaymentViewModel", ((Provider) paymentViewModelProvider))
          .put("com.tornevia.android.recipebox.shoppinglist.ShoppinglistViewModel", ((Provider) shoppinglistViewModelProvider))
          .put("com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorViewModel", ((Provider) shoppinglistItemEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsViewModel", ((Provider) addShoppinglistItemsViewModelProvider))
          .put("com.tornevia.android.recipebox.collectionhome.CollectionHomeViewModel", ((Provider) collectionHomeViewModelProvider))
          .put("com.tornevia.android.recipebox.collection.CollectionViewModel", ((Provider) collectionViewModelProvider))
          .put("com.tornevia.android.recipebox.mealplan.MealPlanViewModel", ((Provider) mealPlanViewModelProvider))
          .put("com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel", ((Provider) mealPlanEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorViewModel", ((Provider) mealPlanItemSelectorViewModelProvider))
          .put("com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel", ((Provider) checkedPageViewModelProvider))
          .put("com.tornevia.android.recipebox.mealplanposter.MealPlanPosterViewModel", ((Provider) mealPlanPosterViewModelProvider))
          .put("com.tornevia.android.recipebox.searchfood.SearchFoodViewModel", ((Provider) searchFoodViewModelProvider))
          .put("com.tornevia.android.recipebox.customfood.CustomFoodViewModel", ((Provider) customFoodViewModelProvider))
          .put("com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel", ((Provider) tdeeCalculatorViewModelProvider))
          .put("com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorViewModel", ((Provider) storeFoodSelectorViewModelProvider))
          .put("com.tornevia.android.recipebox.pantry.PantryViewModel", ((Provider) pantryViewModelProvider))
          .put("com.tornevia.android.recipebox.pantryeditor.PantryEditorViewModel", ((Provider) pantryEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorViewModel", ((Provider) pantryBatchEditorViewModelProvider))
          .put("com.tornevia.android.recipebox.store.StoreViewModel", ((Provider) storeViewModelProvider))
          .put("com.tornevia.android.recipebox.storesquare.StoreSquareViewModel", ((Provider) storeSquareViewModelProvider))
          .put("com.tornevia.android.recipebox.tagsquare.TagSquareViewModel", ((Provider) tagSquareViewModelProvider))
          .put("com.tornevia.android.recipebox.tagstore.TagStoreViewModel", ((Provider) tagStoreViewModelProvider))
          .put("com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodViewModel", ((Provider) tagCustomFoodViewModelProvider))
          .build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    private GetRecipeUseCase getRecipeUseCase() {
      return new GetRecipeUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestRecipeUseCase requestRecipeUseCase() {
      return new RequestRecipeUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestDeleteUserRecipeMarkUseCase requestDeleteUserRecipeMarkUseCase() {
      return new RequestDeleteUserRecipeMarkUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestInsertUserRecipeMarkUseCase requestInsertUserRecipeMarkUseCase() {
      return new RequestInsertUserRecipeMarkUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestRecipeSimpleDetailUseCase requestRecipeSimpleDetailUseCase() {
      return new RequestRecipeSimpleDetailUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestRecipeListOfMarkedUseCase requestRecipeListOfMarkedUseCase() {
      return new RequestRecipeListOfMarkedUseCase(activityRetainedCImpl.recipeManager());
    }

    private GetRecipeListOfMarkedUseCase getRecipeListOfMarkedUseCase() {
      return new GetRecipeListOfMarkedUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestDeleteCustomFoodUseCase requestDeleteCustomFoodUseCase() {
      return new RequestDeleteCustomFoodUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestDeleteStoreUseCase requestDeleteStoreUseCase() {
      return new RequestDeleteStoreUseCase(activityRetainedCImpl.storeManager());
    }

    @CanIgnoreReturnValue
    private RecipeHomeViewModel injectRecipeHomeViewModel(RecipeHomeViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private InsertRecipeUseCase insertRecipeUseCase() {
      return new InsertRecipeUseCase(activityRetainedCImpl.recipeManager());
    }

    private UpdateRecipeUseCase updateRecipeUseCase() {
      return new UpdateRecipeUseCase(activityRetainedCImpl.recipeManager());
    }

    private UploadImageUseCase uploadImageUseCase() {
      return new UploadImageUseCase(activityRetainedCImpl.commonManager());
    }

    private ParseLinkUseCase parseLinkUseCase() {
      return new ParseLinkUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestSearchRecipeUseCase requestSearchRecipeUseCase() {
      return new RequestSearchRecipeUseCase(activityRetainedCImpl.recipeManager());
    }

    private RequestSearchRecipeByIIUseCase requestSearchRecipeByIIUseCase() {
      return new RequestSearchRecipeByIIUseCase(activityRetainedCImpl.recipeManager());
    }

    private GetMealPlanItemLogUseCase getMealPlanItemLogUseCase() {
      return new GetMealPlanItemLogUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private RequestMealPlanItemLogUseCase requestMealPlanItemLogUseCase() {
      return new RequestMealPlanItemLogUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private RequestCollectionAddRecipesUseCase requestCollectionAddRecipesUseCase() {
      return new RequestCollectionAddRecipesUseCase(activityRetainedCImpl.collectionManager());
    }

    private GetCollectionListOfUserUseCase getCollectionListOfUserUseCase() {
      return new GetCollectionListOfUserUseCase(activityRetainedCImpl.collectionManager());
    }

    private RequestCollectionListOfUserUseCase requestCollectionListOfUserUseCase() {
      return new RequestCollectionListOfUserUseCase(activityRetainedCImpl.collectionManager());
    }

    private RequestInsertCollectionUseCase requestInsertCollectionUseCase() {
      return new RequestInsertCollectionUseCase(activityRetainedCImpl.collectionManager());
    }

    private InsertMealPlanItemUseCase insertMealPlanItemUseCase() {
      return new InsertMealPlanItemUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private RequestShoppinglistPlanToAddRecipeItemsUseCase requestShoppinglistPlanToAddRecipeItemsUseCase() {
      return new RequestShoppinglistPlanToAddRecipeItemsUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private RequestShoppinglistPlanToAddMealPlanUseCase requestShoppinglistPlanToAddMealPlanUseCase() {
      return new RequestShoppinglistPlanToAddMealPlanUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private InsertShoppinglistItemsUseCase insertShoppinglistItemsUseCase() {
      return new InsertShoppinglistItemsUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private GetShoppinglistListUseCase getShoppinglistListUseCase() {
      return new GetShoppinglistListUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private RequestShoppinglistListUseCase requestShoppinglistListUseCase() {
      return new RequestShoppinglistListUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private InsertShoppinglistUseCase insertShoppinglistUseCase() {
      return new InsertShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    @CanIgnoreReturnValue
    private AddToCollectionViewModel injectAddToCollectionViewModel(AddToCollectionViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddToMealPlanViewModel injectAddToMealPlanViewModel(AddToMealPlanViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddToShoppinglistViewModel injectAddToShoppinglistViewModel(
        AddToShoppinglistViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShoppinglistListViewModel injectShoppinglistListViewModel(
        ShoppinglistListViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private RequestInsertCustomFoodUseCase requestInsertCustomFoodUseCase() {
      return new RequestInsertCustomFoodUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestUpdateCustomFoodUseCase requestUpdateCustomFoodUseCase() {
      return new RequestUpdateCustomFoodUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestCustomFoodDetailUseCase requestCustomFoodDetailUseCase() {
      return new RequestCustomFoodDetailUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestCustomFoodListOfUserUseCase requestCustomFoodListOfUserUseCase() {
      return new RequestCustomFoodListOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private GetCustomFoodListOfUserUseCase getCustomFoodListOfUserUseCase() {
      return new GetCustomFoodListOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestInsertStoreUseCase requestInsertStoreUseCase() {
      return new RequestInsertStoreUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestUpdateStoreUseCase requestUpdateStoreUseCase() {
      return new RequestUpdateStoreUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestStoreDetailUseCase requestStoreDetailUseCase() {
      return new RequestStoreDetailUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestStoreListOfUserUseCase requestStoreListOfUserUseCase() {
      return new RequestStoreListOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private GetStoreListOfUserUseCase getStoreListOfUserUseCase() {
      return new GetStoreListOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestDefaultStoreListUseCase requestDefaultStoreListUseCase() {
      return new RequestDefaultStoreListUseCase(activityRetainedCImpl.storeManager());
    }

    private GetDefaultStoreListUseCase getDefaultStoreListUseCase() {
      return new GetDefaultStoreListUseCase(activityRetainedCImpl.storeManager());
    }

    @CanIgnoreReturnValue
    private RecipeViewModel injectRecipeViewModel(RecipeViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecipeEditorViewModel injectRecipeEditorViewModel(RecipeEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecipeLogViewModel injectRecipeLogViewModel(RecipeLogViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecipePosterViewModel injectRecipePosterViewModel(RecipePosterViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecipeStepEditorViewModel injectRecipeStepEditorViewModel(
        RecipeStepEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImportLinkViewModel injectImportLinkViewModel(ImportLinkViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchRecipeViewModel injectSearchRecipeViewModel(SearchRecipeViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchRecipeByIIViewModel injectSearchRecipeByIIViewModel(
        SearchRecipeByIIViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomFoodEditorViewModel injectCustomFoodEditorViewModel(CustomFoodEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomFoodSelectorViewModel injectCustomFoodSelectorViewModel(CustomFoodSelectorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreEditorViewModel injectStoreEditorViewModel(StoreEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreModalSelectorViewModel injectStoreModalSelectorViewModel(StoreModalSelectorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreSelectorViewModel injectStoreSelectorViewModel(StoreSelectorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private GetShoppinglistUseCase getShoppinglistUseCase() {
      return new GetShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private RequestShoppinglistUseCase requestShoppinglistUseCase() {
      return new RequestShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private RequestSyncShoppinglistUseCase requestSyncShoppinglistUseCase() {
      return new RequestSyncShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private SetLocalShoppinglistUseCase setLocalShoppinglistUseCase() {
      return new SetLocalShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private DeleteShoppinglistItemsUseCase deleteShoppinglistItemsUseCase() {
      return new DeleteShoppinglistItemsUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private CheckShoppinglistItemsUseCase checkShoppinglistItemsUseCase() {
      return new CheckShoppinglistItemsUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private InsertPantryItemsUseCase insertPantryItemsUseCase() {
      return new InsertPantryItemsUseCase(activityRetainedCImpl.pantryManager());
    }

    private CopyShoppinglistUseCase copyShoppinglistUseCase() {
      return new CopyShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private ClearShoppinglistUseCase clearShoppinglistUseCase() {
      return new ClearShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private DeleteShoppinglistUseCase deleteShoppinglistUseCase() {
      return new DeleteShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private SetDefaultShoppinglistUseCase setDefaultShoppinglistUseCase() {
      return new SetDefaultShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private RenameShoppinglistUseCase renameShoppinglistUseCase() {
      return new RenameShoppinglistUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private UpdateShoppinglistItemsUseCase updateShoppinglistItemsUseCase() {
      return new UpdateShoppinglistItemsUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private PutItemCategoryUseCase putItemCategoryUseCase() {
      return new PutItemCategoryUseCase(activityRetainedCImpl.commonManager());
    }

    private PutRecentShoppinglistItemsUseCase putRecentShoppinglistItemsUseCase() {
      return new PutRecentShoppinglistItemsUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    private ClearRecentShoppinglistItemsUseCase clearRecentShoppinglistItemsUseCase() {
      return new ClearRecentShoppinglistItemsUseCase(activityRetainedCImpl.shoppinglistManager());
    }

    @CanIgnoreReturnValue
    private ShoppinglistViewModel injectShoppinglistViewModel(ShoppinglistViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private GetMealPlanItemsUseCase getMealPlanItemsUseCase() {
      return new GetMealPlanItemsUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private RequestMealPlanItemsUseCase requestMealPlanItemsUseCase() {
      return new RequestMealPlanItemsUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private ClearMealPlanUseCase clearMealPlanUseCase() {
      return new ClearMealPlanUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private DeleteMealPlanItemsUseCase deleteMealPlanItemsUseCase() {
      return new DeleteMealPlanItemsUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private SetMealPlanCalendarModeUseCase setMealPlanCalendarModeUseCase() {
      return new SetMealPlanCalendarModeUseCase(activityRetainedCImpl.commonManager());
    }

    private RequestUpdateMealPlanItemUseCase requestUpdateMealPlanItemUseCase() {
      return new RequestUpdateMealPlanItemUseCase(activityRetainedCImpl.mealPlanManager());
    }

    private RequestSearchFoodUseCase requestSearchFoodUseCase() {
      return new RequestSearchFoodUseCase(activityRetainedCImpl.storeManager());
    }

    private GetFoodListUseCase getFoodListUseCase() {
      return new GetFoodListUseCase(activityRetainedCImpl.storeManager());
    }

    private GetCustomFoodUseCase getCustomFoodUseCase() {
      return new GetCustomFoodUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestUpdateUserTdeeUseCase requestUpdateUserTdeeUseCase() {
      return new RequestUpdateUserTdeeUseCase(activityRetainedCImpl.commonManager());
    }

    private RequestCustomFoodListOfStoreUseCase requestCustomFoodListOfStoreUseCase() {
      return new RequestCustomFoodListOfStoreUseCase(activityRetainedCImpl.storeManager());
    }

    private GetCustomFoodListOfStoreUseCase getCustomFoodListOfStoreUseCase() {
      return new GetCustomFoodListOfStoreUseCase(activityRetainedCImpl.storeManager());
    }

    @CanIgnoreReturnValue
    private MealPlanViewModel injectMealPlanViewModel(MealPlanViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShoppinglistItemEditorViewModel injectShoppinglistItemEditorViewModel(ShoppinglistItemEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private MealPlanEditorViewModel injectMealPlanEditorViewModel(MealPlanEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddShoppinglistItemsViewModel injectAddShoppinglistItemsViewModel(AddShoppinglistItemsViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private RequestRecipeListOfCollectionUseCase requestRecipeListOfCollectionUseCase() {
      return new RequestRecipeListOfCollectionUseCase(activityRetainedCImpl.collectionManager());
    }

    private GetRecipeListOfCollectionUseCase getRecipeListOfCollectionUseCase() {
      return new GetRecipeListOfCollectionUseCase(activityRetainedCImpl.collectionManager());
    }

    private RequestRecipeCollectionUseCase requestRecipeCollectionUseCase() {
      return new RequestRecipeCollectionUseCase(activityRetainedCImpl.collectionManager());
    }

    private RequestUpdateCollectionUseCase requestUpdateCollectionUseCase() {
      return new RequestUpdateCollectionUseCase(activityRetainedCImpl.collectionManager());
    }

    private RequestDeleteCollectionUseCase requestDeleteCollectionUseCase() {
      return new RequestDeleteCollectionUseCase(activityRetainedCImpl.collectionManager());
    }

    private RequestDeleteRecipesOfCollectionUseCase requestDeleteRecipesOfCollectionUseCase() {
      return new RequestDeleteRecipesOfCollectionUseCase(activityRetainedCImpl.collectionManager());
    }

    @CanIgnoreReturnValue
    private CollectionHomeViewModel injectCollectionHomeViewModel(CollectionHomeViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private CollectionViewModel injectCollectionViewModel(CollectionViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private MealPlanItemSelectorViewModel injectMealPlanItemSelectorViewModel(MealPlanItemSelectorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckedPageViewModel injectCheckedPageViewModel(CheckedPageViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private MealPlanPosterViewModel injectMealPlanPosterViewModel(MealPlanPosterViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFoodViewModel injectSearchFoodViewModel(SearchFoodViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomFoodViewModel injectCustomFoodViewModel(CustomFoodViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private TdeeCalculatorViewModel injectTdeeCalculatorViewModel(TdeeCalculatorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreFoodSelectorViewModel injectStoreFoodSelectorViewModel(StoreFoodSelectorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private RequestPantryItemsUseCase requestPantryItemsUseCase() {
      return new RequestPantryItemsUseCase(activityRetainedCImpl.pantryManager());
    }

    private GetPantryItemsUseCase getPantryItemsUseCase() {
      return new GetPantryItemsUseCase(activityRetainedCImpl.pantryManager());
    }

    private RequestUpdatePantryItemQuantityUseCase requestUpdatePantryItemQuantityUseCase() {
      return new RequestUpdatePantryItemQuantityUseCase(activityRetainedCImpl.pantryManager());
    }

    private DeletePantryItemsUseCase deletePantryItemsUseCase() {
      return new DeletePantryItemsUseCase(activityRetainedCImpl.pantryManager());
    }

    private DeletePantryItemUseCase deletePantryItemUseCase() {
      return new DeletePantryItemUseCase(activityRetainedCImpl.pantryManager());
    }

    private UpdatePantryItemUseCase updatePantryItemUseCase() {
      return new UpdatePantryItemUseCase(activityRetainedCImpl.pantryManager());
    }

    private GetPantryItemUseCase getPantryItemUseCase() {
      return new GetPantryItemUseCase(activityRetainedCImpl.pantryManager());
    }

    private BatchUpdatePantryItemsUseCase batchUpdatePantryItemsUseCase() {
      return new BatchUpdatePantryItemsUseCase(activityRetainedCImpl.pantryManager());
    }

    private GetStoreUseCase getStoreUseCase() {
      return new GetStoreUseCase(activityRetainedCImpl.storeManager());
    }

    private StoreRemoveCustomFoodsUseCase storeRemoveCustomFoodsUseCase() {
      return new StoreRemoveCustomFoodsUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestStoreTagsSquareOfUserUseCase requestStoreTagsSquareOfUserUseCase() {
      return new RequestStoreTagsSquareOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private GetStoreTagsSquareOfUserUseCase getStoreTagsSquareOfUserUseCase() {
      return new GetStoreTagsSquareOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestCustomFoodTagsSquareOfUserUseCase requestCustomFoodTagsSquareOfUserUseCase() {
      return new RequestCustomFoodTagsSquareOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private GetCustomFoodTagsSquareOfUserUseCase getCustomFoodTagsSquareOfUserUseCase() {
      return new GetCustomFoodTagsSquareOfUserUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestStoreListOfTagUseCase requestStoreListOfTagUseCase() {
      return new RequestStoreListOfTagUseCase(activityRetainedCImpl.storeManager());
    }

    private GetStoreListOfTagUseCase getStoreListOfTagUseCase() {
      return new GetStoreListOfTagUseCase(activityRetainedCImpl.storeManager());
    }

    private RequestCustomFoodListOfTagUseCase requestCustomFoodListOfTagUseCase() {
      return new RequestCustomFoodListOfTagUseCase(activityRetainedCImpl.storeManager());
    }

    private GetCustomFoodListOfTagUseCase getCustomFoodListOfTagUseCase() {
      return new GetCustomFoodListOfTagUseCase(activityRetainedCImpl.storeManager());
    }

    @CanIgnoreReturnValue
    private PantryViewModel injectPantryViewModel(PantryViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private PantryEditorViewModel injectPantryEditorViewModel(PantryEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private PantryBatchEditorViewModel injectPantryBatchEditorViewModel(PantryBatchEditorViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreSquareViewModel injectStoreSquareViewModel(StoreSquareViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private TagSquareViewModel injectTagSquareViewModel(TagSquareViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private TagStoreViewModel injectTagStoreViewModel(TagStoreViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private TagCustomFoodViewModel injectTagCustomFoodViewModel(TagCustomFoodViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeViewModel injectWelcomeViewModel(WelcomeViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private UpdateDarkThemeConfigUseCase updateDarkThemeConfigUseCase() {
      return new UpdateDarkThemeConfigUseCase(activityRetainedCImpl.commonManager());
    }

    private UpdateAppThemeBrandUseCase updateAppThemeBrandUseCase() {
      return new UpdateAppThemeBrandUseCase(activityRetainedCImpl.commonManager());
    }

    private EditUserProfileUseCase editUserProfileUseCase() {
      return new EditUserProfileUseCase(activityRetainedCImpl.commonManager());
    }

    private RequestDeleteAccountUseCase requestDeleteAccountUseCase() {
      return new RequestDeleteAccountUseCase(activityRetainedCImpl.commonManager());
    }

    private SendVerifyCodeUseCase sendVerifyCodeUseCase() {
      return new SendVerifyCodeUseCase(activityRetainedCImpl.commonManager());
    }

    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(activityRetainedCImpl.commonManager());
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(activityRetainedCImpl.commonManager());
    }

    private CreateAlipayOrderUseCase createAlipayOrderUseCase() {
      return new CreateAlipayOrderUseCase(activityRetainedCImpl.commonManager());
    }

    private UpdateAccountInfoUseCase updateAccountInfoUseCase() {
      return new UpdateAccountInfoUseCase(activityRetainedCImpl.commonManager());
    }

    private RequestVipPaymentUseCase requestVipPaymentUseCase() {
      return new RequestVipPaymentUseCase(activityRetainedCImpl.commonManager());
    }

    private UseCouponUseCase useCouponUseCase() {
      return new UseCouponUseCase(activityRetainedCImpl.commonManager());
    }

    @CanIgnoreReturnValue
    private MineViewModel injectMineViewModel(MineViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditUserProfileViewModel injectEditUserProfileViewModel(EditUserProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPwdViewModel injectResetPwdViewModel(ResetPwdViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentViewModel injectPaymentViewModel(PaymentViewModel instance) {
      BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCase());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.tornevia.android.recipebox.BaseViewModel 
          return (T) viewModelCImpl.injectBaseViewModel(new BaseViewModel());

          case 1: // com.tornevia.android.recipebox.login.LoginActivityViewModel 
          return (T) new LoginActivityViewModel(viewModelCImpl.getUserDataUseCase());

          case 2: // com.tornevia.android.recipebox.login.LoginViewModel 
          return (T) viewModelCImpl.injectLoginViewModel(new LoginViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), activityRetainedCImpl.commonManager(), viewModelCImpl.loginUseCase()));

          case 3: // com.tornevia.android.recipebox.main.MainViewModel 
          return (T) viewModelCImpl.injectMainViewModel(new MainViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.requestAppInfoUseCase(), viewModelCImpl.requestGetMeUseCase()));

          case 4: // com.tornevia.android.recipebox.welcome.WelcomeViewModel 
          return (T) viewModelCImpl.injectWelcomeViewModel(new WelcomeViewModel(viewModelCImpl.getUserDataUseCase()));

          case 100: // com.tornevia.android.recipebox.recipe.RecipeViewModel 
          return (T) viewModelCImpl.injectRecipeViewModel(new RecipeViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getRecipeUseCase(), viewModelCImpl.requestRecipeUseCase(), viewModelCImpl.requestDeleteUserRecipeMarkUseCase(), viewModelCImpl.requestInsertUserRecipeMarkUseCase(), viewModelCImpl.requestRecipeSimpleDetailUseCase(), new UiRecipeDetailMapper(), new UiRecipeIngredientsMapper()));

          case 105: // com.tornevia.android.recipebox.recipehome.RecipeHomeViewModel 
          return (T) viewModelCImpl.injectRecipeHomeViewModel(new RecipeHomeViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.requestRecipeListOfMarkedUseCase(), viewModelCImpl.getRecipeListOfMarkedUseCase(), viewModelCImpl.requestDeleteUserRecipeMarkUseCase(), viewModelCImpl.requestCustomFoodListOfUserUseCase(), viewModelCImpl.getCustomFoodListOfUserUseCase(), viewModelCImpl.requestDeleteCustomFoodUseCase(), viewModelCImpl.insertShoppinglistItemsUseCase(), viewModelCImpl.requestStoreListOfUserUseCase(), viewModelCImpl.getStoreListOfUserUseCase(), viewModelCImpl.requestDeleteStoreUseCase(), new UiStoreMapper(), new UiRecipeMapper(), new UiCustomFoodMapper()));

          case 101: // com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel 
          return (T) viewModelCImpl.injectRecipeEditorViewModel(new RecipeEditorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.insertRecipeUseCase(), viewModelCImpl.updateRecipeUseCase(), viewModelCImpl.requestRecipeUseCase(), viewModelCImpl.uploadImageUseCase()));

          case 102: // com.tornevia.android.recipebox.recipelog.RecipeLogViewModel 
          return (T) viewModelCImpl.injectRecipeLogViewModel(new RecipeLogViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getMealPlanItemLogUseCase(), viewModelCImpl.requestMealPlanItemLogUseCase(), new UiLogItemMapper()));

          case 103: // com.tornevia.android.recipebox.recipeposter.RecipePosterViewModel 
          return (T) viewModelCImpl.injectRecipePosterViewModel(new RecipePosterViewModel());

          case 104: // com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel 
          return (T) viewModelCImpl.injectRecipeStepEditorViewModel(new RecipeStepEditorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.uploadImageUseCase()));

          case 150: // com.tornevia.android.recipebox.importlink.ImportLinkViewModel 
          return (T) viewModelCImpl.injectImportLinkViewModel(new ImportLinkViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.parseLinkUseCase(), viewModelCImpl.requestRecipeSimpleDetailUseCase()));

          case 151: // com.tornevia.android.recipebox.searchrecipe.SearchRecipeViewModel 
          return (T) viewModelCImpl.injectSearchRecipeViewModel(new SearchRecipeViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestSearchRecipeUseCase(), viewModelCImpl.requestDeleteUserRecipeMarkUseCase(), viewModelCImpl.requestInsertUserRecipeMarkUseCase(), viewModelCImpl.requestCustomFoodListOfUserUseCase(), viewModelCImpl.getCustomFoodListOfUserUseCase()));

          case 152: // com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIViewModel 
          return (T) viewModelCImpl.injectSearchRecipeByIIViewModel(new SearchRecipeByIIViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestSearchRecipeByIIUseCase(), viewModelCImpl.requestDeleteUserRecipeMarkUseCase(), viewModelCImpl.requestInsertUserRecipeMarkUseCase(), new UiRecipeMapper()));

          case 300: // com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel 
          return (T) viewModelCImpl.injectAddToCollectionViewModel(new AddToCollectionViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestCollectionAddRecipesUseCase(), viewModelCImpl.getCollectionListOfUserUseCase(), viewModelCImpl.requestCollectionListOfUserUseCase(), viewModelCImpl.requestInsertCollectionUseCase(), new UiCollectionMapper()));

          case 301: // com.tornevia.android.recipebox.addtomealplan.AddToMealPlanViewModel 
          return (T) viewModelCImpl.injectAddToMealPlanViewModel(new AddToMealPlanViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.insertMealPlanItemUseCase()));

          case 302: // com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel 
          return (T) viewModelCImpl.injectAddToShoppinglistViewModel(new AddToShoppinglistViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.requestShoppinglistPlanToAddRecipeItemsUseCase(), viewModelCImpl.requestShoppinglistPlanToAddMealPlanUseCase(), viewModelCImpl.insertShoppinglistItemsUseCase()));

          case 303: // com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel 
          return (T) viewModelCImpl.injectShoppinglistListViewModel(new ShoppinglistListViewModel(viewModelCImpl.getUserDataUseCase(), singletonCImpl.ioDispatcher(), viewModelCImpl.getShoppinglistListUseCase(), viewModelCImpl.requestShoppinglistListUseCase(), viewModelCImpl.insertShoppinglistUseCase()));

          case 600: // com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorViewModel 
          return (T) viewModelCImpl.injectCustomFoodEditorViewModel(new CustomFoodEditorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestInsertCustomFoodUseCase(), viewModelCImpl.requestUpdateCustomFoodUseCase(), viewModelCImpl.requestCustomFoodDetailUseCase(), viewModelCImpl.uploadImageUseCase()));

          case 601: // com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel 
          return (T) viewModelCImpl.injectCustomFoodSelectorViewModel(new CustomFoodSelectorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestCustomFoodListOfUserUseCase(), viewModelCImpl.getCustomFoodListOfUserUseCase(), new UiCustomFoodMapper()));

          case 602: // com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel 
          return (T) viewModelCImpl.injectStoreEditorViewModel(new StoreEditorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestInsertStoreUseCase(), viewModelCImpl.requestUpdateStoreUseCase(), viewModelCImpl.requestStoreDetailUseCase(), viewModelCImpl.uploadImageUseCase()));

          case 603: // com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorViewModel 
          return (T) viewModelCImpl.injectStoreModalSelectorViewModel(new StoreModalSelectorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestDefaultStoreListUseCase(), viewModelCImpl.getDefaultStoreListUseCase(), viewModelCImpl.requestStoreListOfUserUseCase(), viewModelCImpl.getStoreListOfUserUseCase(), new UiStoreMapper()));

          case 604: // com.tornevia.android.recipebox.storeselector.StoreSelectorViewModel 
          return (T) viewModelCImpl.injectStoreSelectorViewModel(new StoreSelectorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestStoreListOfUserUseCase(), viewModelCImpl.getStoreListOfUserUseCase(), new UiStoreMapper()));

          case 700: // com.tornevia.android.recipebox.mine.MineViewModel 
          return (T) viewModelCImpl.injectMineViewModel(new MineViewModel(viewModelCImpl.getUserDataUseCase()));

          case 701: // com.tornevia.android.recipebox.settings.SettingsViewModel 
          return (T) viewModelCImpl.injectSettingsViewModel(new SettingsViewModel(activityRetainedCImpl.commonManager(), viewModelCImpl.updateDarkThemeConfigUseCase(), viewModelCImpl.updateAppThemeBrandUseCase(), viewModelCImpl.setMealPlanCalendarModeUseCase()));

          case 702: // com.tornevia.android.recipebox.editprofile.EditUserProfileViewModel 
          return (T) viewModelCImpl.injectEditUserProfileViewModel(new EditUserProfileViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.editUserProfileUseCase(), viewModelCImpl.uploadImageUseCase()));

          case 703: // com.tornevia.android.recipebox.deleteaccount.DeleteAccountViewModel 
          return (T) viewModelCImpl.injectDeleteAccountViewModel(new DeleteAccountViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestDeleteAccountUseCase()));

          case 704: // com.tornevia.android.recipebox.register.RegisterViewModel 
          return (T) viewModelCImpl.injectRegisterViewModel(new RegisterViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.sendVerifyCodeUseCase(), viewModelCImpl.registerUseCase()));

          case 705: // com.tornevia.android.recipebox.resetpwd.ResetPwdViewModel 
          return (T) viewModelCImpl.injectResetPwdViewModel(new ResetPwdViewModel(viewModelCImpl.sendVerifyCodeUseCase(), viewModelCImpl.resetPasswordUseCase(), singletonCImpl.ioDispatcher()));

          case 706: // com.tornevia.android.recipebox.payment.PaymentViewModel 
          return (T) viewModelCImpl.injectPaymentViewModel(new PaymentViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.createAlipayOrderUseCase(), viewModelCImpl.updateAccountInfoUseCase(), viewModelCImpl.requestVipPaymentUseCase(), viewModelCImpl.requestGetMeUseCase(), viewModelCImpl.useCouponUseCase()));
          case 800: // com.tornevia.android.recipebox.shoppinglist.ShoppinglistViewModel 
          return (T) viewModelCImpl.injectShoppinglistViewModel(new ShoppinglistViewModel(viewModelCImpl.getUserDataUseCase(), singletonCImpl.ioDispatcher(), viewModelCImpl.getShoppinglistUseCase(), viewModelCImpl.requestShoppinglistUseCase(), viewModelCImpl.requestSyncShoppinglistUseCase(), viewModelCImpl.setLocalShoppinglistUseCase(), viewModelCImpl.deleteShoppinglistItemsUseCase(), viewModelCImpl.checkShoppinglistItemsUseCase(), viewModelCImpl.insertPantryItemsUseCase(), viewModelCImpl.copyShoppinglistUseCase(), viewModelCImpl.clearShoppinglistUseCase(), viewModelCImpl.deleteShoppinglistUseCase(), viewModelCImpl.setDefaultShoppinglistUseCase(), viewModelCImpl.renameShoppinglistUseCase()));

          case 801: // com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorViewModel 
          return (T) viewModelCImpl.injectShoppinglistItemEditorViewModel(new ShoppinglistItemEditorViewModel(viewModelCImpl.getUserDataUseCase(), singletonCImpl.ioDispatcher(), viewModelCImpl.deleteShoppinglistItemsUseCase(), viewModelCImpl.insertShoppinglistItemsUseCase(), viewModelCImpl.updateShoppinglistItemsUseCase(), viewModelCImpl.putItemCategoryUseCase()));

          case 802: // com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsViewModel 
          return (T) viewModelCImpl.injectAddShoppinglistItemsViewModel(new AddShoppinglistItemsViewModel(viewModelCImpl.getUserDataUseCase(), singletonCImpl.ioDispatcher(), viewModelCImpl.insertShoppinglistItemsUseCase(), viewModelCImpl.putRecentShoppinglistItemsUseCase(), viewModelCImpl.clearRecentShoppinglistItemsUseCase(), viewModelCImpl.getShoppinglistUseCase()));

          case 803: // com.tornevia.android.recipebox.collectionhome.CollectionHomeViewModel 
          return (T) viewModelCImpl.injectCollectionHomeViewModel(new CollectionHomeViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestCollectionListOfUserUseCase(), viewModelCImpl.getCollectionListOfUserUseCase(), viewModelCImpl.requestInsertCollectionUseCase(), new UiCollectionMapper()));

          case 804: // com.tornevia.android.recipebox.collection.CollectionViewModel 
          return (T) viewModelCImpl.injectCollectionViewModel(new CollectionViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestRecipeListOfCollectionUseCase(), viewModelCImpl.getRecipeListOfCollectionUseCase(), viewModelCImpl.requestRecipeCollectionUseCase(), viewModelCImpl.requestUpdateCollectionUseCase(), viewModelCImpl.requestDeleteCollectionUseCase(), viewModelCImpl.requestDeleteRecipesOfCollectionUseCase(), new UiCollectionRecipeMapper()));
          case 900: // com.tornevia.android.recipebox.mealplan.MealPlanViewModel 
          return (T) viewModelCImpl.injectMealPlanViewModel(new MealPlanViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.getMealPlanItemsUseCase(), viewModelCImpl.requestMealPlanItemsUseCase(), viewModelCImpl.clearMealPlanUseCase(), viewModelCImpl.deleteMealPlanItemsUseCase(), viewModelCImpl.setMealPlanCalendarModeUseCase(), new UiMealPlanItemMapper()));

          case 901: // com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel 
          return (T) viewModelCImpl.injectMealPlanEditorViewModel(new MealPlanEditorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestUpdateMealPlanItemUseCase(), viewModelCImpl.uploadImageUseCase()));

          case 902: // com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorViewModel 
          return (T) viewModelCImpl.injectMealPlanItemSelectorViewModel(new MealPlanItemSelectorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestRecipeListOfMarkedUseCase(), viewModelCImpl.getRecipeListOfMarkedUseCase(), viewModelCImpl.requestCustomFoodListOfUserUseCase(), viewModelCImpl.getCustomFoodListOfUserUseCase(), viewModelCImpl.parseLinkUseCase(), viewModelCImpl.requestRecipeSimpleDetailUseCase()));

          case 903: // com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel 
          return (T) viewModelCImpl.injectCheckedPageViewModel(new CheckedPageViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.insertMealPlanItemUseCase(), viewModelCImpl.uploadImageUseCase()));

          case 904: // com.tornevia.android.recipebox.mealplanposter.MealPlanPosterViewModel 
          return (T) viewModelCImpl.injectMealPlanPosterViewModel(new MealPlanPosterViewModel(viewModelCImpl.getUserDataUseCase(), new UiMealPlanItemMapper()));

          case 905: // com.tornevia.android.recipebox.searchfood.SearchFoodViewModel 
          return (T) viewModelCImpl.injectSearchFoodViewModel(new SearchFoodViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestSearchFoodUseCase(), viewModelCImpl.getFoodListUseCase()));

          case 906: // com.tornevia.android.recipebox.customfood.CustomFoodViewModel 
          return (T) viewModelCImpl.injectCustomFoodViewModel(new CustomFoodViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.getCustomFoodUseCase(), viewModelCImpl.requestCustomFoodDetailUseCase(), viewModelCImpl.requestDeleteCustomFoodUseCase(), viewModelCImpl.getMealPlanItemLogUseCase(), viewModelCImpl.requestMealPlanItemLogUseCase(), viewModelCImpl.insertShoppinglistItemsUseCase(), new UiLogItemMapper()));

          case 907: // com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel 
          return (T) viewModelCImpl.injectTdeeCalculatorViewModel(new TdeeCalculatorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestUpdateUserTdeeUseCase()));

          case 908: // com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorViewModel 
          return (T) viewModelCImpl.injectStoreFoodSelectorViewModel(new StoreFoodSelectorViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestCustomFoodListOfStoreUseCase(), viewModelCImpl.getCustomFoodListOfStoreUseCase(), new UiCustomFoodMapper()));

          case 1000: // com.tornevia.android.recipebox.pantry.PantryViewModel 
          return (T) viewModelCImpl.injectPantryViewModel(new PantryViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.requestPantryItemsUseCase(), viewModelCImpl.getPantryItemsUseCase(), viewModelCImpl.requestUpdatePantryItemQuantityUseCase(), viewModelCImpl.deletePantryItemsUseCase(), viewModelCImpl.insertShoppinglistItemsUseCase(), new UiPantryMapper()));

          case 1001: // com.tornevia.android.recipebox.pantryeditor.PantryEditorViewModel 
          return (T) viewModelCImpl.injectPantryEditorViewModel(new PantryEditorViewModel(viewModelCImpl.getUserDataUseCase(), singletonCImpl.ioDispatcher(), viewModelCImpl.deletePantryItemUseCase(), viewModelCImpl.insertPantryItemsUseCase(), viewModelCImpl.updatePantryItemUseCase(), viewModelCImpl.putItemCategoryUseCase(), viewModelCImpl.getPantryItemUseCase()));

          case 1002: // com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorViewModel 
          return (T) viewModelCImpl.injectPantryBatchEditorViewModel(new PantryBatchEditorViewModel(viewModelCImpl.getUserDataUseCase(), singletonCImpl.ioDispatcher(), viewModelCImpl.batchUpdatePantryItemsUseCase(), viewModelCImpl.putItemCategoryUseCase()));

          case 1003: // com.tornevia.android.recipebox.store.StoreViewModel 
          return (T) viewModelCImpl.injectStoreViewModel(new StoreViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.getStoreUseCase(), viewModelCImpl.requestStoreDetailUseCase(), viewModelCImpl.requestDeleteStoreUseCase(), viewModelCImpl.getCustomFoodListOfStoreUseCase(), viewModelCImpl.requestCustomFoodListOfStoreUseCase(), viewModelCImpl.insertShoppinglistItemsUseCase(), viewModelCImpl.storeRemoveCustomFoodsUseCase(), new UiCustomFoodMapper()));

          case 1004: // com.tornevia.android.recipebox.storesquare.StoreSquareViewModel 
          return (T) viewModelCImpl.injectStoreSquareViewModel(new StoreSquareViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestStoreListOfUserUseCase(), viewModelCImpl.getStoreListOfUserUseCase(), viewModelCImpl.requestDeleteStoreUseCase(), new UiStoreMapper()));

          case 1006: // com.tornevia.android.recipebox.tagsquare.TagSquareViewModel 
          return (T) viewModelCImpl.injectTagSquareViewModel(new TagSquareViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestStoreTagsSquareOfUserUseCase(), viewModelCImpl.getStoreTagsSquareOfUserUseCase(), viewModelCImpl.requestCustomFoodTagsSquareOfUserUseCase(), viewModelCImpl.getCustomFoodTagsSquareOfUserUseCase()));

          case 1007: // com.tornevia.android.recipebox.tagstore.TagStoreViewModel 
          return (T) viewModelCImpl.injectTagStoreViewModel(new TagStoreViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.requestStoreListOfTagUseCase(), viewModelCImpl.getStoreListOfTagUseCase(), viewModelCImpl.requestDeleteStoreUseCase(), new UiStoreMapper()));

          case 1008: // com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodViewModel 
          return (T) viewModelCImpl.injectTagCustomFoodViewModel(new TagCustomFoodViewModel(singletonCImpl.ioDispatcher(), viewModelCImpl.getUserDataUseCase(), viewModelCImpl.requestCustomFoodListOfTagUseCase(), viewModelCImpl.getCustomFoodListOfTagUseCase(), viewModelCImpl.requestDeleteCustomFoodUseCase(), viewModelCImpl.insertShoppinglistItemsUseCase(), new UiCustomFoodMapper()));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends RecipeBoxApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * ActivityRetainedModule binds CommonRepository to CommonManager without a scope, so each user
     * gets a new one over the singleton API and preferences.
     */
    private CommonManager commonManager() {
      return new CommonManager(singletonCImpl.provideRecipeBoxApiProvider.get(), singletonCImpl.recipeBoxPreferences(), new ApiMeMapper(), new ApiAppInfoMapper(), new ApiVipPaymentMapper());
    }

    /**
     * ActivityRetainedModule binds RecipeRepository to RecipeManager without a scope.
     */
    private RecipeManager recipeManager() {
      return new RecipeManager(singletonCImpl.provideRecipeBoxApiProvider.get(), singletonCImpl.recipeRoomDataSource(), singletonCImpl.recipeBoxPreferences(), new ApiRecipeDetailMapper(new ApiRecipeMarkMapper(), new ApiRecipeMapper()), new ApiPaginationMapper(), new ApiRecipeMarkMapper(), new ApiRecipeMapper());
    }

    /**
     * ActivityRetainedModule binds MealPlanRepository to MealPlanManager without a scope.
     */
    private MealPlanManager mealPlanManager() {
      return new MealPlanManager(singletonCImpl.provideRecipeBoxApiProvider.get(), singletonCImpl.mealPlanRoomDataSource(), singletonCImpl.recipeBoxPreferences(), new ApiMealPlanItemMapper());
    }

    /**
     * ActivityRetainedModule binds CollectionRepository to CollectionManager without a scope.
     */
    private CollectionManager collectionManager() {
      return new CollectionManager(singletonCImpl.provideRecipeBoxApiProvider.get(), singletonCImpl.collectionRoomDataSource(), singletonCImpl.recipeBoxPreferences(), new ApiRecipeCollectionMapper(), new ApiCollectionRecipeMapper(new ApiRecipeDetailMapper(new ApiRecipeMarkMapper(), new ApiRecipeMapper())), new ApiPaginationMapper());
    }

    /**
     * ActivityRetainedModule binds ShoppinglistRepository to ShoppinglistManager without a scope.
     */
    private ShoppinglistManager shoppinglistManager() {
      return new ShoppinglistManager(singletonCImpl.provideRecipeBoxApiProvider.get(), singletonCImpl.shoppinglistRoomDataSource(), singletonCImpl.recipeBoxPreferences(), new ApiShoppinglistWithItemMapper(new ApiShoppinglistMapper(), new ApiShoppinglistItemMapper()), new ApiShoppinglistMapper(), new ApiAddToShoppinglistResultMapper());
    }

    /**
     * ActivityRetainedModule binds StoreRepository to StoreManager without a scope.
     */
    private StoreManager storeManager() {
      return new StoreManager(singletonCImpl.provideRecipeBoxApiProvider.get(), singletonCImpl.storeRoomDataSource(), singletonCImpl.recipeBoxPreferences(), new ApiStoreMapper(new ApiCommonTagMapper()), new ApiCustomFoodMapper(new ApiCommonTagMapper()), new ApiFoodMapper(), new ApiPaginationMapper(), new ApiCommonTagMapper(), new ApiDefaultStoreMapper());
    }

    /**
     * ActivityRetainedModule binds PantryRepository to PantryManager without a scope.
     */
    private PantryManager pantryManager() {
      return new PantryManager(singletonCImpl.provideRecipeBoxApiProvider.get(), singletonCImpl.pantryRoomDataSource(), singletonCImpl.recipeBoxPreferences(), new ApiPantryItemMapper());
    }

    /**
     * ActivityRetainedModule binds PantryRepository to PantryManager without a scope.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends RecipeBoxApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class SingletonCImpl extends RecipeBoxApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<DataStore<UserPreferences>> providesUserPreferencesDataStoreProvider;

    private Provider<RecipeBoxApi> provideRecipeBoxApiProvider;

    private Provider<RecipeBoxDatabase> provideDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    private CoroutineDispatcher ioDispatcher() {
      return DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
    }

    private RecipeBoxPreferences recipeBoxPreferences() {
      return new RecipeBoxPreferences(providesUserPreferencesDataStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OkHttpClient okHttpClient() {
      return ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApiModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(new LoggingInterceptor()), new NetworkStatusInterceptor(new ConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))), new AuthenticationInterceptor(recipeBoxPreferences()), new ResponseStatusInterceptor(recipeBoxPreferences()));
    }

    private RecipeRoomDataSource recipeRoomDataSource() {
      return new RecipeRoomDataSource(provideDatabaseProvider.get(), CacheModule_Companion_ProvideRecipoDaoFactory.provideRecipoDao(provideDatabaseProvider.get()));
    }

    private MealPlanRoomDataSource mealPlanRoomDataSource() {
      return new MealPlanRoomDataSource(provideDatabaseProvider.get(), CacheModule_Companion_ProvideMealPlanDaoFactory.provideMealPlanDao(provideDatabaseProvider.get()));
    }

    private CollectionRoomDataSource collectionRoomDataSource() {
      return new CollectionRoomDataSource(provideDatabaseProvider.get(), CacheModule_Companion_ProvideCollectionDaoFactory.provideCollectionDao(provideDatabaseProvider.get()), CacheModule_Companion_ProvideRecipoDaoFactory.provideRecipoDao(provideDatabaseProvider.get()), recipeRoomDataSource());
    }

    private ShoppinglistRoomDataSource shoppinglistRoomDataSource() {
      return new ShoppinglistRoomDataSource(provideDatabaseProvider.get(), CacheModule_Companion_ProvideShoppinglistDaoFactory.provideShoppinglistDao(provideDatabaseProvider.get()));
    }

    private StoreRoomDataSource storeRoomDataSource() {
      return new StoreRoomDataSource(provideDatabaseProvider.get(), CacheModule_Companion_ProvideStoreDaoFactory.provideStoreDao(provideDatabaseProvider.get()));
    }

    private PantryRoomDataSource pantryRoomDataSource() {
      return new PantryRoomDataSource(provideDatabaseProvider.get(), CacheModule_Companion_ProvidePantryDaoFactory.providePantryDao(provideDatabaseProvider.get()));
    }

    private Retrofit.Builder retrofitBuilder() {
      return ApiModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
      this.providesUserPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<UserPreferences>>(singletonCImpl, 0));
      this.provideRecipeBoxApiProvider = DoubleCheck.provider(new SwitchingProvider<RecipeBoxApi>(singletonCImpl, 2));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RecipeBoxDatabase>(singletonCImpl, 100));
    }

    @Override
    public void injectRecipeBoxApplication(RecipeBoxApplication recipeBoxApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.datastore.core.DataStore<com.tornevia.android.recipebox.UserPreferences> 
          return (T) DataStoreModule_ProvidesUserPreferencesDataStoreFactory.providesUserPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ioDispatcher(), singletonCImpl.providesCoroutineScopeProvider.get(), new UserPreferencesSerializer());

          case 1: // @com.tornevia.android.recipebox.common.data.di.ApplicationScope kotlinx.coroutines.CoroutineScope 
          return (T) CoroutineScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 2: // com.tornevia.android.recipebox.common.data.api.RecipeBoxApi 
          return (T) ApiModule_ProvideRecipeBoxApiFactory.provideRecipeBoxApi(singletonCImpl.retrofitBuilder());

          case 100: // com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase 
          return (T) CacheModule_Companion_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
