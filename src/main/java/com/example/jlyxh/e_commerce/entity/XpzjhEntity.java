/*
 * Reads a job state and its step history from JSON by field name. jobstate is a primitive int, so
 * an absent key leaves it 0 rather than null, while history stays null; step_name and run_time
 * keep their underscores because they must match the keys exactly.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 鲜品做计划任务状态与历史（lx 182）。
 */
public class XpzjhEntity {

    private int jobstate;
    private List<HistoryBean> history;

    public int getJobstate() {
        return jobstate;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public static class HistoryBean {

        private String message;
        private String step_name;
        private String run_time;

        public String getMessage() {
            return message;
        }

        public String getStep_name() {
            return step_name;
        }

        public String getRun_time() {
            return run_time;
        }
    }
}
