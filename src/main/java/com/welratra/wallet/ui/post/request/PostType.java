package com.welratra.wallet.ui.post.request;

/**
 * The two kinds of feed post, as PostFeedParams.count and PrivacyFragment.postType hold them: a
 * borrow request or a lend offer. The privacy screen names the borrow post a loan and the lend
 * offer a protocol.
 */
public final class PostType {
    public static final int BORROW = 1;
    public static final int LEND = 2;
    public static final int LOAN = BORROW;
    public static final int PROTOCOL = LEND;

    private PostType() {
    }
}
