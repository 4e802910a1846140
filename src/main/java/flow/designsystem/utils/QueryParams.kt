/*
 * Builds query strings on a StringBuilder.
 */
package flow.designsystem.utils

/** Appends a query's required part, [value]. */
fun StringBuilder.appendRequiredParams(value: String?) {
    append(value)
}

/** Appends `&name=value` when the value is there. */
fun StringBuilder.appendOptionalParams(param: Pair<String, String?>) {
    // ("sort", "asc") appends &sort=asc; ("sort", null) appends nothing.
    param.second?.let { append('&').append(param.first).append('=').append(it) }
}
