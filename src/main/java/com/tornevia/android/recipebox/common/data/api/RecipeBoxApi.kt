/*
 * Declares the recipe service's HTTP endpoints as a Retrofit interface; Retrofit builds the
 * implementation, and each suspend method sends one request when awaited. Most calls POST a body
 * class or GET with @Query values, and most answers come wrapped in ApiResponse, while a few
 * return Any or nothing at all. Paths have no leading slash, so each one resolves against the
 * Retrofit base URL. The lower block reuses many of the same paths, either as Kotlin overloads
 * taking body classes from the body.older package or under second names, so the request shape
 * depends on the argument type the caller passes. getPantryItems sends sort=2 whenever a caller
 * leaves that argument out.
 */
package com.tornevia.android.recipebox.common.data.api

import com.tornevia.android.recipebox.common.data.api.body.BatchUpdatePantryItemsBody
import com.tornevia.android.recipebox.common.data.api.body.CollectRecipeBody
import com.tornevia.android.recipebox.common.data.api.body.CreateAlipayOrderBody
import com.tornevia.android.recipebox.common.data.api.body.CreateCustomFoodBody
import com.tornevia.android.recipebox.common.data.api.body.CreatePantryItemBody
import com.tornevia.android.recipebox.common.data.api.body.CreateShoppinglistItemBody
import com.tornevia.android.recipebox.common.data.api.body.DateBody
import com.tornevia.android.recipebox.common.data.api.body.IdAndDateBody
import com.tornevia.android.recipebox.common.data.api.body.IdBody
import com.tornevia.android.recipebox.common.data.api.body.IdPagingBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.InsertCommonItemBody
import com.tornevia.android.recipebox.common.data.api.body.InsertCustomFoodBody
import com.tornevia.android.recipebox.common.data.api.body.InsertMealPlanBody
import com.tornevia.android.recipebox.common.data.api.body.InsertStoreBody
import com.tornevia.android.recipebox.common.data.api.body.LoginBody
import com.tornevia.android.recipebox.common.data.api.body.NameBody
import com.tornevia.android.recipebox.common.data.api.body.NameIdBody
import com.tornevia.android.recipebox.common.data.api.body.PagingBody
import com.tornevia.android.recipebox.common.data.api.body.PantryItemBody
import com.tornevia.android.recipebox.common.data.api.body.ParentIdAndRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.QueryAndPagingBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeCollectionAddRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.RegisterBody
import com.tornevia.android.recipebox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.recipebox.common.data.api.body.SavedRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.SearchPagingBody
import com.tornevia.android.recipebox.common.data.api.body.SearchRecipesByIngredientBody
import com.tornevia.android.recipebox.common.data.api.body.SendCodeBody
import com.tornevia.android.recipebox.common.data.api.body.StoreIdAndFoodIdsBody
import com.tornevia.android.recipebox.common.data.api.body.SyncShoppinglistBody
import com.tornevia.android.recipebox.common.data.api.body.SyncShoppinglistItemsBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateCommonItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateDailyStatisticBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateMealPlanItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdatePantryItemAmountBody
import com.tornevia.android.recipebox.common.data.api.body.UpdatePantryItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateShoppinglistItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateTDEEBody
import com.tornevia.android.recipebox.common.data.api.body.UrlBody
import com.tornevia.android.recipebox.common.data.api.body.UseCouponBody
import com.tornevia.android.recipebox.common.data.api.body.UserProfileBody
import com.tornevia.android.recipebox.common.data.api.body.UserRecipeMarkBody
import com.tornevia.android.recipebox.common.data.api.model.ApiAddToShoppinglistResult
import com.tornevia.android.recipebox.common.data.api.model.ApiAppInfo
import com.tornevia.android.recipebox.common.data.api.model.ApiCollectionRecipe
import com.tornevia.android.recipebox.common.data.api.model.ApiCommonItem
import com.tornevia.android.recipebox.common.data.api.model.ApiCommonTag
import com.tornevia.android.recipebox.common.data.api.model.ApiCustomFood
import com.tornevia.android.recipebox.common.data.api.model.ApiDailyStatistic
import com.tornevia.android.recipebox.common.data.api.model.ApiFood
import com.tornevia.android.recipebox.common.data.api.model.ApiMe
import com.tornevia.android.recipebox.common.data.api.model.ApiMealPlanItem
import com.tornevia.android.recipebox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.recipebox.common.data.api.model.ApiPantryItem
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipe
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeCollection
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeMark
import com.tornevia.android.recipebox.common.data.api.model.ApiResponse
import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglist
import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglistItem
import com.tornevia.android.recipebox.common.data.api.model.ApiStore
import com.tornevia.android.recipebox.common.data.api.model.ApiTopic
import com.tornevia.android.recipebox.common.data.api.model.ApiUploadedImage
import com.tornevia.android.recipebox.common.data.api.model.ApiVipPayment
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Holds no state. Because these are suspend methods returning a body type, a non-2xx status or a
 * body the converter cannot read is thrown as an exception rather than returned, so callers need
 * to catch around each call. login is the first of four calls that carry a static "No-Auth: true"
 * header.
 */
