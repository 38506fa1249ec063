/*
 * Shows the meal plan of one day and lets the user move between days, add or retag recipes, send
 * them to a shopping list or collection, and save the day as an image. User actions go to a
 * DayPlanViewModel scoped to the navigation graph. Its date text, page state and UI data LiveData
 * are pushed into the views and into DayPlanController, which renders the list and calls back
 * through its listener. The fragment also listens to the dialogs and action sheets it opens on its
 * child fragment manager. Those read shared state such as the current plan item and add-to origin
 * from the view model, so that state is set before each sheet is shown. The share path loads
 * recipe images with Glide, then draws an off-screen DayPlanScreenshot into a bitmap and saves it.
 */
package com.tornevia.android.recipebox.ui.dayplan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.color.MaterialColors
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeNutrient
import com.tornevia.android.recipebox.databinding.FramgentDayPlanBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ScreenshotImage
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import com.google.android.material.appbar.AppBarLayout
import com.tornevia.android.recipebox.ui.plan.PlanItemActionSheet
import com.tornevia.android.recipebox.ui.selectrecipe.RecipesOwner
import com.tornevia.android.recipebox.ui.selectrecipe.SelectSavedRecipeDialog

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * Implements the listener interface of each sheet and dialog it opens, so each can call back into
 * this fragment and, through it, into the shared view model.
 */
