/*
 * Builds RoomCache objects for Dagger from nine providers: the RecipeBoxDatabase plus eight DAOs
 * for users, pantry, categories, shopping lists, recipes, foods, topics and meal plans. The
 * constructor only stores the providers. get reads each provider in a fixed order and hands the
 * results to newInstance, which calls the RoomCache constructor with the same argument order.
 * create is a static shortcut that wraps the given providers in a new factory.
 */
package com.tornevia.android.recipebox.common.data.cache;

import com.tornevia.android.recipebox.common.data.cache.daos.CategoryDao;
import com.tornevia.android.recipebox.common.data.cache.daos.FoodDao;
import com.tornevia.android.recipebox.common.data.cache.daos.MealPlanDao;
import com.tornevia.android.recipebox.common.data.cache.daos.PantryDao;
import com.tornevia.android.recipebox.common.data.cache.daos.RecipeDao;
import com.tornevia.android.recipebox.common.data.cache.daos.ShoppinglistDao;
import com.tornevia.android.recipebox.common.data.cache.daos.TopicDao;
import com.tornevia.android.recipebox.common.data.cache.daos.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomCache_Factory implements Factory<RoomCache> {
  /**
   * RoomCache takes the database object as well as the DAOs, so the database is supplied through
   * its own provider alongside them.
   */
  private final Provider<RecipeBoxDatabase> databaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<PantryDao> pantryDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<ShoppinglistDao> shoppinglistDaoProvider;

  private final Provider<RecipeDao> recipeDaoProvider;

  private final Provider<FoodDao> foodDaoProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<MealPlanDao> mealPlanDaoProvider;

  /**
   * The providers are stored without being called, so building this factory neither opens the
   * database nor creates any DAO.
   */
  public RoomCache_Factory(Provider<RecipeBoxDatabase> databaseProvider,
      Provider<UserDao> userDaoProvider, Provider<PantryDao> pantryDaoProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<ShoppinglistDao> shoppinglistDaoProvider, Provider<RecipeDao> recipeDaoProvider,
      Provider<FoodDao> foodDaoProvider, Provider<TopicDao> topicDaoProvider,
      Provider<MealPlanDao> mealPlanDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.pantryDaoProvider = pantryDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.shoppinglistDaoProvider = shoppinglistDaoProvider;
    this.recipeDaoProvider = recipeDaoProvider;
    this.foodDaoProvider = foodDaoProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.mealPlanDaoProvider = mealPlanDaoProvider;
  }

  @Override
  public RoomCache get() {
    // Nothing is cached between calls, so whether RoomCache objects share the database and DAOs
    // depends on how the given providers are scoped. If any provider throws, the build stops
    // before the RoomCache constructor runs.
    return newInstance(databaseProvider.get(), userDaoProvider.get(), pantryDaoProvider.get(), categoryDaoProvider.get(), shoppinglistDaoProvider.get(), recipeDaoProvider.get(), foodDaoProvider.get(), topicDaoProvider.get(), mealPlanDaoProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can obtain the factory through a
   * static method.
   */
  public static RoomCache_Factory create(Provider<RecipeBoxDatabase> databaseProvider,
      Provider<UserDao> userDaoProvider, Provider<PantryDao> pantryDaoProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<ShoppinglistDao> shoppinglistDaoProvider, Provider<RecipeDao> recipeDaoProvider,
      Provider<FoodDao> foodDaoProvider, Provider<TopicDao> topicDaoProvider,
      Provider<MealPlanDao> mealPlanDaoProvider) {
    return new RoomCache_Factory(databaseProvider, userDaoProvider, pantryDaoProvider, categoryDaoProvider, shoppinglistDaoProvider, recipeDaoProvider, foodDaoProvider, topicDaoProvider, mealPlanDaoProvider);
  }

  /**
   * Every parameter has a distinct type, so any change to the RoomCache constructor's parameter
   * list surfaces here as a compile error rather than as a silent mix-up.
   */
  public static RoomCache newInstance(RecipeBoxDatabase database, UserDao userDao,
      PantryDao pantryDao, CategoryDao categoryDao, ShoppinglistDao shoppinglistDao,
      RecipeDao recipeDao, FoodDao foodDao, TopicDao topicDao, MealPlanDao mealPlanDao) {
    return new RoomCache(database, userDao, pantryDao, categoryDao, shoppinglistDao, recipeDao, foodDao, topicDao, mealPlanDao);
  }
}
