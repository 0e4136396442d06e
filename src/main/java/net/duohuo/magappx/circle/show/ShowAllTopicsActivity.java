package net.duohuo.magappx.circle.show;

/**
 * Route "showAllTopics": the same topic list as "topiclist", with the same keys.
 */
public class ShowAllTopicsActivity extends ShowAllTopicActivity {
}
