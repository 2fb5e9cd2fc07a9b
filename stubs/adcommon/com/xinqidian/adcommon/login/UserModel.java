// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
// Part of the sign-in stand-in: the signed-in user.
package com.xinqidian.adcommon.login;

public class UserModel {

    public static class DataBean {
        private String mobile;
        private int userLevel;
        private String expireDate;

        public DataBean(String mobile, int userLevel, String expireDate) {
            this.mobile = mobile;
            this.userLevel = userLevel;
            this.expireDate = expireDate;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * 1, 2, 3: a VIP level; 0: none.
         */
        public int getUserLevel() {
            return userLevel;
        }

        /**
         * Expiry in epoch milliseconds as text; null when there is none.
         */
        public String getExpireDate() {
            return expireDate;
        }
    }
}
