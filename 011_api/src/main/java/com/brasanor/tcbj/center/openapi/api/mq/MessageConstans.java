/*
 * Holds topic and tag strings for queue messages in topic and tag pairs: item price updates, and
 * drop-ship shipping sync on the single shared topic.
 */
package com.brasanor.tcbj.center.openapi.api.mq;

/**
 * <p>mq消息常量（topic、tag）统一添加</p>
 */
public interface MessageConstans {

    /**
     * 商品价格
     */
    String ITEM_UPDATE_PRICE_TOPIC = "ITEM_UPDATE_PRICE_TOPIC";

    String ITEM_UPDATE_PRICE_TAG = "ITEM_UPDATE_PRICE_TAG";

    /** 单一消息主题 **/
    String DROPSHIP_SYNC_SHIPPING_TOPIC = "SINGLE_TOPIC";
    /** 发货同步 Tag*/
    String DROPSHIP_SYNC_SHIPPING_TAG = "DROPSHIP_SYNC_SHIPPING_TAG";

}
