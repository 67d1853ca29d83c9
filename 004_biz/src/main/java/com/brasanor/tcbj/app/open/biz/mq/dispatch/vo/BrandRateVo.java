/*
 * Serializable pairing of a brand name with a BigDecimal rate, which keeps decimal values exact.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class BrandRateVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String brand;

    private BigDecimal rate;
}
