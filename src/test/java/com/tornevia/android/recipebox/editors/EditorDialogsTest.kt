/*
 * Opens each editor dialog inside LoginActivity and checks that confirming with an empty name
 * shows the refusal message instead of closing the dialog. Both dialogs are children of one Host
 * fragment and reach it through their listener interfaces. The food dialog also asks Host for its
 * starting data, so the store name Host returns must appear on screen. The empty compose rule
 * attaches to whichever activity the scenario launches.
 */
package com.tornevia.android.recipebox.editors

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorDialog
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.start.StubServerRule
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The two editor dialogs as the app shows them: children of a fragment that implements their listeners, in a Hilt
 * activity, their view models made by the app's component; a submit without a name is refused on screen.
 */
@RunWith(RobolectricTestRunner::class)
class EditorDialogsTest {
    @get:Rule
    val stub = StubServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    class Host : Fragment(), CustomFoodEditorDialog.Listener, StoreEditorDialog.Listener {
        override fun onCustomFoodEditorSuccess(item: CustomFood) = Unit
        // Store 7, named 菜市场: the food dialog shows this name at start, and the test waits for it
        // before submitting.
        override fun getCustomFoodEditorData() = CustomFoodEditorData(storeId = 7, storeName = "菜市场")
        override fun onStoreEditorDialogSuccess(item: Store) = Unit
    }

    /**
     * Polls the semantics tree for up to 15 seconds, because onNodeWithText fails at once if the
     * dialog has not composed yet.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theEditorsOpenFromTheirHostAndRefuseANamelessSubmit() {
        val host = Host()
        ActivityScenario.launch(LoginActivity::class.java).onActivity {
            // commitNow attaches Host synchronously, so its childFragmentManager can take the
            // dialog on the next line.
            it.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
            StoreEditorDialog().show(host.childFragmentManager, "StoreEditorDialog")
        }
        waitForText("新建商铺")
        compose.onNodeWithText("确认").performClick()
        waitForText("名称不能为空")

        (host.childFragmentManager.findFragmentByTag("StoreEditorDialog") as StoreEditorDialog).dismissNow()
        CustomFoodEditorDialog().show(host.childFragmentManager, "CustomFoodEditorDialog")
        waitForText("新建食物")
        waitForText("菜市场")
        compose.onNodeWithText("确认").performClick()
        waitForText("名称不能为空")
    }
}
