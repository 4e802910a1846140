/*
 * Renders design-system composables on a themed activity and checks them through the root node's
 * texts, click and clickable. Each component gets hand-built function objects that append to one
 * calls list. A test can then assert both what was drawn and the exact order of the callbacks. The
 * menu parts are built as lambda objects with positional arguments and invoked with the current
 * composer.
 */
package flow.designsystem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import flow.composeThemed
import flow.designsystem.component.`DropdownMenuKt$DropdownMenu$1$2`
import flow.designsystem.component.`DropdownMenuKt$DropdownMenu$3`
import flow.designsystem.component.paginationAnimatedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val calls = ArrayList<Any?>()

    /**
     * Records the callback's name, so a dismiss or cancel shows its order relative to the values
     * passed out.
     */
    private fun callback(name: String) = object : kotlin.jvm.functions.Function0<Unit> {
        override fun invoke() {
            calls.add(name)
        }
    }

    /**
     * Records whatever value a component passes out, including null.
     */
    private val record = object : kotlin.jvm.functions.Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            calls.add(p1)
        }
    }

    @Test
    fun dropdownMenuShowsOneLabelPerItemAndAClickSelectsAndDismisses() {
        val labelMapper = object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, String> {
            // Uses only the first argument, so items 1 and 7 read as "Period 1" and "Period 7".
            override fun invoke(p1: Any?, p2: Any?, p3: Any?) = "Period $p1"
        }
        val view = composeThemed {
            `DropdownMenuKt$DropdownMenu$3`(
                true, callback("dismiss"), Modifier.Companion, 0L, 0, listOf(1, 7), labelMapper, record,
            ).invoke(currentComposer, 0)
        }

        assertEquals(listOf("Period 1", "Period 7"), view.root.texts())
        view.root.click("Period 7")
        // Choosing an item passes it out before the menu asks to be dismissed.
        assertEquals(listOf(7, "dismiss"), calls)
    }

    @Test
    fun filterFooterOffersResetOnlyForASelectionAndSubmits() {
        val selection = SnapshotStateList<Any?>().apply { add("movies") }
        fun footer(selected: List<*>?) = composeThemed {
            `DropdownMenuKt$DropdownMenu$1$2`(callback("cancel"), 0, selected, record, selection)
                .invoke(BoxScopeInstance, currentComposer, 0)
        }

        // With an empty selection there is no Reset button.
        assertEquals(listOf("Cancel", "Apply"), footer(emptyList<Any>()).root.texts())
        val root = footer(listOf("movies")).root
        assertEquals(listOf("Cancel", "Reset", "Apply"), root.texts())
        root.click("Apply")
        root.click("Reset")
        root.click("Cancel")
        // Apply passes the live selection list itself, Reset passes null, and Cancel only runs its
        // callback.
        assertEquals(listOf(selection, null, "cancel"), calls)
    }

    @Test
    fun pagePickerShowsEveryPageWithTheCurrentOneDisabled() {
        val view = composeThemed {
            // Five pages with page 2 current; the lambda records the page number that is picked.
            AnimatedVisibility(visible = true, content = paginationAnimatedContent(5, 2) { calls.add(it) })
        }

        assertEquals(listOf("1", "2", "3", "4", "5"), view.root.texts())
        // The current page is shown but can't be clicked.
        assertFalse(view.root.clickable("2").enabled)
        assertTrue(view.root.clickable("3").enabled)
        view.root.click("4")
        assertEquals(listOf(4), calls)
    }
}
