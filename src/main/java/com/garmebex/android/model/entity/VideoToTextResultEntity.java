/*
 * Holds the answer to one task query: a completion flag and the result as a string. Until they are
 * set, task_complete is false and result is null.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

public class VideoToTextResultEntity implements Serializable {

    /**
     * Read through isTask_complete(), the bean form for a boolean.
     */
    private boolean task_complete;
    private String result;

    public boolean isTask_complete() {
        return task_complete;
    }

    public void setTask_complete(boolean task_complete) {
        this.task_complete = task_complete;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VideoToTextResultEntity{" +
                "task_complete=" + task_complete +
                ", result='" + result + '\'' +
                '}';
    }
}
