package net.duohuo.core.adapter;

import java.util.List;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * Hooks of a paged list load.
 */
public class DataPage {

    /**
     * Makes the page's items from a good answer (a refused one makes none: the page failed);
     * null marks the page as failed.
     */
    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    /**
     * Told after each page load, failed ones too (then task.getResult() is a failed Result).
     */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }
}
