/*
 * Event wrapping one message string set through its constructor. It has no no-argument
 * constructor.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import lombok.Data;

/**
 * 下单时下架的商品(message 为其 JSON 数组)
 */
@Data
public class OrderDropGoodsEvent {
    private String message;

    public OrderDropGoodsEvent(String message) {
        this.message = message;
    }
}
