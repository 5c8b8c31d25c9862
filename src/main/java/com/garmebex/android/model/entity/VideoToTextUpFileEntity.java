/*
 * Holds the one value an upload returns: the task_id of the new video-to-text task, a string like
 * RecordBean's task_id.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

public class VideoToTextUpFileEntity implements Serializable {

    private String task_id;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    @Override
    public String toString() {
        return "VideoToTextUpFileEntity{" +
                "task_id='" + task_id + '\'' +
                '}';
    }
}
