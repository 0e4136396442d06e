package net.duohuo.magappx.more;

/**
 * The "search" route's screen: the search page.
 */
public class IndexSearchActivity extends ShortSearchActivity {
}
