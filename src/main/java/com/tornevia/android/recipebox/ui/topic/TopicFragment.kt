/*
 * Shows one topic's paged recipe list and routes the actions on each recipe to add-to sheets and
 * dialogs. The view model is built from the topic id in the navigation args, and its pageState
 * decides when loading starts: only Success starts the paging request, whose pages go into
 * TopicController. The controller's load states come back through handleLoadState, which drives
 * the refresh spinner and the controller's own pageState. A recipe action stores the chosen item
 * in vm.currentRecipe before opening a sheet, so the sheet and the dialogs opened from it all read
 * that same recipe.
 */
package com.tornevia.android.recipebox.ui.topic

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentTopicBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class TopicFragment : Fragment(),
    TopicController.Listener,
    AddToActionSheet.Listener,
    CollectionListDialog.Listener,
    AddToShoppingListDialog.Listener {

    private lateinit var binding: FragmentTopicBinding

    /**
     * Holds the coroutine that collects the current paging flow; requestRecipes cancels it before
     * starting another, so two flows never submit pages to the controller at once.
     */
    private var job: Job? = null

    private val args: TopicFragmentArgs by navArgs()
    private val vm: TopicViewModel by viewModels {
        viewModelFactory {
            // The three dependencies are looked up in the Koin scope by their parameter types; the
            // factory runs only when vm is first used.
            TopicViewModel(getKoinScope().get(), getKoinScope().get(), getKoinScope().get(), args.id)
        }
    }
    private val controller by lazy {
        TopicController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTopicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The topic name is URL-encoded before it is put into the query of the deep link.
        vm.setDeeplink(Utils.getFullDeepLink("topic/${args.id}?name=${args.name?.let { Uri.encode(it) }}"))

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.setController(controller)

        vm.pageState.observe(viewLifecycleOwner) {
            // The skeleton is hidden only on Success; every other state keeps it visible so it can
            // show that state.
            binding.skeleton.isGone = it is PageState.Success
            when(it) {
                is PageState.NeedLogin -> {
                    // Here the skeleton's action opens authentication; on Failure the same action
                    // restarts the view model's request instead.
                    binding.skeleton.updateState(it) { showLoginPage() }
                }
                is PageState.Failure -> binding.skeleton.updateState(it) { vm.startRequest() }
                is PageState.Success -> {
                    // notify pageState changed
                    controller.pageState = PageState.Success()
                    // Every Success emission restarts the paging collection from scratch.
                    requestRecipes()
                }
                else -> binding.skeleton.updateState(it)
            }
        }

        vm.topic.observe(viewLifecycleOwner) {
            controller.topic = it
            setAppbarTitle(it.name)
        }

        binding.swipeRefresh.setOnRefreshListener { controller.refresh() }

        // Collection pauses while the view is below STARTED, so snackbars are not shown while the
        // fragment is stopped; both child launches run side by side and end with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                vm.resultEvent.collect { result ->
                    when (result) {
                        is ViewModelResult.Failure -> {
                            Snackbar.make(
                                requireView(),
                                getString(R.string.toast_error, result.error?.message ?: ""),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is ViewModelResult.Success<*> -> {
                            // Only a success tagged "addToTodayPlan" shows a snackbar here;
                            // successes with any other tag are ignored.
                            if(result.tag == "addToTodayPlan") {
                                Snackbar.make(
                                    requireView(),
                                    getString(R.string.toast_success),
                                    Snackbar.LENGTH_SHORT
                                ).setAction(R.string.view) {
                                    findNavController().navigate(R.id.navigation_plan)
                                }.show()
                            }
                        }
                        else -> {}
                    }
                }

            }

            launch {
                // collectLatest drops the handling of a load state that is still running when a
                // newer one arrives.
                controller.loadStateFlow.collectLatest {
                    handleLoadState(it)
                }
            }
        }

        setAppbarTitle(args.name ?: "")
    }

    private fun requestRecipes() {
        job?.cancel()
        // The job uses the fragment's lifecycleScope, not the view's, so it survives view
        // recreation until it is cancelled above or the fragment is destroyed.
        job = lifecycleScope.launchWhenStarted {
            vm.requestRecipes().collectLatest {
                controller.submitData(it)
            }
        }
    }

    /**
     * Checks run in order, and a later check overwrites an earlier one. For example, refresh
     * NotLoading with append Error sets Failure, and Success is then skipped because append is not
     * NotLoading. An append that is Loading replaces any error set just before.
     */
    private fun handleLoadState(loadState: CombinedLoadStates) {
        binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
        (loadState.refresh as? LoadState.Error
            ?: (loadState.source.append as? LoadState.Error)
            ?: (loadState.source.prepend as? LoadState.Error)
            ?: (loadState.append as? LoadState.Error)
            ?: (loadState.prepend as? LoadState.Error))
            ?.let {
                // Falls back to an empty message when the throwable has none.
                controller.pageState = PageState.Failure(it.error, it.error.message ?: "")
            }

        ((loadState.source.append as? LoadState.Loading)
            ?: (loadState.source.prepend as? LoadState.Loading)
            ?: (loadState.append as? LoadState.Loading)
            ?: (loadState.prepend as? LoadState.Loading))
            ?.run {
                controller.pageState = PageState.Loading()
            }

        // Requires all three combined states to be idle, so a lingering Error on append or prepend
        // keeps the Failure set above.
        if (loadState.refresh is LoadState.NotLoading
            && loadState.append is LoadState.NotLoading
            && loadState.prepend is LoadState.NotLoading) {
            controller.pageState = PageState.Success()
        }
    }

    private fun setAppbarTitle(title: String) {
        // If the host is not an AppCompatActivity or has no support action bar, the title is left
        // unchanged.
        val activity = (activity as? AppCompatActivity)
        activity?.supportActionBar?.title = title
    }

    /**
     * from [TopicController.Listener]
     */
    override fun doRetry() {
        controller.retry()
    }

    override fun showLoginPage() {
        // The completion callback is empty, so nothing on this screen reacts directly when
        // authentication finishes.
        vm.requestAuthenticate {

        }
    }

    override fun onClickRecipeCell(item: UIRecipe) {
        findNavController().navigate(MobileNavigationDirections.actionToRecipe(item.id, item.name))
    }

    override fun onClickRecipeCellAction(item: UIRecipe) {
        // The recipe must be stored first, because the sheet's callbacks and the dialog listener
        // properties read vm.currentRecipe later.
        vm.currentRecipe = item
        AddToActionSheet.display(childFragmentManager)
    }

    override fun onClickRecipeCellSaveButton(item: UIRecipe, saveState: Boolean) {
        vm.saveRecipe(item, saveState)
    }

    /**
     * from [AddToActionSheet.Listener]
     */
    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        when(action) {
            AddToActionSheet.Action.AddToTodayPlan -> {
                // Does nothing if no recipe was stored; the result comes back through resultEvent
                // tagged "addToTodayPlan".
                vm.currentRecipe?.id?.let { vm.addToTodayPlan(it) }
            }
            AddToActionSheet.Action.AddToShoppingList -> {
                // The dialog gets its recipe id from targetRecipeIds, which reads
                // vm.currentRecipe.
                AddToShoppingListDialog.display(childFragmentManager)
            }
            AddToActionSheet.Action.AddToCollection -> {
                CollectionListDialog.display(childFragmentManager)
            }
            else -> Unit
        }
    }

    /**
     * from [AddToShoppingListDialog]
     */
    override val targetRecipeIds get() = listOf(vm.currentRecipe!!.id)

    override fun finishOnAddToShoppingListDialog() {
        Snackbar.make(
            requireView(),
            getString(R.string.toast_success),
            Snackbar.LENGTH_SHORT
        ).setAction(R.string.view) {
            // The snackbar's action leads to the shopping list, where the added ingredients can be
            // seen.
            findNavController().navigate(R.id.navigation_shopping_list)
        }.show()
    }

    /**
     * from [CollectionListDialog.Listener]
     */
    override val addToOrigin: AddToOrigin get() = AddToOrigin.Recipes(listOf(vm.currentRecipe!!.id))

    override fun finishOnCollectionListDialog() {
        // Unlike the shopping-list result, this snackbar has no action that leads to the
        // collection.
        Snackbar.make(
            requireView(),
            getString(R.string.toast_success),
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
