package androidx.emoji2.text;

/**
 * Holder that R8 merged several bodies into; the crash-report worker keeps its executor in
 * mMetadataList.
 */
public final class MetadataRepo {
    public Object mMetadataList;
}
