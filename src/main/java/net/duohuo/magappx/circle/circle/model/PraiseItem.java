package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.circle.forum.model.ForumMemberItem;

/**
 * A user who applauded a post.
 */
public class PraiseItem extends ForumMemberItem {
}
