/*
 * Builds the application's dependency graph as a tree of nested Dagger Hilt components. At the top
 * is one singleton component; below it is a retained component per retained activity scope. Below
 * that come activity, fragment, view, view-with-fragment and ViewModel components, and a service
 * component hangs directly off the singleton. Each builder captures its parents, requires one
 * Android object and constructs the matching component. The singleton component lazily holds one
 * API client, one Room database and one preferences object. The retained component holds one
 * instance of each of seven repositories built from them, and the ViewModel component turns a
 * class-name lookup into a freshly built ViewModel whose use cases wrap those shared repositories.
 */
package com.tornevia.android.recipebox;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionDialog;
import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionViewModel;
import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.addtolist.presentation.AddToListDialog;
import com.tornevia.android.recipebox.addtolist.presentation.AddToListViewModel;
import com.tornevia.android.recipebox.addtolist.presentation.AddToListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.categorylist.CategoryListFragment;
import com.tornevia.android.recipebox.categorylist.CategoryListViewModel;
import com.tornevia.android.recipebox.categorylist.CategoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesFragment;
import com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesViewModel;
import com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.collectionrecipes.usecases.DeleteCollection;
import com.tornevia.android.recipebox.collectionrecipes.usecases.DeleteCollectionRecipes;
import com.tornevia.android.recipebox.collectionrecipes.usecases.GetCollectionRecipes;
import com.tornevia.android.recipebox.collectionrecipes.usecases.RequestCollectionRecipes;
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameDialog;
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameViewModel;
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareFragment;
import com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareViewModel;
import com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.common.data.api.ConnectionManager;
import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi;
import com.tornevia.android.recipebox.common.data.api.interceptors.AuthenticationInterceptor;
import com.tornevia.android.recipebox.common.data.api.interceptors.LoggingInterceptor;
import com.tornevia.android.recipebox.common.data.api.interceptors.NetworkStatusInterceptor;
import com.tornevia.android.recipebox.common.data.api.interceptors.ResponseStatusInterceptor;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAppInfoMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCommonItemMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCustomFoodMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiDailyStatisticMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiFoodMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMeMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMealPlanItemMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPantryItemMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPendingShoppinglistItemsResultMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeCollectionMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistWithCountMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiTopicMapper;
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiVipPaymentMapper;
import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase;
import com.tornevia.android.recipebox.common.data.cache.RoomCache;
import com.tornevia.android.recipebox.common.data.cache.daos.CategoryDao;
import com.tornevia.android.recipebox.common.data.cache.daos.FoodDao;
import com.tornevia.android.recipebox.common.data.cache.daos.MealPlanDao;
import com.tornevia.android.recipebox.common.data.cache.daos.PantryDao;
import com.tornevia.android.recipebox.common.data.cache.daos.RecipeDao;
import com.tornevia.android.recipebox.common.data.cache.daos.ShoppinglistDao;
import com.tornevia.android.recipebox.common.data.cache.daos.TopicDao;
import com.tornevia.android.recipebox.common.data.cache.daos.UserDao;
import com.tornevia.android.recipebox.common.data.di.ApiModule;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideApiFactory;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideOkHttpClientFactory;
import com.tornevia.android.recipebox.common.data.di.ApiModule_ProvideRetrofitFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideCategoryDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideDatabaseFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideFoodDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideMealPlanDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvidePantryDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideRecipeDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideShoppinglistDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideTopicDaoFactory;
import com.tornevia.android.recipebox.common.data.di.CacheModule_Companion_ProvideUserDaoFactory;
import com.tornevia.android.recipebox.common.data.preferences.RecipeBoxPreferences;
import com.tornevia.android.recipebox.common.data.repositories.CommonRepositoryImpl;
import com.tornevia.android.recipebox.common.data.repositories.FoodRepositoryImpl;
import com.tornevia.android.recipebox.common.data.repositories.MealPlanRepositoryImpl;
import com.tornevia.android.recipebox.common.data.repositories.PantryRepositoryImpl;
import com.tornevia.android.recipebox.common.data.repositories.RecipeRepositoryImpl;
import com.tornevia.android.recipebox.common.data.repositories.ShoppinglistRepositoryImpl;
import com.tornevia.android.recipebox.common.data.repositories.TopicRepositoryImpl;
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;
import com.tornevia.android.recipebox.common.domain.repositories.FoodRepository;
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository;
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository;
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository;
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository;
import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository;
import com.tornevia.android.recipebox.common.domain.usecases.CollectRecipe;
import com.tornevia.android.recipebox.common.domain.usecases.CollectionsAddRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.CreateCollection;
import com.tornevia.android.recipebox.common.domain.usecases.CreateItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteSavedRecipe;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItem;
import com.tornevia.android.recipebox.common.domain.usecases.ForkRecipe;
import com.tornevia.android.recipebox.common.domain.usecases.GetCollections;
import com.tornevia.android.recipebox.common.domain.usecases.GetCommonItems;
import com.tornevia.android.recipebox.common.domain.usecases.GetCurrentUid;
import com.tornevia.android.recipebox.common.domain.usecases.GetCurrentUser;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoods;
import com.tornevia.android.recipebox.common.domain.usecases.GetDefaultShoppinglistId;
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories;
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategoriesFlow;
import com.tornevia.android.recipebox.common.domain.usecases.GetSavedRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.RenameCollection;
import com.tornevia.android.recipebox.common.domain.usecases.RequestAppInfo;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollections;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCommonItems;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCreateCustomFood;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoods;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCommonItem;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCommonItem;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertPantryItem;
import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchFoods;
import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchSavedRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglist;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCommonItem;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateDailyStatistic;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateUserTDEE;
import com.tornevia.android.recipebox.common.domain.usecases.SearchFoods;
import com.tornevia.android.recipebox.common.domain.usecases.SearchSavedRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCode;
import com.tornevia.android.recipebox.common.domain.usecases.ShoppinglistPlanToAddMealPlan;
import com.tornevia.android.recipebox.common.domain.usecases.ShoppinglistPlanToAddRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImage;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiCustomFoodEditorMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiCustomFoodMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiDailyStatisticMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiDrawerHeaderMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiFoodDetailMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiFoodMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiMealPlanMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiPantryItemMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiPlanToAddMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeCollectableMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeDetailMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiSavedRecipeMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiShoppinglistItemMapper;
import com.tornevia.android.recipebox.common.utils.CoroutineDispatchersProvider;
import com.tornevia.android.recipebox.commonitem.presentation.CommonItemFragment;
import com.tornevia.android.recipebox.commonitem.presentation.CommonItemViewModel;
import com.tornevia.android.recipebox.commonitem.presentation.CommonItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditor;
import com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditorViewModel;
import com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistDialog;
import com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistViewModel;
import com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.copyshoppinglist.usecases.RequestCopyShoppinglist;
import com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistDialog;
import com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistViewModel;
import com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.createshoppinglist.usecases.RequestCreateShoppinglist;
import com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIDialog;
import com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIViewModel;
import com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditor;
import com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditorViewModel;
import com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodViewModel;
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsFragment;
import com.tornevia.android.recipebox.customfoods.usecases.RequestDeleteCustomFoods;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyEditor;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyViewModel;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientEditor;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientViewModel;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.deleteaccount.presentation.DeleteAccountFragment;
import com.tornevia.android.recipebox.deleteaccount.presentation.DeleteAccountViewModel;
import com.tornevia.android.recipebox.deleteaccount.presentation.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.deleteaccount.usecases.RequestDeleteAccount;
import com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailFragment;
import com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailViewModel;
import com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.fooddetail.usecases.GetFood;
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsDialog;
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel;
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodFragment;
import com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodViewModel;
import com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodFragment;
import com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodViewModel;
import com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeFragment;
import com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeViewModel;
import com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.insertmealplan.usecases.RequestSavedRecipes;
import com.tornevia.android.recipebox.login.presentation.LoginActivity;
import com.tornevia.android.recipebox.login.presentation.LoginViewModel;
import com.tornevia.android.recipebox.login.presentation.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.login.presentation.login.LoginFragment;
import com.tornevia.android.recipebox.login.presentation.login.LoginFragmentViewModel;
import com.tornevia.android.recipebox.login.presentation.login.LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.login.presentation.register.RegisterFragment;
import com.tornevia.android.recipebox.login.presentation.register.RegisterFragmentViewModel;
import com.tornevia.android.recipebox.login.presentation.register.RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragment;
import com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragmentViewModel;
import com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragment;
import com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel;
import com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.login.usecases.GetAgreePrivacyFlag;
import com.tornevia.android.recipebox.login.usecases.Login;
import com.tornevia.android.recipebox.login.usecases.Register;
import com.tornevia.android.recipebox.login.usecases.ResetPassword;
import com.tornevia.android.recipebox.login.usecases.StoreAgreePrivacyFlag;
import com.tornevia.android.recipebox.main.presentation.MainActivity;
import com.tornevia.android.recipebox.main.presentation.MainActivityViewModel;
import com.tornevia.android.recipebox.main.presentation.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.main.usecases.GetAppAction;
import com.tornevia.android.recipebox.main.usecases.Logout;
import com.tornevia.android.recipebox.main.usecases.RequestGetMe;
import com.tornevia.android.recipebox.main.usecases.SetHasNewAppVersion;
import com.tornevia.android.recipebox.mealplan.presentation.MealPlanFragment;
import com.tornevia.android.recipebox.mealplan.presentation.MealPlanViewModel;
import com.tornevia.android.recipebox.mealplan.presentation.MealPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.mealplan.presentation.editor.EditorDialog;
import com.tornevia.android.recipebox.mealplan.presentation.editor.EditorViewModel;
import com.tornevia.android.recipebox.mealplan.presentation.editor.EditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.mealplan.usecases.ClearMealPlan;
import com.tornevia.android.recipebox.mealplan.usecases.DeleteItem;
import com.tornevia.android.recipebox.mealplan.usecases.GetMealPlanItems;
import com.tornevia.android.recipebox.mealplan.usecases.GetStatistic;
import com.tornevia.android.recipebox.mealplan.usecases.RequestMealPlanItems;
import com.tornevia.android.recipebox.mealplan.usecases.RequestStatistic;
import com.tornevia.android.recipebox.mealplan.usecases.UpdateItem;
import com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataFragment;
import com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataViewModel;
import com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.mealplandata.usecases.RequestDailyStatistic;
import com.tornevia.android.recipebox.mine.presentation.MineFragment;
import com.tornevia.android.recipebox.mine.presentation.MineViewModel;
import com.tornevia.android.recipebox.mine.presentation.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.pantry.presentation.PantryFragment;
import com.tornevia.android.recipebox.pantry.presentation.PantryViewModel;
import com.tornevia.android.recipebox.pantry.presentation.PantryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.pantry.usecases.GetPantryItems;
import com.tornevia.android.recipebox.pantry.usecases.RequestDeletePantryItems;
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItems;
import com.tornevia.android.recipebox.pantry.usecases.RequestRefreshPantryItemsPurchase;
import com.tornevia.android.recipebox.pantry.usecases.RequestUpdatePantryItemAmount;
import com.tornevia.android.recipebox.pantry.usecases.UpdatePantryItemAmount;
import com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditor;
import com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditorViewModel;
import com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.pantryeditor.usecases.RequestEditPantryItem;
import com.tornevia.android.recipebox.parselink.presentation.ParseLinkFragment;
import com.tornevia.android.recipebox.parselink.presentation.ParseLinkViewModel;
import com.tornevia.android.recipebox.parselink.presentation.ParseLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.parselink.usecases.RequestParseLink;
import com.tornevia.android.recipebox.payment.presentation.PaymentFragment;
import com.tornevia.android.recipebox.payment.presentation.PaymentViewModel;
import com.tornevia.android.recipebox.payment.presentation.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.payment.usecases.CreateAlipayOrder;
import com.tornevia.android.recipebox.payment.usecases.RequestVipPayment;
import com.tornevia.android.recipebox.payment.usecases.UpdateAccountInfo;
import com.tornevia.android.recipebox.recipe.presentation.RecipeFragment;
import com.tornevia.android.recipebox.recipe.presentation.RecipeViewModel;
import com.tornevia.android.recipebox.recipe.presentation.RecipeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.recipe.usecases.GetRecipe;
import com.tornevia.android.recipebox.recipe.usecases.RequestGetRecipeDetail;
import com.tornevia.android.recipebox.recipe.usecases.RequestMasterRecipe;
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorDialog;
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorViewModel;
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorDialog;
import com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorViewModel;
import com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.recipeeditor.usecases.RequestCreateOrEditRecipe;
import com.tornevia.android.recipebox.recipeeditor.usecases.RequestRecipe;
import com.tornevia.android.recipebox.savedrecipes.presentation.SavedRecipesFragment;
import com.tornevia.android.recipebox.savedrecipes.presentation.SavedRecipesViewModel;
import com.tornevia.android.recipebox.savedrecipes.presentation.SavedRecipesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.searchfood.presentation.SearchFoodFragment;
import com.tornevia.android.recipebox.searchfood.presentation.SearchFoodViewModel;
import com.tornevia.android.recipebox.searchfood.presentation.SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchByNameFragment;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchByNameViewModel;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchByNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchSavedFragment;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchSavedViewModel;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchSavedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientFragment;
import com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientViewModel;
import com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestCollectRecipe;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipesByIngredient;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipesByName;
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistFragment;
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistViewModel;
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.shoppinglist.usecases.CheckShoppinglistItem;
import com.tornevia.android.recipebox.shoppinglist.usecases.ClearShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.DeleteCheckedItems;
import com.tornevia.android.recipebox.shoppinglist.usecases.DeleteShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.GetShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.RequestCheckedItemsAddToPantry;
import com.tornevia.android.recipebox.shoppinglist.usecases.RequestShoppinglist;
import com.tornevia.android.recipebox.shoppinglist.usecases.SetDefaultShoppinglist;
import com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditor;
import com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditorViewModel;
import com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.shoppinglistitemeditor.usecases.RequestEditItem;
import com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsDialog;
import com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsViewModel;
import com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.shoppinglistlists.usecases.ReqeustShoppinglistLists;
import com.tornevia.android.recipebox.tdee.presentation.TdeeCalculatorFragment;
import com.tornevia.android.recipebox.tdee.presentation.TdeeViewModel;
import com.tornevia.android.recipebox.tdee.presentation.TdeeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesFragment;
import com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesViewModel;
import com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.topicrecipes.usecases.GetTopicRecipes;
import com.tornevia.android.recipebox.topicrecipes.usecases.RequestTopicRecipes;
import com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareFragment;
import com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareViewModel;
import com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.topicsquare.usecases.GetTopics;
import com.tornevia.android.recipebox.topicsquare.usecases.RequestGetTopics;
import com.tornevia.android.recipebox.usecoupon.presentation.UseCouponDialog;
import com.tornevia.android.recipebox.usecoupon.presentation.UseCouponViewModel;
import com.tornevia.android.recipebox.usecoupon.presentation.UseCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.usecoupon.usecases.UseCoupon;
import com.tornevia.android.recipebox.welcome.presentation.WelcomeFragment;
import com.tornevia.android.recipebox.welcome.presentation.WelcomeViewModel;
import com.tornevia.android.recipebox.welcome.presentation.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tornevia.android.recipebox.welcome.usecases.UserIsReady;

