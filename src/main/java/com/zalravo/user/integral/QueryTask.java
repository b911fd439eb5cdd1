/*
 * Gson-shaped model of a task-query reply: QueryTask wraps a DataBean, and the DataBean holds two
 * lists of task items that sit under the JSON keys "10000" and "20000". The two item classes,
 * TaskItemA and TaskItemB, declare the same twelve fields with the same types and accessors, so a
 * change to the reply format has to be made in both. Every item field except completed is a
 * String, so callers parse any numbers themselves.
 */
package com.zalravo.user.integral;

import com.google.gson.annotations.SerializedName;
import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * Only the data payload is declared here; any other part of the reply is left to ResultData.
 */
public class QueryTask extends ResultData {

    /**
     * Stays null until it is set or filled during deserialization, so a reply with no data object
     * leaves it null and callers must check it before using its getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing QueryTask instance.
     */
    public static class DataBean {
        /**
         * The JSON keys are numeric strings, which are not valid Java identifiers, so the
         * annotation binds the key "10000" to this list.
         */
        @SerializedName("10000")
        private List<TaskItemA> taskItemsA;

        /**
         * Same binding for the key "20000"; when a key is absent, its list stays null rather than
         * empty.
         */
        @SerializedName("20000")
        private List<TaskItemB> taskItemsB;


        /**
         * Returns the stored list itself, possibly null; changes made through it also change this
         * bean.
         */
        public List<TaskItemA> getTaskItemsA() {
            return taskItemsA;
        }

        /**
         * Setters only assign; nothing here validates or copies the value.
         */
        public void setTaskItemsA(List<TaskItemA> taskItemsA) {
            this.taskItemsA = taskItemsA;
        }

        public List<TaskItemB> getTaskItemsB() {
            return taskItemsB;
        }

        public void setTaskItemsB(List<TaskItemB> taskItemsB) {
            this.taskItemsB = taskItemsB;
        }

        /**
         * Item type for the "20000" list. It matches TaskItemA field for field, but the two
         * classes share no type, so neither can stand in for the other in a shared list or method.
         */
        public static class TaskItemB {
            /**
             * An int, so a missing or null value reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int completed;
            /**
             * configIntegral, receivedIntegral, limitValOfDaily and taskFrequency are Strings: a
             * numeric JSON value is read into them as text, and any sum or comparison needs
             * parsing first.
             */
            private String configIntegral;
            private String kindCode;
            private String kindName;
            private String limitValOfDaily;
            private String nodeCode;
            private String receivedIntegral;
            private String taskCode;
            private String taskFrequency;
            private String taskName;
            private String titlePos1;
            private String titlePos2;

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public String getConfigIntegral() {
                return configIntegral;
            }

            public void setConfigIntegral(String configIntegral) {
                this.configIntegral = configIntegral;
            }

            public String getKindCode() {
                return kindCode;
            }

            public void setKindCode(String kindCode) {
                this.kindCode = kindCode;
            }

            public String getKindName() {
                return kindName;
            }

            public void setKindName(String kindName) {
                this.kindName = kindName;
            }

            public String getLimitValOfDaily() {
                return limitValOfDaily;
            }

            public void setLimitValOfDaily(String limitValOfDaily) {
                this.limitValOfDaily = limitValOfDaily;
            }

            public String getNodeCode() {
                return nodeCode;
            }

            public void setNodeCode(String nodeCode) {
                this.nodeCode = nodeCode;
            }

            public String getReceivedIntegral() {
                return receivedIntegral;
            }

            public void setReceivedIntegral(String receivedIntegral) {
                this.receivedIntegral = receivedIntegral;
            }

            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getTaskFrequency() {
                return taskFrequency;
            }

            public void setTaskFrequency(String taskFrequency) {
                this.taskFrequency = taskFrequency;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTitlePos1() {
                return titlePos1;
            }

            public void setTitlePos1(String titlePos1) {
                this.titlePos1 = titlePos1;
            }

            public String getTitlePos2() {
                return titlePos2;
            }

            public void setTitlePos2(String titlePos2) {
                this.titlePos2 = titlePos2;
            }
        }

        /**
         * Item type for the "10000" list, with the same fields, types and accessors as TaskItemB.
         */
        public static class TaskItemA {
            /**
             * Same int default as TaskItemB.completed: an absent value reads as 0.
             */
            private int completed;
            /**
             * Same text-only handling as in TaskItemB: configIntegral and receivedIntegral must be
             * parsed before any arithmetic.
             */
            private String configIntegral;
            private String kindCode;
            private String kindName;
            private String limitValOfDaily;
            private String nodeCode;
            private String receivedIntegral;
            private String taskCode;
            private String taskFrequency;
            private String taskName;
            private String titlePos1;
            private String titlePos2;

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public String getConfigIntegral() {
                return configIntegral;
            }

            public void setConfigIntegral(String configIntegral) {
                this.configIntegral = configIntegral;
            }

            public String getKindCode() {
                return kindCode;
            }

            public void setKindCode(String kindCode) {
                this.kindCode = kindCode;
            }

            public String getKindName() {
                return kindName;
            }

            public void setKindName(String kindName) {
                this.kindName = kindName;
            }

            public String getLimitValOfDaily() {
                return limitValOfDaily;
            }

            public void setLimitValOfDaily(String limitValOfDaily) {
                this.limitValOfDaily = limitValOfDaily;
            }

            public String getNodeCode() {
                return nodeCode;
            }

            public void setNodeCode(String nodeCode) {
                this.nodeCode = nodeCode;
            }

            public String getReceivedIntegral() {
                return receivedIntegral;
            }

            public void setReceivedIntegral(String receivedIntegral) {
                this.receivedIntegral = receivedIntegral;
            }

            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getTaskFrequency() {
                return taskFrequency;
            }

            public void setTaskFrequency(String taskFrequency) {
                this.taskFrequency = taskFrequency;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTitlePos1() {
                return titlePos1;
            }

            public void setTitlePos1(String titlePos1) {
                this.titlePos1 = titlePos1;
            }

            public String getTitlePos2() {
                return titlePos2;
            }

            public void setTitlePos2(String titlePos2) {
                this.titlePos2 = titlePos2;
            }
        }
    }
}
