package net.duohuo.magappx.common.activity;

/**
 * Route "comment": the comment composer.
 */
public class CommentActivity extends CommonCommentActivity {
}
