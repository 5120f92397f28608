package com.talmera.model;

import java.util.List;

public class BillingQueryModel {

    private String header;
    private String text;
    private List<BillingQuery> billingQueryList;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<BillingQuery> getBillingQueryList() {
        return billingQueryList;
    }

    public void setBillingQueryList(List<BillingQuery> billingQueryList) {
        this.billingQueryList = billingQueryList;
    }

    public class BillingQuery {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