interface RecipeBoxApi {
    // auth
    @Headers("No-Auth: true")
    @POST("login")
    suspend fun login(@Body body: LoginBody): ApiResponse<ApiMe>

    /**
     * Returns Any, so the converted body comes back untyped, and a caller must cast it to read any
     * field. deleteAccount, sendCode and deletePantryItems do the same.
     */
    @POST("logout")
    suspend fun logout(): Any

    /**
     * Carries the same No-Auth header as login and answers with ApiMe, so registering hands back
     * the same user model that logging in does.
     */
    @Headers("No-Auth: true")
    @POST("register")
    suspend fun register(@Body body: RegisterBody): ApiResponse<ApiMe>

    @POST("account/delete")
    suspend fun deleteAccount(): Any

    /**
     * The third No-Auth call. It also answers with ApiMe rather than a bare status.
     */
    @Headers("No-Auth: true")
    @POST("resetpwd")
    suspend fun resetPassword(@Body body: ResetPasswordBody): ApiResponse<ApiMe>

    /**
     * The fourth and last call with the No-Auth header. Every other method here goes out without
     * it.
     */
    @Headers("No-Auth: true")
    @POST("sendcode")
    suspend fun sendCode(@Body body: SendCodeBody): Any

    // user
    @GET("me")
    suspend fun getMe(): ApiResponse<ApiMe>

    /**
     * The payload is a bare Int inside ApiResponse, not a user model, so callers that show the
     * result must read it from this number.
     */
    @POST("update_tdee")
    suspend fun updateUserTDEE(@Body body: UpdateTDEEBody): ApiResponse<Int>

    /**
     * Unlike updateUserTDEE, this answers with the whole ApiMe, so a caller can replace its cached
     * user model with the result.
     */
    @POST("user/edit")
    suspend fun editUserProfile(@Body body: UserProfileBody): ApiResponse<ApiMe>

    @GET("vip_compare")
    suspend fun getVipPayment(): ApiResponse<ApiVipPayment>

    /**
     * The only input is the body, and the payload is a plain String inside ApiResponse.
     */
    @POST("coupon/discount")
    suspend fun useCoupon(@Body body: UseCouponBody): ApiResponse<String>

