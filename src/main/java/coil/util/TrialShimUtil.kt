package coil.util
// TRIAL SHIM (not committed)
fun SearchResultScreen(vm: flow.search.result.SearchResultViewModel, a: Any?, b: Any?, c: Any?, d: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}
