/*
 * Hosts a two-tab pager with recipe and food search pages, and sends the current query to
 * whichever page is shown. MainActivity delivers search text through handlerSearch, which is set
 * in onStart and cleared in onStop. Selecting a page runs the stored query again on that page. The
 * pager adapter records each child it creates so startQuery can reach it.
 */
package com.tornevia.android.recipebox.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentSearchBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.ui.main.MainActivity
import org.koin.android.ext.android.getKoinScope

class SearchFragment : Fragment() {
    private lateinit var binding: FragmentSearchBinding
    private var childRecipe: SearchRecipeFragment? = null
    private var childFood: SearchFoodFragment? = null
    private val appPreferencesRepository: AppPreferencesRepository = getKoinScope().get()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback?=null
    /**
     * This is the last text received from the activity. It is reused when the user switches tabs,
     * so the newly shown page searches the same text.
     */
    var query: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appPreferencesRepository.currentDeepLink = Utils.getFullDeepLink("search")
        // The callback is kept in a field so that onStart and onStop can remove and re-add the
        // same instance.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                startQuery()
            }
        }
        binding.pager.registerOnPageChangeCallback(pageChangeCallback!!)
        binding.pager.adapter = PagerAdapter(this)
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.recipe)
                }
                1 -> {
                    tab.text = getString(R.string.food)
                }
            }
        }.attach()
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.getAppBarLayout()?.setLiftOnScroll(true)
        // Unregistering first stops the callback from being registered twice, since onViewCreated
        // already registered it before the first onStart.
        pageChangeCallback?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
            binding.pager.registerOnPageChangeCallback(it)
        }
        (activity as? MainActivity)?.handlerSearch = {
            query = it
            startQuery()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.getAppBarLayout()?.setLiftOnScroll(false)
        (activity as? MainActivity)?.handlerSearch = null
        // The callback is removed while the fragment is stopped so page changes start no queries.
        // onStart adds it back.
        pageChangeCallback?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
    }

    /**
     * Page 0 is recipes and any other page is food. A null child means the adapter has not created
     * that page yet, so the call does nothing.
     */
    private fun startQuery() {
        if (binding.pager.currentItem == 0) {
            childRecipe?.handleSearch(query)
        } else {
            childFood?.handleSearch(query)
        }
    }

    inner class PagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        /**
         * Each new fragment replaces the stored reference for its position, so startQuery always
         * targets the latest instance. Any position other than 0 or 1 throws.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    childRecipe = SearchRecipeFragment()
                    childRecipe as SearchRecipeFragment
                }
                1 -> {
                    childFood = SearchFoodFragment()
                    childFood as SearchFoodFragment
                }
                else -> throw Exception("only 2 position")
            }
        }
    }
}
