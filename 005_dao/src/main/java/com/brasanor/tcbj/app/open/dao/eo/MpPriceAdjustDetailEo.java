/*
 * Serializable data holder for one row: string codes, a start and end date, and three BigDecimal
 * amounts; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class MpPriceAdjustDetailEo implements Serializable {
	private static final long serialVersionUID = -6797987329209542967L;
	private String adjustmentId;
	private String customerCode;
	private String skuCode;
	private Date startDate;
	private Date endDate;
	private BigDecimal discount;
	private BigDecimal markup;
	private BigDecimal price;
	private String areaCode;
	private String bigAreaCode;
	private String channelCode;
}
