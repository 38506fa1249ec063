/*
 * Declares the app's dependency-injection component tree as nested Dagger component and
 * subcomponent types, with module lists that decide which bindings each level can see. SingletonC
 * is the root. A builder module that names a subcomponent makes it a child of whichever component
 * installs it, which gives the chain SingletonC to ActivityRetainedC to ActivityC to FragmentC to
 * ViewWithFragmentC, with ServiceC under SingletonC, ViewModelC under ActivityRetainedC and ViewC
 * under ActivityC. A child sees all of its ancestors' bindings, but a parent never sees its
 * children's. The injector and entry-point interfaces each level implements are how screens and
 * the Hilt runtime inject members or fetch the next builder, so every child is built from a live
 * parent.
 */
package com.tornevia.android.recipebox.main;

import com.tornevia.android.recipebox.BaseActivity_GeneratedInjector;
import com.tornevia.android.recipebox.BaseViewModel_HiltModules;
import com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsDialog_GeneratedInjector;
import com.tornevia.android.recipebox.addshoppinglistitems.AddShoppinglistItemsViewModel_HiltModules;
import com.tornevia.android.recipebox.addtocollection.AddToCollectionDialog_GeneratedInjector;
import com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel_HiltModules;
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog_GeneratedInjector;
import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanViewModel_HiltModules;
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog_GeneratedInjector;
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel_HiltModules;
import com.tornevia.android.recipebox.collection.CollectionFragment_GeneratedInjector;
import com.tornevia.android.recipebox.collection.CollectionViewModel_HiltModules;
import com.tornevia.android.recipebox.collectionhome.CollectionHomeFragment_GeneratedInjector;
import com.tornevia.android.recipebox.collectionhome.CollectionHomeViewModel_HiltModules;
import com.tornevia.android.recipebox.common.data.di.ApiModule;
import com.tornevia.android.recipebox.common.data.di.CacheModule;
import com.tornevia.android.recipebox.common.data.di.CoroutineScopesModule;
import com.tornevia.android.recipebox.common.data.di.DataStoreModule;
import com.tornevia.android.recipebox.common.data.di.DispatchersModule;
import com.tornevia.android.recipebox.common.data.di.PreferencesModule;
import com.tornevia.android.recipebox.common.decoder.di.StringDecoderModule;
import com.tornevia.android.recipebox.common.di.ActivityRetainedModule;
import com.tornevia.android.recipebox.contact.ContactFragment_GeneratedInjector;
import com.tornevia.android.recipebox.cookmode.CookModeDialog_GeneratedInjector;
import com.tornevia.android.recipebox.customfood.CustomFoodFragment_GeneratedInjector;
import com.tornevia.android.recipebox.customfood.CustomFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.deleteaccount.DeleteAccountFragment_GeneratedInjector;
import com.tornevia.android.recipebox.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.tornevia.android.recipebox.editprofile.EditUserProfileFragment_GeneratedInjector;
import com.tornevia.android.recipebox.editprofile.EditUserProfileViewModel_HiltModules;
import com.tornevia.android.recipebox.importlink.ImportLinkFragment_GeneratedInjector;
import com.tornevia.android.recipebox.importlink.ImportLinkViewModel_HiltModules;
import com.tornevia.android.recipebox.login.LoginActivityViewModel_HiltModules;
import com.tornevia.android.recipebox.login.LoginActivity_GeneratedInjector;
import com.tornevia.android.recipebox.login.LoginFragment_GeneratedInjector;
import com.tornevia.android.recipebox.login.LoginViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplan.MealPlanFragment_GeneratedInjector;
import com.tornevia.android.recipebox.mealplan.MealPlanViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.mealplaneditor.MealPlanEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageDialog_GeneratedInjector;
import com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelector_GeneratedInjector;
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterDialog_GeneratedInjector;
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterViewModel_HiltModules;
import com.tornevia.android.recipebox.mine.MineFragment_GeneratedInjector;
import com.tornevia.android.recipebox.mine.MineViewModel_HiltModules;
import com.tornevia.android.recipebox.pantry.PantryFragment_GeneratedInjector;
import com.tornevia.android.recipebox.pantry.PantryViewModel_HiltModules;
import com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.pantrybatcheditor.PantryBatchEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.pantryeditor.PantryEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.pantryeditor.PantryEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.payment.PaymentFragment_GeneratedInjector;
import com.tornevia.android.recipebox.payment.PaymentViewModel_HiltModules;
import com.tornevia.android.recipebox.recipe.RecipeFragment_GeneratedInjector;
import com.tornevia.android.recipebox.recipe.RecipeViewModel_HiltModules;
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.recipeeditor.RecipeEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.recipehome.RecipeHomeFragment_GeneratedInjector;
import com.tornevia.android.recipebox.recipehome.RecipeHomeViewModel_HiltModules;
import com.tornevia.android.recipebox.recipelog.RecipeLogFragment_GeneratedInjector;
import com.tornevia.android.recipebox.recipelog.RecipeLogViewModel_HiltModules;
import com.tornevia.android.recipebox.recipeposter.RecipePosterDialog_GeneratedInjector;
import com.tornevia.android.recipebox.recipeposter.RecipePosterViewModel_HiltModules;
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.register.RegisterFragment_GeneratedInjector;
import com.tornevia.android.recipebox.register.RegisterViewModel_HiltModules;
import com.tornevia.android.recipebox.resetpwd.ResetPwdFragment_GeneratedInjector;
import com.tornevia.android.recipebox.resetpwd.ResetPwdViewModel_HiltModules;
import com.tornevia.android.recipebox.searchfood.SearchFoodFragment_GeneratedInjector;
import com.tornevia.android.recipebox.searchfood.SearchFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipe.SearchRecipeFragment_GeneratedInjector;
import com.tornevia.android.recipebox.searchrecipe.SearchRecipeViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIFragment_GeneratedInjector;
import com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIViewModel_HiltModules;
import com.tornevia.android.recipebox.settings.SettingsFragment_GeneratedInjector;
import com.tornevia.android.recipebox.settings.SettingsViewModel_HiltModules;
import com.tornevia.android.recipebox.shoppinglist.ShoppinglistFragment_GeneratedInjector;
import com.tornevia.android.recipebox.shoppinglist.ShoppinglistViewModel_HiltModules;
import com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.shoppinglistitemeditor.ShoppinglistItemEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListDialog_GeneratedInjector;
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel_HiltModules;
import com.tornevia.android.recipebox.store.StoreFragment_GeneratedInjector;
import com.tornevia.android.recipebox.store.StoreViewModel_HiltModules;
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.storeeditor.StoreEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.storeselector.StoreSelectorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.storeselector.StoreSelectorViewModel_HiltModules;
import com.tornevia.android.recipebox.storesquare.StoreSquareFragment_GeneratedInjector;
import com.tornevia.android.recipebox.storesquare.StoreSquareViewModel_HiltModules;
import com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodFragment_GeneratedInjector;
import com.tornevia.android.recipebox.tagcustomfood.TagCustomFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.tagsquare.TagSquareFragment_GeneratedInjector;
import com.tornevia.android.recipebox.tagsquare.TagSquareViewModel_HiltModules;
import com.tornevia.android.recipebox.tagstore.TagStoreFragment_GeneratedInjector;
import com.tornevia.android.recipebox.tagstore.TagStoreViewModel_HiltModules;
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorFragment_GeneratedInjector;
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel_HiltModules;
import com.tornevia.android.recipebox.welcome.WelcomeActivity_GeneratedInjector;
import com.tornevia.android.recipebox.welcome.WelcomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types. Code elsewhere refers to
 * them by their qualified names, such as RecipeBoxApplication_HiltComponents.SingletonC. Renaming
 * or moving a nested type breaks every such reference.
 */
