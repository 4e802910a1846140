/*
 * Maps a Search to its id, usable wherever a Search-to-Int function is expected.
 */
package flow.search

import flow.models.search.Search

object SearchIdProperty : Function1<Search, Int> {
  override fun invoke(search: Search): Int = search.id
}
