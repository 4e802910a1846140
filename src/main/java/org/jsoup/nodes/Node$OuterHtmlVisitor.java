package org.jsoup.nodes;

import coil.request.RequestService;

import flow.data.api.repository.BookmarksRepository;
import flow.data.impl.repository.VisitedRepositoryImpl;
import flow.dispatchers.impl.DispatchersImpl;

/**
 * Holder that R8 merged several use cases into; $r8$classId tells them apart: 0 observe visited
 * topics, 1 flatten the forum tree, 2 clear bookmarks. Its fields keep R8's names.
 */
public final class Node$OuterHtmlVisitor {
    public final int $r8$classId;
    public final Object accum;
    public final Object out;

    public Node$OuterHtmlVisitor(VisitedRepositoryImpl visitedRepository, RequestService enrichTopicsUseCase) {
        this.$r8$classId = 0;
        this.accum = visitedRepository;
        this.out = enrichTopicsUseCase;
    }

    public Node$OuterHtmlVisitor(RequestService getForumUseCase, DispatchersImpl dispatchers) {
        this.$r8$classId = 1;
        this.accum = getForumUseCase;
        this.out = dispatchers;
    }

    public Node$OuterHtmlVisitor(BookmarksRepository bookmarksRepository, DispatchersImpl dispatchers) {
        this.$r8$classId = 2;
        this.accum = bookmarksRepository;
        this.out = dispatchers;
    }
}
