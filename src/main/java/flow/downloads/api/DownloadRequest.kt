package flow.downloads.api

/** A file to fetch: id names it (and keys the cache), url is asked with the token. */
data class DownloadRequest(val id: String, val url: String, val token: String)
