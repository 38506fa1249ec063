/*
 * Shows the nutrient breakdown passed in as a navigation argument, as a list of rows that each
 * give an amount and a recommended value. onCreateView inflates the binding, and onViewCreated
 * then attaches a NutrientController, sets the action bar title and starts collecting the account
 * user flow. Each emission may update recommendEnergy and then rebuilds every row through
 * getItems. recommendEnergy is the only state shared between the collector and getItems. The
 * binding must exist before onViewCreated runs, and the Android fragment lifecycle ensures that.
 */
package com.tornevia.android.recipebox.ui.nutrient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.tornevia.android.recipebox.Constants
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentNutrientDetailBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

/**
 * Screen-level fragment that depends on navigation arguments and an app preferences repository,
 * but has no view model of its own.
 */
class NutrientFragment: Fragment() {
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNutrientDetailBinding
    /**
     * Supplies both the optional title and the nutrient values. It is read again on every getItems
     * call, not cached.
     */
    private val args: NutrientFragmentArgs by navArgs()
    /**
     * Resolved from the Koin scope when the fragment object is constructed, not lazily on first
     * use.
     */
    private val appPreferencesRepository: AppPreferencesRepository = getKoinScope().get()
    /**
     * Starts at the app-wide default and is only ever overwritten, never reset. If a later
     * emission has a tdee of 0, the last positive value stays in effect rather than the default.
     */
    private var recommendEnergy = Constants.DAILY_RECOMMEND_ENERGY

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attach because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNutrientDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller is local, so after this method returns only the collector lambda below
        // keeps a reference that can push new items into it.
        val controller = NutrientController()
        // The controller is attached before collection starts, so every items assignment in the
        // collector goes to a controller already bound to this list.
        binding.list.setControllerAndBuildModels(controller)

        // An empty title leaves the current action bar title unchanged. The safe cast also skips
        // the title when the host is not an AppCompatActivity or has no support action bar.
        if(args.title.isNotEmpty()) {
            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(args.title)
        }

        // The collection is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed. It restarts with a new controller if the view is created again.
        viewLifecycleOwner.lifecycleScope.launch {
            // Rows are only supplied from inside this collector, so the nutrient values appear
            // once the flow emits its first account user.
            appPreferencesRepository.accountUserFlow.collect { value ->
                // A positive TDEE from the account replaces the default energy recommendation
                if(value.tdee > 0) {
                    // For example, a tdee of 2100 makes the energy row's recommendation read 2100
                    // with the calorie unit. A tdee of 0 or a negative value keeps whatever was
                    // set before.
                    recommendEnergy = value.tdee
                }
                // The whole list is rebuilt on every emission, even though only the energy
                // recommendation can change between calls.
                controller.items = getItems()
            }
        }

    }

    /**
     * Builds 19 rows in a fixed order: energy in calories, then seven rows in grams (protein
     * through trans fat), then eleven rows in milligrams (cholesterol through vitamin C). Only the
     * energy recommendation comes from state. Every other recommendation is a fixed string
     * resource. It calls getString, so it needs the fragment to be attached to a context. The
     * collector only calls it while the view exists.
     */
    fun getItems(): List<SimpleNutrient> {
        // Each amount goes through Utils.formatDouble2String before being put into the unit
        // string, so the formatting rules live in that one helper.
        val nutrient = args.nutrient
        // The energy recommendation uses recommendEnergy.toString() instead of the shared
        // formatter, so the number is shown in whatever form that value's type prints.
        return listOf(SimpleNutrient(
                label = getString(R.string.nutrient_energy),
                value = getString(
                    R.string.value_unit_cal,
                    Utils.formatDouble2String(nutrient.energy)
                ),
                recommend = getString(
                    R.string.value_unit_cal,
                    recommendEnergy.toString()
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_protein),
                value = getString(
                    R.string.value_unit_g,
                    Utils.formatDouble2String(nutrient.protein)
                ),
                recommend = getString(
                    R.string.recommend_protein
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_carb),
                value = getString(
                    R.string.value_unit_g,
                    Utils.formatDouble2String(nutrient.carbohydrate)
                ),
                recommend = getString(
                    R.string.recommend_carb
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_fat),
                value = getString(
                    R.string.value_unit_g,
                    Utils.formatDouble2String(nutrient.fat)
                ),
                recommend = getString(
                    R.string.recommend_fat
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_df),
                value = getString(
                    R.string.value_unit_g,
                    Utils.formatDouble2String(nutrient.df)
                ),
                recommend = getString(
                    R.string.recommend_df
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_sugar),
                value = getString(
                    R.string.value_unit_g,
                    Utils.formatDouble2String(nutrient.sugar)
                ),
                recommend = getString(
                    R.string.recommend_sugar
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_sat_fat),
                value = getString(
                    R.string.value_unit_g,
                    Utils.formatDouble2String(nutrient.sat_fat)
                ),
                recommend = getString(
                    R.string.recommend_sat_fat
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_tra_fat),
                value = getString(
                    R.string.value_unit_g,
                    Utils.formatDouble2String(nutrient.tra_fat)
                ),
                recommend = getString(
                    R.string.recommend_tran_fat
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_chol),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.chol)
                ),
                recommend = getString(
                    R.string.recommend_chol
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_ca),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.ca)
                ),
                recommend = getString(
                    R.string.recommend_ca
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_cu),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.cu)
                ),
                recommend = getString(
                    R.string.recommend_cu
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_fe),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.fe)
                ),
                recommend = getString(
                    R.string.recommend_fe
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_mg),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.mg)
                ),
                recommend = getString(
                    R.string.recommend_mg
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_mn),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.mn)
                ),
                recommend = getString(
                    R.string.recommend_mn
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_p),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.p)
                ),
                recommend = getString(
                    R.string.recommend_p
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_k),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.k)
                ),
                recommend = getString(
                    R.string.recommend_k
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_na),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.na)
                ),
                recommend = getString(
                    R.string.recommend_na
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_zn),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.zn)
                ),
                recommend = getString(
                    R.string.recommend_zn
                )
            ),
            SimpleNutrient(
                label = getString(R.string.nutrient_vc),
                value = getString(
                    R.string.value_unit_mg,
                    Utils.formatDouble2String(nutrient.vc)
                ),
                recommend = getString(
                    R.string.recommend_vc
                )
            ),
        )
    }
}
