/*
 * Holds one membership product as plain data, read and written only through its bean accessors;
 * being Serializable, a product can travel whole through Java serialization.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

/**
 * A membership product: addMonth months for price yuan.
 */
public class ProductEntity implements Serializable {

    private int productId;
    /**
     * The month count is kept as text, unlike the int price, so any arithmetic on it needs parsing
     * first.
     */
    private String addMonth;
    private int price;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getAddMonth() {
        return addMonth;
    }

    public void setAddMonth(String addMonth) {
        this.addMonth = addMonth;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "ProductEntity{" +
                "productId=" + productId +
                ", addMonth='" + addMonth + '\'' +
                ", price=" + price +
                '}';
    }
}
