package net.duohuo.magappx;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * One entry of the browse history: what was opened (title and link) and when. Each call of
 * browseRecords saves one row through DhDB.
 */
public class BrowseRecords {
    public String title;
    public String link;
    public long time;

    public static void browseRecords(String title, String link) {
        BrowseRecords record = new BrowseRecords();
        record.title = title;
        record.link = link;
        record.time = System.currentTimeMillis();
        Ioc.get(DhDB.class).save(record);
    }
}
