package org.jsoup.nodes;

/**
 * Holder that R8 merged several lambdas into; the crash-report one keeps its controller in this$0
 * and the task it waits for in val$accum.
 */
public final class Element$1 {
    public Object this$0;
    public Object val$accum;
}
