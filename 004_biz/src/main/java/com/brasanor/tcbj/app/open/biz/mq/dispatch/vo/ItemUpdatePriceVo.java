/*
 * Serializable Lombok data holder for a price-update request, with ids, string time bounds and a
 * sync flag.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ItemUpdatePriceVo implements Serializable {

    private String tenantId;

    private String partnerId;

    private List<String> productIds;

    private String login;

    private List<String> applierIds;

    private String startTime;

    private String lastUpdateTime;

    /**
     * False unless set.
     */
    private boolean touchSync = false;
}
