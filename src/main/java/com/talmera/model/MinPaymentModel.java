/*
 * Gson model for the getminpayResult array, with each MinPayment row holding minperc and plimit as
 * ints.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MinPaymentModel {
    @SerializedName("getminpayResult")
    private List<MinPayment> paymentList;

    public List<MinPayment> getPaymentList() {
        return paymentList;
    }

    public class MinPayment {
        /**
         * Declared int, so a missing key reads as 0 and a fractional JSON number fails to parse.
         */
        @SerializedName("minperc")
        private int minperc;

        @SerializedName("plimit")
        private int plimit;

        public int getMinperc() {
            return minperc;
        }

        public int getPlimit() {
            return plimit;
        }
    }
}