import dagger.hilt.android.ActivityRetainedLifecycle;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for the graph; it has no instance state and is reached only through builder(). The
 * nested private classes do the work. Each builder collects one required Android object, and each
 * component implementation keeps references to all of its ancestors, so any binding can reach
 * upward to the singleton level. The suppressed warnings cover the raw Provider casts used where a
 * typed provider is stored as an interface-typed or ViewModel-typed provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRecipeBoxApplication_HiltComponents_SingletonC {
  // Private constructor, so the class is never instantiated; callers go through builder().
  private DaggerRecipeBoxApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh, empty builder on each call; build() on it throws until
  // applicationContextModule has been supplied.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only module this graph keeps an instance of; it supplies the Application and Context
     * used by the preferences, the database and the connection manager. Stays null until
     * applicationContextModule(...) is called.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Deprecated setter: the argument is null-checked and then discarded, so passing a configured
     * ApiModule changes nothing in the built graph, because the API bindings are reached through
     * static factory methods. A null argument still throws.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Null-checks and stores the module, so a null argument fails here rather than at build();
     * calling it twice keeps only the last module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same contract as apiModule: the argument is null-checked and dropped, and it has no effect
     * on what build() produces.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if the
     * setter was never called. Otherwise the singleton component is constructed, which only wires
     * lazy providers and creates no API client, database or preferences object yet. Calling
     * build() twice yields two independent graphs with separate API clients and separate
     * databases.
     */
    public RecipeBoxApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates retained components. It needs no Android object, so build() always succeeds, and each
  // call yields a new ActivityRetainedCImpl with its own set of repository instances.
  private static final class ActivityRetainedCBuilder implements RecipeBoxApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Keeps only the singleton component, the retained component's single parent.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ActivityRetainedC build() {
      // Constructing the retained component wires its providers but builds no repository until one
      // is first requested.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builder for an activity-level component, bound to the retained component it was obtained from;
  // the activity must be set before build().
  private static final class ActivityCBuilder implements RecipeBoxApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Filled by activity(...); build() throws IllegalStateException if it is still null.
     */
    private Activity activity;

    /**
     * Stores both ancestors at creation, leaving only the activity to be supplied.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null-checks and stores the activity, returning this builder for chaining; a second call
     * replaces the earlier activity.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Passes both ancestors on, so the new ActivityCImpl reaches the same singletons and the same
     * retained repositories as every sibling activity component built under that retained
     * component.
     */
    @Override
    public RecipeBoxApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for fragment components. It carries all three ancestors so that fragments share the
  // activity's ViewModel factory and the retained repositories.
  private static final class FragmentCBuilder implements RecipeBoxApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * Ancestors are captured when the activity component creates this builder; only the fragment
     * is left to set.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null at once, then stores the fragment and returns the builder for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * A missing fragment(...) call throws IllegalStateException here; because the setter
     * null-checks, a null fragment never reaches this point.
     */
    @Override
    public RecipeBoxApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views attached to a fragment. It is the deepest level and captures four ancestors,
  // including the fragment component.
  private static final class ViewWithFragmentCBuilder implements RecipeBoxApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * All four ancestors are fixed when the fragment component hands out this builder; only the
     * view remains.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Same contract as the other setters: null throws immediately, otherwise the view is stored
     * and the builder returned.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if view(...) was never called; otherwise builds the component with the same ancestor
     * references its fragment component holds.
     */
    @Override
    public RecipeBoxApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity; unlike the view-with-fragment builder, its
  // chain has no fragment component.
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

    /**
     * Null throws at once; otherwise the view is stored and the builder is returned for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when no view was given, then builds a view component under
      // this activity.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for the per-ViewModel component. It hangs off the retained component, not off an
  // activity, so the ViewModels it creates reach the retained repositories but no activity or
  // fragment object.
  private static final class ViewModelCBuilder implements RecipeBoxApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The saved-state handle for the ViewModel being created; it must be supplied before build().
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after a null check and returns this builder.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Throws IllegalStateException if savedStateHandle(...) was not called. Otherwise it builds a
     * component whose constructor immediately wires its 51 lazy ViewModel providers, none of which
     * creates anything yet.
     */
    @Override
    public RecipeBoxApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builder for service components. Services sit directly below the singleton component and so do
  // not see the retained repositories.
  private static final class ServiceCBuilder implements RecipeBoxApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null-checked, stored, and the builder returned for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RecipeBoxApplication_HiltComponents.ServiceC build() {
      // A missing service throws IllegalStateException at build time; otherwise the service
      // component is built under the singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views created inside a fragment. It stores its whole ancestor chain but declares
  // no bindings of its own, so construction does nothing beyond storing those references.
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

  // Fragment-level component. It exposes the shared ViewModel factory, creates child view
  // components and accepts injection calls for the app's dialogs and fragments, none of which is
  // given any field here.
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

    /**
     * Delegates to the owning activity component, so a fragment's ViewModels come from the same
     * key set and the same retained component as the activity's. A repository a fragment ViewModel
     * receives is the very instance an activity ViewModel in that scope receives.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment and its ancestors; the caller must
     * still supply the view before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so nothing is assigned to the dialog; the same holds for every inject
     * method in this class, and such a screen obtains its dependencies only through its ViewModel.
     */
    @Override
    public void injectAddToCollectionDialog(AddToCollectionDialog addToCollectionDialog) {
    }

    @Override
    public void injectAddToListDialog(AddToListDialog addToListDialog) {
    }

    @Override
    public void injectCHIDialog(CHIDialog cHIDialog) {
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    }

    @Override
    public void injectCollectionRecipesFragment(CollectionRecipesFragment collectionRecipesFragment) {
    }

    @Override
    public void injectCollectionRenameDialog(CollectionRenameDialog collectionRenameDialog) {
    }

    @Override
    public void injectCollectionSquareFragment(CollectionSquareFragment collectionSquareFragment) {
    }

    @Override
    public void injectCommonItemEditor(CommonItemEditor commonItemEditor) {
    }

    @Override
    public void injectCommonItemFragment(CommonItemFragment commonItemFragment) {
    }

    @Override
    public void injectCopyShoppinglistDialog(CopyShoppinglistDialog copyShoppinglistDialog) {
    }

    @Override
    public void injectCreateShoppinglistDialog(CreateShoppinglistDialog createShoppinglistDialog) {
    }

    @Override
    public void injectCustomFoodEditor(CustomFoodEditor customFoodEditor) {
    }

    @Override
    public void injectCustomFoodsFragment(CustomFoodsFragment customFoodsFragment) {
    }

    @Override
    public void injectDailyStatisticEnergyEditor(DailyStatisticEnergyEditor dailyStatisticEnergyEditor) {
    }

    @Override
    public void injectDailyStatisticNutrientEditor(DailyStatisticNutrientEditor dailyStatisticNutrientEditor) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectEditorDialog(EditorDialog editorDialog) {
    }

    @Override
    public void injectFoodDetailFragment(FoodDetailFragment foodDetailFragment) {
    }

    @Override
    public void injectInsertCustomFoodFragment(InsertCustomFoodFragment insertCustomFoodFragment) {
    }

    @Override
    public void injectInsertFoodFragment(InsertFoodFragment insertFoodFragment) {
    }

    @Override
    public void injectInsertMealPlanItemsDialog(InsertMealPlanItemsDialog insertMealPlanItemsDialog) {
    }

    @Override
    public void injectInsertSavedRecipeFragment(InsertSavedRecipeFragment insertSavedRecipeFragment) {
    }

    @Override
    public void injectItemEditor(ItemEditor itemEditor) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMealPlanDataFragment(MealPlanDataFragment mealPlanDataFragment) {
    }

    @Override
    public void injectMealPlanFragment(MealPlanFragment mealPlanFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectPantryEditor(PantryEditor pantryEditor) {
    }

    @Override
    public void injectPantryFragment(PantryFragment pantryFragment) {
    }

    @Override
    public void injectParseLinkFragment(ParseLinkFragment parseLinkFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectRecipeEditorDialog(RecipeEditorDialog recipeEditorDialog) {
    }

    @Override
    public void injectRecipeFragment(RecipeFragment recipeFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectSavedRecipesFragment(SavedRecipesFragment savedRecipesFragment) {
    }

    @Override
    public void injectSearchByIngredientFragment(SearchByIngredientFragment searchByIngredientFragment) {
    }

    @Override
    public void injectSearchByNameFragment(SearchByNameFragment searchByNameFragment) {
    }

    @Override
    public void injectSearchFoodFragment(SearchFoodFragment searchFoodFragment) {
    }

    @Override
    public void injectSearchSavedFragment(SearchSavedFragment searchSavedFragment) {
    }

    @Override
    public void injectShoppinglistFragment(ShoppinglistFragment shoppinglistFragment) {
    }

    @Override
    public void injectShoppinglistsDialog(ShoppinglistsDialog shoppinglistsDialog) {
    }

    @Override
    public void injectStepEditorDialog(StepEditorDialog stepEditorDialog) {
    }

    @Override
    public void injectTdeeCalculatorFragment(TdeeCalculatorFragment tdeeCalculatorFragment) {
    }

    @Override
    public void injectTopicRecipesFragment(TopicRecipesFragment topicRecipesFragment) {
    }

    @Override
    public void injectTopicSquareFragment(TopicSquareFragment topicSquareFragment) {
    }

    @Override
    public void injectUseCouponDialog(UseCouponDialog useCouponDialog) {
    }

    @Override
    public void injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }
  }

  // Component for views attached directly to an activity; it stores its ancestors and declares no
  // bindings.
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

  // Activity-level component. It builds the Hilt ViewModel factory that both the activity and its
  // fragments use, and it hands out builders for fragment, view and ViewModel components that all
  // share this activity's retained component.
  private static final class ActivityCImpl extends RecipeBoxApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on every call from three parts: the Application obtained through the
     * context module, the ViewModel key set, and a fresh ViewModelCBuilder tied to this activity's
     * retained component. Through that builder, each ViewModel the factory creates gets its own
     * ViewModelCImpl but the retained component's shared repositories.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new set of 51 keys, one per ViewModel class wired in ViewModelCImpl, in the same
     * order as its provider ids 0 to 50. The 51 passed to SetBuilder is the expected size and
     * equals the number of add calls. A ViewModel added to the graph needs a key here as well as
     * an entry in getHiltViewModelMap and a SwitchingProvider case.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(51).add(AddToCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddToListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CHIViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CollectionRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CollectionRenameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CollectionSquareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommonItemEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommonItemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CopyShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomFoodEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyStatisticEnergyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyStatisticNutrientViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoodDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsertCustomFoodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsertFoodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsertMealPlanItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsertSavedRecipeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ItemEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MealPlanDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MealPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PantryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParseLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecipeEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecipeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SavedRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchByIngredientViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchByNameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchSavedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShoppinglistsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StepEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TdeeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TopicRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TopicSquareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UseCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * A new ViewModel component builder on each call, bound to this activity's retained component
     * rather than to the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new fragment builder on each call; the fragment component it produces sends ViewModel
     * creation back to this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new builder for views placed directly in this activity, carrying the same ancestors as the
     * fragment builder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty, so the login activity receives no fields from this graph; injectMainActivity below is
     * empty in the same way.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  // Per-ViewModel component. Its constructor wires one lazy provider for each of 51 ViewModel
  // classes, and getHiltViewModelMap exposes them by class name. Each provider's get() constructs
  // the ViewModel together with brand-new use-case objects, all of which wrap repository instances
  // shared through the retained component.
  private static final class ViewModelCImpl extends RecipeBoxApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One of 51 provider fields, each a SwitchingProvider with a fixed id. None is wrapped in
     * DoubleCheck, so every get() builds a new ViewModel. They are assigned in initialize and read
     * only by getHiltViewModelMap.
     */
    private Provider<AddToCollectionViewModel> addToCollectionViewModelProvider;

    private Provider<AddToListViewModel> addToListViewModelProvider;

    private Provider<CHIViewModel> cHIViewModelProvider;

    private Provider<CategoryListViewModel> categoryListViewModelProvider;

    private Provider<CollectionRecipesViewModel> collectionRecipesViewModelProvider;

    private Provider<CollectionRenameViewModel> collectionRenameViewModelProvider;

    private Provider<CollectionSquareViewModel> collectionSquareViewModelProvider;

    private Provider<CommonItemEditorViewModel> commonItemEditorViewModelProvider;

    private Provider<CommonItemViewModel> commonItemViewModelProvider;

    private Provider<CopyShoppinglistViewModel> copyShoppinglistViewModelProvider;

    private Provider<CreateShoppinglistViewModel> createShoppinglistViewModelProvider;

    private Provider<CustomFoodEditorViewModel> customFoodEditorViewModelProvider;

    private Provider<CustomFoodViewModel> customFoodViewModelProvider;

    private Provider<DailyStatisticEnergyViewModel> dailyStatisticEnergyViewModelProvider;

    private Provider<DailyStatisticNutrientViewModel> dailyStatisticNutrientViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<EditorViewModel> editorViewModelProvider;

    private Provider<FoodDetailViewModel> foodDetailViewModelProvider;

    private Provider<InsertCustomFoodViewModel> insertCustomFoodViewModelProvider;

    private Provider<InsertFoodViewModel> insertFoodViewModelProvider;

    private Provider<InsertMealPlanItemsViewModel> insertMealPlanItemsViewModelProvider;

    private Provider<InsertSavedRecipeViewModel> insertSavedRecipeViewModelProvider;

    private Provider<ItemEditorViewModel> itemEditorViewModelProvider;

    private Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MealPlanDataViewModel> mealPlanDataViewModelProvider;

    private Provider<MealPlanViewModel> mealPlanViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<PantryEditorViewModel> pantryEditorViewModelProvider;

    private Provider<PantryViewModel> pantryViewModelProvider;

    private Provider<ParseLinkViewModel> parseLinkViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<RecipeEditorViewModel> recipeEditorViewModelProvider;

    private Provider<RecipeViewModel> recipeViewModelProvider;

    private Provider<RegisterFragmentViewModel> registerFragmentViewModelProvider;

    private Provider<ResetPasswordFragmentViewModel> resetPasswordFragmentViewModelProvider;

    private Provider<SavedRecipesViewModel> savedRecipesViewModelProvider;

    private Provider<SearchByIngredientViewModel> searchByIngredientViewModelProvider;

    private Provider<SearchByNameViewModel> searchByNameViewModelProvider;

    private Provider<SearchFoodViewModel> searchFoodViewModelProvider;

    private Provider<SearchSavedViewModel> searchSavedViewModelProvider;

    private Provider<ShoppinglistViewModel> shoppinglistViewModelProvider;

    private Provider<ShoppinglistsViewModel> shoppinglistsViewModelProvider;

    private Provider<StepEditorViewModel> stepEditorViewModelProvider;

    private Provider<TdeeViewModel> tdeeViewModelProvider;

    private Provider<TopicRecipesViewModel> topicRecipesViewModelProvider;

    private Provider<TopicSquareViewModel> topicSquareViewModelProvider;

    private Provider<UseCouponViewModel> useCouponViewModelProvider;

    private Provider<VerifyAccountFragmentViewModel> verifyAccountFragmentViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * Both ancestors are stored before initialize runs, because the SwitchingProviders created
     * there copy these fields; calling initialize first would capture nulls and fail on the first
     * get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Use-case factory methods like this one build a new use-case object on every call, and only
     * the repository behind it is shared. Here the recipe repository comes from the retained
     * component's double-checked provider, so every use case built in the same retained scope
     * wraps the same RecipeRepository instance.
     */
    private GetCollections getCollections() {
      return new GetCollections(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private RequestCollections requestCollections() {
      return new RequestCollections(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private CreateCollection createCollection() {
      return new CreateCollection(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Adding recipes to collections goes through the same RecipeRepository that listing and
     * creating collections use; AddToCollectionViewModel takes all four of these collection use
     * cases.
     */
    private CollectionsAddRecipes collectionsAddRecipes() {
      return new CollectionsAddRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Shopping-list use cases take the retained ShoppinglistRepository. For example,
     * AddToListViewModel and ShoppinglistViewModel both call this method and receive distinct
     * GetDefaultShoppinglistId objects around one shared repository.
     */
    private GetDefaultShoppinglistId getDefaultShoppinglistId() {
      return new GetDefaultShoppinglistId(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * The two plan-to-add use cases go only to AddToListViewModel, each as its own object over the
     * shopping-list repository.
     */
    private ShoppinglistPlanToAddRecipes shoppinglistPlanToAddRecipes() {
      return new ShoppinglistPlanToAddRecipes(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private ShoppinglistPlanToAddMealPlan shoppinglistPlanToAddMealPlan() {
      return new ShoppinglistPlanToAddMealPlan(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * Used by four ViewModels: add-to-list, CHI, common-item and pantry. Each receives its own
     * instance built around the retained shopping-list repository.
     */
    private CrateShoppinglistItem crateShoppinglistItem() {
      return new CrateShoppinglistItem(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * Pantry-side use cases take the PantryRepository. RequestCommonItems and GetCommonItems are
     * paired in the CHI and common-item ViewModels, so both halves of each pair share one
     * repository.
     */
    private RequestCommonItems requestCommonItems() {
      return new RequestCommonItems(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private GetCommonItems getCommonItems() {
      return new GetCommonItems(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    /**
     * Category use cases take the CommonRepository rather than the pantry repository.
     * GetItemCategories is injected into the category-list, common-item-editor, item-editor and
     * pantry-editor ViewModels.
     */
    private GetItemCategories getItemCategories() {
      return new GetItemCategories(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private GetItemCategoriesFlow getItemCategoriesFlow() {
      return new GetItemCategoriesFlow(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Creating and deleting categories also go through the CommonRepository, and only
     * CategoryListViewModel receives them.
     */
    private CreateItemCategories createItemCategories() {
      return new CreateItemCategories(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private DeleteItemCategories deleteItemCategories() {
      return new DeleteItemCategories(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Collection-recipe use cases all wrap the RecipeRepository, the same instance that collection
     * listing and renaming use within one retained scope.
     */
    private GetCollectionRecipes getCollectionRecipes() {
      return new GetCollectionRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private RequestCollectionRecipes requestCollectionRecipes() {
      return new RequestCollectionRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private DeleteCollectionRecipes deleteCollectionRecipes() {
      return new DeleteCollectionRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private DeleteCollection deleteCollection() {
      return new DeleteCollection(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Meal-plan insertion wraps the MealPlanRepository and is injected into five ViewModels:
     * collection recipes, insert meal plan items, recipe, saved recipes and topic recipes.
     */
    private RequestInsertMealPlanItems requestInsertMealPlanItems() {
      return new RequestInsertMealPlanItems(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    /**
     * Renaming reuses the RecipeRepository. CollectionRenameViewModel receives it together with
     * createCollection(), each as a separate object over the same repository.
     */
    private RenameCollection renameCollection() {
      return new RenameCollection(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Common-item insert and update go to the common-item editor, and insert also to
     * PantryViewModel; both wrap the pantry repository.
     */
    private RequestInsertCommonItem requestInsertCommonItem() {
      return new RequestInsertCommonItem(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private RequestUpdateCommonItem requestUpdateCommonItem() {
      return new RequestUpdateCommonItem(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private RequestDeleteCommonItem requestDeleteCommonItem() {
      return new RequestDeleteCommonItem(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    /**
     * Pantry insertion is injected into the common-item and pantry-editor ViewModels.
     */
    private RequestInsertPantryItem requestInsertPantryItem() {
      return new RequestInsertPantryItem(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    /**
     * Copying is used only by CopyShoppinglistViewModel, which also receives the sync use case
     * below.
     */
    private RequestCopyShoppinglist requestCopyShoppinglist() {
      return new RequestCopyShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * Sync is used by both the copy dialog and the main shopping-list ViewModel; with one
     * ShoppinglistRepository per retained scope, both act on the same repository object.
     */
    private RequestSyncShoppinglist requestSyncShoppinglist() {
      return new RequestSyncShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private RequestCreateShoppinglist requestCreateShoppinglist() {
      return new RequestCreateShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * Food use cases take the FoodRepository. Custom-food listing, through getCustomFoods and
     * requestCustomFoods, is shared by the custom-food and insert-custom-food ViewModels.
     */
    private RequestCreateCustomFood requestCreateCustomFood() {
      return new RequestCreateCustomFood(activityRetainedCImpl.bindFoodRepositoryProvider.get());
    }

    private RequestCustomFoods requestCustomFoods() {
      return new RequestCustomFoods(activityRetainedCImpl.bindFoodRepositoryProvider.get());
    }

    private GetCustomFoods getCustomFoods() {
      return new GetCustomFoods(activityRetainedCImpl.bindFoodRepositoryProvider.get());
    }

    /**
     * Custom-food deletion goes only to CustomFoodViewModel, over the same FoodRepository as the
     * listing use cases.
     */
    private RequestDeleteCustomFoods requestDeleteCustomFoods() {
      return new RequestDeleteCustomFoods(activityRetainedCImpl.bindFoodRepositoryProvider.get());
    }

    /**
     * The only use case here that is built from two repositories: the meal-plan repository comes
     * first and the common repository second, mirroring the constructor. The energy and nutrient
     * editor ViewModels each receive a separate instance.
     */
    private RequestUpdateDailyStatistic requestUpdateDailyStatistic() {
      return new RequestUpdateDailyStatistic(activityRetainedCImpl.bindMealPlanRepositoryProvider.get(), activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Account deletion goes through the CommonRepository, the same repository that login, logout
     * and the user lookups use.
     */
    private RequestDeleteAccount requestDeleteAccount() {
      return new RequestDeleteAccount(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Meal-plan item edits: DeleteItem and UpdateItem both go to EditorViewModel and share the
     * retained MealPlanRepository.
     */
    private DeleteItem deleteItem() {
      return new DeleteItem(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    private UpdateItem updateItem() {
      return new UpdateItem(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    /**
     * Food detail and food search use cases all wrap the FoodRepository; requestSearchFoods is
     * built separately for InsertFoodViewModel and SearchFoodViewModel.
     */
    private GetFood getFood() {
      return new GetFood(activityRetainedCImpl.bindFoodRepositoryProvider.get());
    }

    private SearchFoods searchFoods() {
      return new SearchFoods(activityRetainedCImpl.bindFoodRepositoryProvider.get());
    }

    private RequestSearchFoods requestSearchFoods() {
      return new RequestSearchFoods(activityRetainedCImpl.bindFoodRepositoryProvider.get());
    }

    /**
     * Returns the RequestSavedRecipes from the insertmealplan.usecases package, which is what
     * InsertSavedRecipeViewModel takes; a different class with the same simple name is built by
     * requestSavedRecipes2.
     */
    private RequestSavedRecipes requestSavedRecipes() {
      return new RequestSavedRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private GetSavedRecipes getSavedRecipes() {
      return new GetSavedRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Saved-recipe search wraps the RecipeRepository and goes only to InsertSavedRecipeViewModel.
     */
    private SearchSavedRecipes searchSavedRecipes() {
      return new SearchSavedRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Editing and deleting shopping-list items both wrap the ShoppinglistRepository;
     * deleteShoppinglistItem is injected into both the item editor and the main shopping-list
     * ViewModel.
     */
    private RequestEditItem requestEditItem() {
      return new RequestEditItem(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private DeleteShoppinglistItem deleteShoppinglistItem() {
      return new DeleteShoppinglistItem(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * Login and the privacy-flag use cases all wrap the CommonRepository. The flag is read by
     * LoginFragmentViewModel and stored by LoginViewModel through separate use-case objects, over
     * one repository when both ViewModels are created under the same retained component.
     */
    private Login login() {
      return new Login(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private GetAgreePrivacyFlag getAgreePrivacyFlag() {
      return new GetAgreePrivacyFlag(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private StoreAgreePrivacyFlag storeAgreePrivacyFlag() {
      return new StoreAgreePrivacyFlag(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Main-screen use cases take the CommonRepository; getAppAction and getCurrentUser are also
     * built for MineViewModel.
     */
    private GetAppAction getAppAction() {
      return new GetAppAction(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private GetCurrentUser getCurrentUser() {
      return new GetCurrentUser(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private SetHasNewAppVersion setHasNewAppVersion() {
      return new SetHasNewAppVersion(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Fetching the current user and the app info goes only to MainActivityViewModel, together with
     * logout, over the CommonRepository.
     */
    private RequestGetMe requestGetMe() {
      return new RequestGetMe(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private RequestAppInfo requestAppInfo() {
      return new RequestAppInfo(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private Logout logout() {
      return new Logout(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * The daily statistic request wraps the MealPlanRepository and is the single use case
     * MealPlanDataViewModel receives.
     */
    private RequestDailyStatistic requestDailyStatistic() {
      return new RequestDailyStatistic(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    /**
     * The four meal-plan loading and statistic use cases below go to MealPlanViewModel along with
     * clearMealPlan, all over one MealPlanRepository.
     */
    private GetMealPlanItems getMealPlanItems() {
      return new GetMealPlanItems(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    private RequestMealPlanItems requestMealPlanItems() {
      return new RequestMealPlanItems(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    private GetStatistic getStatistic() {
      return new GetStatistic(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    private RequestStatistic requestStatistic() {
      return new RequestStatistic(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    private ClearMealPlan clearMealPlan() {
      return new ClearMealPlan(activityRetainedCImpl.bindMealPlanRepositoryProvider.get());
    }

    /**
     * The current-user id comes from the CommonRepository and is used only by
     * PantryEditorViewModel.
     */
    private GetCurrentUid getCurrentUid() {
      return new GetCurrentUid(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Pantry-item editing wraps the PantryRepository and goes only to PantryEditorViewModel.
     */
    private RequestEditPantryItem requestEditPantryItem() {
      return new RequestEditPantryItem(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    /**
     * PantryViewModel takes all six pantry use cases from here to updatePantryItemAmount, plus
     * common-item insertion and shopping-list item creation; requestPantryItems is also built for
     * ShoppinglistViewModel.
     */
    private RequestPantryItems requestPantryItems() {
      return new RequestPantryItems(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private GetPantryItems getPantryItems() {
      return new GetPantryItems(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private RequestDeletePantryItems requestDeletePantryItems() {
      return new RequestDeletePantryItems(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private RequestRefreshPantryItemsPurchase requestRefreshPantryItemsPurchase() {
      return new RequestRefreshPantryItemsPurchase(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private RequestUpdatePantryItemAmount requestUpdatePantryItemAmount() {
      return new RequestUpdatePantryItemAmount(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    private UpdatePantryItemAmount updatePantryItemAmount() {
      return new UpdatePantryItemAmount(activityRetainedCImpl.bindPantryRepositoryProvider.get());
    }

    /**
     * Link parsing wraps the RecipeRepository and is used only by ParseLinkViewModel.
     */
    private RequestParseLink requestParseLink() {
      return new RequestParseLink(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * The payment use cases wrap the CommonRepository and go only to PaymentViewModel.
     */
    private CreateAlipayOrder createAlipayOrder() {
      return new CreateAlipayOrder(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private UpdateAccountInfo updateAccountInfo() {
      return new UpdateAccountInfo(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private RequestVipPayment requestVipPayment() {
      return new RequestVipPayment(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Recipe-editor loading and saving wrap the RecipeRepository, while uploadImage below wraps
     * the CommonRepository.
     */
    private RequestRecipe requestRecipe() {
      return new RequestRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Image upload goes through the CommonRepository, not the recipe repository, and is shared by
     * RecipeEditorViewModel and StepEditorViewModel.
     */
    private UploadImage uploadImage() {
      return new UploadImage(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private RequestCreateOrEditRecipe requestCreateOrEditRecipe() {
      return new RequestCreateOrEditRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * RecipeViewModel takes getRecipe, requestGetRecipeDetail, requestMasterRecipe,
     * deleteSavedRecipe, collectRecipe and forkRecipe, each a new object over the one
     * RecipeRepository.
     */
    private GetRecipe getRecipe() {
      return new GetRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private RequestGetRecipeDetail requestGetRecipeDetail() {
      return new RequestGetRecipeDetail(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private RequestMasterRecipe requestMasterRecipe() {
      return new RequestMasterRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private DeleteSavedRecipe deleteSavedRecipe() {
      return new DeleteSavedRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Builds the CollectRecipe from common.domain.usecases, used by RecipeViewModel; the
     * topic-recipes screen uses a different CollectRecipe class built by collectRecipe2.
     */
    private CollectRecipe collectRecipe() {
      return new CollectRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private ForkRecipe forkRecipe() {
      return new ForkRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Verification-code sending goes to both the register and verify-account ViewModels;
     * registration and password reset below wrap the same CommonRepository.
     */
    private SendVerifyCode sendVerifyCode() {
      return new SendVerifyCode(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private Register register() {
      return new Register(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private ResetPassword resetPassword() {
      return new ResetPassword(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Needs its own method name because this RequestSavedRecipes is the common.domain.usecases
     * class, not the insertmealplan one that requestSavedRecipes() returns; only
     * SavedRecipesViewModel uses it. Both wrap the RecipeRepository.
     */
    private com.tornevia.android.recipebox.common.domain.usecases.RequestSavedRecipes requestSavedRecipes2(
        ) {
      return new com.tornevia.android.recipebox.common.domain.usecases.RequestSavedRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * Recipe-search use cases wrap the RecipeRepository; requestCollectRecipe is shared by the
     * search-by-name and search-saved ViewModels.
     */
    private RequestSearchRecipesByIngredient requestSearchRecipesByIngredient() {
      return new RequestSearchRecipesByIngredient(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private RequestSearchRecipesByName requestSearchRecipesByName() {
      return new RequestSearchRecipesByName(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private RequestCollectRecipe requestCollectRecipe() {
      return new RequestCollectRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private RequestSearchSavedRecipes requestSearchSavedRecipes() {
      return new RequestSearchSavedRecipes(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    /**
     * The main shopping-list use cases from here to setDefaultShoppinglist all wrap the
     * ShoppinglistRepository, and ShoppinglistViewModel receives every one of them.
     */
    private RequestShoppinglist requestShoppinglist() {
      return new RequestShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private GetShoppinglist getShoppinglist() {
      return new GetShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private CheckShoppinglistItem checkShoppinglistItem() {
      return new CheckShoppinglistItem(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private DeleteCheckedItems deleteCheckedItems() {
      return new DeleteCheckedItems(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private RequestCheckedItemsAddToPantry requestCheckedItemsAddToPantry() {
      return new RequestCheckedItemsAddToPantry(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private ClearShoppinglist clearShoppinglist() {
      return new ClearShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private DeleteShoppinglist deleteShoppinglist() {
      return new DeleteShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    private SetDefaultShoppinglist setDefaultShoppinglist() {
      return new SetDefaultShoppinglist(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * Used only by ShoppinglistsViewModel; it wraps the ShoppinglistRepository.
     */
    private ReqeustShoppinglistLists reqeustShoppinglistLists() {
      return new ReqeustShoppinglistLists(activityRetainedCImpl.bindShoppinglistRepositoryProvider.get());
    }

    /**
     * The TDEE update wraps the CommonRepository and goes only to TdeeViewModel.
     */
    private RequestUpdateUserTDEE requestUpdateUserTDEE() {
      return new RequestUpdateUserTDEE(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Topic use cases take the TopicRepository, which is built with both a topic mapper and a
     * recipe mapper.
     */
    private GetTopicRecipes getTopicRecipes() {
      return new GetTopicRecipes(activityRetainedCImpl.bindTopicRepositoryProvider.get());
    }

    private RequestTopicRecipes requestTopicRecipes() {
      return new RequestTopicRecipes(activityRetainedCImpl.bindTopicRepositoryProvider.get());
    }

    /**
     * Builds the topicrecipes.usecases CollectRecipe, a different class from the one
     * collectRecipe() returns. It still wraps the RecipeRepository, not the TopicRepository, so
     * collecting from a topic page and from a recipe page reach the same repository instance.
     */
    private com.tornevia.android.recipebox.topicrecipes.usecases.CollectRecipe collectRecipe2(
        ) {
      return new com.tornevia.android.recipebox.topicrecipes.usecases.CollectRecipe(activityRetainedCImpl.bindRecipeRepositoryProvider.get());
    }

    private GetTopics getTopics() {
      return new GetTopics(activityRetainedCImpl.bindTopicRepositoryProvider.get());
    }

    private RequestGetTopics requestGetTopics() {
      return new RequestGetTopics(activityRetainedCImpl.bindTopicRepositoryProvider.get());
    }

    /**
     * Coupon use goes to UseCouponViewModel and UserIsReady to WelcomeViewModel; both wrap the
     * CommonRepository.
     */
    private UseCoupon useCoupon() {
      return new UseCoupon(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    private UserIsReady userIsReady() {
      return new UserIsReady(activityRetainedCImpl.bindCommonRepositoryProvider.get());
    }

    /**
     * Assigns provider ids 0 to 50 in the same order, sorted by simple class name, that
     * getViewModelKeys and getHiltViewModelMap use. Each id must match the case in
     * SwitchingProvider.get that builds that ViewModel; for example, id 42 is
     * ShoppinglistViewModel. Only references are stored here, and no ViewModel or use case is
     * created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addToCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addToListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.cHIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.categoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.collectionRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.collectionRenameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.collectionSquareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.commonItemEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.commonItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.copyShoppinglistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.createShoppinglistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.customFoodEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.customFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.dailyStatisticEnergyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dailyStatisticNutrientViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.editorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.foodDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.insertCustomFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.insertFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.insertMealPlanItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.insertSavedRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.itemEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.mealPlanDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mealPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.pantryEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.pantryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.parseLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.recipeEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.recipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.registerFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.resetPasswordFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.savedRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.searchByIngredientViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.searchByNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.searchFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.searchSavedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.shoppinglistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.shoppinglistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.stepEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.tdeeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.topicRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.topicSquareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.useCouponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.verifyAccountFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider; the raw Provider casts
     * widen Provider<X> to Provider<ViewModel>. A name that is not present gives null from the
     * map. The map is rebuilt on every call, but its values are the same provider objects, and
     * building it creates no ViewModels.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(51).put("com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionViewModel", ((Provider) addToCollectionViewModelProvider)).put("com.tornevia.android.recipebox.addtolist.presentation.AddToListViewModel", ((Provider) addToListViewModelProvider)).put("com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIViewModel", ((Provider) cHIViewModelProvider)).put("com.tornevia.android.recipebox.categorylist.CategoryListViewModel", ((Provider) categoryListViewModelProvider)).put("com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesViewModel", ((Provider) collectionRecipesViewModelProvider)).put("com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameViewModel", ((Provider) collectionRenameViewModelProvider)).put("com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareViewModel", ((Provider) collectionSquareViewModelProvider)).put("com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditorViewModel", ((Provider) commonItemEditorViewModelProvider)).put("com.tornevia.android.recipebox.commonitem.presentation.CommonItemViewModel", ((Provider) commonItemViewModelProvider)).put("com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistViewModel", ((Provider) copyShoppinglistViewModelProvider)).put("com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistViewModel", ((Provider) createShoppinglistViewModelProvider)).put("com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditorViewModel", ((Provider) customFoodEditorViewModelProvider)).put("com.tornevia.android.recipebox.customfoods.presentation.CustomFoodViewModel", ((Provider) customFoodViewModelProvider)).put("com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyViewModel", ((Provider) dailyStatisticEnergyViewModelProvider)).put("com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientViewModel", ((Provider) dailyStatisticNutrientViewModelProvider)).put("com.tornevia.android.recipebox.deleteaccount.presentation.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.tornevia.android.recipebox.mealplan.presentation.editor.EditorViewModel", ((Provider) editorViewModelProvider)).put("com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailViewModel", ((Provider) foodDetailViewModelProvider)).put("com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodViewModel", ((Provider) insertCustomFoodViewModelProvider)).put("com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodViewModel", ((Provider) insertFoodViewModelProvider)).put("com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel", ((Provider) insertMealPlanItemsViewModelProvider)).put("com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeViewModel", ((Provider) insertSavedRecipeViewModelProvider)).put("com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditorViewModel", ((Provider) itemEditorViewModelProvider)).put("com.tornevia.android.recipebox.login.presentation.login.LoginFragmentViewModel", ((Provider) loginFragmentViewModelProvider)).put("com.tornevia.android.recipebox.login.presentation.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.tornevia.android.recipebox.main.presentation.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataViewModel", ((Provider) mealPlanDataViewModelProvider)).put("com.tornevia.android.recipebox.mealplan.presentation.MealPlanViewModel", ((Provider) mealPlanViewModelProvider)).put("com.tornevia.android.recipebox.mine.presentation.MineViewModel", ((Provider) mineViewModelProvider)).put("com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditorViewModel", ((Provider) pantryEditorViewModelProvider)).put("com.tornevia.android.recipebox.pantry.presentation.PantryViewModel", ((Provider) pantryViewModelProvider)).put("com.tornevia.android.recipebox.parselink.presentation.ParseLinkViewModel", ((Provider) parseLinkViewModelProvider)).put("com.tornevia.android.recipebox.payment.presentation.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorViewModel", ((Provider) recipeEditorViewModelProvider)).put("com.tornevia.android.recipebox.recipe.presentation.RecipeViewModel", ((Provider) recipeViewModelProvider)).put("com.tornevia.android.recipebox.login.presentation.register.RegisterFragmentViewModel", ((Provider) registerFragmentViewModelProvider)).put("com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragmentViewModel", ((Provider) resetPasswordFragmentViewModelProvider)).put("com.tornevia.android.recipebox.savedrecipes.presentation.SavedRecipesViewModel", ((Provider) savedRecipesViewModelProvider)).put("com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientViewModel", ((Provider) searchByIngredientViewModelProvider)).put("com.tornevia.android.recipebox.searchrecipe.presentation.SearchByNameViewModel", ((Provider) searchByNameViewModelProvider)).put("com.tornevia.android.recipebox.searchfood.presentation.SearchFoodViewModel", ((Provider) searchFoodViewModelProvider)).put("com.tornevia.android.recipebox.searchrecipe.presentation.SearchSavedViewModel", ((Provider) searchSavedViewModelProvider)).put("com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistViewModel", ((Provider) shoppinglistViewModelProvider)).put("com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsViewModel", ((Provider) shoppinglistsViewModelProvider)).put("com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorViewModel", ((Provider) stepEditorViewModelProvider)).put("com.tornevia.android.recipebox.tdee.presentation.TdeeViewModel", ((Provider) tdeeViewModelProvider)).put("com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesViewModel", ((Provider) topicRecipesViewModelProvider)).put("com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareViewModel", ((Provider) topicSquareViewModelProvider)).put("com.tornevia.android.recipebox.usecoupon.presentation.UseCouponViewModel", ((Provider) useCouponViewModelProvider)).put("com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel", ((Provider) verifyAccountFragmentViewModelProvider)).put("com.tornevia.android.recipebox.welcome.presentation.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build();
    }

    /**
     * One provider class for all 51 ViewModels, dispatching on its id instead of using a class per
     * binding. It holds the component chain so each case can call the use-case factory methods on
     * viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; valid values are 0 to 50, as assigned in ViewModelCImpl.initialize.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new ViewModel on every call, with new use cases, a new
       * CoroutineDispatchersProvider and new mappers; only the repositories are reused. The
       * unchecked cast to T holds because each id is paired with the field of the matching type in
       * initialize, and an unknown id throws AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionViewModel 
          // Four recipe-repository use cases for collections, then a dispatcher provider last,
          // following the constructor's parameter order.
          return (T) new AddToCollectionViewModel(viewModelCImpl.getCollections(), viewModelCImpl.requestCollections(), viewModelCImpl.createCollection(), viewModelCImpl.collectionsAddRecipes(), new CoroutineDispatchersProvider());

          case 1: // com.tornevia.android.recipebox.addtolist.presentation.AddToListViewModel 
          // All four use cases here wrap the same ShoppinglistRepository instance; the
          // UiPlanToAddMapper is created fresh for this ViewModel alone.
          return (T) new AddToListViewModel(new CoroutineDispatchersProvider(), new UiPlanToAddMapper(), viewModelCImpl.getDefaultShoppinglistId(), viewModelCImpl.shoppinglistPlanToAddRecipes(), viewModelCImpl.shoppinglistPlanToAddMealPlan(), viewModelCImpl.crateShoppinglistItem());

          case 2: // com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIViewModel 
          // CHI receives a request/get pair over one pantry repository, plus the shopping-list
          // item creator over the shopping-list repository.
          return (T) new CHIViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestCommonItems(), viewModelCImpl.getCommonItems(), viewModelCImpl.crateShoppinglistItem());

          case 3: // com.tornevia.android.recipebox.categorylist.CategoryListViewModel 
          // One of the ViewModels constructed without a CoroutineDispatchersProvider; all four of
          // its use cases wrap the CommonRepository.
          return (T) new CategoryListViewModel(viewModelCImpl.getItemCategories(), viewModelCImpl.getItemCategoriesFlow(), viewModelCImpl.createItemCategories(), viewModelCImpl.deleteItemCategories());

          case 4: // com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesViewModel 
          // Combines four recipe-repository use cases with meal-plan insertion, so this ViewModel
          // reaches two repositories, and it gets its own UiSavedRecipeMapper.
          return (T) new CollectionRecipesViewModel(new UiSavedRecipeMapper(), new CoroutineDispatchersProvider(), viewModelCImpl.getCollectionRecipes(), viewModelCImpl.requestCollectionRecipes(), viewModelCImpl.deleteCollectionRecipes(), viewModelCImpl.deleteCollection(), viewModelCImpl.requestInsertMealPlanItems());

          case 5: // com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameViewModel 
          // Rename and create arrive as separate objects over one RecipeRepository.
          return (T) new CollectionRenameViewModel(viewModelCImpl.renameCollection(), viewModelCImpl.createCollection(), new CoroutineDispatchersProvider());

          case 6: // com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareViewModel 
          // Gets its own getCollections and requestCollections objects; SavedRecipesViewModel and
          // AddToCollectionViewModel receive other instances of the same two classes.
          return (T) new CollectionSquareViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.getCollections(), viewModelCImpl.requestCollections());

          case 7: // com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditorViewModel 
          // Mixes one CommonRepository use case, category lookup, with two pantry-repository use
          // cases.
          return (T) new CommonItemEditorViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.getItemCategories(), viewModelCImpl.requestInsertCommonItem(), viewModelCImpl.requestUpdateCommonItem());

          case 8: // com.tornevia.android.recipebox.commonitem.presentation.CommonItemViewModel 
          // Reaches the pantry repository for common items and pantry insertion and the
          // shopping-list repository for item creation.
          return (T) new CommonItemViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestCommonItems(), viewModelCImpl.getCommonItems(), viewModelCImpl.requestDeleteCommonItem(), viewModelCImpl.crateShoppinglistItem(), viewModelCImpl.requestInsertPantryItem());

          case 9: // com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistViewModel 
          // Copy and sync both wrap the shopping-list repository.
          return (T) new CopyShoppinglistViewModel(viewModelCImpl.requestCopyShoppinglist(), viewModelCImpl.requestSyncShoppinglist(), new CoroutineDispatchersProvider());

          case 10: // com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistViewModel 
          // A single use case plus the dispatcher provider.
          return (T) new CreateShoppinglistViewModel(viewModelCImpl.requestCreateShoppinglist(), new CoroutineDispatchersProvider());

          case 11: // com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditorViewModel 
          // The editor mapper is created here, so each editor ViewModel has its own.
          return (T) new CustomFoodEditorViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestCreateCustomFood(), new UiCustomFoodEditorMapper());

          case 12: // com.tornevia.android.recipebox.customfoods.presentation.CustomFoodViewModel 
          // Three food-repository use cases and a fresh UiCustomFoodMapper.
          return (T) new CustomFoodViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestCustomFoods(), viewModelCImpl.getCustomFoods(), viewModelCImpl.requestDeleteCustomFoods(), new UiCustomFoodMapper());

          case 13: // com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyViewModel 
          // The energy and nutrient ViewModels below take the same two dependency types, and each
          // receives its own RequestUpdateDailyStatistic.
          return (T) new DailyStatisticEnergyViewModel(viewModelCImpl.requestUpdateDailyStatistic(), new CoroutineDispatchersProvider());

          case 14: // com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientViewModel 
          return (T) new DailyStatisticNutrientViewModel(viewModelCImpl.requestUpdateDailyStatistic(), new CoroutineDispatchersProvider());

          case 15: // com.tornevia.android.recipebox.deleteaccount.presentation.DeleteAccountViewModel 
          // Only the account-deletion use case and the dispatcher provider.
          return (T) new DeleteAccountViewModel(viewModelCImpl.requestDeleteAccount(), new CoroutineDispatchersProvider());

          case 16: // com.tornevia.android.recipebox.mealplan.presentation.editor.EditorViewModel 
          // Delete and update both act through the one MealPlanRepository.
          return (T) new EditorViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.deleteItem(), viewModelCImpl.updateItem());

          case 17: // com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailViewModel 
          // Built without a dispatcher provider: just the food lookup and a new detail mapper.
          return (T) new FoodDetailViewModel(viewModelCImpl.getFood(), new UiFoodDetailMapper());

          case 18: // com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodViewModel 
          // Reuses the custom-food listing pair that CustomFoodViewModel also receives, as new
          // objects.
          return (T) new InsertCustomFoodViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.getCustomFoods(), viewModelCImpl.requestCustomFoods());

          case 19: // com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodViewModel 
          // The search pair for foods; SearchFoodViewModel gets another requestSearchFoods
          // instance.
          return (T) new InsertFoodViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.searchFoods(), viewModelCImpl.requestSearchFoods());

          case 20: // com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel 
          // Only meal-plan insertion and the dispatcher provider.
          return (T) new InsertMealPlanItemsViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestInsertMealPlanItems());

          case 21: // com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeViewModel 
          // Uses requestSavedRecipes(), the insertmealplan variant, not requestSavedRecipes2.
          return (T) new InsertSavedRecipeViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestSavedRecipes(), viewModelCImpl.getSavedRecipes(), viewModelCImpl.searchSavedRecipes());

          case 22: // com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditorViewModel 
          // Edit and delete wrap the shopping-list repository, while category lookup wraps the
          // CommonRepository.
          return (T) new ItemEditorViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestEditItem(), viewModelCImpl.deleteShoppinglistItem(), viewModelCImpl.getItemCategories());

          case 23: // com.tornevia.android.recipebox.login.presentation.login.LoginFragmentViewModel 
          // The dispatcher provider sits between the two use cases here, following the
          // constructor's order.
          return (T) new LoginFragmentViewModel(viewModelCImpl.login(), new CoroutineDispatchersProvider(), viewModelCImpl.getAgreePrivacyFlag());

          case 24: // com.tornevia.android.recipebox.login.presentation.LoginViewModel 
          // A single dependency and no dispatcher provider.
          return (T) new LoginViewModel(viewModelCImpl.storeAgreePrivacyFlag());

          case 25: // com.tornevia.android.recipebox.main.presentation.MainActivityViewModel 
          // Six CommonRepository use cases, a new drawer-header mapper and the dispatcher
          // provider, eight arguments in all.
          return (T) new MainActivityViewModel(viewModelCImpl.getAppAction(), viewModelCImpl.getCurrentUser(), viewModelCImpl.setHasNewAppVersion(), viewModelCImpl.requestGetMe(), viewModelCImpl.requestAppInfo(), viewModelCImpl.logout(), new UiDrawerHeaderMapper(), new CoroutineDispatchersProvider());

          case 26: // com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataViewModel 
          // Receives only the daily-statistic request and the dispatcher provider.
          return (T) new MealPlanDataViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestDailyStatistic());

          case 27: // com.tornevia.android.recipebox.mealplan.presentation.MealPlanViewModel 
          // Receives two mappers, one for meal-plan items and one for daily statistics, and five
          // meal-plan-repository use cases.
          return (T) new MealPlanViewModel(new CoroutineDispatchersProvider(), new UiMealPlanMapper(), viewModelCImpl.getMealPlanItems(), viewModelCImpl.requestMealPlanItems(), viewModelCImpl.getStatistic(), viewModelCImpl.requestStatistic(), new UiDailyStatisticMapper(), viewModelCImpl.clearMealPlan());

          case 28: // com.tornevia.android.recipebox.mine.presentation.MineViewModel 
          // Two CommonRepository use cases and no dispatcher provider.
          return (T) new MineViewModel(viewModelCImpl.getCurrentUser(), viewModelCImpl.getAppAction());

          case 29: // com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditorViewModel 
          // Combines the CommonRepository, for the user id and categories, with the pantry
          // repository, for insert and edit.
          return (T) new PantryEditorViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.getCurrentUid(), viewModelCImpl.requestInsertPantryItem(), viewModelCImpl.requestEditPantryItem(), viewModelCImpl.getItemCategories());

          case 30: // com.tornevia.android.recipebox.pantry.presentation.PantryViewModel 
          // Ten arguments across the pantry and shopping-list repositories; both amount use cases
          // wrap the same PantryRepository.
          return (T) new PantryViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestPantryItems(), viewModelCImpl.getPantryItems(), viewModelCImpl.requestDeletePantryItems(), viewModelCImpl.requestRefreshPantryItemsPurchase(), viewModelCImpl.crateShoppinglistItem(), viewModelCImpl.requestInsertCommonItem(), viewModelCImpl.requestUpdatePantryItemAmount(), viewModelCImpl.updatePantryItemAmount(), new UiPantryItemMapper());

          case 31: // com.tornevia.android.recipebox.parselink.presentation.ParseLinkViewModel 
          // Only link parsing and the dispatcher provider.
          return (T) new ParseLinkViewModel(viewModelCImpl.requestParseLink(), new CoroutineDispatchersProvider());

          case 32: // com.tornevia.android.recipebox.payment.presentation.PaymentViewModel 
          // Three CommonRepository use cases; the dispatcher provider comes last.
          return (T) new PaymentViewModel(viewModelCImpl.createAlipayOrder(), viewModelCImpl.updateAccountInfo(), viewModelCImpl.requestVipPayment(), new CoroutineDispatchersProvider());

          case 33: // com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorViewModel 
          // Recipe loading and saving use the RecipeRepository, and image upload uses the
          // CommonRepository.
          return (T) new RecipeEditorViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestRecipe(), viewModelCImpl.uploadImage(), viewModelCImpl.requestCreateOrEditRecipe());

          case 34: // com.tornevia.android.recipebox.recipe.presentation.RecipeViewModel 
          // Nine arguments: six recipe-repository use cases, a fresh detail mapper, meal-plan
          // insertion and the dispatcher provider first.
          return (T) new RecipeViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.getRecipe(), viewModelCImpl.requestGetRecipeDetail(), viewModelCImpl.requestMasterRecipe(), viewModelCImpl.deleteSavedRecipe(), viewModelCImpl.collectRecipe(), viewModelCImpl.forkRecipe(), new UiRecipeDetailMapper(), viewModelCImpl.requestInsertMealPlanItems());

          case 35: // com.tornevia.android.recipebox.login.presentation.register.RegisterFragmentViewModel 
          // Verification-code sending and registration share the CommonRepository.
          return (T) new RegisterFragmentViewModel(viewModelCImpl.sendVerifyCode(), viewModelCImpl.register(), new CoroutineDispatchersProvider());

          case 36: // com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragmentViewModel 
          // Password reset and the dispatcher provider only.
          return (T) new ResetPasswordFragmentViewModel(viewModelCImpl.resetPassword(), new CoroutineDispatchersProvider());

          case 37: // com.tornevia.android.recipebox.savedrecipes.presentation.SavedRecipesViewModel 
          // Takes requestSavedRecipes2, the common.domain variant, unlike
          // InsertSavedRecipeViewModel.
          return (T) new SavedRecipesViewModel(new UiSavedRecipeMapper(), new CoroutineDispatchersProvider(), viewModelCImpl.getSavedRecipes(), viewModelCImpl.requestSavedRecipes2(), viewModelCImpl.deleteSavedRecipe(), viewModelCImpl.getCollections(), viewModelCImpl.requestCollections(), viewModelCImpl.requestInsertMealPlanItems());

          case 38: // com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientViewModel 
          // Ingredient search and the dispatcher provider only.
          return (T) new SearchByIngredientViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestSearchRecipesByIngredient());

          case 39: // com.tornevia.android.recipebox.searchrecipe.presentation.SearchByNameViewModel 
          // Name search and collecting share one RecipeRepository, with a new collectable mapper.
          return (T) new SearchByNameViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestSearchRecipesByName(), viewModelCImpl.requestCollectRecipe(), new UiRecipeCollectableMapper());

          case 40: // com.tornevia.android.recipebox.searchfood.presentation.SearchFoodViewModel 
          // Food search with its own UiFoodMapper.
          return (T) new SearchFoodViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestSearchFoods(), new UiFoodMapper());

          case 41: // com.tornevia.android.recipebox.searchrecipe.presentation.SearchSavedViewModel 
          // Saved search uses the same collect use case type as search by name, but a separate
          // instance.
          return (T) new SearchSavedViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestSearchSavedRecipes(), viewModelCImpl.requestCollectRecipe(), new UiRecipeCollectableMapper());

          case 42: // com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistViewModel 
          // Fourteen arguments: eleven shopping-list use cases, one pantry use case, a new item
          // mapper and the dispatcher provider. It is the only ViewModel here that reads the
          // pantry through requestPantryItems besides PantryViewModel.
          return (T) new ShoppinglistViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestSyncShoppinglist(), viewModelCImpl.requestShoppinglist(), viewModelCImpl.getDefaultShoppinglistId(), viewModelCImpl.getShoppinglist(), viewModelCImpl.checkShoppinglistItem(), viewModelCImpl.deleteShoppinglistItem(), viewModelCImpl.deleteCheckedItems(), viewModelCImpl.requestCheckedItemsAddToPantry(), viewModelCImpl.clearShoppinglist(), viewModelCImpl.deleteShoppinglist(), viewModelCImpl.setDefaultShoppinglist(), viewModelCImpl.requestPantryItems(), new UiShoppinglistItemMapper());

          case 43: // com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsViewModel 
          // Only the multi-list fetch and the dispatcher provider.
          return (T) new ShoppinglistsViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.reqeustShoppinglistLists());

          case 44: // com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorViewModel 
          // Shares the upload use case type with RecipeEditorViewModel.
          return (T) new StepEditorViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.uploadImage());

          case 45: // com.tornevia.android.recipebox.tdee.presentation.TdeeViewModel 
          // Only the TDEE update and the dispatcher provider.
          return (T) new TdeeViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.requestUpdateUserTDEE());

          case 46: // com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesViewModel 
          // Uses collectRecipe2, the topicrecipes variant, alongside two topic-repository use
          // cases and meal-plan insertion.
          return (T) new TopicRecipesViewModel(new UiRecipeCollectableMapper(), new CoroutineDispatchersProvider(), viewModelCImpl.getTopicRecipes(), viewModelCImpl.requestTopicRecipes(), viewModelCImpl.collectRecipe2(), viewModelCImpl.requestInsertMealPlanItems());

          case 47: // com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareViewModel 
          // Both topic use cases wrap the TopicRepository.
          return (T) new TopicSquareViewModel(new CoroutineDispatchersProvider(), viewModelCImpl.getTopics(), viewModelCImpl.requestGetTopics());

          case 48: // com.tornevia.android.recipebox.usecoupon.presentation.UseCouponViewModel 
          // Coupon use and the dispatcher provider only.
          return (T) new UseCouponViewModel(viewModelCImpl.useCoupon(), new CoroutineDispatchersProvider());

          case 49: // com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel 
          // Reuses the code-sending use case type that registration uses.
          return (T) new VerifyAccountFragmentViewModel(viewModelCImpl.sendVerifyCode(), new CoroutineDispatchersProvider());

          case 50: // com.tornevia.android.recipebox.welcome.presentation.WelcomeViewModel 
          // A single dependency and no dispatcher provider.
          return (T) new WelcomeViewModel(viewModelCImpl.userIsReady());

          // Reached only for an id outside 0 to 50, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component, one per retained activity scope. It owns a lifecycle object and one
  // instance of each of the seven repositories, created on first use, and every ViewModel
  // component built under it reaches the repositories through the bind* providers.
  private static final class ActivityRetainedCImpl extends RecipeBoxApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Unscoped providers that build a new repository on each get(). They are read only by
     * initialize, which wraps each one in a DoubleCheck to form the matching bind* provider.
     */
    private Provider<CommonRepositoryImpl> commonRepositoryImplProvider;

    private Provider<FoodRepositoryImpl> foodRepositoryImplProvider;

    private Provider<MealPlanRepositoryImpl> mealPlanRepositoryImplProvider;

    private Provider<PantryRepositoryImpl> pantryRepositoryImplProvider;

    private Provider<RecipeRepositoryImpl> recipeRepositoryImplProvider;

    private Provider<ShoppinglistRepositoryImpl> shoppinglistRepositoryImplProvider;

    private Provider<TopicRepositoryImpl> topicRepositoryImplProvider;

    /**
     * Double-checked providers typed by repository interface: the first get() builds the
     * implementation through the raw provider, and later calls return that same instance. These
     * are the fields every use-case factory in ViewModelCImpl reads.
     */
    private Provider<CommonRepository> bindCommonRepositoryProvider;

    private Provider<FoodRepository> bindFoodRepositoryProvider;

    private Provider<MealPlanRepository> bindMealPlanRepositoryProvider;

    private Provider<PantryRepository> bindPantryRepositoryProvider;

    private Provider<RecipeRepository> bindRecipeRepositoryProvider;

    private Provider<ShoppinglistRepository> bindShoppinglistRepositoryProvider;

    private Provider<TopicRepository> bindTopicRepositoryProvider;

    /**
     * Raw-typed provider for the retained lifecycle, created once and cast back in
     * getActivityRetainedLifecycle.
     */
    private Provider lifecycleProvider;

    /**
     * The singleton is assigned before initialize, because the SwitchingProviders built there copy
     * this field and later use it to reach the API, database and preferences.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Builds a new CommonRepositoryImpl from the singleton API and preferences, a freshly
     * assembled RoomCache and new API mappers. It is called only through SwitchingProvider id 4,
     * whose result bindCommonRepositoryProvider caches.
     */
    private CommonRepositoryImpl commonRepositoryImpl() {
      return new CommonRepositoryImpl(singletonCImpl.provideApiProvider.get(), singletonCImpl.recipeBoxPreferencesProvider.get(), singletonCImpl.roomCache(), new ApiMeMapper(), new ApiAppInfoMapper(), new ApiVipPaymentMapper());
    }

    /**
     * Same pattern for food: the shared API and preferences, a new RoomCache and new mappers, but
     * here the cache comes before the preferences, unlike in the common repository.
     */
    private FoodRepositoryImpl foodRepositoryImpl() {
      return new FoodRepositoryImpl(singletonCImpl.provideApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.recipeBoxPreferencesProvider.get(), new ApiFoodMapper(), new ApiPaginationMapper(), new ApiCustomFoodMapper());
    }

    /**
     * The meal-plan repository takes the item and daily-statistic mappers, and it is the
     * repository behind every meal-plan use case.
     */
    private MealPlanRepositoryImpl mealPlanRepositoryImpl() {
      return new MealPlanRepositoryImpl(singletonCImpl.provideApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.recipeBoxPreferencesProvider.get(), new ApiMealPlanItemMapper(), new ApiDailyStatisticMapper());
    }

    /**
     * The pantry repository gets both a pantry-item mapper and a common-item mapper, since common
     * items are served by it.
     */
    private PantryRepositoryImpl pantryRepositoryImpl() {
      return new PantryRepositoryImpl(singletonCImpl.provideApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.recipeBoxPreferencesProvider.get(), new ApiPantryItemMapper(), new ApiCommonItemMapper());
    }

    /**
     * The recipe repository receives a pagination mapper and a collection mapper along with the
     * recipe mapper.
     */
    private RecipeRepositoryImpl recipeRepositoryImpl() {
      return new RecipeRepositoryImpl(singletonCImpl.provideApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.recipeBoxPreferencesProvider.get(), new ApiRecipeMapper(), new ApiPaginationMapper(), new ApiRecipeCollectionMapper());
    }

    /**
     * Unlike the other repositories, the RoomCache is the first argument and the API the second;
     * the order must match ShoppinglistRepositoryImpl's constructor.
     */
    private ShoppinglistRepositoryImpl shoppinglistRepositoryImpl() {
      return new ShoppinglistRepositoryImpl(singletonCImpl.roomCache(), singletonCImpl.provideApiProvider.get(), singletonCImpl.recipeBoxPreferencesProvider.get(), new ApiShoppinglistMapper(), new ApiShoppinglistWithCountMapper(), new ApiPendingShoppinglistItemsResultMapper());
    }

    /**
     * The topic repository receives ApiRecipeMapper and ApiPaginationMapper in addition to its own
     * topic mapper.
     */
    private TopicRepositoryImpl topicRepositoryImpl() {
      return new TopicRepositoryImpl(singletonCImpl.provideApiProvider.get(), singletonCImpl.roomCache(), singletonCImpl.recipeBoxPreferencesProvider.get(), new ApiTopicMapper(), new ApiPaginationMapper(), new ApiRecipeMapper());
    }

    /**
     * The lifecycle provider comes first, then each repository's raw provider immediately followed
     * by its DoubleCheck wrapper, since the wrapper needs the raw provider already assigned.
     * Nothing is built here, and ids 0 to 7 must match the cases in SwitchingProvider.get.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, 0));
      this.recipeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1);
      // The raw cast lets a Provider<RecipeRepositoryImpl> be stored as a
      // Provider<RecipeRepository>; the same cast repeats for each repository below.
      this.bindRecipeRepositoryProvider = DoubleCheck.provider((Provider) recipeRepositoryImplProvider);
      this.shoppinglistRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2);
      this.bindShoppinglistRepositoryProvider = DoubleCheck.provider((Provider) shoppinglistRepositoryImplProvider);
      this.pantryRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 3);
      this.bindPantryRepositoryProvider = DoubleCheck.provider((Provider) pantryRepositoryImplProvider);
      this.commonRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 4);
      this.bindCommonRepositoryProvider = DoubleCheck.provider((Provider) commonRepositoryImplProvider);
      this.mealPlanRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 5);
      this.bindMealPlanRepositoryProvider = DoubleCheck.provider((Provider) mealPlanRepositoryImplProvider);
      this.foodRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 6);
      this.bindFoodRepositoryProvider = DoubleCheck.provider((Provider) foodRepositoryImplProvider);
      this.topicRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 7);
      this.bindTopicRepositoryProvider = DoubleCheck.provider((Provider) topicRepositoryImplProvider);
    }

    /**
     * Each call returns a new activity builder bound to this retained component, so every activity
     * component built from it shares the same repositories.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the single lifecycle instance, created on the first call and cast from the raw
     * provider's result.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Dispatching provider for the retained component's eight bindings: case 0 builds the
     * lifecycle and cases 1 to 7 call the repository factory methods.
     */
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

      /**
       * Each case creates a new object, and caching comes only from the DoubleCheck wrappers set
       * up in initialize; an id outside 0 to 7 throws AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // java.lang.Object 
          // Declared as Object in initialize, which is why getActivityRetainedLifecycle has to
          // cast the value back.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.tornevia.android.recipebox.common.data.repositories.RecipeRepositoryImpl 
          return (T) activityRetainedCImpl.recipeRepositoryImpl();

          case 2: // com.tornevia.android.recipebox.common.data.repositories.ShoppinglistRepositoryImpl 
          return (T) activityRetainedCImpl.shoppinglistRepositoryImpl();

          case 3: // com.tornevia.android.recipebox.common.data.repositories.PantryRepositoryImpl 
          return (T) activityRetainedCImpl.pantryRepositoryImpl();

          case 4: // com.tornevia.android.recipebox.common.data.repositories.CommonRepositoryImpl 
          return (T) activityRetainedCImpl.commonRepositoryImpl();

          case 5: // com.tornevia.android.recipebox.common.data.repositories.MealPlanRepositoryImpl 
          return (T) activityRetainedCImpl.mealPlanRepositoryImpl();

          case 6: // com.tornevia.android.recipebox.common.data.repositories.FoodRepositoryImpl 
          return (T) activityRetainedCImpl.foodRepositoryImpl();

          case 7: // com.tornevia.android.recipebox.common.data.repositories.TopicRepositoryImpl 
          return (T) activityRetainedCImpl.topicRepositoryImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component: it holds only the singleton component and declares no bindings.
  private static final class ServiceCImpl extends RecipeBoxApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component. It keeps the application-context module and three double-checked providers,
  // for the API, the Room database and the preferences, each built once per SingletonCImpl on
  // first get(). Everything else at this level, from the interceptors to the DAOs and RoomCache,
  // is rebuilt on each call of its factory method.
  private static final class SingletonCImpl extends RecipeBoxApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Created once by SwitchingProvider id 0 from a Retrofit builder. Because the result is
     * cached, the OkHttpClient and the interceptors behind it are built only on the first get().
     */
    private Provider<RecipeBoxApi> provideApiProvider;

    /**
     * The Room database, built once from the application context and shared by every DAO and
     * RoomCache.
     */
    private Provider<RecipeBoxDatabase> provideDatabaseProvider;

    /**
     * Shared by the authentication interceptor and every repository, so all of them see one
     * preferences object.
     */
    private Provider<RecipeBoxPreferences> recipeBoxPreferencesProvider;

    /**
     * The module field is final, so it is set here; the SwitchingProviders read it whenever they
     * later build the database, the preferences or the connection manager.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * A new logging interceptor on each call, made by the API module from a LoggingInterceptor.
     */
    private HttpLoggingInterceptor httpLoggingInterceptor() {
      return ApiModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(new LoggingInterceptor());
    }

    /**
     * Uses the application Context from the module, with a new manager on each call.
     */
    private ConnectionManager connectionManager() {
      return new ConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a fresh ConnectionManager and wraps it.
     */
    private NetworkStatusInterceptor networkStatusInterceptor() {
      return new NetworkStatusInterceptor(connectionManager());
    }

    /**
     * Reads the singleton preferences, so calling this creates the preferences object if it does
     * not exist yet.
     */
    private AuthenticationInterceptor authenticationInterceptor() {
      return new AuthenticationInterceptor(recipeBoxPreferencesProvider.get());
    }

    /**
     * Assembles a new OkHttpClient from four new interceptors, passed as logging, network status,
     * authentication, then response status. It is reached only through retrofitBuilder when the
     * API provider is first resolved, so one client exists per graph.
     */
    private OkHttpClient okHttpClient() {
      return ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(httpLoggingInterceptor(), networkStatusInterceptor(), authenticationInterceptor(), new ResponseStatusInterceptor());
    }

    /**
     * Wraps the client in a Retrofit builder; only case 0 of the singleton SwitchingProvider calls
     * this.
     */
    private Retrofit.Builder retrofitBuilder() {
      return ApiModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
    }

    /**
     * The DAO methods from here to mealPlanDao each fetch the single database and ask the cache
     * module for a DAO; nothing is cached at this level.
     */
    private UserDao userDao() {
      return CacheModule_Companion_ProvideUserDaoFactory.provideUserDao(provideDatabaseProvider.get());
    }

    private PantryDao pantryDao() {
      return CacheModule_Companion_ProvidePantryDaoFactory.providePantryDao(provideDatabaseProvider.get());
    }

    private CategoryDao categoryDao() {
      return CacheModule_Companion_ProvideCategoryDaoFactory.provideCategoryDao(provideDatabaseProvider.get());
    }

    private ShoppinglistDao shoppinglistDao() {
      return CacheModule_Companion_ProvideShoppinglistDaoFactory.provideShoppinglistDao(provideDatabaseProvider.get());
    }

    private RecipeDao recipeDao() {
      return CacheModule_Companion_ProvideRecipeDaoFactory.provideRecipeDao(provideDatabaseProvider.get());
    }

    private FoodDao foodDao() {
      return CacheModule_Companion_ProvideFoodDaoFactory.provideFoodDao(provideDatabaseProvider.get());
    }

    private TopicDao topicDao() {
      return CacheModule_Companion_ProvideTopicDaoFactory.provideTopicDao(provideDatabaseProvider.get());
    }

    private MealPlanDao mealPlanDao() {
      return CacheModule_Companion_ProvideMealPlanDaoFactory.provideMealPlanDao(provideDatabaseProvider.get());
    }

    /**
     * Assembles a new RoomCache from the database and eight DAOs. It is called once per repository
     * construction, so each repository gets its own RoomCache over the same database; with all
     * seven repositories resolved in one retained component, seven RoomCache objects exist over
     * one database.
     */
    private RoomCache roomCache() {
      return new RoomCache(provideDatabaseProvider.get(), userDao(), pantryDao(), categoryDao(), shoppinglistDao(), recipeDao(), foodDao(), topicDao(), mealPlanDao());
    }

    /**
     * The three assignments can appear in any order, because each SwitchingProvider reads the
     * component's fields only at get() time and no get() happens here. This holds even though
     * building the API reads the preferences through authenticationInterceptor. DoubleCheck makes
     * each one a single instance per graph.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.recipeBoxPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<RecipeBoxPreferences>(singletonCImpl, 1));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<RecipeBoxApi>(singletonCImpl, 0));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RecipeBoxDatabase>(singletonCImpl, 2));
    }

    /**
     * Nothing is assigned to the application instance.
     */
    @Override
    public void injectRecipeBoxApplication(RecipeBoxApplication recipeBoxApplication) {
    }

    /**
     * An empty set: no binding contributes a value for this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call creates a new retained-component builder. Each retained component built from it
     * has its own repositories but shares these singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new service builder per call; services see only the singleton level.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatching provider for the three singleton bindings. Every get() builds a new object, and
     * caching comes only from the DoubleCheck wrappers in initialize.
     */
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
          case 0: // com.tornevia.android.recipebox.common.data.api.RecipeBoxApi 
          // Case 0 constructs the API from the Retrofit builder, and it is the only path that
          // builds the OkHttpClient.
          return (T) ApiModule_ProvideApiFactory.provideApi(singletonCImpl.retrofitBuilder());

          case 1: // com.tornevia.android.recipebox.common.data.preferences.RecipeBoxPreferences 
          // The preferences take the application Context from the module.
          return (T) new RecipeBoxPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase 
          // The database factory gets the application Context; this runs once per graph because
          // the provider is double-checked.
          return (T) CacheModule_Companion_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only ids 0 to 2 are assigned in initialize, so any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
