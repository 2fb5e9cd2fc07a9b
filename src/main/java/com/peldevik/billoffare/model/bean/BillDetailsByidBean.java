/*
 * Mirrors the JSON returned for a single recipe: a result with its class, name, picture,
 * ingredients with text amounts and ordered steps. Gson sets the private fields by name, so a key
 * missing from the JSON leaves its field null or 0. Unlike the paged recipe bean, no class here is
 * Serializable, so this object cannot be put into an Intent as it is.
 */
package com.peldevik.billoffare.model.bean;

import java.util.List;

/**
 * One recipe fetched by id, read by Gson from the API's JSON.
 */
public class BillDetailsByidBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int id;
        private int classid;
        private String name;
        private String pic;
        private List<MaterialBean> material;
        private List<ProcessBean> process;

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
         * Null when the JSON has no material key, and getProcess behaves the same way.
         */
        public List<MaterialBean> getMaterial() {
            return material;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        public static class MaterialBean {

            private String mname;
            private String amount;

            public String getMname() {
                return mname;
            }

            public String getAmount() {
                return amount;
            }
        }

        public static class ProcessBean {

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
