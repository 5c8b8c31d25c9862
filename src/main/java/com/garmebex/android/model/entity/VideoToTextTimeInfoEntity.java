/*
 * Wraps one residual_time value in a Serializable object.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

public class VideoToTextTimeInfoEntity implements Serializable {

    /**
     * Boxed Long, so absent data leaves null rather than 0; unboxing a null result throws
     * NullPointerException.
     */
    private Long residual_time;

    public Long getResidual_time() {
        return residual_time;
    }

    public void setResidual_time(Long residual_time) {
        this.residual_time = residual_time;
    }

    @Override
    public String toString() {
        return "VideoToTextTimeInfoEntity{" +
                "residual_time=" + residual_time +
                '}';
    }
}
