/*
 * Gson target for the getremlist reply: the remark list sits under getremlistResult, and each
 * Remark pairs an id with its text.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemarkModel {

    @SerializedName("getremlistResult")
    private List<Remark> remarkList;

    public List<Remark> getRemarkList() {
        return remarkList;
    }

    public class Remark {

        @SerializedName("remid")
        private String remid;

        @SerializedName("remark")
        private String remark;

        public String getRemark() {
            return remark;
        }

        public String getRemid() {
            return remid;
        }

        /**
         * Returns only the text, so a widget that renders items through toString shows the remark,
         * not its id.
         */
        @Override
        public String toString() {
            return remark;
        }
    }
}
