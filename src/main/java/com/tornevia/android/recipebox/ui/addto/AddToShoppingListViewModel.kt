/*
 * Compares recipes, a week plan or a regular plan against the user's active shopping list and lets
 * the user pick items to add to it. When logged in, init follows the repository's active-list
 * flow, stores each list's id and reloads the compared items through getItems, which chooses its
 * repository call from origin. Check and servings edits change the loaded objects in place and
 * recount checkedCount. doSubmit then inserts every checked item into the list named by
 * shoppingListId. origin must be set before a non-null list arrives, because getItems reads this
 * lateinit property.
 */
package com.tornevia.android.recipebox.ui.addto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.CompareShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListRecipe
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.InsertShoppingListItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Check and servings edits change the objects already posted through items without emitting a new
 * list, so each editing method takes a callback that lets the caller redraw.
 */
class AddToShoppingListViewModel(
    private val repository: ShoppingListRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * Holds the latest getItems coroutine so that a new load cancels the previous one before it
     * can post stale results.
     */
    private var job: Job? = null

    lateinit var origin: AddToOrigin

    /**
     * Zero means no list has been received yet; once it is positive startRequest returns early,
     * and getItems and doSubmit pass it to the repository.
     */
    var shoppingListId: Long = 0L

    private val _items = MutableLiveData<List<ShoppingListRecipe>>()
    val items: LiveData<List<ShoppingListRecipe>>
        get() = _items

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState>
        get() = _pageState
    private val _itemPageState = MutableLiveData<PageState>()
    val itemsPageState: LiveData<PageState>
        get() = _itemPageState

    var shoppingList = MutableLiveData<ShoppingList>()

    /**
     * Read from preferences on every access rather than cached, so a login made later is seen.
     */
    private val isLogin: Boolean
        get() = appPreferencesRepository.isLogin()

    /**
     * Count of checked items across all loaded recipes, starting at 0.
     */
    private val _checkedCount = MutableLiveData<Int>(0)
    val checkedCount: LiveData<Int>
        get() = _checkedCount

    init {
        if (isLogin) {
            // follow the active shopping list, create one if none exists
            viewModelScope.launch {
                // A null emission only asks the repository to create the table and posts nothing;
                // only a non-null list updates state and reloads the items.
                repository.getActiveShoppingList().collect { list ->
                    if (list == null) {
                        repository.initShoppingListTable()
                    } else {
                        _pageState.postValue(PageState.Success())
                        shoppingList.postValue(list)
                        shoppingListId = list.id
                        getItems()
                    }
                }
            }
        } else {
            _pageState.value = PageState.NeedLogin()
        }
    }

    fun startRequest() {
        // Returns once a list is known, so this path only matters before the flow has delivered
        // one.
        if (shoppingListId > 0) return
        if (!isLogin) {
            _pageState.value = PageState.NeedLogin()
            return
        }
        // The Loading guard keeps repeated calls from starting parallel creation requests.
        if (_pageState.value is PageState.Loading) return
        _pageState.value = PageState.Loading()
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            _pageState.value = PageState.Failure(e, e.message ?: "")
        }) {
            // Creates a list only when the user has none; if one exists, pageState stays Loading
            // until the flow in init posts Success.
            if (repository.getShoppingListCount() != 0) return@launch
            // no exists any shopping list for user, create one.
            val result = repository.initShoppingListTable()
            if (!result.success) {
                // The error is mapped to a page state through Utils; a successful creation posts
                // nothing here.
                _pageState.postValue(Utils.coverResponseErrorToPageSate(result.error!!))
            }
        }
    }

    fun getItems() {
        job?.cancel()
        job = viewModelScope.launch {
            _itemPageState.postValue(PageState.Loading())
            // The local val smart-casts the mutable property, so the fields of each origin
            // subclass can be read.
            val response = when (val origin = origin) {
                is AddToOrigin.Recipes ->
                    repository.compareRecipesWithShoppingList(origin.ids, shoppingListId)
                is AddToOrigin.Week ->
                    repository.compareWeekWithShoppingList(origin.dates, shoppingListId)
                is AddToOrigin.Regular ->
                    repository.compareRegularWithShoppingList(
                        origin.id, origin.days, shoppingListId
                    )
            }
            if (response.success) {
                val list = response.body
                if (list.isEmpty()) {
                    _checkedCount.postValue(0)
                    _itemPageState.postValue(PageState.Empty())
                }
                else{
                    // Sums the item counts of all recipes, so recipes with 3 and 2 items give 5.
                    _checkedCount.postValue(list.sumOf { it.items.orEmpty().size })
                    _items.postValue(list)
                    _itemPageState.postValue(PageState.Success())
                }
            } else {
                _itemPageState.postValue(
                    Utils.coverResponseErrorToPageSate(response.error!!)
                )
            }
        }
    }

    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            // Without a login this only records the NOT_LOGIN action, and the callback is not run.
            if (!isLogin) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    /**
     * Modify the serving of a recipe.
     * Then adjust items of recipe by ratio.
     */
    fun modifyServings(recipe: ShoppingListRecipe, newServings: Int, callback: () -> Unit) {
        if (newServings <= 0) return
        // calculate ratio by new servings
        val ratio = newServings / recipe.servings.toDouble()
        // adjust items of recipe
        var hasUpdated = false
        // With 4 servings changed to 6 the ratio is 1.5, so a quantity of "2" becomes "3.0". A
        // quantity that is not a number throws, is caught, and stays unchanged.
        recipe.items?.forEach { item ->
            try {
                // if item quantity is not a number, this block will be throw exception
                val origin = item.quantity.toDouble()
                val quantity = origin * ratio
                item.quantity = quantity.toString()
                hasUpdated = true
            } catch (_: Exception) {
            }
        }
        // Servings and the callback change only if at least one quantity could be scaled.
        if (hasUpdated) {
            recipe.servings = newServings
            callback()
        }
    }

    /**
     * Check one item of recipe.
     * Then calculate the total number of checked items.
     * Then check if all items of recipe are checked.
     */
    fun onCheckItem(
        item: CompareShoppingListItem,
        isChecked: Boolean,
        recipe: ShoppingListRecipe,
        callback: () -> Unit
    ) {
        item.checked = isChecked
        // check if all items of recipe are checked
        // if all items are checked then check the recipe
        // otherwise uncheck the recipe
        val allItemsChecked = recipe.items?.all { it.checked } ?: true
        recipe.checked = allItemsChecked
        // calculate checked item total count
        val newTotal = _items.value.orEmpty().sumOf { recipe ->
            recipe.items?.filter { it.checked }.orEmpty().size
        }
        // The total is recounted over all loaded recipes instead of adjusted by one; recipes with
        // 2 and 1 checked items give 3.
        _checkedCount.value = newTotal
        callback()
    }

    /**
     * Check all items of recipe.
     * Then calculate the total number of checked items.
     */
    fun onCheckAll(recipe: ShoppingListRecipe, isChecked: Boolean, callback: () -> Unit) {
        recipe.checked = isChecked
        // When items are null, only the recipe's own flag changes.
        recipe.items?.forEach { it.checked = isChecked }
        // calculate checked item total count
        val newTotal = _items.value.orEmpty().sumOf { recipe ->
            recipe.items?.filter { it.checked }.orEmpty().size
        }
        _checkedCount.value = newTotal
        callback()
    }

    fun doSubmit() {
        // The handler launches a new coroutine to report the failure under TAG_SUBMIT.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                sendFailureResult(throwable, TAG_SUBMIT)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // filter all checked
            val checked = items.value.orEmpty().flatMap { recipe ->
                recipe.items?.filter { it.checked }.orEmpty()
            }
            // map to InsertShoppingListItem
            val items = checked.map {
                // Each checked item becomes an insert row tied to shoppingListId, keeping its
                // name, quantity, unit and recipe link, while the other fields take fixed values.
                InsertShoppingListItem(
                    0L,
                    shoppingListId,
                    it.name,
                    it.quantity,
                    it.unit,
                    "",
                    "",
                    false,
                    it.recipeId,
                    it.recipeName
                )
            }
            // With nothing checked, no loading or result is sent at all.
            if (items.isEmpty()) return@launch
            sendLoadingResult(TAG_SUBMIT)
            // The repository's response decides whether success or the response error is reported.
            val response = repository.insertAndQueryShoppingListItem(shoppingListId, items)
            if (response.success) {
                sendSuccessResult(null, TAG_SUBMIT)
            } else {
                sendFailureResult(response.error, TAG_SUBMIT)
            }
        }
    }

    companion object {
        /**
         * Tag passed with every loading, success and failure result sent by doSubmit.
         */
        const val TAG_SUBMIT = "submit"
    }
}
