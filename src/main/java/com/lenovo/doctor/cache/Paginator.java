/*
 * Tracks a page number and a fixed page size of 20. nextPage increments before returning, so from
 * the initial 0 the first call yields 1.
 */
package com.lenovo.doctor.cache;

import com.lenovo.doctor.base.BaseLogger;

public class Paginator extends BaseLogger {

    private int page = 0;
    private int pageSize = 20;
    private int maxPageSize = 100;

    //当前分页的页号，自动增长
    public int nextPage() {
        page++;
        return page;
    }

    public int getPage() {
        return page;
    }

    //重置页码缓存
    public void setPage(int iPage) {
        // Maps 0 to 1: setPage(0) stores 1, so the next nextPage returns 2.
        page = iPage == 0 ? 1 : iPage;
    }

    public int getPageSize() {
        return pageSize;
    }

}
