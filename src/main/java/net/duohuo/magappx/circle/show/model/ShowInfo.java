package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;

/**
 * Head of a show circle.
 */
public class ShowInfo extends ThreadInfoModel {
}
