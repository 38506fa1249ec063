/*
 * Declares the Dagger component tree that Hilt uses to inject the app's activities, fragments and
 * view models. SingletonC is the root, and each nested builder module names one subcomponent and
 * binds its Builder to the matching Hilt builder type; installing such a module in a component
 * makes the named subcomponent its child. The tree is SingletonC over ActivityRetainedC and
 * ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC,
 * and FragmentC over ViewWithFragmentC. A child sees every binding of its ancestors but none of
 * its siblings' bindings, so where a module or injector is listed decides what each screen can
 * receive.
 */
package com.tornevia.android.recipebox;

import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionDialog_GeneratedInjector;
import com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionViewModel_HiltModules;
import com.tornevia.android.recipebox.addtolist.presentation.AddToListDialog_GeneratedInjector;
import com.tornevia.android.recipebox.addtolist.presentation.AddToListViewModel_HiltModules;
import com.tornevia.android.recipebox.categorylist.CategoryListFragment_GeneratedInjector;
import com.tornevia.android.recipebox.categorylist.CategoryListViewModel_HiltModules;
import com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesFragment_GeneratedInjector;
import com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesViewModel_HiltModules;
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameDialog_GeneratedInjector;
import com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameViewModel_HiltModules;
import com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareFragment_GeneratedInjector;
import com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareViewModel_HiltModules;
import com.tornevia.android.recipebox.common.data.di.ApiModule;
import com.tornevia.android.recipebox.common.data.di.CacheModule;
import com.tornevia.android.recipebox.common.data.di.PreferencesModule;
import com.tornevia.android.recipebox.common.di.ActivityRetainedModule;
import com.tornevia.android.recipebox.commonitem.presentation.CommonItemFragment_GeneratedInjector;
import com.tornevia.android.recipebox.commonitem.presentation.CommonItemViewModel_HiltModules;
import com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditor_GeneratedInjector;
import com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistDialog_GeneratedInjector;
import com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistViewModel_HiltModules;
import com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistDialog_GeneratedInjector;
import com.tornevia.android.recipebox.createshoppinglist.presentation.CreateShoppinglistViewModel_HiltModules;
import com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIDialog_GeneratedInjector;
import com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIViewModel_HiltModules;
import com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditor_GeneratedInjector;
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.customfoods.presentation.CustomFoodsFragment_GeneratedInjector;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyEditor_GeneratedInjector;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticEnergyViewModel_HiltModules;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientEditor_GeneratedInjector;
import com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientViewModel_HiltModules;
import com.tornevia.android.recipebox.deleteaccount.presentation.DeleteAccountFragment_GeneratedInjector;
import com.tornevia.android.recipebox.deleteaccount.presentation.DeleteAccountViewModel_HiltModules;
import com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailFragment_GeneratedInjector;
import com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailViewModel_HiltModules;
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsDialog_GeneratedInjector;
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel_HiltModules;
import com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodFragment_GeneratedInjector;
import com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodFragment_GeneratedInjector;
import com.tornevia.android.recipebox.insertmealplan.presentation.food.InsertFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeFragment_GeneratedInjector;
import com.tornevia.android.recipebox.insertmealplan.presentation.recipe.InsertSavedRecipeViewModel_HiltModules;
import com.tornevia.android.recipebox.login.presentation.LoginActivity_GeneratedInjector;
import com.tornevia.android.recipebox.login.presentation.LoginViewModel_HiltModules;
import com.tornevia.android.recipebox.login.presentation.login.LoginFragmentViewModel_HiltModules;
import com.tornevia.android.recipebox.login.presentation.login.LoginFragment_GeneratedInjector;
import com.tornevia.android.recipebox.login.presentation.register.RegisterFragmentViewModel_HiltModules;
import com.tornevia.android.recipebox.login.presentation.register.RegisterFragment_GeneratedInjector;
import com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragmentViewModel_HiltModules;
import com.tornevia.android.recipebox.login.presentation.resetpwd.ResetPasswordFragment_GeneratedInjector;
import com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel_HiltModules;
import com.tornevia.android.recipebox.login.presentation.verifyaccount.VerifyAccountFragment_GeneratedInjector;
import com.tornevia.android.recipebox.main.presentation.MainActivityViewModel_HiltModules;
import com.tornevia.android.recipebox.main.presentation.MainActivity_GeneratedInjector;
import com.tornevia.android.recipebox.mealplan.presentation.MealPlanFragment_GeneratedInjector;
import com.tornevia.android.recipebox.mealplan.presentation.MealPlanViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplan.presentation.editor.EditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.mealplan.presentation.editor.EditorViewModel_HiltModules;
import com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataFragment_GeneratedInjector;
import com.tornevia.android.recipebox.mealplandata.presentation.MealPlanDataViewModel_HiltModules;
import com.tornevia.android.recipebox.mine.presentation.MineFragment_GeneratedInjector;
import com.tornevia.android.recipebox.mine.presentation.MineViewModel_HiltModules;
import com.tornevia.android.recipebox.pantry.presentation.PantryFragment_GeneratedInjector;
import com.tornevia.android.recipebox.pantry.presentation.PantryViewModel_HiltModules;
import com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.pantryeditor.presentation.PantryEditor_GeneratedInjector;
import com.tornevia.android.recipebox.parselink.presentation.ParseLinkFragment_GeneratedInjector;
import com.tornevia.android.recipebox.parselink.presentation.ParseLinkViewModel_HiltModules;
import com.tornevia.android.recipebox.payment.presentation.PaymentFragment_GeneratedInjector;
import com.tornevia.android.recipebox.payment.presentation.PaymentViewModel_HiltModules;
import com.tornevia.android.recipebox.recipe.presentation.RecipeFragment_GeneratedInjector;
import com.tornevia.android.recipebox.recipe.presentation.RecipeViewModel_HiltModules;
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorDialog_GeneratedInjector;
import com.tornevia.android.recipebox.recipeeditor.presentation.step.StepEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.savedrecipes.presentation.SavedRecipesFragment_GeneratedInjector;
import com.tornevia.android.recipebox.savedrecipes.presentation.SavedRecipesViewModel_HiltModules;
import com.tornevia.android.recipebox.searchfood.presentation.SearchFoodFragment_GeneratedInjector;
import com.tornevia.android.recipebox.searchfood.presentation.SearchFoodViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchByNameFragment_GeneratedInjector;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchByNameViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchSavedFragment_GeneratedInjector;
import com.tornevia.android.recipebox.searchrecipe.presentation.SearchSavedViewModel_HiltModules;
import com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientFragment_GeneratedInjector;
import com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientViewModel_HiltModules;
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistFragment_GeneratedInjector;
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistViewModel_HiltModules;
import com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditorViewModel_HiltModules;
import com.tornevia.android.recipebox.shoppinglistitemeditor.presentation.ItemEditor_GeneratedInjector;
import com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsDialog_GeneratedInjector;
import com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsViewModel_HiltModules;
import com.tornevia.android.recipebox.tdee.presentation.TdeeCalculatorFragment_GeneratedInjector;
import com.tornevia.android.recipebox.tdee.presentation.TdeeViewModel_HiltModules;
import com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesFragment_GeneratedInjector;
import com.tornevia.android.recipebox.topicrecipes.presentation.TopicRecipesViewModel_HiltModules;
import com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareFragment_GeneratedInjector;
import com.tornevia.android.recipebox.topicsquare.presentation.TopicSquareViewModel_HiltModules;
import com.tornevia.android.recipebox.usecoupon.presentation.UseCouponDialog_GeneratedInjector;
import com.tornevia.android.recipebox.usecoupon.presentation.UseCouponViewModel_HiltModules;
import com.tornevia.android.recipebox.welcome.presentation.WelcomeFragment_GeneratedInjector;
import com.tornevia.android.recipebox.welcome.presentation.WelcomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component, subcomponent and module types; Dagger reads
 * their annotations and builds the concrete component classes from them.
 */
