/*
 * Declares the recipe backend's HTTP endpoints as a Retrofit interface, covering accounts,
 * recipes, shopping lists, week and regular plans, collections, topics, search, pantry and payment
 * orders. Retrofit generates the implementation. Each annotation gives the verb and a path
 * relative to the base URL, @Path fills the braces, @Query appends parameters and @Body is
 * serialized by the converter the Retrofit instance was built with. Every call is a suspend
 * function whose decoded body is a ResponseData envelope, and non-2xx replies surface as a thrown
 * HttpException instead. Most calls take a token and send it unchanged as the Authorization
 * header, so any scheme prefix must already be part of that string.
 */
package com.tornevia.android.recipebox.network

import com.tornevia.android.recipebox.data.model.CollectionRecipe
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.data.model.RegularPlanRecipe
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingListRecipe
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.data.model.WeekPlan
import com.tornevia.android.recipebox.domain.model.AlipayOrder
import com.tornevia.android.recipebox.domain.model.AppInfo
import com.tornevia.android.recipebox.domain.model.RecipeIdAndSaveState
import com.tornevia.android.recipebox.network.request.CollectionIdsAndRecipeIds
import com.tornevia.android.recipebox.network.request.CollectionRecipeRequest
import com.tornevia.android.recipebox.network.request.CollectionRequest
import com.tornevia.android.recipebox.network.request.CompareRegularAndListRequest
import com.tornevia.android.recipebox.network.request.CopyShoppingListRequest
import com.tornevia.android.recipebox.network.request.DatesRequest
import com.tornevia.android.recipebox.network.request.IdsRequest
import com.tornevia.android.recipebox.network.request.InsertCollectionRequest
import com.tornevia.android.recipebox.network.request.InsertRecipeRequest
import com.tornevia.android.recipebox.network.request.InsertRegularRequest
import com.tornevia.android.recipebox.network.request.InsertShoppingList
import com.tornevia.android.recipebox.network.request.InsertShoppingListItemRequest
import com.tornevia.android.recipebox.network.request.InsertWeekPlanItemsRequest
import com.tornevia.android.recipebox.network.request.LoginRequest
import com.tornevia.android.recipebox.network.request.ParseRecipeUrlRequest
import com.tornevia.android.recipebox.network.request.RecipeIdsAndShoppingListIdRequest
import com.tornevia.android.recipebox.network.request.RegularCreateWeekRequest
import com.tornevia.android.recipebox.network.request.RegularIdAndDaysRequest
import com.tornevia.android.recipebox.network.request.RegularInsertRecipeRequest
import com.tornevia.android.recipebox.network.request.RenameRegularRequest
import com.tornevia.android.recipebox.network.request.SearchRequest
import com.tornevia.android.recipebox.network.request.SendCodeRequest
import com.tornevia.android.recipebox.network.request.ShoppingListRequest
import com.tornevia.android.recipebox.network.request.Signup2Request
import com.tornevia.android.recipebox.network.request.SignupRequest
import com.tornevia.android.recipebox.network.request.SyncPantryRequest
import com.tornevia.android.recipebox.network.request.SyncShoppingListItemRequest
import com.tornevia.android.recipebox.network.request.TopicRecipesRequest
import com.tornevia.android.recipebox.network.request.UpdateBMRRequest
import com.tornevia.android.recipebox.network.request.UpdateRegularRecipeTagRequest
import com.tornevia.android.recipebox.network.request.WeekCreateRegularRequest
import com.tornevia.android.recipebox.network.request.WeekDatesAndShoppingListIdRequest
import com.tornevia.android.recipebox.network.request.WeekPlanItemChangeDateRequest
import com.tornevia.android.recipebox.network.request.WeekPlanItemChangeTagRequest
import com.tornevia.android.recipebox.network.response.GetHomeTopicsResponse
import com.tornevia.android.recipebox.network.response.GetLoginResponse
import com.tornevia.android.recipebox.network.response.GetSavedRecipeResponse
import com.tornevia.android.recipebox.network.response.GetSearchFoodResponse
import com.tornevia.android.recipebox.network.response.GetSearchRecipeResponse
import com.tornevia.android.recipebox.network.response.GetTopicRecipeResponse
import com.tornevia.android.recipebox.network.response.GetUploadImageResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipeService {
    /**
     * Reads app-level information and, unlike the login and signup calls, requires the
     * Authorization token.
     */
    @GET("app")
    suspend fun getAppInfo(@Header("Authorization") token: String): ResponseData<AppInfo>

    /**
     * Login, both signup steps, password reset and sendCode carry no token header, so they can be
     * called before any session exists.
     */
    @POST("user/login")
    suspend fun login(@Body loginRequest: LoginRequest): ResponseData<GetLoginResponse>

    /**
     * Logout posts no body; the token header is the only thing sent.
     */
    @POST("user/logout")
    suspend fun logout(@Header("Authorization") token: String): ResponseData<Any>

    @POST("user/signup")
    suspend fun signup(@Body signupRequest: SignupRequest): ResponseData<GetLoginResponse>

    @POST("user/signup2")
    suspend fun signup2(@Body signup2Request: Signup2Request): ResponseData<GetLoginResponse>

    /**
     * Password reset reuses SignupRequest as its body and returns the same GetLoginResponse as
     * login, so changing SignupRequest affects both signup and reset.
     */
    @POST("user/resetpwd")
    suspend fun resetPassword(@Body signupRequest: SignupRequest): ResponseData<GetLoginResponse>

    /**
     * The reply's data is a plain String, not a structured response type.
     */
    @POST("sendcode")
    suspend fun sendCode(@Body sendCodeRequest: SendCodeRequest): ResponseData<String>

    @GET("user/info")
    suspend fun getUserInfo(@Header("Authorization") token: String): ResponseData<GetLoginResponse>

    /**
     * Sends UpdateBMRRequest and gets back only a Boolean in data.
     */
    @POST("user/bmr")
    suspend fun updateUserBMR(@Header("Authorization") token: String, @Body updateBMRRequest: UpdateBMRRequest): ResponseData<Boolean>

    /**
     * All dates travel in one String query value, so the caller must join several dates in the
     * format the server expects. The same path with POST inserts items instead.
     */
    @GET("week/items")
    suspend fun getWeekPlanItems(
        @Header("Authorization") token: String,
        @Query("dates") dates: String
    ): ResponseData<List<WeekPlan>>

    /**
     * Sends a ParseRecipeUrlRequest and gets a SavedRecipe back, the same result type that
     * insertRecipe returns.
     */
    @POST("parse")
    suspend fun parseRecipeUrl(@Header("Authorization") token: String, @Body parseRecipeUrlRequest: ParseRecipeUrlRequest): ResponseData<SavedRecipe>

    @POST("recipe")
    suspend fun insertRecipe(@Header("Authorization") token: String, @Body updateRecipeRequest: InsertRecipeRequest): ResponseData<SavedRecipe>

    /**
     * getRecipe and deleteRecipe share recipe/{id} and differ only by verb. recipeId is
     * substituted into the path, and delete returns a Long in data.
     */
    @GET("recipe/{id}")
    suspend fun getRecipe(@Header("Authorization") token: String, @Path("id") recipeId: Long): ResponseData<Recipe>

    @DELETE("recipe/{id}")
    suspend fun deleteRecipe(@Header("Authorization") token: String, @Path("id") recipeId: Long): ResponseData<Long>

    @POST("list/insert")
    suspend fun createShoppingList(@Header("Authorization") token: String, @Body insertShoppingList: InsertShoppingList): ResponseData<ShoppingList>

    /**
     * The three compare calls all yield List<ShoppingListRecipe> under list/compare/. They differ
     * in what is compared against the list: recipe ids, week dates, or a regular plan.
     */
    @POST("list/compare/recipes")
    suspend fun compareRecipeWithShoppingList(
        @Header("Authorization") token: String,
        @Body compareRecipeWithListRequest: RecipeIdsAndShoppingListIdRequest
    ): ResponseData<List<ShoppingListRecipe>>

    @POST("list/compare/week")
    suspend fun compareWeekWithShoppingList(
        @Header("Authorization") token: String,
        @Body weekDatesAndShoppingListIdRequest: WeekDatesAndShoppingListIdRequest
    ): ResponseData<List<ShoppingListRecipe>>

    @POST("list/compare/regular")
    suspend fun compareRegularWithShoppingList(
        @Header("Authorization") token: String,
        @Body compareRegularAndListRequest: CompareRegularAndListRequest
    ): ResponseData<List<ShoppingListRecipe>>

    /**
     * GET reads the items of list id in the order chosen by the sort Int, whose codes the server
     * defines. POST on the same path inserts items, and list/items/sync syncs them.
     */
    @GET("list/items")
    suspend fun getShoppingListItems(
        @Header("Authorization") token: String,
        @Query("id") id: Long,
        @Query("sort") sort: Int
    ): ResponseData<List<ShoppingListItem>>

    @POST("list/items")
    suspend fun insertShoppingListItems(@Header("Authorization") token: String, @Body insertShoppingListItemRequest: InsertShoppingListItemRequest): ResponseData<Any>

    @POST("list/items/sync")
    suspend fun syncShoppingListItems(@Header("Authorization") token: String, @Body syncShoppingListItemRequest: SyncShoppingListItemRequest): ResponseData<Any>

    /**
     * data is typed ShoppingList?, so a null payload is accepted here and callers must check it
     * before use.
     */
    @GET("list/default")
    suspend fun getDefaultShoppingLists(@Header("Authorization") token: String): ResponseData<ShoppingList?>

    /**
     * Clearing and setting the default both use PATCH with the list id in the path and return
     * untyped data. Deletion instead posts an IdsRequest body with no id in the path.
     */
    @PATCH("list/clear/{id}")
    suspend fun clearShoppingList(@Header("Authorization") token: String, @Path("id") id: Long): ResponseData<Any?>

    @POST("list/delete")
    suspend fun deleteShoppingList(@Header("Authorization") token: String, @Body idsRequest: IdsRequest): ResponseData<Any?>

    @POST("list/update")
    suspend fun updateShoppingList(@Header("Authorization") token: String, @Body shoppingListRequest: ShoppingListRequest): ResponseData<ShoppingList>

    /**
     * Uses the plural lists path, separate from every singular list/ route above.
     */
    @GET("lists")
    suspend fun getShoppingLists(@Header("Authorization") token: String): ResponseData<List<ShoppingList>>

    @PATCH("list/default/{id}")
    suspend fun setDefaultShoppingList(@Header("Authorization") token: String, @Path("id") id: Long): ResponseData<Any?>

    @POST("week/items")
    suspend fun insertWeekPlanItems(
        @Header("Authorization") token: String,
        @Body insertWeekPlanItemsRequest: InsertWeekPlanItemsRequest
    ): ResponseData<Any?>

    /**
     * Posts WeekPlanItemChangeDateRequest to week/item/insert. The wire route is that path string,
     * so renaming the method changes nothing on the server side.
     */
    @POST("week/item/insert")
    suspend fun weekPlanItemChangeDate(
        @Header("Authorization") token: String,
        @Body weekPlanItemChangeDateRequest: WeekPlanItemChangeDateRequest
    ): ResponseData<Any?>

    @PATCH("week/item/tag")
    suspend fun weekPlanItemChangeTag(
        @Header("Authorization") token: String,
        @Body weekPlanItemChangeTagRequest: WeekPlanItemChangeTagRequest
    ): ResponseData<Any?>

    /**
     * Deletes week items by posting an IdsRequest, and data comes back as an Int.
     */
    @POST("week/del/items")
    suspend fun deleteWeekPlanItem(
        @Header("Authorization") token: String,
        @Body weekPlanItemChangeTagRequest: IdsRequest
    ): ResponseData<Int>

    /**
     * Builds a RegularPlan from WeekCreateRegularRequest and returns it. regularCreateWeek below
     * takes the opposite direction and returns untyped data.
     */
    @POST("week/create/regular")
    suspend fun weekCreateRegular(
        @Header("Authorization") token: String,
        @Body weekCreateRegularRequest: WeekCreateRegularRequest
    ): ResponseData<RegularPlan>

    /**
     * Deletes whole dates through DatesRequest, unlike deleteWeekPlanItem, which works from an
     * IdsRequest.
     */
    @POST("week/del/dates")
    suspend fun deleteWeekPlans(
        @Header("Authorization") token: String,
        @Body datesRequest: DatesRequest
    ): ResponseData<Int>

    @POST("regular/insert")
    suspend fun insertRegularPlan(
        @Header("Authorization") token: String,
        @Body insertRegularRequest: InsertRegularRequest
    ): ResponseData<RegularPlan>

    @POST("regular/items")
    suspend fun getRegularPlanRecipes(
        @Header("Authorization") token: String,
        @Body regularIdAndDaysRequest: RegularIdAndDaysRequest
    ): ResponseData<List<RegularPlanRecipe>>

    /**
     * Renaming uses PATCH on the bare regular path with no id in it, so everything the server
     * needs travels in RenameRegularRequest.
     */
    @PATCH("regular")
    suspend fun renameRegularPlan(
        @Header("Authorization") token: String,
        @Body renameRegularRequest: RenameRegularRequest
    ): ResponseData<Any?>

    /**
     * Plan deletion posts to the plural regulars/del, while item and day deletions use
     * regular/del/...; all three return an Int in data.
     */
    @POST("regulars/del")
    suspend fun deleteRegularPlan(
        @Header("Authorization") token: String,
        @Body idsRequest: IdsRequest
    ): ResponseData<Int>

    @GET("regulars")
    suspend fun getRegularPlans(
        @Header("Authorization") token: String
    ): ResponseData<List<RegularPlan>>

    /**
     * Reads one plan by the id in the path, whereas getRegularPlans above uses the plural regulars
     * path with no id.
     */
    @GET("regular/{id}")
    suspend fun getRegularPlanInfo(@Header("Authorization") token: String, @Path("id") id: Long): ResponseData<RegularPlan>

    /**
     * Adds recipes to a regular plan with RegularInsertRecipeRequest, and the reply carries no
     * typed payload.
     */
    @POST("regular/item/insert")
    suspend fun insertRegularPlanRecipes(
        @Header("Authorization") token: String,
        @Body regularInsertRecipeRequest: RegularInsertRecipeRequest
    ): ResponseData<Any?>

    @POST("regular/del/items")
    suspend fun deleteRegularPlanRecipes(
        @Header("Authorization") token: String,
        @Body idsRequest: IdsRequest
    ): ResponseData<Int>

    @POST("regular/del/days")
    suspend fun deleteRegularPlanDays(
        @Header("Authorization") token: String,
        @Body regularIdAndDaysRequest: RegularIdAndDaysRequest
    ): ResponseData<Int>

    @PATCH("regular/item/tag")
    suspend fun updateRegularPlanRecipeTag(
        @Header("Authorization") token: String,
        @Body updateRegularRecipeTagRequest: UpdateRegularRecipeTagRequest
    ): ResponseData<Any?>

    @POST("regular/create/week")
    suspend fun regularCreateWeek(
        @Header("Authorization") token: String,
        @Body regularCreateWeekRequest: RegularCreateWeekRequest
    ): ResponseData<Any?>

    /**
     * Collection routes mix verbs on one base. POST collection creates, PATCH collection updates,
     * DELETE collection/{id} removes, and GET collection/{id} reads.
     */
    @GET("collections")
    suspend fun getCollections(@Header("Authorization") token: String): ResponseData<List<RecipeCollection>>

    @GET("collection/{id}")
    suspend fun getCollectionInfo(@Header("Authorization") token: String, @Path("id") id: Long): ResponseData<RecipeCollection>

    /**
     * Inserting and deleting collection recipes share CollectionRecipeRequest and both return an
     * Int, but they post to different paths.
     */
    @POST("collection/recipes")
    suspend fun insertCollectionRecipes(
        @Header("Authorization") token: String,
        @Body collectionRecipeRequest: CollectionRecipeRequest
    ): ResponseData<Int>

    @POST("collection")
    suspend fun insertCollection(
        @Header("Authorization") token: String,
        @Body insertCollectionRequest: InsertCollectionRequest
    ): ResponseData<RecipeCollection>

    @PATCH("collection")
    suspend fun patchCollection(
        @Header("Authorization") token: String,
        @Body collectionRequest: CollectionRequest
    ): ResponseData<Int>

    @DELETE("collection/{id}")
    suspend fun delCollection(
        @Header("Authorization") token: String,
        @Path("id") id: Long
    ): ResponseData<Int>

    @POST("collection/del/recipes")
    suspend fun deleteCollectionRecipes(
        @Header("Authorization") token: String,
        @Body collectionRecipeRequest: CollectionRecipeRequest
    ): ResponseData<Int>

    @GET("collection/{id}/recipes")
    suspend fun getCollectionRecipes(@Header("Authorization") token: String, @Path("id") id: Long): ResponseData<List<CollectionRecipe>>

    /**
     * Posts CollectionIdsAndRecipeIds to the plural collections path. This is distinct from
     * collection/recipes, which takes CollectionRecipeRequest.
     */
    @POST("collections/add/recipes")
    suspend fun collectionsAddRecipe(
        @Header("Authorization") token: String,
        @Body collectionRecipeRequest: CollectionIdsAndRecipeIds
    ): ResponseData<Int>

    /**
     * Request and response share the RecipeIdAndSaveState type, so the reply comes back in the
     * same shape as the request.
     */
    @POST("save/recipe")
    suspend fun saveRecipe(
        @Header("Authorization") token: String,
        @Body recipeIdAndSaveState: RecipeIdAndSaveState
    ): ResponseData<RecipeIdAndSaveState>

    @Multipart
    @POST("resource/upload")
    suspend fun uploadImage(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part
    ): ResponseData<GetUploadImageResponse>

    /**
     * page and pageSize go out as the page and limit query parameters, the same pairing that
     * getUserSavedRecipes uses.
     */
    @GET("home")
    suspend fun getHome(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int
    ): ResponseData<GetHomeTopicsResponse>

    /**
     * This is the only data read sent without an Authorization header; the topic id goes in the
     * path.
     */
    @GET("topic/{id}")
    suspend fun getTopicInfo(@Path("id") id: Long): ResponseData<Topic>

    @POST("topic/recipes")
    suspend fun getTopicRecipes(
        @Header("Authorization") token: String,
        @Body topicRecipesRequest: TopicRecipesRequest
    ): ResponseData<GetTopicRecipeResponse>

    /**
     * The three searches share SearchRequest as the body but differ in path and response type:
     * food, recipes, and the user's saved recipes.
     */
    @POST("food/search")
    suspend fun searchFood(
        @Header("Authorization") token: String,
        @Body searchRequest: SearchRequest
    ): ResponseData<GetSearchFoodResponse>

    @POST("recipe/search")
    suspend fun searchRecipe(
        @Header("Authorization") token: String,
        @Body searchRequest: SearchRequest
    ): ResponseData<GetSearchRecipeResponse>

    @POST("saved/search")
    suspend fun searchUserSavedRecipes(
        @Header("Authorization") token: String,
        @Body searchRequest: SearchRequest
    ): ResponseData<GetSavedRecipeResponse>

    @GET("saved/recipes/list")
    suspend fun getUserSavedRecipes(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int
    ): ResponseData<GetSavedRecipeResponse>

    /**
     * Removes saved recipes by posting an IdsRequest, and data is an Int.
     */
    @POST("saved/recipes/del")
    suspend fun deleteUserSavedRecipes(
        @Header("Authorization") token: String,
        @Body idsRequest: IdsRequest
    ): ResponseData<Int>

    /**
     * sort is an Int code passed straight to the server, as in getShoppingListItems.
     */
    @GET("pantry")
    suspend fun getPantryItems(
        @Header("Authorization") token: String,
        @Query("sort") sort: Int
    ): ResponseData<List<PantryItem>>

    /**
     * Copies a list with PATCH and returns the resulting ShoppingList.
     */
    @PATCH("list/copy")
    suspend fun copyShoppingList(
        @Header("Authorization") token: String,
        @Body copyShoppingListRequest: CopyShoppingListRequest
    ): ResponseData<ShoppingList>

    /**
     * Sends SyncPantryRequest and gets a Boolean back, unlike syncShoppingListItems, which returns
     * untyped data.
     */
    @POST("pantry/sync")
    suspend fun syncPantry(
        @Header("Authorization") token: String,
        @Body syncPantryRequest: SyncPantryRequest
    ): ResponseData<Boolean>

    /**
     * A POST with no body: only the token is sent, and the reply is decoded as AlipayOrder.
     */
    @POST("alipay/order")
    suspend fun getAlipayOrder(
        @Header("Authorization") token: String
    ): ResponseData<AlipayOrder>
}
