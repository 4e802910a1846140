/*
 * Bundles several unrelated function bodies into one class. classId chooses which body runs, and
 * each body casts the other four constructor values to its own types. With classId 0 it fills a
 * LazyListScope from a SearchState, and 1 and 2 place a text field inside a horizontal or vertical
 * scroller. With 3 it records state-object reads during a derived-state calculation, and any other
 * id runs a focus request on a FocusTargetNode. invoke(Any?) is the entry point, and ids 1 and 2
 * pass through invoke(PlacementScope), which dispatches on classId again; every id must be paired
 * with values of the matching types or the casts throw ClassCastException.
 */
package flow.search

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.HorizontalScrollLayoutModifier
import androidx.compose.foundation.text.VerticalScrollLayoutModifier
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.IntRef
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusModifierKt
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionManager
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.size._Sizes
import flow.topic.`TopicScreenKt$TopicContent$1$invoke$$inlined$items$1` as TopicContentItems1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.roundToInt
import org.jsoup.UncheckedIOException

/**
 * state, onAction, dirty and swipeState have no fixed meaning; each branch casts them to its own
 * types, e.g. for classId 1 state is a MeasureScope, onAction a HorizontalScrollLayoutModifier and
 * swipeState the Placeable to position.
 */
internal class SearchScreenLambda(
    val state: Any?,
    val onAction: Any?,
    val dirty: Int,
    val swipeState: Any?,
    val classId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes swipeState before dirty and forwards both to the primary constructor in its order;
     * nothing else differs.
     */
    constructor(
        state: Any?,
        onAction: Any?,
        swipeState: Any?,
        dirty: Int,
        classId: Int
    ) : this(state, onAction, dirty, swipeState, classId)

    /**
     * Reached only from invoke(Any?) for classIds 1 and 2; id 1 takes the horizontal path and any
     * other id the vertical one.
     */
    fun invoke(it: Placeable.PlacementScope) {
        when (classId) {
            1 -> {
                val layoutScope = state as MeasureScope
                val state = onAction as HorizontalScrollLayoutModifier
                val textfieldPlaceable = swipeState as Placeable
                // Cursor rectangle inside the scroller, built from the cursor offset, the
                // transformed text and the current layout result, which may be null, and mirrored
                // when the layout direction is RTL.
                val cursorRect =
                    layoutScope.getCursorRectInScroller(
                        state.cursorOffset,
                        state.transformedText,
                        state.textLayoutResultProvider()?.value,
                        layoutScope.layoutDirection == LayoutDirection.Rtl,
                        textfieldPlaceable.width
                    )

                // The scroller position must be updated before placement, because placement reads
                // scrollerPosition.offset right after; dirty is passed as the third argument and
                // the placeable width as the last.
                state
                    .scrollerPosition
                    .update(
                        Orientation.Horizontal,
                        cursorRect,
                        dirty,
                        textfieldPlaceable.width
                    )
                with(it) {
                    // The offset is negated so the content moves left as the scroller advances: an
                    // offset of 12.6 gives x = (-12.6).roundToInt() = -13, with y fixed at 0.
                    textfieldPlaceable.placeRelative(
                        (-state
                            .scrollerPosition
                            .offset)
                            .roundToInt(),
                        0
                    )
                }
            }

            else -> {
                val layoutScope = state as MeasureScope
                val state = onAction as VerticalScrollLayoutModifier
                val textfieldPlaceable = swipeState as Placeable
                // The vertical case always passes false for RTL, whatever the layout direction is.
                val cursorRect = layoutScope.getCursorRectInScroller(
                    state.cursorOffset,
                    state.transformedText,
                    state.textLayoutResultProvider()?.value,
                    false,
                    textfieldPlaceable.width
                )

                (onAction as VerticalScrollLayoutModifier)
                    .scrollerPosition
                    .update(
                        Orientation.Vertical,
                        cursorRect,
                        dirty,
                        (swipeState as Placeable).height
                    )
                // The vertical mirror of the horizontal case: x stays 0 and y is the negated,
                // rounded scroller offset, so an offset of 40.4 places the content at y = -40.
                with(it) {
                    (swipeState as Placeable).placeRelative(
                        0,
                        (-(onAction as VerticalScrollLayoutModifier)
                            .scrollerPosition
                            .offset)
                            .roundToInt()
                    )
                }
            }
        }
    }


    /**
     * Branches 0 to 3 end at the Unit return at the bottom, while the focus branch returns a
     * Boolean directly.
     */
    override fun invoke(value: Any?): Any? {

        when (classId) {


            0 -> {
                (value as LazyListScope).apply {
                    // Empty and Unauthorised each add a single item, Initial adds the loading
                    // item, and SearchList adds headers plus one row per entry.
                    when (val ui = state as SearchState) {
                        is SearchState.Empty -> {
                            item {
                                EmptyContent()
                            }
                        }

                        is SearchState.Initial -> {
                            loadingItem()
                        }

                        is SearchState.SearchList -> {
                            val pinned = ui.pinned
                            val other = ui.other

                            val hasPinned = pinned.isNotEmpty()
                            val hasOther = other.isNotEmpty()

                            // The PINNED header and the pinned rows appear only when the pinned
                            // list has entries.
                            if (hasPinned) {
                                item {
                                    Text(
                                        text = "PINNED",
                                        style = MaterialTheme.typography.labelMedium.copy(
                                            fontWeight = FontWeight.Bold,
                                            letterSpacing = 1.sp
                                        ),
                                        color = MaterialTheme.colorScheme.primary,
                                        modifier = Modifier.padding(
                                            horizontal = 16.dp,
                                            vertical = 8.dp
                                        )
                                    )
                                }
                                // Keys and content types come from TopicContentItems1 objects
                                // built over the pinned list. Each row is drawn by
                                // SearchItemsContent with the swipe holder and the action
                                // callback, and its last argument is 0 here and 1 for the recents
                                // rows.
                                items(
                                    count = pinned.size,
                                    key = TopicContentItems1(5, pinned, SearchIdProperty as (Any?) -> Any?) as (Int) -> Any,
                                    contentType = TopicContentItems1(6, pinned, SearchItemContentType.PINNED),
                                    itemContent = itemContent(ComposableLambdaImpl(
                                        SearchItemsContent(
                                            pinned,
                                            swipeState as SwipeStateHolder,
                                            onAction as (Any?) -> Unit,
                                            0
                                        ),
                                        true,
                                        -632812321
                                    ))
                                )
                            }

                            // The RECENTS header appears only when both sections are present. With
                            // no pinned rows, the other rows show with no header at all, and with
                            // no other rows the header is skipped too.
                            if (hasPinned && hasOther) {
                                item {
                                    Text(
                                        text = "RECENTS",
                                        style = MaterialTheme.typography.labelMedium.copy(
                                            fontWeight = FontWeight.Bold,
                                            letterSpacing = 1.sp
                                        ),
                                        color = MaterialTheme.colorScheme.primary,
                                        modifier = Modifier.padding(
                                            horizontal = 16.dp,
                                            vertical = 8.dp
                                        )
                                    )
                                }
                            }

                            // This call is always made; with an empty other list, count 0 adds no
                            // rows.
                            items(
                                count = other.size,
                                key = TopicContentItems1(7, other, SearchIdPropertyFunction as (Any?) -> Any?) as (Int) -> Any,
                                contentType = TopicContentItems1(8, other, SearchItemContentType.RECENT),
                                itemContent = itemContent(ComposableLambdaImpl(
                                    SearchItemsContent(
                                        other,
                                        swipeState as SwipeStateHolder,
                                        onAction as (Any?) -> Unit,
                                        1
                                    ),
                                    true,
                                    -632812321
                                ))
                            )
                        }

                        is SearchState.Unauthorised -> {
                            item {
                                // A login click sends SearchAction.LoginClick through onAction,
                                // cast here to a SearchAction callback.
                                UnauthenticatedContent(
                                    onLoginClicked = {
                                        (onAction as Function1<SearchAction, Unit>)(SearchAction.LoginClick)
                                    },
                                )
                            }
                        }
                    }
                }
            }


            1 -> {
                // Both placement ids call the same overload, which picks horizontal for classId 1
                // and vertical for classId 2.
                invoke(value as Placeable.PlacementScope)
            }

            2 -> {
                invoke(value as Placeable.PlacementScope)
            }


            3 -> {
                val derived = state as DerivedSnapshotState<*>
                // A derived state that reads itself during its own calculation is rejected before
                // anything is recorded.
                if (value === derived) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (value is StateObject) {
                    // Remember the shallowest nesting level at which each state object was read
                    val nestedLevel = onAction as IntRef
                    val readObserved = swipeState as MutableObjectIntMap<Any>
                    // The level is nestedLevel.element minus dirty, and only the minimum seen is
                    // kept. With element 3 and dirty 1 the level is 2, so a previous entry of 4
                    // becomes 2 and a previous 1 stays 1. A missing entry counts as Int.MAX_VALUE,
                    // so 2 is stored.
                    readObserved[value] = min(
                        nestedLevel.element - dirty,
                        readObserved.getOrDefault(value, Int.MAX_VALUE)
                    )
                }

            }

            else -> {
                // If the node equals state, the branch returns false at once. Otherwise an
                // enclosing focus target must exist, and a focus request on the node runs inside a
                // new focus transaction.
                val focusTarget = value as FocusTargetNode
                if (focusTarget != state as FocusTargetNode) {
                    val self = focusTarget.node
                    if (!self.isAttached) {
                        // The ancestor walk follows parent and layout-node links, so the node has
                        // to be attached.
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    var ancestor: Modifier.Node? = self.parent
                    var layoutNode: LayoutNode? = _Sizes.requireLayoutNode(focusTarget)
                    var nearestFocusTarget: Modifier.Node? = null
                    // Walk up the ancestors (including delegates) to the nearest focus target node
                    search@ while (layoutNode != null) {
                        // A layout node is scanned only if its head's aggregate child kind set has
                        // bit 0x400; otherwise the walk skips straight to the parent layout node.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.kindSet and 0x400) != 0) {
                                    // Depth-first search through this ancestor and its delegates;
                                    // the first FocusTargetNode found ends the whole search.
                                    var candidate: Modifier.Node? = ancestor
                                    var stack: MutableVector<Modifier.Node>? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTargetNode) {
                                            nearestFocusTarget = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            // Follows the delegate chain through child, counting
                                            // delegates with bit 0x400. The first match becomes
                                            // the next candidate. On a second match, that
                                            // candidate and each further match are pushed onto a
                                            // stack that is created with 16 slots only when first
                                            // needed.
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With exactly one matching delegate, the search
                                            // descends straight into it and leaves the stack
                                            // alone.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Otherwise the next candidate comes from _access$pop on
                                        // the stack, which is still null if no delegates were
                                        // pushed.
                                        candidate = _Sizes.`_access$pop`(stack)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        // Moves to the parent layout node and resumes from its tail node; the loop
                        // ends above the root, where parent is null.
                        layoutNode = layoutNode.parent
                        ancestor = layoutNode?.nodes?.tail
                    }
                    // An ancestor walk that finds no FocusTargetNode throws.
                    if (nearestFocusTarget == null) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    val focusTransactionManager = (onAction as FocusOwnerImpl).focusTransactionManager
                    val redirected = swipeState as Ref.BooleanRef
                    var result = true
                    try {
                        // Any open transaction is cancelled so that this request starts its own;
                        // the finally block commits it even when the request throws.
                        if (focusTransactionManager.ongoingTransaction) {
                            FocusTransactionManager.`_access$cancelTransaction`(focusTransactionManager)
                        }
                        focusTransactionManager.ongoingTransaction = true
                        // dirty is passed as the Int argument, and the outcome's ordinal picks the
                        // result. Ordinal 0 runs the plain focus request and returns its result.
                        // Ordinals 1 and 3 set redirected and return true, ordinal 2 returns true,
                        // and any other ordinal throws UncheckedIOException.
                        when (FocusModifierKt.performCustomRequestFocus_Mxy_nc0(focusTarget, dirty).ordinal) {
                            0 -> result = FocusModifierKt.performRequestFocus(focusTarget)
                            1 -> redirected.element = true
                            2 -> {}
                            3 -> redirected.element = true
                            else -> throw UncheckedIOException()
                        }
                        return result
                    } finally {
                        FocusTransactionManager.`_access$commitTransaction`(focusTransactionManager)
                    }
                }
                // Reached only when the node equals the one held in state.
                return false
            }


        }
        return Unit
    }
}

/** The compiled-form item body as the item content that items() calls with the scope and index. */
private fun itemContent(content: ComposableLambdaImpl): @Composable LazyItemScope.(Int) -> Unit =
    { index -> content.invoke(this, index, currentComposer, 0) }
