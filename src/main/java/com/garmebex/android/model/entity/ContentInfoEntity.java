/*
 * Serializable holder for a request_id integer, a source string and a list of MaterialEntity
 * items; Gson fills it by field, with request_id mapped through the annotation.
 */
package com.garmebex.android.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentInfoEntity implements Serializable {

    @SerializedName("request_id")
    private int requestId;
    private String source;
    /**
     * Null when the key is absent; Java serialization of this object writes the list and each
     * element too, so it throws NotSerializableException unless they are serializable.
     */
    private List<MaterialEntity> content;

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int request_id) {
        this.requestId = request_id;
    }

    public List<MaterialEntity> getContent() {
        return content;
    }

    public void setContent(List<MaterialEntity>  content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "ContentInfoEntity{" +
                "requestId=" + requestId +
                ", source='" + source + '\'' +
                ", content=" + content +
                '}';
    }
}
