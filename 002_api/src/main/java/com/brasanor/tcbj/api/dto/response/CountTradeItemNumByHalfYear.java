/*
 * Lombok @Data row that pairs a customer and an item code with monthly sales figures.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

@Data
public class CountTradeItemNumByHalfYear {

    private Long customerId;

    private String itemCode;

    private Integer monthSalesum;

    private Integer monthlyAverageSaleNum;
}
