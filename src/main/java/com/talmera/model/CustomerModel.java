/*
 * Gson model for one customer record, with read-only getters over string fields named by the
 * server's JSON keys. It also nests Model, a separate holder with public position and detection
 * fields and a Comparator that orders by detectionBoxes.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class CustomerModel {
    /**
     * Flags such as Allow_Message and Allow_MReading are kept as raw strings, so callers compare
     * the text themselves.
     */
    @SerializedName("Allow_Message")
    String allowMessage;

    @SerializedName("Mob_no")
    String mobileNo;

    @SerializedName("Allow_MReading")
    String allowMReading;

    @SerializedName("CUST_NAME")
    String customerName;

    @SerializedName("City_Name")
    String cityName;

    @SerializedName("Consumer_Code")
    String consumerCode;

    @SerializedName("Cust_Id")
    String custId;

    @SerializedName("Customer_Address")
    String address;

    @SerializedName("Reading")
    String reading;

    @SerializedName("Reading_Date")
    String readingDate;

    /**
     * Limit is also a string; turning it into a number is up to the caller.
     */
    @SerializedName("Limit")
    String limit;

    public String getLimit() {
        return limit;
    }

    public String getAllowMReading() {
        return allowMReading;
    }

    public String getAllowMessage() {
        return allowMessage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public String getCustId() {
        return custId;
    }

    public String getAddress() {
        return address;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReading() {
        return reading;
    }

    public String getReadingDate() {
        return readingDate;
    }

    /**
     * Static nested, so it can be built without a CustomerModel; nothing in the enclosing class
     * reads it.
     */
    public static class Model {
        /**
         * Sorts ascending by detectionBoxes. Double.compare puts NaN after every other value and
         * orders -0.0 before 0.0, unlike the < operator.
         */
        public static Comparator<Model> comparator = new Comparator<Model>() {
            @Override
            public int compare(Model o1, Model o2) {
                return Double.compare(o1.detectionBoxes, o2.detectionBoxes);
            }
        };
        public int position;
        public double detectionBoxes;
        public double detectionScores;
        public String detectionClasses;

        @Override
        public String toString() {
            return "Model{" +
                    "position=" + position +
                    ", detectionBoxes=" + detectionBoxes +
                    ", detectionScores=" + detectionScores +
                    ", detectionClasses=" + detectionClasses +
                    '}';
        }
    }
}