    @Multipart
    @POST("resource/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResponse<ApiUploadedImage>

    // recipe
    @POST("recipe/insert")
    suspend fun insertRecipe(@Body body: RecipeBody): ApiResponse<ApiRecipe>

    /**
     * The overload further down takes the RecipeBody from body.older and posts to this same path.
     * Kotlin picks one or the other by the import of the argument's class.
     */
    @POST("recipe/update")
    suspend fun updateRecipe(@Body body: RecipeBody): ApiResponse<ApiRecipe>

    /**
     * Posts a UrlBody and reads the answer into the same ApiRecipe model that insert and update
     * return.
     */
    @POST("parse_recipe")
    suspend fun parseLink(@Body body: UrlBody): ApiResponse<ApiRecipe>

    @POST("recipe/detail")
    suspend fun getRecipeDetail(@Body body: IdBody): ApiResponse<ApiRecipe>

    /**
     * getRecipe, further down, posts the same IdBody to this same path, so the two names send
     * identical requests.
     */
    @POST("recipe/simple")
    suspend fun getRecipeSimpleDetail(@Body body: IdBody): ApiResponse<ApiRecipe>

    @POST("recipe/mark")
    suspend fun insertUserRecipeMark(@Body body: UserRecipeMarkBody): ApiResponse<ApiRecipeMark>

    /**
     * Reads the mark through a POSTed IdBody, whereas insertUserRecipeMark posts the full
     * UserRecipeMarkBody. Both answer with ApiRecipeMark.
     */
    @POST("user/recipe/mark")
    suspend fun getUserRecipeMark(@Body body: IdBody): ApiResponse<ApiRecipeMark>

    /**
     * Results come back as ApiPaginatedItems, so a caller pages by sending the next paging values
     * in SavedRecipesBody.
     */
    @POST("saved/recipes")
    suspend fun getSavedRecipes(@Body body: SavedRecipesBody): ApiResponse<ApiPaginatedItems<ApiRecipe>>

    /**
     * Declares no return type, so the call yields Unit and no model is read from the body.
     * deleteSavedRecipes posts the same IdsBody to the same path.
     */
    @POST("saved/delete")
    suspend fun deleteUserRecipeMark(@Body body: IdsBody)

    @GET("collections")
    suspend fun getRecipeCollections(): ApiResponse<List<ApiRecipeCollection>>

    /**
     * Overloaded further down by a version taking NameBody. The NameIdBody form is also the body
     * used to rename this collection and to create, copy or rename shopping lists.
     */
    @POST("collection/insert")
    suspend fun createRecipeCollection(@Body body: NameIdBody): ApiResponse<ApiRecipeCollection>

    @POST("collection/update")
    suspend fun renameRecipeCollection(@Body body: NameIdBody)

    @POST("collection/delete")
    suspend fun deleteRecipeCollection(@Body body: IdBody)

    /**
     * The Long id is turned into a string and sent as collection?id=…, with no request body.
     */
    @GET("collection")
    suspend fun getRecipeCollection(@Query("id") id: Long): ApiResponse<ApiRecipeCollection>

    @POST("collection/recipes/list")
    suspend fun getRecipesOfRecipeCollection(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiCollectionRecipe>>

    /**
     * collectionAddRecipes and recipeCollectionAddRecipes post to different paths with different
     * body classes, so switching one for the other changes the request.
     */
    @POST("collection/recipes/insert")
    suspend fun collectionAddRecipes(@Body body: ParentIdAndRecipesBody)

    /**
     * recipeCollectionDeleteRecipes sends the same ParentIdAndRecipesBody to the same path, so the
     * two names are interchangeable.
     */
    @POST("collection/recipes/delete")
    suspend fun collectionDeleteRecipes(@Body body: ParentIdAndRecipesBody)

    @GET("user/square/customfood_tags")
    suspend fun getCustomFoodTagsSquareOfUser(): ApiResponse<List<ApiCommonTag>>

    @POST("recipes/search_by_name")
    suspend fun searchRecipesByName(@Body body: SearchPagingBody): ApiResponse<ApiPaginatedItems<ApiRecipe>>

    @POST("recipes/search_by_ingredient")
    suspend fun searchRecipesByIngredient(@Body body: SearchRecipesByIngredientBody): ApiResponse<ApiPaginatedItems<ApiRecipe>>

    @GET("app")
    suspend fun getAppInfo(): ApiResponse<ApiAppInfo>

    // square
    @POST("topics")
    suspend fun getTopics(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiTopic>>

    @POST("topic/recipes")
    suspend fun getTopicRecipes(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiRecipe>>

    /**
     * Retrofit URL-encodes the tag string before it goes into the query.
     */
    @GET("customfood/item/tag_list")
    suspend fun getCustomFoodListOfTag(@Query("tag") tag: String): ApiResponse<List<ApiCustomFood>>

    @GET("customfood/item/user_list")
    suspend fun getCustomFoodListOfUser(): ApiResponse<List<ApiCustomFood>>

    @GET("store/item/user_list")
    suspend fun getStoreListOfUser(): ApiResponse<List<ApiStore>>

    @GET("user/square/store_tags")
    suspend fun getStoreTagsSquareOfUser(): ApiResponse<List<ApiCommonTag>>

    @GET("store/item/tag_list")
    suspend fun getStoreListOfTag(@Query("tag") tag: String): ApiResponse<List<ApiStore>>

    @GET("store/item/detail")
    suspend fun getStoreDetail(@Query("id") id: Long): ApiResponse<ApiStore>

    @GET("store/customfood/list")
    suspend fun getCustomFoodListOfStore(@Query("id") id: Long): ApiResponse<List<ApiCustomFood>>

    /**
     * Sends two query values. The Int named isSimple goes under the key type, so whatever values
     * callers pass appear in the URL as they are.
     */
    @GET("customfood/item/detail")
    suspend fun getCustomFoodDetail(
        @Query("id") id: Long,
        @Query("type") isSimple: Int
    ): ApiResponse<ApiCustomFood>

    @GET("store/item/default_list")
    suspend fun getDefaultStoreList(): ApiResponse<List<ApiStore>>

    @GET("food/detail")
    suspend fun getFoodDetail(@Query("id") id: Long): ApiResponse<ApiFood>

    /**
     * insertStore and updateStore share InsertStoreBody and differ only in their path, so the same
     * body object can go to either one.
     */
    @POST("store/item/insert")
    suspend fun insertStore(@Body body: InsertStoreBody): ApiResponse<ApiStore>

    @POST("store/item/update")
    suspend fun updateStore(@Body body: InsertStoreBody): ApiResponse<ApiStore>

    /**
     * Like the other delete calls that take IdsBody, it sends a list of ids in one request and
     * reads nothing back.
     */
    @POST("store/item/delete")
    suspend fun deleteStore(@Body body: IdsBody)

    @POST("store/customfood/delete")
    suspend fun storeRemoveCustomFoods(@Body body: StoreIdAndFoodIdsBody)

    @POST("customfood/item/insert")
    suspend fun insertCustomFood(@Body body: InsertCustomFoodBody): ApiResponse<ApiCustomFood>

    @POST("customfood/item/update")
    suspend fun updateCustomFood(@Body body: InsertCustomFoodBody): ApiResponse<ApiCustomFood>

    @POST("customfood/item/delete")
    suspend fun deleteCustomFood(@Body body: IdsBody)

    @POST("food/search")
    suspend fun searchFood(@Body body: QueryAndPagingBody): ApiResponse<ApiPaginatedItems<ApiFood>>

    // pantry
    @GET("pantry/items")
    suspend fun getPantryItems(@Query("sort") sort: Int = 2): ApiResponse<List<ApiPantryItem>>

    /**
     * Overloaded further down by a version taking UpdatePantryItemBody. Both post here and return
     * ApiPantryItem, and the argument's type decides which body goes out.
     */
    @POST("pantry/item/update")
    suspend fun updatePantryItem(@Body body: PantryItemBody): ApiResponse<ApiPantryItem>

    @POST("pantry/item/delete")
    suspend fun deletePantryItems(@Body body: IdsBody): Any

    /**
     * Batch insert and batch update both take BatchUpdatePantryItemsBody, and neither reads a
     * result.
     */
    @POST("pantry/item/batch_insert")
    suspend fun batchInsertPantryItems(@Body body: BatchUpdatePantryItemsBody)

    @POST("pantry/item/batch_update")
    suspend fun batchUpdatePantryItems(@Body body: BatchUpdatePantryItemsBody)

    // shoppinglist
    @GET("lists")
    suspend fun getShoppinglistList(): ApiResponse<List<ApiShoppinglist>>

    @GET("list")
    suspend fun getShoppinglist(@Query("id") id: Long): ApiResponse<ApiShoppinglist>

    /**
     * createShoppinglist, copyShoppinglist and renameShoppinglist all take NameIdBody. Only create
     * and copy return the resulting ApiShoppinglist.
     */
    @POST("list/insert")
    suspend fun createShoppinglist(@Body body: NameIdBody): ApiResponse<ApiShoppinglist>

    @POST("list/delete")
    suspend fun deleteShoppinglists(@Body body: IdsBody)

    @POST("list/copy")
    suspend fun copyShoppinglist(@Body body: NameIdBody): ApiResponse<ApiShoppinglist>

    @POST("list/rename")
    suspend fun renameShoppinglist(@Body body: NameIdBody)

    /**
     * Overloaded further down by the body.older CreateShoppinglistItemBody. Neither version
     * returns the created item.
     */
    @POST("list/items/insert")
    suspend fun createShoppinglistItem(@Body body: CreateShoppinglistItemBody)

    @POST("list/item/update")
    suspend fun updateShoppinglistItem(@Body body: UpdateShoppinglistItemBody): ApiResponse<ApiShoppinglistItem>

    /**
     * syncShoppinglistItem, further down, posts a different body class, SyncShoppinglistItemsBody,
     * to this same path.
     */
    @POST("list/item/sync")
    suspend fun syncShoppinglist(@Body body: SyncShoppinglistBody)

    /**
     * Takes the same ParentIdAndRecipesBody that the collection add and delete calls send. The
     * parent id in it is the list's.
     */
    @POST("list/plantoadd/recipes")
    suspend fun shoppinglistPlanToAddRecipes(@Body body: ParentIdAndRecipesBody): ApiResponse<ApiAddToShoppinglistResult>

    @POST("list/plantoadd/mealplan")
    suspend fun shoppinglistPlanToAddMealPlan(@Body body: IdAndDateBody): ApiResponse<ApiAddToShoppinglistResult>

    /**
     * The payload is a bare Long inside ApiResponse rather than the updated list.
     */
    @POST("list/set_default")
    suspend fun setDefaultShoppinglist(@Body body: IdBody): ApiResponse<Long>

    @POST("list/clear")
    suspend fun clearShoppinglist(@Body body: IdBody)

    /**
     * Sends year and month as query values on a GET. getMealPlan, further down, reaches this same
     * path with a POST and a DateBody instead.
     */
    @GET("mealplan/item/list")
    suspend fun getMealPlanItems(
        @Query("year") year: Int,
        @Query("month") month: Int
    ): ApiResponse<List<ApiMealPlanItem>>

    /**
     * The Int type is sent as a query value alongside the id.
     */
    @GET("mealplan/item/log")
    suspend fun getMealPlanItemLog(
        @Query("id") id: Long,
        @Query("type") type: Int,
    ): ApiResponse<List<ApiMealPlanItem>>

    /**
     * Overloaded by the body.older InsertMealPlanBody. Both return nothing, so callers must reload
     * the items to see what was created.
     */
    @POST("mealplan/item/insert")
    suspend fun insertMealPlanItems(
        @Body body: InsertMealPlanBody
    )

    /**
     * Returns the updated ApiMealPlanItem, whereas updateMealPlanItem, further down, posts to the
     * same path and reads nothing back.
     */
    @POST("mealplan/item/update")
    suspend fun updateMealPlanItems(
        @Body body: UpdateMealPlanItemBody
    ): ApiResponse<ApiMealPlanItem>

    /**
     * Takes IdsBody for several ids at once. The overload taking IdBody sends a single id to the
     * same path.
     */
    @POST("mealplan/item/delete")
    suspend fun deleteMealPlanItem(
        @Body body: IdsBody
    )

    @POST("mealplan/clear")
    suspend fun clearMealPlan(@Body body: DateBody)

    @POST("alipay/order")
    suspend fun createAlipayOrder(@Body body: CreateAlipayOrderBody): ApiResponse<String>

    // older generation: the calls of the *RepositoryImpl classes (presentation generation), and
    // the overloads of the calls above with the bodies they send
    @POST("recipe/insert")
    suspend fun createRecipe(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.RecipeBody): ApiResponse<ApiRecipe>

    @POST("recipe/update")
    suspend fun updateRecipe(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.RecipeBody): ApiResponse<ApiRecipe>

    /**
     * Posts only an IdBody and answers with a full ApiRecipe.
     */
    @POST("recipe/fork")
    suspend fun forkRecipe(@Body body: IdBody): ApiResponse<ApiRecipe>

    /**
     * Posts CollectRecipeBody to save/recipe and reads no result.
     */
    @POST("save/recipe")
    suspend fun collectRecipe(@Body body: CollectRecipeBody)

    @POST("recipe/simple")
    suspend fun getRecipe(@Body body: IdBody): ApiResponse<ApiRecipe>

    @POST("saved/delete")
    suspend fun deleteSavedRecipes(@Body body: IdsBody)

    /**
     * The path differs from collection/recipes/insert, which collectionAddRecipes uses.
     */
    @POST("collections/add/recipes")
    suspend fun recipeCollectionAddRecipes(@Body body: RecipeCollectionAddRecipesBody)

    @POST("collection/recipes/delete")
    suspend fun recipeCollectionDeleteRecipes(@Body body: ParentIdAndRecipesBody)

    /**
     * Posts a DateBody to the path that getMealPlanItems reaches with GET and query values.
     */
    @POST("mealplan/item/list")
    suspend fun getMealPlan(@Body body: DateBody): ApiResponse<List<ApiMealPlanItem>>

    @POST("mealplan/item/update")
    suspend fun updateMealPlanItem(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.UpdateMealPlanItemBody)

    /**
     * getDailyStatistic reads one day through a POSTed DateBody, getUserDailyStatistic lists every
     * stored day with a plain GET, and updateDailyStatistic returns the stored result.
     */
    @POST("mealplan/statistic")
    suspend fun getDailyStatistic(@Body body: DateBody): ApiResponse<ApiDailyStatistic>

    @GET("mealplan/statistics")
    suspend fun getUserDailyStatistic(): ApiResponse<List<ApiDailyStatistic>>

    @POST("mealplan/statistic/update")
    suspend fun updateDailyStatistic(@Body body: UpdateDailyStatisticBody): ApiResponse<ApiDailyStatistic>

    @POST("list/item/sync")
    suspend fun syncShoppinglistItem(@Body body: SyncShoppinglistItemsBody)

    /**
     * Takes no arguments and returns the list as an ApiShoppinglist, the same model
     * getShoppinglist returns for a given id.
     */
    @GET("list/default")
    suspend fun getDefaultShoppinglist(): ApiResponse<ApiShoppinglist>

    @POST("pantry/item/add_from_list")
    suspend fun pantryAddShoppinglistItems(@Body body: IdsBody)

    /**
     * Same GET path as getCustomFoodListOfUser, so the two calls are the same request.
     */
    @GET("customfood/item/user_list")
    suspend fun getCustomFoods(): ApiResponse<List<ApiCustomFood>>

    /**
     * Same path as insertCustomFood but a different body class, CreateCustomFoodBody, so the
     * fields sent depend on which one a caller uses.
     */
    @POST("customfood/item/insert")
    suspend fun createCustomFood(@Body body: CreateCustomFoodBody): ApiResponse<ApiCustomFood>

    /**
     * Same path and IdsBody as deleteCustomFood.
     */
    @POST("customfood/item/delete")
    suspend fun deleteCustomFoods(@Body body: IdsBody)

    @POST("pantry/item/insert")
    suspend fun createPantryItem(@Body body: CreatePantryItemBody): ApiResponse<ApiPantryItem>

    /**
     * Both of these pantry calls return nothing, so callers must reload the items to see the
     * change.
     */
    @POST("pantry/item/refresh_purchase")
    suspend fun refreshPantryItemsPurchase(@Body body: IdsBody)

    @POST("pantry/item/update_amount")
    suspend fun updatePantryItemAmount(@Body body: UpdatePantryItemAmountBody)

    @GET("common/items")
    suspend fun getCommonItem(): ApiResponse<List<ApiCommonItem>>

    /**
     * insertCommonItem returns the created ApiCommonItem, while update and delete read nothing
     * back.
     */
    @POST("common/item/insert")
    suspend fun insertCommonItem(@Body body: InsertCommonItemBody): ApiResponse<ApiCommonItem>

    @POST("common/item/update")
    suspend fun updateCommonItem(@Body body: UpdateCommonItemBody)

    @POST("common/item/delete")
    suspend fun deleteCommonItem(@Body body: IdsBody)

    /**
     * Resolved against the newer searchRecipesByName only by the body.older SearchPagingBody type.
     * Both post to the same path and return the same paginated model.
     */
    @POST("recipes/search_by_name")
    suspend fun searchRecipesByName(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.SearchPagingBody): ApiResponse<ApiPaginatedItems<ApiRecipe>>

    @POST("recipes/search_by_ingredient")
    suspend fun searchRecipesByIngredient(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.SearchRecipesByIngredientBody): ApiResponse<ApiPaginatedItems<ApiRecipe>>

    /**
     * The NameBody overload carries a name without an id. It answers with the same
     * ApiRecipeCollection as the NameIdBody version.
     */
    @POST("collection/insert")
    suspend fun createRecipeCollection(@Body body: NameBody): ApiResponse<ApiRecipeCollection>

    @POST("mealplan/item/insert")
    suspend fun insertMealPlanItems(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.InsertMealPlanBody)

    /**
     * The IdBody overload deletes by a single id on the path that the IdsBody version also uses.
     */
    @POST("mealplan/item/delete")
    suspend fun deleteMealPlanItem(@Body body: IdBody)

    /**
     * The NameBody overload of createShoppinglist sends only a name to list/insert.
     */
    @POST("list/insert")
    suspend fun createShoppinglist(@Body body: NameBody): ApiResponse<ApiShoppinglist>

    @POST("list/items/insert")
    suspend fun createShoppinglistItem(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.CreateShoppinglistItemBody)

    /**
     * Unlike the newer overload, this one declares no return type, so the updated item is not read
     * back.
     */
    @POST("list/item/update")
    suspend fun updateShoppinglistItem(@Body body: com.tornevia.android.recipebox.common.data.api.body.older.UpdateShoppinglistItemBody)

    /**
     * The UpdatePantryItemBody overload of updatePantryItem. It returns ApiPantryItem, the same as
     * the PantryItemBody version.
     */
    @POST("pantry/item/update")
    suspend fun updatePantryItem(@Body body: UpdatePantryItemBody): ApiResponse<ApiPantryItem>
}
