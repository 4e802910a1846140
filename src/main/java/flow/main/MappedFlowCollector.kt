/*
 * Turns each upstream value into a downstream value using one fixed mapping picked by classId,
 * which MappedFlow supplies when a collection starts. The mappings unwrap DataStore states, turn
 * layout sizes and constraints into image sizes, turn database rows into models, and reduce
 * settings, counts or lists to single values or flags. Branches 2 and 3 may drop an input, and
 * branch 1 may throw instead of emitting.
 */
package flow.main

import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.navigation.NavBackStackEntry
import coil.size.Dimension
import coil.size.Size
import flow.database.entity.BookmarkEntity
import flow.database.entity.FavoriteSearchEntity
import flow.database.entity.FavoriteTopicEntity
import flow.database.entity.SearchHistoryEntity
import flow.database.entity.SuggestEntity
import flow.database.entity.VisitedTopicEntity
import flow.domain.model.search.SearchHistory
import flow.models.forum.CategoryModel
import flow.models.search.Filter
import flow.models.search.Search
import flow.models.settings.Settings
import flow.models.topic.BaseTopic
import flow.models.topic.TopicModel
import flow.models.topic.Torrent
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

// Applies the mapping selected by classId to each upstream value and forwards the result.
class MappedFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val classId: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // classId is fixed per collector, so every value takes one branch and must have that
        // branch's type; a failed cast throws ClassCastException and ends the collection.
        when (classId) { 
            0 -> downstream.emit((value as Settings).theme)
            1 -> {
                val state = value as State<*>
                // Only Data yields a value; ReadException and Final rethrow their stored
                // exception, and UnInitialized throws IllegalStateException.
                val data = when (state) {
                    is ReadException -> throw state.readException
                    is Final -> throw state.finalException
                    is Data -> state.value
                    is UnInitialized -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                downstream.emit(data)
            }
            2 -> {
                val size = value as androidx.compose.ui.geometry.Size
                // Unspecified maps to Size.ORIGINAL; any other size needs both sides at least 0.5
                // or nothing is emitted, and an infinite side becomes Dimension.Undefined.
                val coilSize = when {
                    size == androidx.compose.ui.geometry.Size.Unspecified -> Size.ORIGINAL
                    // Example: 120.6 by 80.2 gives Size(121, 80), while 0.4 by 300 emits nothing.
                    size.width >= 0.5f && size.height >= 0.5f -> Size(
                        if (size.width.isFinite()) Dimension(size.width.roundToInt()) else Dimension.Undefined,
                        if (size.height.isFinite()) Dimension(size.height.roundToInt()) else Dimension.Undefined
                    )
                    else -> null
                }
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            3 -> {
                val constraints = value as Constraints
                // Constraints without any room produce no size.
                if (constraints.maxWidth != 0 && constraints.maxHeight != 0) {
                    // An unbounded side becomes Dimension.Undefined, so 300 wide with unbounded
                    // height gives Size(300, Undefined).
                    downstream.emit(
                        Size(
                            if (constraints.hasBoundedWidth) Dimension(constraints.maxWidth) else Dimension.Undefined,
                            if (constraints.hasBoundedHeight) Dimension(constraints.maxHeight) else Dimension.Undefined
                        )
                    )
                }
            }
            4 -> {
                // The cast checks only that value is a List; a wrong element type fails when the
                // map reads that element.
                value as List<BookmarkEntity>
                // Each bookmark's newTopics count becomes the third argument, and the second
                // argument is always true.
                downstream.emit(
                    value.map { CategoryModel(
                        it.category,
                        true,
                        it.newTopics.size
                    ) }
                )
            }
            5 -> {
                value as List<String>
                // Each string must be a JSON array or JSONArray throws JSONException; the arrays
                // are flattened in order, so ["a","b"] and ["c"] give a, b, c.
                downstream.emit(
                    value.map { json ->
                        val array = JSONArray(json)
                        (0 until array.length()).map { index -> array.getString(index) }
                    }
                        .flatten()
                )
            }
            6 -> {
                value as List<FavoriteSearchEntity>
                // Repeated ids collapse, so ids 1, 1, 2 give {1, 2}.
                downstream.emit(
                    value.map { it.id }.toSet()
                )
            }
            7 -> {
                value as List<FavoriteTopicEntity>
                // Only the topic from toTopic and hasUpdate vary per row; the other three flags
                // are the same for every row.
                downstream.emit(
                    value.map { TopicModel(it.toTopic(), false, true, false, it.hasUpdate) }
                )
            }
            8 -> {
                value as List<SearchHistoryEntity>
                downstream.emit(
                    value.map {
                        // Each row becomes a Search under its own id, with its stored query and
                        // options passed into a Filter.
                        Search(
                            it.id,
                            Filter(
                                it.query,
                                it.sort,
                                it.order,
                                it.period,
                                it.author,
                                it.categories
                            )
                        )
                    }
                )
            }
            9 -> {
                value as List<SuggestEntity>
                downstream.emit(
                    value.map { it.suggest }
                )
            }
            10 -> {
                value as List<VisitedTopicEntity>
                downstream.emit(
                    value.map {
                        // A row becomes a BaseTopic only when tags, status, size, seeds and
                        // leeches are all null; date and magnetLink do not affect the choice.
                        if (
                            it.tags == null &&
                            it.status == null && 
                            it.size == null && 
                            it.seeds == null && 
                            it.leeches == null
                        ) {
                            BaseTopic(
                                it.id,
                                it.title,
                                it.author,
                                it.category
                            )
                        } else {
                            // Any one of those set, such as seeds of 3 with the rest null, yields
                            // a Torrent.
                            Torrent(
                                it.id,
                                it.title,
                                it.author,
                                it.category,
                                it.tags,
                                it.status,
                                it.date,
                                it.size,
                                it.seeds,
                                it.leeches,
                                it.magnetLink
                            )
                        }
                    }
                )
            }
            11 -> downstream.emit((value as Settings).endpoint)
            12 -> downstream.emit(!(value as Boolean))
            // toInt truncates, so 0.7 gives 0 and emits true, while 2 emits false.
            13 -> downstream.emit((value as Number).toInt() <= 0)
            14 -> downstream.emit(
                (value as SearchHistory).let {
                    // Pinned 2 with other 0 gives true; pinned 1 with other 3 gives false.
                    it.pinned.size > 1 || it.other.size > 3
                }
            )
            // Six or more items give true here, and three or more in the next branch.
            15 -> downstream.emit((value as List<*>).size > 5)
            16 -> downstream.emit((value as List<*>).size > 2)
            else -> downstream.emit(
                (value as NavBackStackEntry).destination.let {
                    // Any other classId lands here; the parent's route wins when present, else the
                    // destination's own route, else an empty string.
                    it.parent?.route ?: it.route.orEmpty()
                }
            )
        }
    }
}
