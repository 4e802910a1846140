// Stand-in for jsoup's unchecked I/O exception (thrown for a case no branch matches).
package org.jsoup

class UncheckedIOException : RuntimeException()
