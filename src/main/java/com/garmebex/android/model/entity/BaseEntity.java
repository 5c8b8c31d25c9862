/*
 * Generic envelope for backend replies; T is the type of the data part, such as String or a list
 * of products.
 */
package com.garmebex.android.model.entity;

/**
 * The wrapper of every JSON reply: code (200 is success), msg and data.
 */
public class BaseEntity<T> {

    private int code;
    private String msg;
    /**
     * Can be null, as when a free minute product is granted at once.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Relies on data's own toString for its part.
        return "BaseEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