public final class RecipeBoxApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since all of its useful
   * content is the static nested types.
   */
  private RecipeBoxApplication_HiltComponents() {
  }

  /**
   * The subcomponents attribute is what makes ActivityRetainedC a child of whichever component
   * installs this module; SingletonC installs it, so the retained component can see every
   * application-wide binding.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a child subcomponent; because only SingletonC installs this module,
   * services sit directly under the application scope and never see retained, activity or fragment
   * bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Maps the Hilt ServiceComponentBuilder type onto ServiceC.Builder, which is what the
     * ServiceComponentBuilderEntryPoint implemented by SingletonC exposes when a service needs its
     * component built.
     */
    @Binds
    ServiceComponentBuilder bind(
        ServiceC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so each ActivityC is created under a retained component
   * and can reach bindings scoped to that retained instance as well as singletons.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Binds the Hilt ActivityComponentBuilder type to ActivityC.Builder; ActivityRetainedC
     * implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, and that entry point
     * can only be satisfied because this binding exists in the retained component.
     */
    @Binds
    ActivityComponentBuilder bind(
        ActivityC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC rather than of ActivityC, so view models see
   * retained and singleton bindings but never activity or fragment bindings, which keeps them from
   * depending on a screen instance that may be recreated.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds the Hilt ViewModelComponentBuilder type to ViewModelC.Builder, giving the view-model
     * factory a way to open a fresh ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(
        ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is nested inside an activity component and can be
   * injected with activity-level bindings; fragments cannot see ViewModelC bindings because that
   * component is a sibling branch.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Binds the Hilt FragmentComponentBuilder type to FragmentC.Builder, which satisfies the
     * FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(
        FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so plain views get a ViewC under the activity and see activity
   * bindings but not fragment bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Binds the Hilt ViewComponentBuilder type to ViewC.Builder, backing the
     * ViewComponentBuilderEntryPoint implemented by ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(
        ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC always has a fragment component as its
   * parent and can see that fragment's bindings in addition to everything above it.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the Hilt ViewWithFragmentComponentBuilder type to ViewWithFragmentC.Builder, backing
     * the ViewWithFragmentComponentBuilderEntryPoint implemented by FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          CacheModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          PreferencesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements RecipeBoxApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-level component created once per activity through its builder. It implements only the
   * LoginActivity and MainActivity injectors, so those are the only activities injected here, and
   * it exposes the default view-model factory entry points together with the builders for its
   * FragmentC and ViewC children. Bindings declared here are invisible to ViewModelC, which hangs
   * off ActivityRetainedC instead.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Adds no methods of its own; the inherited ActivityComponentBuilder methods are what callers
    // use to supply the activity instance and then build, and Dagger implements this interface for
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules and no injector interfaces, so all it can supply to a
   * service is what SingletonC already binds; a service that needs field injection would have to
   * add its injector interface here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits its methods from ServiceComponentBuilder, which is where the service instance is
     * supplied before the component is built.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(modules = {
      ActivityRetainedModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      AddToCollectionViewModel_HiltModules.KeyModule.class,
      AddToListViewModel_HiltModules.KeyModule.class,
      CHIViewModel_HiltModules.KeyModule.class,
      CategoryListViewModel_HiltModules.KeyModule.class,
      CollectionRecipesViewModel_HiltModules.KeyModule.class,
      CollectionRenameViewModel_HiltModules.KeyModule.class,
      CollectionSquareViewModel_HiltModules.KeyModule.class,
      CommonItemEditorViewModel_HiltModules.KeyModule.class,
      CommonItemViewModel_HiltModules.KeyModule.class,
      CopyShoppinglistViewModel_HiltModules.KeyModule.class,
      CreateShoppinglistViewModel_HiltModules.KeyModule.class,
      CustomFoodEditorViewModel_HiltModules.KeyModule.class,
      CustomFoodViewModel_HiltModules.KeyModule.class,
      DailyStatisticEnergyViewModel_HiltModules.KeyModule.class,
      DailyStatisticNutrientViewModel_HiltModules.KeyModule.class,
      DeleteAccountViewModel_HiltModules.KeyModule.class,
      EditorViewModel_HiltModules.KeyModule.class,
      FoodDetailViewModel_HiltModules.KeyModule.class,
      InsertCustomFoodViewModel_HiltModules.KeyModule.class,
      InsertFoodViewModel_HiltModules.KeyModule.class,
      InsertMealPlanItemsViewModel_HiltModules.KeyModule.class,
      InsertSavedRecipeViewModel_HiltModules.KeyModule.class,
      ItemEditorViewModel_HiltModules.KeyModule.class,
      LoginFragmentViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MainActivityViewModel_HiltModules.KeyModule.class,
      MealPlanDataViewModel_HiltModules.KeyModule.class,
      MealPlanViewModel_HiltModules.KeyModule.class,
      MineViewModel_HiltModules.KeyModule.class,
      PantryEditorViewModel_HiltModules.KeyModule.class,
      PantryViewModel_HiltModules.KeyModule.class,
      ParseLinkViewModel_HiltModules.KeyModule.class,
      PaymentViewModel_HiltModules.KeyModule.class,
      RecipeEditorViewModel_HiltModules.KeyModule.class,
      RecipeViewModel_HiltModules.KeyModule.class,
      RegisterFragmentViewModel_HiltModules.KeyModule.class,
      ResetPasswordFragmentViewModel_HiltModules.KeyModule.class,
      SavedRecipesViewModel_HiltModules.KeyModule.class,
      SearchByIngredientViewModel_HiltModules.KeyModule.class,
      SearchByNameViewModel_HiltModules.KeyModule.class,
      SearchFoodViewModel_HiltModules.KeyModule.class,
      SearchSavedViewModel_HiltModules.KeyModule.class,
      ShoppinglistViewModel_HiltModules.KeyModule.class,
      ShoppinglistsViewModel_HiltModules.KeyModule.class,
      StepEditorViewModel_HiltModules.KeyModule.class,
      TdeeViewModel_HiltModules.KeyModule.class,
      TopicRecipesViewModel_HiltModules.KeyModule.class,
      TopicSquareViewModel_HiltModules.KeyModule.class,
      UseCouponViewModel_HiltModules.KeyModule.class,
      VerifyAccountFragmentViewModel_HiltModules.KeyModule.class,
      WelcomeViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder for ActivityRetainedC, and the @Binds in
    // ActivityRetainedCBuilderModule exposes it as the Hilt ActivityRetainedComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component opened per view model, child of ActivityRetainedC. It carries each view model's
   * BindsModule plus the Hilt view-model factory module, so the bindings that actually create view
   * models exist only inside a ViewModelC and draw their dependencies from retained and singleton
   * bindings; no activity or fragment object is reachable from here. It implements
   * ViewModelFactoriesEntryPoint so the factory can pull those bindings out.
   */
  @Subcomponent(modules = {
      AddToCollectionViewModel_HiltModules.BindsModule.class,
      AddToListViewModel_HiltModules.BindsModule.class,
      CHIViewModel_HiltModules.BindsModule.class,
      CategoryListViewModel_HiltModules.BindsModule.class,
      CollectionRecipesViewModel_HiltModules.BindsModule.class,
      CollectionRenameViewModel_HiltModules.BindsModule.class,
      CollectionSquareViewModel_HiltModules.BindsModule.class,
      CommonItemEditorViewModel_HiltModules.BindsModule.class,
      CommonItemViewModel_HiltModules.BindsModule.class,
      CopyShoppinglistViewModel_HiltModules.BindsModule.class,
      CreateShoppinglistViewModel_HiltModules.BindsModule.class,
      CustomFoodEditorViewModel_HiltModules.BindsModule.class,
      CustomFoodViewModel_HiltModules.BindsModule.class,
      DailyStatisticEnergyViewModel_HiltModules.BindsModule.class,
      DailyStatisticNutrientViewModel_HiltModules.BindsModule.class,
      DeleteAccountViewModel_HiltModules.BindsModule.class,
      EditorViewModel_HiltModules.BindsModule.class,
      FoodDetailViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      InsertCustomFoodViewModel_HiltModules.BindsModule.class,
      InsertFoodViewModel_HiltModules.BindsModule.class,
      InsertMealPlanItemsViewModel_HiltModules.BindsModule.class,
      InsertSavedRecipeViewModel_HiltModules.BindsModule.class,
      ItemEditorViewModel_HiltModules.BindsModule.class,
      LoginFragmentViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainActivityViewModel_HiltModules.BindsModule.class,
      MealPlanDataViewModel_HiltModules.BindsModule.class,
      MealPlanViewModel_HiltModules.BindsModule.class,
      MineViewModel_HiltModules.BindsModule.class,
      PantryEditorViewModel_HiltModules.BindsModule.class,
      PantryViewModel_HiltModules.BindsModule.class,
      ParseLinkViewModel_HiltModules.BindsModule.class,
      PaymentViewModel_HiltModules.BindsModule.class,
      RecipeEditorViewModel_HiltModules.BindsModule.class,
      RecipeViewModel_HiltModules.BindsModule.class,
      RegisterFragmentViewModel_HiltModules.BindsModule.class,
      ResetPasswordFragmentViewModel_HiltModules.BindsModule.class,
      SavedRecipesViewModel_HiltModules.BindsModule.class,
      SearchByIngredientViewModel_HiltModules.BindsModule.class,
      SearchByNameViewModel_HiltModules.BindsModule.class,
      SearchFoodViewModel_HiltModules.BindsModule.class,
      SearchSavedViewModel_HiltModules.BindsModule.class,
      ShoppinglistViewModel_HiltModules.BindsModule.class,
      ShoppinglistsViewModel_HiltModules.BindsModule.class,
      StepEditorViewModel_HiltModules.BindsModule.class,
      TdeeViewModel_HiltModules.BindsModule.class,
      TopicRecipesViewModel_HiltModules.BindsModule.class,
      TopicSquareViewModel_HiltModules.BindsModule.class,
      UseCouponViewModel_HiltModules.BindsModule.class,
      VerifyAccountFragmentViewModel_HiltModules.BindsModule.class,
      WelcomeViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The inherited ViewModelComponentBuilder methods are how per-view-model inputs such as the
    // saved-state handle enter the component before build is called.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Fragment-level component built once per fragment under its activity's ActivityC. Every dialog
   * and fragment injector interface is listed here, so each one is injected with fragment,
   * activity, retained and singleton bindings; a new injected fragment or dialog must add its
   * injector interface to this list. It also exposes the fragment view-model factory entry point
   * and the builder for ViewWithFragmentC.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements AddToCollectionDialog_GeneratedInjector,
      AddToListDialog_GeneratedInjector,
      CategoryListFragment_GeneratedInjector,
      CollectionRecipesFragment_GeneratedInjector,
      CollectionRenameDialog_GeneratedInjector,
      CollectionSquareFragment_GeneratedInjector,
      CommonItemFragment_GeneratedInjector,
      CommonItemEditor_GeneratedInjector,
      CopyShoppinglistDialog_GeneratedInjector,
      CreateShoppinglistDialog_GeneratedInjector,
      CHIDialog_GeneratedInjector,
      CustomFoodEditor_GeneratedInjector,
      CustomFoodsFragment_GeneratedInjector,
      DailyStatisticEnergyEditor_GeneratedInjector,
      DailyStatisticNutrientEditor_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      FoodDetailFragment_GeneratedInjector,
      InsertMealPlanItemsDialog_GeneratedInjector,
      InsertCustomFoodFragment_GeneratedInjector,
      InsertFoodFragment_GeneratedInjector,
      InsertSavedRecipeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      VerifyAccountFragment_GeneratedInjector,
      MealPlanFragment_GeneratedInjector,
      EditorDialog_GeneratedInjector,
      MealPlanDataFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      PantryFragment_GeneratedInjector,
      PantryEditor_GeneratedInjector,
      ParseLinkFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      RecipeFragment_GeneratedInjector,
      RecipeEditorDialog_GeneratedInjector,
      StepEditorDialog_GeneratedInjector,
      SavedRecipesFragment_GeneratedInjector,
      SearchFoodFragment_GeneratedInjector,
      SearchByNameFragment_GeneratedInjector,
      SearchSavedFragment_GeneratedInjector,
      SearchByIngredientFragment_GeneratedInjector,
      ShoppinglistFragment_GeneratedInjector,
      ItemEditor_GeneratedInjector,
      ShoppinglistsDialog_GeneratedInjector,
      TdeeCalculatorFragment_GeneratedInjector,
      TopicRecipesFragment_GeneratedInjector,
      TopicSquareFragment_GeneratedInjector,
      UseCouponDialog_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits FragmentComponentBuilder's methods, through which the fragment instance is bound
    // before building; the @Binds in FragmentCBuilderModule exposes Dagger's implementation under
    // the Hilt builder type.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component with no modules or injectors, so it only passes through the activity, retained
   * and singleton bindings of its ActivityC parent.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The inherited ViewComponentBuilder methods supply the view instance before the component is
     * built.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View component used for views attached under a fragment; like ViewC it adds nothing itself,
   * but its parent is FragmentC, so fragment bindings are also in reach.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The inherited ViewWithFragmentComponentBuilder methods supply the view instance before
     * building, and ViewWithFragmentCBuilderModule binds this builder to that Hilt type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
