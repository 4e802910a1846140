/*
 * A plain holder with one public, untyped field that its users set and read.
 */
package okio;

/**
 * Holder that R8 merged several bodies into; the crash-report data-collection arbiter keeps its
 * task source in extras.
 */
public final class FileMetadata {
    public Object extras;
}
