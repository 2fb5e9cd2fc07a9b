/*
 * Mirrors the hot-dish JSON only as far as it is read: a result whose list gives each dish's id,
 * name and picture. Gson sets the fields by name, so a key missing from the JSON leaves its field
 * null or 0.
 */
package com.peldevik.billoffare.model.bean;

import java.util.List;

/**
 * The hot dishes, read by Gson from the hot dish server's JSON.
 */
public class RecycHotDishBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String pic;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
