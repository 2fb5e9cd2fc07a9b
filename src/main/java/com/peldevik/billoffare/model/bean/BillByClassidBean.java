/*
 * Mirrors the JSON for a page of recipes: a status and message, then a result with a count, the
 * overall total and the recipes, each with its ingredients and ordered steps. Gson fills the
 * private fields directly, so each field name must match its JSON key, and a key missing from the
 * JSON leaves the field null or 0. The getters only read those fields. Adding a field whose type
 * is not Serializable anywhere in this tree would make serializing the page throw.
 */
package com.peldevik.billoffare.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a class's recipes (also the search results), read by Gson from the API's JSON.
 * Serializable throughout, since a page travels to BillDetailsActivity in an Intent.
 */
public class BillByClassidBean implements Serializable {

    private int status;
    private String msg;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private int num;
        /**
         * Number of recipes in the whole class (or search), not only in this page.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the page's recipes in place without touching total, so total still holds the
         * server's count for the whole class.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int id;
            private int classid;
            private String name;
            private String pic;
            private List<MaterialBean> material;
            private List<ProcessBean> process;

            /**
             * Gson can build a recipe through this no-argument constructor.
             */
            public ListBean() {
            }

            /**
             * Builds a recipe locally without id, ingredients or steps, so getId returns 0 and
             * getMaterial and getProcess return null for it.
             */
            public ListBean(int classid, String name, String pic) {
                this.classid = classid;
                this.name = name;
                this.pic = pic;
            }

            public int getId() {
                return id;
            }

            public int getClassid() {
                return classid;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            /**
             * Null when the JSON has no material key, and the same holds for process below.
             */
            public List<MaterialBean> getMaterial() {
                return material;
            }

            public List<ProcessBean> getProcess() {
                return process;
            }

            public static class MaterialBean implements Serializable {

                private String mname;
                /**
                 * Amounts are kept as the text the server sends, so no unit or number parsing
                 * happens here.
                 */
                private String amount;

                public String getMname() {
                    return mname;
                }

                public String getAmount() {
                    return amount;
                }
            }

            public static class ProcessBean implements Serializable {

                /**
                 * The step's text, which may hold HTML.
                 */
                private String pcontent;
                private String pic;

                public String getPcontent() {
                    return pcontent;
                }

                public String getPic() {
                    return pic;
                }
            }
        }
    }
}