class DayPlanFragment : Fragment(),
    DayPlanController.Listener,
    SelectSavedRecipeDialog.Listener,
    AddToShoppingListDialog.Listener,
    PlanItemActionSheet.Listener,
    AddToActionSheet.Listener,
    CollectionListDialog.Listener,
    DayPlanActionSheet.Listener,
    WeekCreateRegularEditor.Listener {
    /**
     * Assigned in onCreateView; since it is lateinit, any read before that throws.
     */
    private lateinit var binding: FramgentDayPlanBinding
    /**
     * Scoped to the mobile_navigation graph rather than to this fragment, so the selected date and
     * plan data are shared with other destinations of that graph and outlive this fragment's view.
     */
    private val vm by koinNavGraphViewModel<DayPlanViewModel>(
        navGraphId = R.id.mobile_navigation
    )
    private val args: DayPlanFragmentArgs by navArgs()
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first built in
     * onViewCreated when set on the list.
     */
    private val controller by lazy {
        DayPlanController(this, requireContext())
    }
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FramgentDayPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.setDeeplink(Utils.getFullDeepLink("plan"))
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        binding.textDate.setOnClickListener {
            showDatePicker()
        }
        binding.buttonNext.setOnClickListener {
            vm.goToNextDay()
        }
        binding.buttonPrev.setOnClickListener {
            vm.goToPrevDay()
        }
        binding.buttonToday.setOnClickListener {
            // The Today button passes the current device time; the view model decides how that
            // time maps to a day.
            vm.setCurrentDate(Calendar.getInstance().time)
        }
        // Pull to refresh reloads the items of the currently selected date; the spinner is
        // switched off by the pageState observer once the state leaves Loading.
        binding.swipeRefresh.setOnRefreshListener {
            vm.requestItemsByDate()
        }
        binding.list.setController(controller)
        vm.dateText.observe(viewLifecycleOwner){
            binding.textDate.text = it
        }
        // The refresh indicator follows the Loading state, so it also spins for loads not started
        // by a pull, and the controller receives every state to choose its loading, error or
        // content cells.
        vm.pageState.observe(viewLifecycleOwner){ state ->
            binding.swipeRefresh.isRefreshing = state is PageState.Loading
            controller.pageState = state
        }
        vm.uiData.observe(viewLifecycleOwner){ data ->
            controller.data = data
        }
        // Showing the action sheet is passed to requestAuthenticate as a callback, so the sheet
        // opens through the view model's authentication step rather than directly.
        binding.floatingButton.setOnClickListener {
            vm.requestAuthenticate {
                DayPlanActionSheet.display(childFragmentManager)
            }
        }
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so
        // result events are handled only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect{ result ->
                when(result){
                    is ViewModelResult.Failure -> {
                        // A failure with no error, or an error with no message, fills the text
                        // with an empty argument.
                        getSnackBar(getString(R.string.toast_error, result.error?.message ?: ""), Snackbar.LENGTH_LONG).show()
                    }
                    is ViewModelResult.Success<*> -> {
                        // Only the "delWeekPlans" success reloads the day, after the plan is
                        // cleared; successes with other tags are ignored here.
                        when(result.tag){
                            "delWeekPlans" -> {
                                vm.requestItemsByDate()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The activity's shared app bar lifts on scroll only while this fragment is started; the
        // safe call skips this when the activity has no view with that id.
        requireActivity().findViewById<AppBarLayout>(R.id.app_bar_layout)?.isLiftOnScroll = true
    }

    override fun onStop() {
        super.onStop()
        // Reset on stop so other screens using the same app bar do not inherit this setting.
        requireActivity().findViewById<AppBarLayout>(R.id.app_bar_layout)?.isLiftOnScroll = false
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so while the argument is true the date returns to today each
        // time the fragment resumes, for example when coming back from another destination.
        if (args.showToday){
            vm.setCurrentDate(Calendar.getInstance().time, true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.day_plan_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.add_to_list -> {
                // A null origin is set here, whereas tapping a plan item's action sets its recipe
                // id, so the dialog reads no recipe id on this path.
                vm.setupAddToOrigin(null)
                AddToShoppingListDialog.display(childFragmentManager)
                true
            }
            R.id.share -> {
                // If uiData has no value yet, nothing happens, but the item still counts as
                // handled.
                vm.uiData.value?.let { dayPlan ->
                    val sz = dayPlan.items.count { it.items.isEmpty() }
                    // sz counts meal sections with no recipes; if it equals the section count the
                    // day is empty. For example, 7 sections with no items give 7 == 7, and an
                    // empty section list gives 0 == 0. Both show the empty-day message instead of
                    // capturing.
                    if (sz == dayPlan.items.size){
                        getSnackBar(getString(R.string.screenshot_empty_day)).show()
                    }else{
                        captureDayPlan() //opening loading dialog..
                    }
                }
                true
            }
            R.id.show_regular_plan -> {
                findNavController().navigate(MobileNavigationDirections.actionToRegularList())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Common snackbar used for indicating the result of request
     */
    fun getSnackBar(
        message: String = "",
        duration: Int = Snackbar.LENGTH_LONG
    ): Snackbar {
        // Anchored to the floating button so the bar appears above it instead of covering it;
        // requireView throws if the fragment has no view.
        return Snackbar
            .make(requireView(), message, duration)
            .setAnchorView(binding.floatingButton)
    }

    private fun showDatePicker(){
        // The picker works in UTC days, so the zone offset is added to the current date's millis
        // to land on the same calendar day. In UTC+8, local midnight of a day is 16:00 UTC the day
        // before; adding 28,800,000 ms moves it to midnight UTC of that day.
        val picker = MaterialDatePicker.Builder
            .datePicker()
            .setSelection(vm.getCurrentDate().run { timeInMillis + timeZone.getOffset(timeInMillis) })
            .build()
        picker.addOnPositiveButtonClickListener {
            // The picker's day is at UTC midnight: the device zone's offset is taken off.
            vm.setCurrentDate(Date(it - TimeZone.getDefault().getOffset(it)))
        }
        picker.show(childFragmentManager, null)
    }

    override fun setBMR() {
        findNavController().navigate(
            MobileNavigationDirections.actionToBmr()
        )
    }
    override fun setTDEE() {
        SetTDEEEditor.display(childFragmentManager)
    }

    override fun showNutrientDetail(data: UIWeekDay) {
        // Each of the 19 nutrient fields is summed over all recipes of the section, and recipes
        // whose nutrient is null are skipped. For example, recipes with energy 300 and 450 plus
        // one without nutrient data give energy 750.
        var sz = 0.0
        var sp = 0.0
        var sc = 0.0
        var sf = 0.0
        var sdf = 0.0
        var sss = 0.0
        var ssf = 0.0
        var sts = 0.0
        var sch = 0.0
        var sca = 0.0
        var scu = 0.0
        var sfe = 0.0
        var sg = 0.0
        var sm = 0.0
        var sP = 0.0
        var sk = 0.0
        var sna = 0.0
        var szn = 0.0
        var sv = 0.0
        data.items.forEach { recipe ->
            recipe.nutrient?.let {
                sz += it.energy
                sp += it.protein
                sc += it.carbohydrate
                sf += it.fat
                sdf += it.df
                sss += it.sugar
                ssf += it.sat_fat
                sts += it.tra_fat
                sch += it.chol
                sca += it.ca
                scu += it.cu
                sfe += it.fe
                sg += it.mg
                sm += it.mn
                sP += it.p
                sk += it.k
                sna += it.na
                szn += it.zn
                sv += it.vc
            }
        }
        // The arguments are positional and all Doubles, so they must stay in the RecipeNutrient
        // constructor's order; a swap would still compile.
        val nutrient = RecipeNutrient(sz, sp, sc, sf,
            sdf, sss, ssf, sts, sch, sca, scu, sfe, sg, sm, sP, sk, sna, szn, sv
        )
        // The nutrient screen title joins the formatted current date with the section title.
        findNavController().navigate(MobileNavigationDirections.actionToNutrient(
            nutrient,
            "${vm.getCurrentDateFormatCN()} ${data.title}"
        ))
    }

    // Day plan controller listener
    override fun doRetry() {
        vm.requestItemsByDate()
    }
    override fun showLoginPage() {
        // An empty callback runs only the authentication step, with nothing done afterwards.
        vm.requestAuthenticate {}
    }
    override fun onClickRecipeCell(item: UIRecipe) {
        findNavController().navigate(
            MobileNavigationDirections.actionToRecipe(item.id, item.name)
        )
    }
    override fun onClickRecipeCellAction(item: UIRecipe) {
        // The current item and origin must be set before the sheet opens, because the follow-up
        // sheets read currentWeekPlanItem, addToOrigin and targetRecipeIds from the view model.
        vm.setCurrentWeekPlanItem(item)
        vm.setupAddToOrigin(item.id)
        PlanItemActionSheet.display(childFragmentManager)
    }
    override fun onClickRecipeCellTag(item: UIRecipe) {
        // Recipes without nutrient data ignore the tag tap; the nutrient screen gets an empty
        // title on this path.
        item.nutrient?.let{
            findNavController().navigate(
                MobileNavigationDirections.actionToNutrient(it, "")
            )
        }
    }
    // add recipe to plan
    override fun getRecipesOwner(): RecipesOwner {
        // The select-recipe dialog adds the chosen recipes to the plan of the currently selected
        // date, in the view model's date format.
        return RecipesOwner.WeekPlan(vm.getCurrentDateFormat())
    }
    override fun finishOnSelectSavedRecipeDialog(type: SelectSavedRecipeDialog.AddToType) {
        // The day is reloaded whatever add type was chosen.
        vm.requestItemsByDate()
    }
    // add to shopping list
    override val addToOrigin: AddToOrigin get() {
        return vm.addToOrigin
    }
    override fun finishOnAddToShoppingListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
    }
    // change tag action
    override val planItemAction get() = listOf(
        PlanItemActionSheet.Action.ChangeTag,
        PlanItemActionSheet.Action.AddTo,
        PlanItemActionSheet.Action.Remove
    )
    override fun finishOnPlanItemActionSheet(action: PlanItemActionSheet.Action) {
        // Remove and ChangeTag both act on currentWeekPlanItem, which onClickRecipeCellAction set
        // before the sheet was shown.
        when(action){
            PlanItemActionSheet.Action.Remove -> {
                vm.removeWeekPlanItem()
            }
            PlanItemActionSheet.Action.ChangeTag -> {
                // The labels double as the stored tag values: the current tag is matched against
                // them by text, and the chosen label is sent as the new tag.
                val labels = arrayOf(
                    getString(R.string.breakfast),
                    getString(R.string.addition_breakfast),
                    getString(R.string.lunch),
                    getString(R.string.addition_lunch),
                    getString(R.string.dinner),
                    getString(R.string.addition_dinner),
                    getString(R.string.others)
                )
                val selected = vm.currentWeekPlanItem?.tags ?: ""
                // indexOf gives -1 when the stored tag is empty or matches no label, so no row is
                // checked; pressing OK without a choice then finds no label at -1 and changes
                // nothing.
                var index = labels.indexOf(selected)
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.change_tag))
                    .setSingleChoiceItems(labels, index){ _, which ->
                        index = which
                    }
                    .setPositiveButton(R.string.ok){ _, _ ->
                        labels.getOrNull(index)?.let {
                            // Picking the tag that is already set sends no request.
                            if (it != selected) {
                                vm.changeTag(vm.currentWeekPlanItem!!, it)
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            PlanItemActionSheet.Action.AddTo -> {
                AddToActionSheet.display(childFragmentManager)
            }
            else -> {}
        }
    }
    // valid add to actions
    override fun getValidAddToAction(): List<AddToActionSheet.Action> =
        listOf(
            AddToActionSheet.Action.AddToShoppingList,
            AddToActionSheet.Action.AddToCollection
        )
    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        when (action) {
            AddToActionSheet.Action.AddToCollection -> {
                CollectionListDialog.display(childFragmentManager)
            }
            AddToActionSheet.Action.AddToShoppingList -> {
                // The shopping list dialog reads the origin set when the plan item's action was
                // tapped.
                AddToShoppingListDialog.display(childFragmentManager)
            }
            else -> {}
        }
    }
    // add to collection listener
    override val targetRecipeIds: List<Long> get() {
        // Returns a single id: the current plan item's, or 0L when none is set.
        return listOf(vm.currentWeekPlanItem?.id ?: 0L)
    }
    override fun finishOnCollectionListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT).show()
    }

    // action listener
    override fun onSelectDayPlanAction(action: DayPlanActionSheet.Action) {
        when(action){
            DayPlanActionSheet.Action.AddRecipe -> {
                SelectSavedRecipeDialog.display(childFragmentManager)
            }
            DayPlanActionSheet.Action.ClearPlan -> {
                // Success comes back as the "delWeekPlans" result handled in onViewCreated, which
                // reloads the day.
                vm.deleteWeekPlans()
            }
            DayPlanActionSheet.Action.CreateRegularPlan -> {
                WeekCreateRegularEditor.display(childFragmentManager)
            }
        }
    }

    // create regular editor
    override fun getWeekDates(): String {
        // The regular-plan editor is given the currently selected date in the view model's format.
        return vm.getCurrentDateFormat()
    }
    override fun finishOnWeekCreateRegularEditor(planId: Long) {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                findNavController().navigate(
                    MobileNavigationDirections.actionToRegularPlan(planId, "")
                )
            }
            .show()
    }

    private fun captureDayPlan(){
        // Nothing is captured until plan data has loaded.
        val dayPlan = vm.uiData.value ?: return
        lifecycleScope.launch {
            // The loading dialog stays up until doScreenshot dismisses it, after a failed load or
            // after saving.
            loadingDialog.show()
            // collect the recipe images to load
            val images = ArrayList<ScreenshotImage>()
            dayPlan.items.forEach { day ->
                day.items.forEach { planItem ->
                    if(planItem.avatar.isNotEmpty()){
                        images.add(ScreenshotImage(planItem.avatar))
                    }
                }
            }
            // nothing to load, so no image callback would trigger the screenshot
            if (images.isEmpty()) {
                doScreenshot(dayPlan, images)
                return@launch
            }
            // Each image starts its own Glide request. Every callback, whether it succeeds or
            // fails, calls doScreenshot, which goes on only once no image is still in the loading
            // state.
            images.forEach {
                launch {
                    Glide.with(this@DayPlanFragment)
                        .asBitmap()
                        .load(it.src)
                        .into(object : CustomTarget<Bitmap>(){
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The bitmap is kept on the entry so doScreenshot can map it by
                                // its source.
                                it.state = 2
                                it.image = resource
                                doScreenshot(dayPlan, images)
                            }
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // A single failed image makes doScreenshot abort the whole
                                // capture.
                                it.state = 3
                                doScreenshot(dayPlan, images)
                            }
                            // A cleared target changes no state, so the entry keeps whatever was
                            // last set.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                //do nothing
                            }
                        })
                }
            }
        }
    }

    /**
     * Reached once directly when there are no images, and once per finished image load otherwise;
     * it returns early until no entry is still loading.
     */
    private fun doScreenshot(uiData: DayPlanViewModel.UIData, images: List<ScreenshotImage>){
        // state 1: still loading, state 3: load failed
        if (images.any { it.state == 1 }) return
        if (images.any { it.state == 3 }) {
            // The dialog and snackbar are touched on the main dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                loadingDialog.dismiss()
                getSnackBar(getString(R.string.screenshot_fail)).show()
            }
            return
        }
        lifecycleScope.launch(Dispatchers.IO){
            // Each avatar source is mapped to its loaded bitmap so DayPlanScreenshot can place
            // images by source; duplicate sources collapse to one entry, with the last one kept.
            val mapper = images.associate {
                it.src to it.image
            }
            val screenshot = DayPlanScreenshot(requireContext()).apply {
                doInit(vm.getCurrentDate(), uiData, mapper)
                // The width is fixed to the fragment root's width and the height is UNSPECIFIED,
                // so the view grows to its full content height; layout then places it at the
                // origin with that measured size, which the bitmap copies.
                measure(
                    View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 4000 capture takes about 17 MB.
            val bitmap = Bitmap.createBitmap(
                screenshot.measuredWidth,
                screenshot.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The view's background is drawn first when it has one; otherwise the canvas is filled
            // with the theme's colorSurface, so the saved image has no transparent areas.
            screenshot.background?.run { this.draw(canvas) } ?: run {
                canvas.drawColor(MaterialColors.getColor(binding.root, R.attr.colorSurface))
            }
            screenshot.draw(canvas)
            Utils.saveImage(bitmap, requireContext())
            // Saving runs on the IO dispatcher; only the dialog and snackbar go back to the main
            // dispatcher.
            launch(Dispatchers.Main) {
                loadingDialog.dismiss()
                getSnackBar(getString(R.string.success_save_to_gallery), Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
