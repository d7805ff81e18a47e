/*
 * Each DataBean holds one list of answer strings. With no setters, the lists stay null unless
 * assigned by reflection.
 */
package com.dalderia.aiscanner.ui.mine.bean;

import java.util.List;

/**
 * Sets of users' answers shown on the payment page.
 */
public class UserAnswerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<String> answerArr;

        public List<String> getAnswerArr() {
            return answerArr;
        }
    }
}
