package flow.search.input
// TRIAL SHIM (not committed)
fun SearchInputScreen(vm: SearchInputViewModel, back: () -> Unit, open: Any?) {}
