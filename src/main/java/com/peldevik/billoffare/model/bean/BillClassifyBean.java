package com.peldevik.billoffare.model.bean;

import java.util.List;

/**
 * The class tree, read by Gson from the API's JSON: parent classes, each with its classes.
 */
public class BillClassifyBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private int classid;
        private String name;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int classid;
            private String name;

            public int getClassid() {
                return classid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
