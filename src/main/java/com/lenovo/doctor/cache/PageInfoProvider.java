/*
 * Holds one static Paginator. setPaginator and setPageInfo write the same field, which keeps the
 * last value until it is replaced and is null before the first set.
 */
package com.lenovo.doctor.cache;

/**
 * 分页信息：列表页在发出请求前设置，RequestBuilders 组装请求时读取
 */
public class PageInfoProvider {

    private static Paginator paginator;

    public static Paginator getPaginator() {
        return paginator;
    }

    public static void setPaginator(Paginator paginator) {
        PageInfoProvider.paginator = paginator;
    }

    public static void setPageInfo(Paginator paginator) {
        PageInfoProvider.paginator = paginator;
    }
}