public final class RecipeBoxApplication_HiltComponents {
  /**
   * The private constructor keeps anyone from creating an instance. The class has no state or
   * behaviour of its own, only nested types.
   */
  private RecipeBoxApplication_HiltComponents() {
  }

  /**
   * Naming ActivityRetainedC in subcomponents makes it a child of SingletonC, because SingletonC
   * is the component that installs this module. It also makes ActivityRetainedC.Builder injectable
   * from SingletonC. If this module were dropped from SingletonC's list, the retained component
   * could not be created, and nothing below it could be either.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the subcomponent's own builder under Hilt's generic ActivityRetainedComponentBuilder
     * type. Runtime code that only knows the Hilt type still receives the builder Dagger makes for
     * ActivityRetainedC. This compiles only because ActivityRetainedC.Builder extends that
     * interface.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager obtain an ActivityComponentBuilder through the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements. From there it builds
     * one ActivityC per activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get a component that sits directly under the application.
   * They see singleton bindings but none of the activity-retained ones.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Makes ServiceC.Builder reachable as ServiceComponentBuilder. ServiceComponentManager fetches
     * it through the ServiceComponentBuilderEntryPoint implemented by SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. Each ViewModelC is therefore built from
   * the retained component and can never see activity, fragment or view bindings. This keeps
   * ViewModels from holding a reference to a screen that may be destroyed while they live on.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The binding that HiltViewModelFactory uses, through the activity and fragment entry points,
     * to build a ViewModelC each time it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC hangs off an activity and not off a fragment. A view built
   * this way can reach activity bindings but no fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Fetched through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC. A view created inside a fragment therefore gets a component whose
   * parent is that fragment's component, and fragment bindings become reachable from it.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC belongs to exactly one activity component and
   * inherits its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager uses this binding, via the FragmentComponentBuilderEntryPoint on
     * ActivityC, to create a FragmentC for each fragment or dialog it injects.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * The component for each activity. It lists the activity modules, the default ViewModel factory
   * module and the builder modules for its two children, FragmentC and ViewC. Each
   * *_GeneratedInjector it implements adds the inject method for one activity class. An activity
   * whose injector interface is missing from this list cannot be member-injected, even if it is
   * marked for injection.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder type that the @Binds method in ActivityCBuilderModule maps to
    // ActivityComponentBuilder. Extending the Hilt interface supplies the builder's methods, so
    // this interface declares none of its own.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AddShoppinglistItemsViewModel_HiltModules.KeyModule.class,
          AddToCollectionViewModel_HiltModules.KeyModule.class,
          AddToMealPlanViewModel_HiltModules.KeyModule.class,
          AddToShoppinglistViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          CheckedPageViewModel_HiltModules.KeyModule.class,
          CollectionHomeViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          CustomFoodEditorViewModel_HiltModules.KeyModule.class,
          CustomFoodSelectorViewModel_HiltModules.KeyModule.class,
          CustomFoodViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EditUserProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ImportLinkViewModel_HiltModules.KeyModule.class,
          LoginActivityViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MealPlanEditorViewModel_HiltModules.KeyModule.class,
          MealPlanItemSelectorViewModel_HiltModules.KeyModule.class,
          MealPlanPosterViewModel_HiltModules.KeyModule.class,
          MealPlanViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          PantryBatchEditorViewModel_HiltModules.KeyModule.class,
          PantryEditorViewModel_HiltModules.KeyModule.class,
          PantryViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          RecipeEditorViewModel_HiltModules.KeyModule.class,
          RecipeHomeViewModel_HiltModules.KeyModule.class,
          RecipeLogViewModel_HiltModules.KeyModule.class,
          RecipePosterViewModel_HiltModules.KeyModule.class,
          RecipeStepEditorViewModel_HiltModules.KeyModule.class,
          RecipeViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPwdViewModel_HiltModules.KeyModule.class,
          SearchFoodViewModel_HiltModules.KeyModule.class,
          SearchRecipeByIIViewModel_HiltModules.KeyModule.class,
          SearchRecipeViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShoppinglistItemEditorViewModel_HiltModules.KeyModule.class,
          ShoppinglistListViewModel_HiltModules.KeyModule.class,
          ShoppinglistViewModel_HiltModules.KeyModule.class,
          StoreEditorViewModel_HiltModules.KeyModule.class,
          StoreFoodSelectorViewModel_HiltModules.KeyModule.class,
          StoreModalSelectorViewModel_HiltModules.KeyModule.class,
          StoreSelectorViewModel_HiltModules.KeyModule.class,
          StoreSquareViewModel_HiltModules.KeyModule.class,
          StoreViewModel_HiltModules.KeyModule.class,
          TagCustomFoodViewModel_HiltModules.KeyModule.class,
          TagSquareViewModel_HiltModules.KeyModule.class,
          TagStoreViewModel_HiltModules.KeyModule.class,
          TdeeCalculatorViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ActivityRetainedModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through ActivityRetainedCBuilderModule and the
    // ActivityRetainedComponentBuilderEntryPoint that SingletonC implements. SingletonC is the
    // only route by which a retained component is made.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApiModule.class,
          CacheModule.class,
          CoroutineScopesModule.class,
          DataStoreModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          PreferencesModule.class,
          StringDecoderModule.class
      }
  )
  public abstract static class SingletonC implements RecipeBoxApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level child of SingletonC. It lists no modules and implements no injector interfaces,
   * so it offers only what it inherits from the root component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Mapped to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * View component under ActivityC, for views not tied to a fragment. It has no modules or
   * injectors of its own, so its bindings are those of the activity component and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Mapped to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built once per ViewModel creation, as a child of ActivityRetainedC. Each BindsModule
   * contributes one ViewModel binding. HiltWrapper_HiltViewModelFactory_ViewModelModule works with
   * HiltViewModelFactory, and the ViewModelFactoriesEntryPoint implemented here is how that
   * factory reads the bindings out of this component. Because the parent is the retained
   * component, a ViewModel can take the SavedStateHandle and the singleton data modules but
   * nothing scoped to an activity or fragment.
   */
  @Subcomponent(
      modules = {
          AddShoppinglistItemsViewModel_HiltModules.BindsModule.class,
          AddToCollectionViewModel_HiltModules.BindsModule.class,
          AddToMealPlanViewModel_HiltModules.BindsModule.class,
          AddToShoppinglistViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          CheckedPageViewModel_HiltModules.BindsModule.class,
          CollectionHomeViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          CustomFoodEditorViewModel_HiltModules.BindsModule.class,
          CustomFoodSelectorViewModel_HiltModules.BindsModule.class,
          CustomFoodViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EditUserProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImportLinkViewModel_HiltModules.BindsModule.class,
          LoginActivityViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MealPlanEditorViewModel_HiltModules.BindsModule.class,
          MealPlanItemSelectorViewModel_HiltModules.BindsModule.class,
          MealPlanPosterViewModel_HiltModules.BindsModule.class,
          MealPlanViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          PantryBatchEditorViewModel_HiltModules.BindsModule.class,
          PantryEditorViewModel_HiltModules.BindsModule.class,
          PantryViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          RecipeEditorViewModel_HiltModules.BindsModule.class,
          RecipeHomeViewModel_HiltModules.BindsModule.class,
          RecipeLogViewModel_HiltModules.BindsModule.class,
          RecipePosterViewModel_HiltModules.BindsModule.class,
          RecipeStepEditorViewModel_HiltModules.BindsModule.class,
          RecipeViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPwdViewModel_HiltModules.BindsModule.class,
          SearchFoodViewModel_HiltModules.BindsModule.class,
          SearchRecipeByIIViewModel_HiltModules.BindsModule.class,
          SearchRecipeViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShoppinglistItemEditorViewModel_HiltModules.BindsModule.class,
          ShoppinglistListViewModel_HiltModules.BindsModule.class,
          ShoppinglistViewModel_HiltModules.BindsModule.class,
          StoreEditorViewModel_HiltModules.BindsModule.class,
          StoreFoodSelectorViewModel_HiltModules.BindsModule.class,
          StoreModalSelectorViewModel_HiltModules.BindsModule.class,
          StoreSelectorViewModel_HiltModules.BindsModule.class,
          StoreSquareViewModel_HiltModules.BindsModule.class,
          StoreViewModel_HiltModules.BindsModule.class,
          TagCustomFoodViewModel_HiltModules.BindsModule.class,
          TagSquareViewModel_HiltModules.BindsModule.class,
          TagStoreViewModel_HiltModules.BindsModule.class,
          TdeeCalculatorViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Mapped to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment, a child of FragmentC. It has no modules of its
   * own and sees the fragment, activity, retained and singleton bindings above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Mapped to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for fragments and dialogs, created under an ActivityC. Each *_GeneratedInjector
   * interface adds the inject method for one fragment or dialog class, so a new injected fragment
   * or dialog must be added to this list. DefaultViewModelFactories.FragmentEntryPoint lets
   * fragments obtain the Hilt ViewModel factory from this level. The only module installed is the
   * one that makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddShoppinglistItemsDialog_GeneratedInjector,
      AddToCollectionDialog_GeneratedInjector,
      AddToMealPlanDialog_GeneratedInjector,
      AddToShoppinglistDialog_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      CollectionHomeFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      CookModeDialog_GeneratedInjector,
      CustomFoodFragment_GeneratedInjector,
      CustomFoodEditorDialog_GeneratedInjector,
      CustomFoodSelectorDialog_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      EditUserProfileFragment_GeneratedInjector,
      ImportLinkFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MealPlanFragment_GeneratedInjector,
      MealPlanEditorDialog_GeneratedInjector,
      CheckedPageDialog_GeneratedInjector,
      MealPlanItemSelectorDialog_GeneratedInjector,
      MealPlanItemSelector_GeneratedInjector,
      MealPlanPosterDialog_GeneratedInjector,
      MineFragment_GeneratedInjector,
      PantryFragment_GeneratedInjector,
      PantryBatchEditorDialog_GeneratedInjector,
      PantryEditorDialog_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      RecipeFragment_GeneratedInjector,
      RecipeEditorDialog_GeneratedInjector,
      RecipeHomeFragment_GeneratedInjector,
      RecipeLogFragment_GeneratedInjector,
      RecipePosterDialog_GeneratedInjector,
      RecipeStepEditorDialog_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ResetPwdFragment_GeneratedInjector,
      SearchFoodFragment_GeneratedInjector,
      SearchRecipeFragment_GeneratedInjector,
      SearchRecipeByIIFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ShoppinglistFragment_GeneratedInjector,
      ShoppinglistItemEditorDialog_GeneratedInjector,
      ShoppinglistListDialog_GeneratedInjector,
      StoreFragment_GeneratedInjector,
      StoreEditorDialog_GeneratedInjector,
      StoreFoodSelectorDialog_GeneratedInjector,
      StoreModalSelectorDialog_GeneratedInjector,
      StoreSelectorDialog_GeneratedInjector,
      StoreSquareFragment_GeneratedInjector,
      TagCustomFoodFragment_GeneratedInjector,
      TagSquareFragment_GeneratedInjector,
      TagStoreFragment_GeneratedInjector,
      TdeeCalculatorFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Mapped to FragmentComponentBuilder by FragmentCBuilderModule and reached from ActivityC
    // through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }
}
