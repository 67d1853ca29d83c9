/*
 * Serializable holder for one partner id string, with Lombok accessors.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.vo;

import java.io.Serializable;
import lombok.Data;

@Data
public class CustomerItemVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String partnerId;
}
